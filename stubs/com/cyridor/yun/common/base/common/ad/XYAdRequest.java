package com.cyridor.yun.common.base.common.ad;

/** Stand-in for the ad SDK's request (an ad service, not rebuilt): the ad position id. */
public class XYAdRequest {
    private final String adId;

    public XYAdRequest(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
