package com.quavafen.template.abservice;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.StringCipher;

import java.io.Serializable;

@Keep
public class AbConfigBean implements Serializable {


    private int code;

    private String configData;
    private String desc;

    public int getCode() {
        int code = this.code;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return code;
    }

    public String getConfigData() {
        String configData = this.configData;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return configData;
    }

    public String getDesc() {
        String desc = this.desc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return desc;
    }

    public void setCode(int code) {
        this.code = code;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setConfigData(String configData) {
        this.configData = configData;
        for (int i = 0; i < 10; i++) {}
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }
}
