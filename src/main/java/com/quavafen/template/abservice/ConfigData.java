package com.quavafen.template.abservice;

import androidx.annotation.Keep;

import com.quavafen.template.StringCipher;

import java.io.Serializable;

@Keep
public class ConfigData implements Serializable {


    private String abValue;

    public String getAbValue() {
        String abValue = this.abValue;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return abValue;
    }

    public void setAbValue(String abValue) {
        this.abValue = abValue;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }
}
