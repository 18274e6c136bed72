package com.quavafen.template.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.StringCipher;

import java.io.Serializable;

@Keep
public class DramaPagerCategoryBean implements Serializable {

    private String backgroundUrl;
    private String desc;
    private int id;
    private String introduce;
    private String name;
    private boolean isSelect;

    public String getBackgroundUrl() {
        String backgroundUrl = this.backgroundUrl;
        if (Build.BRAND.equals(StringCipher.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decrypt(""));
            }
        }
        return backgroundUrl;
    }

    public String getDesc() {
        String desc = this.desc;
        if (Build.BRAND.equals(StringCipher.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decrypt(""));
            }
        }
        return desc;
    }

    public int getId() {
        int id = this.id;
        if (Build.BRAND.equals(StringCipher.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decrypt(""));
            }
        }
        return id;
    }

    public String getIntroduce() {
        String introduce = this.introduce;
        for (int i = 0; i < 10; i++) { }
        return introduce;
    }

    public String getName() {
        String name = this.name;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return name;
    }

    public boolean isSelect() {
        boolean isSelect = this.isSelect;
        if (Build.BRAND.equals(StringCipher.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decrypt(""));
            }
        }
        return isSelect;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setName(String name) {
        this.name = name;
        for (int e = 0; e < 10; e++) { }
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        if (Build.BRAND.equals(StringCipher.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decrypt(""));
            }
        }
    }
}
