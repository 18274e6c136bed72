/*
 * Plain holder for the result sent back to the web page: a status code, an eCPM value, a signature
 * string and an error message, each written through its setter.
 */
package com.tools.base.fakeweb.handle.ecpm.model;

/**
 * 回传给网页的 eCPM 结果：code 0 成功，1 取服务器时间失败，2 加载失败，3 展示失败，4 签名重复
 */
public class EcpmCallbackBean {
    /**
     * Stays 0 until setCode runs, which the class comment lists as success.
     */
    private int code;
    private float ecpm;
    private String signE;
    private String error_message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public float getEcpm() {
        return ecpm;
    }

    public void setEcpm(float ecpm) {
        this.ecpm = ecpm;
    }

    public String getSignE() {
        return signE;
    }

    public void setSignE(String signE) {
        this.signE = signE;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }
}
