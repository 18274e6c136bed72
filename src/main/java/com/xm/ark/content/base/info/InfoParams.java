/*
 * Holds a fixed content id plus listeners and settings such as page size, request timeout, text
 * size, dark mode and the lock-screen flag. Instances are made only through the nested Builder:
 * the static newBuilder(contentId) starts from the Builder's defaults, while the instance method
 * newBuilder() starts from a copy of an existing instance. Builder.build() copies the Builder's
 * values into a new instance, which exposes them through getters.
 */
package com.xm.ark.content.base.info;

import com.quavafen.template.StringCipher;

public final class InfoParams {
    private final String contentId;
    /**
     * These fields are not final, but they are written only by Builder.build and
     * setInfoExpandListener, so otherwise they keep their built values.
     */
    private InfoListener listener;
    private InfoExpandListener infoExpandListener;
    private boolean darkMode;
    private String localCity;
    private int pageSize;
    private int requestTimeout;
    private InfoTextSize textSize;
    private boolean lsShowEnable;

    private InfoParams(String contentId) {
        this.contentId = contentId;
    }

    public static Builder newBuilder(String contentId) {
        return new Builder(contentId);
    }

    public String getContentId() {
        return this.contentId;
    }

    public boolean isDarkMode() {
        return this.darkMode;
    }

    /**
     * The only setter left on a built instance, so every holder of this instance sees the new
     * listener. Builders made from it afterwards also copy it.
     */
    public void setInfoExpandListener(InfoExpandListener infoExpandListener) {
        this.infoExpandListener = infoExpandListener;
    }

    public InfoListener getListener() {
        return this.listener;
    }

    public InfoExpandListener getInfoExpandListener() {
        return this.infoExpandListener;
    }

    public String getLocalCity() {
        return this.localCity;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getRequestTimeout() {
        return this.requestTimeout;
    }

    public InfoTextSize getTextSize() {
        return this.textSize;
    }

    public boolean isLsShowEnable() {
        return this.lsShowEnable;
    }

    /**
     * Changing a few settings on this builder and building again derives a variant. Listener
     * objects are shared by reference, not duplicated.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private final String contentId;
        private InfoExpandListener infoExpandListener;
        private InfoListener listener;
        private boolean darkMode;
        private String localCity = StringCipher.decrypt("");
        /**
         * These defaults apply only to builders started from a content id, because the copying
         * constructor overwrites every field. The timeout default works out to 10 * 1000 = 10000.
         */
        private int pageSize = 10;
        private int requestTimeout = 10 * 1000;
        private InfoTextSize textSize = InfoTextSize.NORMAL;
        /**
         * 是否允许锁屏页展示
         */
        private boolean lsShowEnable = false;

        private Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder(InfoParams params) {
            contentId = params.contentId;
            listener = params.listener;
            infoExpandListener = params.infoExpandListener;
            darkMode = params.darkMode;
            localCity = params.localCity;
            pageSize = params.pageSize;
            requestTimeout = params.requestTimeout;
            textSize = params.textSize;
            lsShowEnable = params.lsShowEnable;
        }

        public Builder darkMode(boolean darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        public Builder infoExpandListener(InfoExpandListener infoExpandListener) {
            this.infoExpandListener = infoExpandListener;
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder localCity(String localCity) {
            this.localCity = localCity;
            return this;
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        public Builder textSize(InfoTextSize textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Each call creates a fresh InfoParams, so one Builder can build several instances, and
         * later setter calls leave instances already built unchanged. No value is checked: a null
         * contentId or a zero pageSize passes through as given.
         */
        public InfoParams build() {
            InfoParams params = new InfoParams(contentId);
            params.listener = listener;
            params.darkMode = darkMode;
            params.localCity = localCity;
            params.pageSize = pageSize;
            params.requestTimeout = requestTimeout;
            params.textSize = textSize;
            params.lsShowEnable = lsShowEnable;
            params.infoExpandListener = infoExpandListener;
            return params;
        }

        /**
         * 是否允许锁屏页展示，默认关闭
         */
        public Builder lsShowEnable(boolean lsShowEnable) {
            this.lsShowEnable = lsShowEnable;
            return this;
        }

        /**
         * @deprecated 参数不再生效
         */
        @Deprecated
        public Builder pageIndex(int pageIndex) {
            // The argument is discarded, and returning this keeps chained calls working.
            return this;
        }
    }
}
