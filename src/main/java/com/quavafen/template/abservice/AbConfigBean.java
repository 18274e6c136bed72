/*
 * A serializable holder for an A/B configuration reply, with a numeric code, a description and the
 * configuration payload kept as raw text.
 */
package com.quavafen.template.abservice;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AbConfigBean implements Serializable {


    private int code;

    private String configData;
    private String desc;

    public int getCode() {
        return this.code;
    }

    public String getConfigData() {
        return this.configData;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
