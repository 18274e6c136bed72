/*
 * Holds the settings a video player reads: which controls are shown, the episode detail page
 * options, the content id to play, and the listeners to call back. Instances are made only through
 * newBuilder(contentId), then chained builder calls, then build. The Builder keeps its own copies
 * of every option and sets its defaults there. build copies each option into a fresh VideoParams
 * through the public static setters. Each static setter writes one field on the given instance and
 * returns the value it was passed. The getters read those fields back, and because the setters are
 * public, a built instance can still be changed afterwards.
 */
package com.xm.ark.content.base.video;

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

    /**
     * The private constructor means instances come only from Builder.build. Until build copies the
     * builder values in, the fields hold Java defaults: false, 0 or null.
     */
    private VideoParams() {
    }

    /**
     * 需要播放的视频唯一Id
     */
    public String getContentId() {
        return this.contentId;
    }

    /**
     * Returns null when the builder never received an expand listener, so callers must check for
     * null before invoking it.
     */
    public com.xm.ark.content.base.video.VideoExpandListener getVideoExpandListener() {
        return videoExpandListener;
    }

    /**
     * 首个广告展开回调
     */
    public com.xm.ark.content.base.video.VideoADExpandListener getVideoADExpandListener() {
        return videoADExpandListener;
    }

    /**
     * 是否显示剧集页关闭按钮
     */
    public boolean isDetailCloseVisibility() {
        return detailCloseVisibility;
    }

    /**
     * 是否正常关闭按钮按钮
     */
    public boolean isCloseVisibility() {
        return closeVisibility;
    }

    /**
     * 剧集页顶部广告底部边距
     */
    public int getDetailAdBottomOffset() {
        // Zero unless detailAdBottomOffset was set on the builder. The value is passed through as
        // given, with no range check.
        return detailAdBottomOffset;
    }

    /**
     * 剧集详情页深色模式显示
     */
    public boolean isDetailDarkMode() {
        return detailDarkMode;
    }

    /**
     * 剧集详情页深色模式显示
     */
    public static boolean setDetailDarkMode(VideoParams params, boolean detailDarkMode) {
        // Like the other static setters, this writes the field on the given instance and returns
        // the same argument. A null params throws NullPointerException at the field write.
        params.detailDarkMode = detailDarkMode;
        return detailDarkMode;
    }

    /**
     * 全屏页按钮可见性
     */
    public boolean isPlayVisibility() {
        return playVisibility;
    }

    /**
     * 标题可见性
     */
    public boolean isTitleVisibility() {
        return titleVisibility;
    }

    /**
     * 底部信息条可见性
     */
    public boolean isBottomVisibility() {
        return bottomVisibility;
    }

    /**
     * 播放监听
     */
    public VideoListener getListener() {
        // Null when no listener was given to the builder, because build copies a null reference as
        // it is.
        return this.listener;
    }

    /**
     * 点击监听
     */
    public VideoClickListener getClickListener() {
        return clickListener;
    }

    /**
     * 全屏页按钮可见性
     */
    public static boolean setPlayVisibility(VideoParams params, boolean playVisibility) {
        params.playVisibility = playVisibility;
        return playVisibility;
    }

    /**
     * 标题可见性
     */
    public static boolean setTitleVisibility(VideoParams params, boolean titleVisibility) {
        params.titleVisibility = titleVisibility;
        return titleVisibility;
    }

    /**
     * 底部信息条可见性
     */
    public static boolean setBottomVisibility(VideoParams params, boolean bottomVisibility) {
        params.bottomVisibility = bottomVisibility;
        return bottomVisibility;
    }

    /**
     * 显示关闭按钮可见性
     */
    public static boolean setCloseVisibility(VideoParams params, boolean closeVisibility) {
        params.closeVisibility = closeVisibility;
        return closeVisibility;
    }

    /**
     * 剧集页关闭按钮可见性
     */
    public static boolean setDetailCloseVisibility(VideoParams params, boolean detailCloseVisibility) {
        params.detailCloseVisibility = detailCloseVisibility;
        return detailCloseVisibility;
    }

    /**
     * The content id is fixed here and kept in a final builder field, so the builder has no way to
     * change it later. It is not checked for null or empty.
     */
    public static Builder newBuilder(String contentId) {
        return new Builder(contentId);
    }

    /**
     * This is public, so it can replace the id on an instance that is already built, not only
     * during build.
     */
    public static String setContentId(VideoParams params, String contentId) {
        params.contentId = contentId;
        return contentId;
    }

    public static com.xm.ark.content.base.video.VideoADExpandListener setVideoADExpandListener(VideoParams params, com.xm.ark.content.base.video.VideoADExpandListener videoADExpandListener) {
        params.videoADExpandListener = videoADExpandListener;
        return videoADExpandListener;
    }

    public static com.xm.ark.content.base.video.VideoExpandListener setVideoExpandListener(VideoParams params, com.xm.ark.content.base.video.VideoExpandListener videoExpandListener) {
        params.videoExpandListener = videoExpandListener;
        return videoExpandListener;
    }

    public static VideoListener setListener(VideoParams params, VideoListener listener) {
        params.listener = listener;
        return listener;
    }

    public static VideoClickListener setClickListener(VideoParams params, VideoClickListener clickListener) {
        params.clickListener = clickListener;
        return clickListener;
    }

    /**
     * No validation is done, so a negative offset is stored unchanged.
     */
    public static int setDetailAdBottomOffset(VideoParams params, int detailAdBottomOffset) {
        params.detailAdBottomOffset = detailAdBottomOffset;
        return detailAdBottomOffset;
    }

    /**
     * Builder for configuring and creating {@link VideoParams}.
     */
    public static class Builder {
        /**
         * The visibility flags default to true. A builder that sets nothing yields the play
         * button, title, bottom bar and both close buttons all shown, with dark mode off and an
         * offset of 0.
         */
        private boolean playVisibility = true;
        private boolean titleVisibility = true;
        private boolean bottomVisibility = true;
        private boolean detailCloseVisibility = true;
        private boolean closeVisibility = true;
        private boolean detailDarkMode = false;
        private VideoListener listener;
        private VideoClickListener clickListener;
        /**
         * The listener fields stay null unless set, and build copies those nulls into the
         * instance.
         */
        private VideoExpandListener videoExpandListener;
        private VideoADExpandListener videoADExpandListener;
        private final String contentId;
        private int detailAdBottomOffset;

        private Builder(String contentId) {
            this.contentId = contentId;
        }

        /**
         * Each option setter overwrites the previous value and returns this, so calls chain and
         * the last call wins. For example, playVisibility(false).playVisibility(true) builds with
         * true.
         */
        public Builder playVisibility(boolean playVisibility) {
            this.playVisibility = playVisibility;
            return this;
        }

        public Builder titleVisibility(boolean titleVisibility) {
            this.titleVisibility = titleVisibility;
            return this;
        }

        public Builder bottomVisibility(boolean bottomVisibility) {
            this.bottomVisibility = bottomVisibility;
            return this;
        }

        public Builder detailCloseVisibility(boolean detailCloseVisibility) {
            this.detailCloseVisibility = detailCloseVisibility;
            return this;
        }

        public Builder closeVisibility(boolean closeVisibility) {
            this.closeVisibility = closeVisibility;
            return this;
        }

        public Builder detailAdBottomOffset(int detailAdBottomOffset){
            this.detailAdBottomOffset=detailAdBottomOffset;
            return this;
        }

        public Builder detailDarkMode(boolean detailDarkMode){
            this.detailDarkMode = detailDarkMode;
            return this;
        }

        public Builder listener(VideoListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder clickListener(VideoClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder videoExpandListener(VideoExpandListener videoExpandListener) {
            this.videoExpandListener = videoExpandListener;
            return this;
        }

        public Builder videoADExpandListener(VideoADExpandListener adExpandListener) {
            this.videoADExpandListener = adExpandListener;
            return this;
        }

        /**
         * Each call creates a new VideoParams from the builder's current values, so one builder
         * can produce several instances. The listener references are shared between those
         * instances, not copied. The order of the setter calls below does not matter, because each
         * one writes a separate field.
         */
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
            return params;
        }

    }

}
