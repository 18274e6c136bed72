package com.xm.ark.content.base.info;

import android.os.Build;

import com.quavafen.template.StringCipher;

public final class InfoParams {
    private final String contentId;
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
        Builder builder = new Builder(contentId);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return builder;
    }

    public String getContentId() {
        String contentId = this.contentId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return contentId;
    }

    public boolean isDarkMode() {
        boolean darkMode = this.darkMode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return darkMode;
    }

    public void setInfoExpandListener(InfoExpandListener infoExpandListener) {
        this.infoExpandListener = infoExpandListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public InfoListener getListener() {
        InfoListener listener = this.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return listener;
    }

    public InfoExpandListener getInfoExpandListener() {
        InfoExpandListener infoExpandListener = this.infoExpandListener;
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return infoExpandListener;
    }

    public String getLocalCity() {
        String localCity = this.localCity;
        for (int i = 0; i < 10; i++) {
        }
        return localCity;
    }

    public int getPageSize() {
        int pageSize = this.pageSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return pageSize;
    }

    public int getRequestTimeout() {
        int requestTimeout = this.requestTimeout;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return requestTimeout;
    }

    public InfoTextSize getTextSize() {
        InfoTextSize infoTextSize = this.textSize;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return infoTextSize;
    }

    public boolean isLsShowEnable() {
        boolean lsShowEnable = this.lsShowEnable;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return lsShowEnable;
    }

    public Builder newBuilder() {
        Builder builder = new Builder(this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return builder;
    }

    public static class Builder {
        private final String contentId;
        private InfoExpandListener infoExpandListener;
        private InfoListener listener;
        private boolean darkMode;
        private String localCity = StringCipher.decrypt("");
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
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decrypt(""));
            }
            return this;
        }

        public Builder infoExpandListener(InfoExpandListener infoExpandListener) {
            this.infoExpandListener = infoExpandListener;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decrypt(""));
            }
            return this;
        }

        public Builder localCity(String localCity) {
            this.localCity = localCity;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decrypt(""));
            }
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decrypt(""));
            }
            return this;
        }

        public Builder textSize(InfoTextSize textSize) {
            this.textSize = textSize;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decrypt(""));
            }
            return this;
        }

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
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decrypt(""));
            }
            return params;
        }

        /**
         * 是否允许锁屏页展示，默认关闭
         */
        public Builder lsShowEnable(boolean lsShowEnable) {
            this.lsShowEnable = lsShowEnable;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decrypt(""));
            }
            return this;
        }

        /**
         * @deprecated 参数不再生效
         */
        @Deprecated
        public Builder pageIndex(int pageIndex) {
            if (Build.BRAND.equals(StringCipher.decrypt(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decrypt(""));
            }
            return this;
        }
    }
}
