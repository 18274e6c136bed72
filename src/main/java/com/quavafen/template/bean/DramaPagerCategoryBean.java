/*
 * A serializable data holder for one drama pager category: an id, a name, a description,
 * introduction text, a background image URL and a selection flag.
 */
package com.quavafen.template.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DramaPagerCategoryBean implements Serializable {

    private String backgroundUrl;
    private String desc;
    private int id;
    private String introduce;
    private String name;
    /**
     * This flag is not part of the category data; it is UI selection state that the setter changes
     * directly.
     */
    private boolean isSelect;

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getId() {
        return this.id;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getName() {
        return this.name;
    }

    /**
     * For a boolean property the getter is named isSelect and the setter setSelect, which follows
     * JavaBean naming for booleans.
     */
    public boolean isSelect() {
        return this.isSelect;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This changes only this bean, so keeping a single category selected across a list is up to
     * the caller.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
