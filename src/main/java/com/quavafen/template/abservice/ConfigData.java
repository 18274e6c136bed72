/*
 * A serializable, @Keep-protected wrapper around one string, abValue, which is read and written
 * through a plain getter and setter.
 */
package com.quavafen.template.abservice;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ConfigData implements Serializable {


    private String abValue;

    public String getAbValue() {
        return this.abValue;
    }

    public void setAbValue(String abValue) {
        this.abValue = abValue;
    }
}
