/*
 * Holds the measurements of one ad request as plain mutable fields with getters and setters, and
 * derives three values from them: an error level from the response code, a latency from the
 * timestamp and base time, and a duration from the start and end times. Latency and duration are
 * computed on every call from whatever the fields hold at that moment. The error level is written
 * only by updateResponseCode or setErrorLevel, so a code stored through setResponseCode leaves the
 * level unchanged. Setters assign without checks; unset primitive fields read as zero, and the
 * boxed timestamp and success flag read as null.
 */
package com.xm.ark.adcore.ad.statistics.bean;

public class AdStatisticsRecord {
    /**
     * Levels written by updateResponseCode; the numbers run from 1 to 4 in the order LOW, MEDIUM,
     * HIGH, FATAL.
     */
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
    /**
     * Boxed so null can stand for no timestamp, which getLatency turns into -1.
     */
    private Long timestamp;
    private long startTime;
    private long endTime;
    private boolean cacheHit;
    private int responseCode;
    /**
     * Boxed, so besides true and false it stays null until setSuccessFlag is called.
     */
    private Boolean successFlag;
    /**
     * Reference point subtracted from the timestamp in getLatency; it is 0 until setBaseTime is
     * called.
     */
    private long baseTime;
    private String errorMessage;
    private String resultInfo;
    /**
     * Holds 0 until a level is written; updateResponseCode writes only 1 to 4, but setErrorLevel
     * accepts any int.
     */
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
        return this.traceId;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * Passing null makes getLatency return -1 again.
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    // Stores the code and derives the error level: listed 50x codes map to 1 or 2, codes >= 1000 to 3, the rest to 4
    public void updateResponseCode(int responseCode) {
        setResponseCode(responseCode);
        // Example: 503 matches this branch and gets level 1, while 500 skips it and gets level 2
        // in the next branch.
        if (responseCode == 503 || responseCode == 501 || responseCode == 502 || responseCode == 504 || responseCode == 507 || responseCode == 506) {
            setErrorLevel(ERROR_LEVEL_LOW);
        } else if (responseCode == 500 || responseCode == 509 || responseCode == 505) {
            setErrorLevel(ERROR_LEVEL_MEDIUM);
        } else if (responseCode >= 1000) {
            setErrorLevel(ERROR_LEVEL_HIGH);
        } else {
            // Every other code below 1000, including 200, 404 and negative codes, ends here with
            // level 4.
            setErrorLevel(ERROR_LEVEL_FATAL);
        }
    }

    public int getErrorLevel() {
        return this.errorLevel;
    }

    public double getLoadTime() {
        return this.loadTime;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public String getAdPosition() {
        return this.adPosition;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    /**
     * Writes only the code, and the error level keeps its old value; call updateResponseCode when
     * the level must follow the code.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    // Time from the base time to the timestamp, or -1 when no timestamp is set
    public long getLatency() {
        // The field is read once into a local, so the null check and the subtraction use the same
        // value.
        Long l = this.timestamp;
        if (l != null) {
            // Example: a timestamp of 1500 with a base time of 1000 gives 500. Without setBaseTime
            // the base is 0, so the timestamp itself is returned.
            return l.longValue() - this.baseTime;
        }
        return -1;
    }

    public String getResultInfo() {
        return this.resultInfo;
    }

    public void setLoadTime(double loadTime) {
        this.loadTime = loadTime;
    }

    public int getSdkVersionCode() {
        return this.sdkVersionCode;
    }

    public void setErrorLevel(int errorLevel) {
        this.errorLevel = errorLevel;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public boolean isCacheHit() {
        return this.cacheHit;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setSlotCount(int slotCount) {
        this.slotCount = slotCount;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public int getSlotCount() {
        return this.slotCount;
    }

    public void setCacheHit(boolean cacheHit) {
        this.cacheHit = cacheHit;
    }

    public double getRatio() {
        return this.ratio;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public boolean isPreloaded() {
        return this.preloaded;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSuccessFlag(Boolean successFlag) {
        this.successFlag = successFlag;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getRequestUrl() {
        return this.requestUrl;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdSource() {
        return this.adSource;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public long getBaseTime() {
        return this.baseTime;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    public String getAdType() {
        return this.adType;
    }

    /**
     * Returned as is; assigning the result to a boolean throws NullPointerException when the flag
     * was never set.
     */
    public Boolean getSuccessFlag() {
        return this.successFlag;
    }

    /**
     * No check on order or on unset fields. Start 2000 and end 2750 give 750, while start 2000
     * with no end set gives -2000.
     */
    public long getDuration() {
        return this.endTime - this.startTime;
    }
}
