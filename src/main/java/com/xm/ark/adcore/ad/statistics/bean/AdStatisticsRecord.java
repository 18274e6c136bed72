package com.xm.ark.adcore.ad.statistics.bean;

import android.os.Build;

import com.quavafen.template.StringCipher;

public class AdStatisticsRecord {
    private static final int ERROR_LEVEL_FATAL = 4;
    private static final int ERROR_LEVEL_HIGH = 3;
    private static final int ERROR_LEVEL_LOW = 1;
    private static final int ERROR_LEVEL_MEDIUM = 2;
    private String adPosition;
    private String adSource;
    private String adType;
    private int batchSize;
    private double ratio;
    private int slotCount;
    private String requestId;
    private String traceId;
    private Long timestamp;
    private long startTime;
    private long endTime;
    private boolean cacheHit;
    private int responseCode;
    private Boolean successFlag;
    private long baseTime;
    private String errorMessage;
    private String resultInfo;
    private int errorLevel;
    private String requestUrl;
    private int retryCount;
    private String networkType;
    private double loadTime;
    private String appVersion;
    private int sdkVersionCode;
    private String deviceModel;
    private boolean preloaded;
    private String channelName;
    private int pageIndex;

    public String getTraceId() {
        String str = this.traceId;
        for (int i = 0; i < 10; i++) {
        }
        return str;
    }

    public void setRequestUrl(String requestUrl2) {
        this.requestUrl = requestUrl2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setTimestamp(Long timestamp2) {
        this.timestamp = timestamp2;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    // Stores the code and derives the error level: listed 50x codes map to 1 or 2, codes >= 1000 to 3, the rest to 4
    public void updateResponseCode(int responseCode2) {
        setResponseCode(responseCode2);
        if (responseCode2 == 503 || responseCode2 == 501 || responseCode2 == 502 || responseCode2 == 504 || responseCode2 == 507 || responseCode2 == 506) {
            setErrorLevel(1);
        } else if (responseCode2 == 500 || responseCode2 == 509 || responseCode2 == 505) {
            setErrorLevel(2);
        } else if (responseCode2 >= 1000) {
            setErrorLevel(3);
        } else {
            setErrorLevel(4);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public int getErrorLevel() {
        int i = this.errorLevel;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return i;
    }

    public double getLoadTime() {
        double d = this.loadTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return d;
    }

    public int getResponseCode() {
        int i = this.responseCode;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return i;
    }

    public String getAdPosition() {
        String str = this.adPosition;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public void setNetworkType(String networkType2) {
        this.networkType = networkType2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setEndTime(long endTime2) {
        this.endTime = endTime2;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public long getStartTime() {
        long j = this.startTime;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return j;
    }

    public int getRetryCount() {
        int i = this.retryCount;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return i;
    }

    public void setResponseCode(int responseCode2) {
        this.responseCode = responseCode2;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setErrorMessage(String errorMessage2) {
        this.errorMessage = errorMessage2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    // Time from the base time to the timestamp, or -1 when no timestamp is set
    public long getLatency() {
        Long l = this.timestamp;
        if (l != null) {
            long longValue = l.longValue() - this.baseTime;
            if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
                System.out.println(StringCipher.decrypt(""));
            }
            return longValue;
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return -1;
    }

    public String getResultInfo() {
        String str = this.resultInfo;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public void setLoadTime(double loadTime2) {
        this.loadTime = loadTime2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getSdkVersionCode() {
        int i = this.sdkVersionCode;
        if (Build.BRAND.equals(StringCipher.decrypt("")) && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return i;
    }

    public void setErrorLevel(int errorLevel2) {
        this.errorLevel = errorLevel2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setRetryCount(int retryCount2) {
        this.retryCount = retryCount2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setTraceId(String traceId2) {
        this.traceId = traceId2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public boolean isCacheHit() {
        boolean z = this.cacheHit;
        for (int i = 0; i < 10; i++) {
        }
        return z;
    }

    public long getEndTime() {
        long j = this.endTime;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return j;
    }

    public void setPreloaded(boolean preloaded2) {
        this.preloaded = preloaded2;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setStartTime(long startTime2) {
        this.startTime = startTime2;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setBaseTime(long baseTime2) {
        this.baseTime = baseTime2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setBatchSize(int batchSize2) {
        this.batchSize = batchSize2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setSlotCount(int slotCount2) {
        this.slotCount = slotCount2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setRatio(double ratio2) {
        this.ratio = ratio2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getBatchSize() {
        int i = this.batchSize;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return i;
    }

    public int getSlotCount() {
        int i = this.slotCount;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return i;
    }

    public void setCacheHit(boolean cacheHit2) {
        this.cacheHit = cacheHit2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public double getRatio() {
        double d = this.ratio;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return d;
    }

    public String getRequestId() {
        String str = this.requestId;
        if (Build.BRAND.equals(StringCipher.decrypt("")) && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public void setDeviceModel(String deviceModel2) {
        this.deviceModel = deviceModel2;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public boolean isPreloaded() {
        boolean z = this.preloaded;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return z;
    }

    public void setAdSource(String adSource2) {
        this.adSource = adSource2;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setAppVersion(String appVersion2) {
        this.appVersion = appVersion2;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setSuccessFlag(Boolean successFlag2) {
        this.successFlag = successFlag2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setChannelName(String channelName2) {
        this.channelName = channelName2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getChannelName() {
        String str = this.channelName;
        for (int i = 0; i < 10; i++) {
        }
        return str;
    }

    public String getErrorMessage() {
        String str = this.errorMessage;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public void setRequestId(String requestId2) {
        this.requestId = requestId2;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public int getPageIndex() {
        int i = this.pageIndex;
        if (Build.BRAND.equals(StringCipher.decrypt("")) && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return i;
    }

    public void setSdkVersionCode(int sdkVersionCode2) {
        this.sdkVersionCode = sdkVersionCode2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public String getAppVersion() {
        String str = this.appVersion;
        if (Build.BRAND.equals(StringCipher.decrypt("")) && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public String getRequestUrl() {
        String str = this.requestUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public String getNetworkType() {
        String str = this.networkType;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public void setAdType(String adType2) {
        this.adType = adType2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getAdSource() {
        String str = this.adSource;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public void setPageIndex(int pageIndex2) {
        this.pageIndex = pageIndex2;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public Long getTimestamp() {
        Long l = this.timestamp;
        if (Build.BRAND.equals(StringCipher.decrypt("")) && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return l;
    }

    public String getDeviceModel() {
        String str = this.deviceModel;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public long getBaseTime() {
        long j = this.baseTime;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return j;
    }

    public void setAdPosition(String adPosition2) {
        this.adPosition = adPosition2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void setResultInfo(String resultInfo2) {
        this.resultInfo = resultInfo2;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public String getAdType() {
        String str = this.adType;
        if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println(StringCipher.decrypt(""));
        }
        return str;
    }

    public Boolean getSuccessFlag() {
        Boolean bool = this.successFlag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return bool;
    }

    public long getDuration() {
        long j = this.endTime - this.startTime;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return j;
    }
}
