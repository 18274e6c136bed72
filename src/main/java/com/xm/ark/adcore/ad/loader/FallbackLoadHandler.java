/*
 * Loads straight from the local loader chain without requesting position config. checkPrecondition
 * lets the current node proceed, or marks the load done when there is none. The task from
 * createLoadTask then records whether a loader is available and dispatches in waterfall mode or
 * falls back.
 */
package com.xm.ark.adcore.ad.loader;

import com.quavafen.template.StringCipher;

/**
 * 不请求广告位配置，直接使用本地加载器链加载。
 */
class FallbackLoadHandler implements LoadCallback {

    private final LoadContext context;

    public FallbackLoadHandler(LoadContext context) {
        this.context = context;
    }

    @Override
    public boolean checkPrecondition() {
        LoadChainNode current = context.currentNode;
        if (current != null) {
            current.proceed();
        } else {
            context.loadDone = true;
            context.loadAborted = true;
        }

        // An invalid context falls back and tells the caller not to continue.
        if (context.isInvalid()) {
            onFallback();
            return false;
        }
        return true;
    }

    @Override
    public void startLoad() {
    }

    @Override
    public Runnable createLoadTask() {
        return () -> runLoad();
    }

    @Override
    public void onLoaderReady() {
        // A ready signal here always flags a retry and then falls back.
        context.setNeedRetry(true);
        onFallback();
    }

    @Override
    public void onRetryRequested() {
        // Only one retry is dispatched, and only while the context is still unfinished.
        if (!context.retryScheduled && !context.isFinished()) {
            context.retryScheduled = true;
            String key = context.posKey;
            String message = context.logTag
                    + StringCipher.decrypt("");
            context.dispatchLoad();
        }
    }

    @Override
    public void onFallback() {
        context.loaderAvailable = false;
        if (context.waterfallMode) {
            context.dispatchLoad();
        } else {
            context.fallbackLoad();
        }
    }

    private void runLoad() {
        context.loadStarted = true;
        String key = context.posKey;
        String message = context.logTag + StringCipher.decrypt("")
                + context.adSlotId;
        boolean cacheHit = context.cacheHit;

        // Waterfall mode checks just the current loader; otherwise any available loader counts.
        if (context.waterfallMode) {
            AdLoader current = context.getCurrentLoader();
            context.loaderAvailable = current != null;
            context.dispatchLoad();
        } else {
            context.loaderAvailable = context.hasAvailableLoader();
            context.fallbackLoad();
        }
    }
}
