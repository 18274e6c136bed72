/*
 * Write-only record of one eCPM result (ad id, source id, success flag, timestamp and value),
 * filled through setters.
 */
package com.tools.base.fakeweb.handle.ecpm.model;

/**
 * 参与签名的 eCPM 记录
 */
public class EncryptBean {
    private String adId;
    private String sourceId;
    private boolean ecpmSuccess;
    /**
     * Boxed Long, so it stays null until set, while the primitive fields default to false and 0.
     */
    private Long timestamp;
    private float ecpm;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setEcpmSuccess(boolean ecpmSuccess) {
        this.ecpmSuccess = ecpmSuccess;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEcpm(float ecpm) {
        this.ecpm = ecpm;
    }
}
