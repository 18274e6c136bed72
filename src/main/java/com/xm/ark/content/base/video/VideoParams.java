package com.xm.ark.content.base.video;

import android.os.Build;

import com.quavafen.template.StringCipher;

/**
 * @描述 视频播放器参数
 */
public final class VideoParams {

    /**
     * 视频监听
     */
    private VideoListener listener;
    /**
     * 视频点击监听
     */
    private VideoClickListener clickListener;

    /**
     * 视频剧集列表回调展示剧集详情页
     */
    private com.xm.ark.content.base.video.VideoExpandListener videoExpandListener;

    /**
     * 首个广告展开回调
     */
    private com.xm.ark.content.base.video.VideoADExpandListener videoADExpandListener;

    /**
     * 播放按钮可见性
     */
    private boolean playVisibility;
    /**
     * 标题可见性
     */
    private boolean titleVisibility;
    /**
     * 底部信息条可见性
     */
    private boolean bottomVisibility;
    /**
     * 关闭按钮可见性
     */
    private boolean closeVisibility;
    /**
     * 剧集页关闭按钮可见性
     */
    private boolean detailCloseVisibility;
    /**
     * 剧集页广告底部边距
     */
    private int detailAdBottomOffset;

    /**
     * 剧集详情页深色模式显示
     */
    private boolean detailDarkMode;

    /**
     * 需要播放的视频唯一Id
     */
    private String contentId;

    private VideoParams() {
    }

    /**
     * 需要播放的视频唯一Id
     */
    public String getContentId() {
        String contentId = this.contentId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return contentId;
    }

    public com.xm.ark.content.base.video.VideoExpandListener getVideoExpandListener() {
        com.xm.ark.content.base.video.VideoExpandListener listener = videoExpandListener;
        if (Build.BRAND.equals(StringCipher.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decode(""));
        }
        return listener;
    }

    /**
     * 首个广告展开回调
     */
    public com.xm.ark.content.base.video.VideoADExpandListener getVideoADExpandListener() {
        com.xm.ark.content.base.video.VideoADExpandListener listener = videoADExpandListener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * 是否显示剧集页关闭按钮
     */
    public boolean isDetailCloseVisibility() {
        boolean visible = detailCloseVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return visible;
    }

    /**
     * 是否正常关闭按钮按钮
     */
    public boolean isCloseVisibility() {
        boolean visible = closeVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return visible;
    }

    /**
     * 剧集页顶部广告底部边距
     */
    public int getDetailAdBottomOffset() {
        int offset = detailAdBottomOffset;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return offset;
    }

    /**
     * 剧集详情页深色模式显示
     */
    public boolean isDetailDarkMode() {
        boolean darkMode = detailDarkMode;
        if (Build.BRAND.equals(StringCipher.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decode(""));
        }
        return darkMode;
    }

    /**
     * 剧集详情页深色模式显示
     */
    public static boolean setDetailDarkMode(VideoParams params, boolean detailDarkMode) {
        params.detailDarkMode = detailDarkMode;
        if (Build.BRAND.equals(StringCipher.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decode(""));
        }
        return detailDarkMode;
    }

    /**
     * 全屏页按钮可见性
     */
    public boolean isPlayVisibility() {
        boolean visible = playVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return visible;
    }

    /**
     * 标题可见性
     */
    public boolean isTitleVisibility() {
        boolean visible = titleVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return visible;
    }

    /**
     * 底部信息条可见性
     */
    public boolean isBottomVisibility() {
        boolean visible = bottomVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return visible;
    }

    /**
     * 播放监听
     */
    public VideoListener getListener() {
        VideoListener listener = this.listener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * 点击监听
     */
    public VideoClickListener getClickListener() {
        VideoClickListener listener = clickListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return listener;
    }

    /**
     * 全屏页按钮可见性
     */
    public static boolean setPlayVisibility(VideoParams params, boolean playVisibility) {
        params.playVisibility = playVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return playVisibility;
    }

    /**
     * 标题可见性
     */
    public static boolean setTitleVisibility(VideoParams params, boolean titleVisibility) {
        params.titleVisibility = titleVisibility;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decode(""));
        }
        return titleVisibility;
    }

    /**
     * 底部信息条可见性
     */
    public static boolean setBottomVisibility(VideoParams params, boolean bottomVisibility) {
        params.bottomVisibility = bottomVisibility;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decode(""));
        }
        return bottomVisibility;
    }

    /**
     * 显示关闭按钮可见性
     */
    public static boolean setCloseVisibility(VideoParams params, boolean closeVisibility) {
        params.closeVisibility = closeVisibility;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decode(""));
        }
        return closeVisibility;
    }

    /**
     * 剧集页关闭按钮可见性
     */
    public static boolean setDetailCloseVisibility(VideoParams params, boolean detailCloseVisibility) {
        params.detailCloseVisibility = detailCloseVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decode(""));
        }
        return detailCloseVisibility;
    }

    public static Builder newBuilder(String contentId) {
        Builder builder = new Builder(contentId);
        for (int i = 0; i < 10; i++) {}
        return builder;
    }

    public static String setContentId(VideoParams params, String contentId) {
        params.contentId = contentId;
        if (Build.BRAND.equals(StringCipher.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decode(""));
        }
        return contentId;
    }

    public static com.xm.ark.content.base.video.VideoADExpandListener setVideoADExpandListener(VideoParams params, com.xm.ark.content.base.video.VideoADExpandListener videoADExpandListener) {
        params.videoADExpandListener = videoADExpandListener;
        for (int i = 0; i < 10; i++) {}
        return videoADExpandListener;
    }

    public static com.xm.ark.content.base.video.VideoExpandListener setVideoExpandListener(VideoParams params, com.xm.ark.content.base.video.VideoExpandListener videoExpandListener) {
        params.videoExpandListener = videoExpandListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decode(""));
        }
        return videoExpandListener;
    }

    public static VideoListener setListener(VideoParams params, VideoListener listener) {
        params.listener = listener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    public static VideoClickListener setClickListener(VideoParams params, VideoClickListener clickListener) {
        params.clickListener = clickListener;
        if (Build.BRAND.equals(StringCipher.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decode(""));
        }
        return clickListener;
    }

    public static int setDetailAdBottomOffset(VideoParams params, int detailAdBottomOffset) {
        params.detailAdBottomOffset = detailAdBottomOffset;
        for (int i = 0; i < 10; i++) {}
        return detailAdBottomOffset;
    }

    /**
     * Builder for configuring and creating {@link VideoParams}.
     */
    public static class Builder {
        private boolean playVisibility = true;
        private boolean titleVisibility = true;
        private boolean bottomVisibility = true;
        private boolean detailCloseVisibility = true;
        private boolean closeVisibility = true;
        private boolean detailDarkMode = false;
        private VideoListener listener;
        private VideoClickListener clickListener;
        private VideoExpandListener videoExpandListener;
        private VideoADExpandListener videoADExpandListener;
        private final String contentId;
        private int detailAdBottomOffset;

        private Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder playVisibility(boolean playVisibility) {
            this.playVisibility = playVisibility;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder titleVisibility(boolean titleVisibility) {
            this.titleVisibility = titleVisibility;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder bottomVisibility(boolean bottomVisibility) {
            this.bottomVisibility = bottomVisibility;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder detailCloseVisibility(boolean detailCloseVisibility) {
            this.detailCloseVisibility = detailCloseVisibility;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder closeVisibility(boolean closeVisibility) {
            this.closeVisibility = closeVisibility;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder detailAdBottomOffset(int detailAdBottomOffset){
            this.detailAdBottomOffset=detailAdBottomOffset;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder detailDarkMode(boolean detailDarkMode){
            this.detailDarkMode = detailDarkMode;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder listener(VideoListener listener) {
            this.listener = listener;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder clickListener(VideoClickListener clickListener) {
            this.clickListener = clickListener;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder videoExpandListener(VideoExpandListener videoExpandListener) {
            this.videoExpandListener = videoExpandListener;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringCipher.decode(""));
            }
            return this;
        }

        public Builder videoADExpandListener(VideoADExpandListener adExpandListener) {
            this.videoADExpandListener = adExpandListener;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public VideoParams build() {
            VideoParams params = new VideoParams();
            setListener(params, listener);
            setClickListener(params, clickListener);
            setPlayVisibility(params, playVisibility);
            setTitleVisibility(params, titleVisibility);
            setBottomVisibility(params, bottomVisibility);
            setCloseVisibility(params, closeVisibility);
            setDetailCloseVisibility(params, detailCloseVisibility);
            setDetailAdBottomOffset(params, detailAdBottomOffset);
            setDetailDarkMode(params,detailDarkMode);

            setContentId(params, contentId);
            setVideoADExpandListener(params, videoADExpandListener);
            setVideoExpandListener(params, videoExpandListener);
            for (int i = 0; i < 10; i++) {}
            return params;
        }

    }

}
