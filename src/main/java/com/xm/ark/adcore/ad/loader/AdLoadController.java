/*
 * Requests position config for an ad slot, then either hands it to the current chain node or falls
 * back to the local loader chain. startLoad collects the best eCPM per source type from the loader
 * chain, sends the request and posts a timeout task. onConfigLoaded and onConfigError both cancel
 * that task, clear the in-flight flag and end in onFallback. onFallback lets the current node
 * proceed once config was received; otherwise it marks the load done and dispatches through the
 * context by waterfallMode. The timedOut flag makes responses arriving after the timeout return
 * early.
 */
package com.xm.ark.adcore.ad.loader;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.controller.PositionConfigController;
import com.xm.ark.adcore.ad.controller.AdRequest;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.PositionConfigCallback;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStatisticsReporter;

/**
 * 广告加载控制器：请求广告位配置，收到配置后交给当前的 {@link PositionLoader} 加载；
 * 请求超时或失败时回退到本地加载。
 */
class AdLoadController implements LoadCallback, PositionConfigCallback {

    /**
     * If neither response callback arrives within this delay, timeoutTask runs onTimeout, which
     * reports a failure with code 500.
     */
    private static final int TIMEOUT_MS = 5000;

    private final LoadContext context;
    private final String posKey;
    private final AdWorker adWorker;

    private long requestStartTime;
    /**
     * startLoad only sends when it flips this from false to true, and both response callbacks set
     * it back, so at most one request is in flight.
     */
    private final AtomicBoolean requesting;
    /**
     * Set only after a valid config was handed to a PositionLoader, and never cleared; onFallback
     * uses it to choose between proceeding and falling back.
     */
    private volatile boolean configReceived;
    /**
     * Cleared by each startLoad and set after the timeout path has already reported and fallen
     * back, so a late response is not handled a second time.
     */
    private volatile boolean timedOut;
    /**
     * The same instance is posted and removed, so removeCallbacks in either response path cancels
     * the pending timeout.
     */
    private final Runnable timeoutTask;

    private String logTag;

    public AdLoadController(LoadContext context) {
        this.context = context;
        this.posKey = context.posKey;
        this.adWorker = context.adWorker;
        this.requesting = new AtomicBoolean(false);
        this.timedOut = false;
        this.timeoutTask = () -> onTimeout();
    }

    private boolean isConfigReceived() {
        return configReceived;
    }

    /**
     * Marks the context finished and aborted; callers then dispatch or fall back.
     */
    private void resetLoadState() {
        context.loadDone = true;
        context.loadAborted = true;
    }

    // ==================== 回调 ====================

    @Override
    public boolean checkPrecondition() {
        // logTag is refreshed here, so later log messages use the tag from the last precondition
        // check.
        logTag = context.logTag;
        // 没有当前节点时直接标记加载结束
        if (context.currentNode == null) {
            resetLoadState();
        }

        // 检查前提条件
        String message = logTag + StringCipher.decrypt("");
        // An invalid context is marked done, falls back, and the caller is told not to continue.
        if (context.isInvalid()) {
            String invalidMessage = logTag + StringCipher.decrypt("");
            resetLoadState();
            onFallback();
            return false;
        }
        return true;
    }

    @Override
    public void startLoad() {
        // A call made while a request is pending returns without sending, so retries cannot stack
        // requests.
        if (!requesting.compareAndSet(false, true)) {
            return;
        }
        timedOut = false;
        Map<String, Double> ecpmMap = collectEcpmByType();
        sendRequest(ecpmMap, this);
        // The timer starts after sendRequest has recorded requestStartTime.
        context.mainHandler.postDelayed(timeoutTask, TIMEOUT_MS);
    }

    @Override
    public void onLoaderReady() {
        // With no current loader a retry is flagged before the context dispatches.
        context.loaderAvailable = context.getCurrentLoader() != null;
        if (!context.loaderAvailable) {
            context.setNeedRetry(true);
        }
        context.dispatchLoad();
    }

    @Override
    public void onRetryRequested() {
        // Only the first retry request starts a new load, because retryScheduled is not cleared
        // here.
        if (!context.retryScheduled) {
            context.retryScheduled = true;
            String message = logTag + StringCipher.decrypt("");
            startLoad();
        }
    }

    @Override
    public void onFallback() {
        // Success path: config arrived and a node exists, so that node continues with the
        // sub-loaders just built from the config.
        if (context.currentNode != null && isConfigReceived()) {
            String message = logTag + StringCipher.decrypt("");
            context.currentNode.proceed();
        } else {
            String message = logTag + (isConfigReceived()
                    ? StringCipher.decrypt("")
                    : StringCipher.decrypt(""));
            // No usable loader: the load is marked done and the context dispatches by waterfall or
            // by plain fallback.
            context.loaderAvailable = false;
            resetLoadState();
            if (context.waterfallMode) {
                context.dispatchLoad();
            } else {
                context.fallbackLoad();
            }
        }
    }

    /**
     * 收到广告位配置：配置有效且当前节点为 PositionLoader 时交给它加载，
     * 否则按配置错误处理。
     */
    @Override
    public void onConfigLoaded(PositionConfigBean positionConfig) {
        String message = logTag + StringCipher.decrypt("");
        // Cancel the timeout and release the request flag before any early return, so a later
        // startLoad can send again.
        context.mainHandler.removeCallbacks(timeoutTask);
        requesting.set(false);

        if (timedOut) {
            String timeoutMessage = logTag + StringCipher.decrypt("");
            return;
        }

        // A null config, a null item list or an empty list are all handled as a config error with
        // code -500, which reports and falls back.
        if (positionConfig == null || positionConfig.getAdConfig() == null
                || positionConfig.getAdConfig().size() == 0) {
            String emptyMessage = logTag + StringCipher.decrypt("");
            onConfigError(-500, StringCipher.decrypt(""));
            return;
        }

        // The config can only be applied to a PositionLoader node.
        if (!(context.currentNode instanceof PositionLoader)) {
            String nodeMessage = logTag + StringCipher.decrypt("");
            onConfigError(-500, StringCipher.decrypt(""));
            return;
        }

        String loadMessage = logTag + StringCipher.decrypt("");
        // configReceived must be true before onFallback runs so it takes the proceed branch.
        configReceived = true;
        // Measured on the uptime clock from sendRequest; for example, a request at 10000 and a
        // response at 10350 give 350 ms.
        long elapsed = SystemClock.uptimeMillis() - requestStartTime;
        PositionLoader positionLoader = (PositionLoader) context.currentNode;
        positionLoader.setElapsedTime(elapsed);
        // setPositionConfig builds the sub-loader chain at once, so the chain exists when
        // onFallback calls proceed.
        positionLoader.setPositionConfig(positionConfig);
        onFallback();
    }

    @Override
    public Runnable createLoadTask() {
        // The task goes through retryLoad, so a scheduled load still hits startLoad's in-flight
        // guard.
        return () -> retryLoad();
    }

    private void retryLoad() {
        context.loadStarted = true;
        String message = logTag + StringCipher.decrypt("");
        startLoad();
    }

    @Override
    public void onConfigError(int code, String message) {
        String logMessage = logTag + StringCipher.decrypt("") + code
                + StringCipher.decrypt("") + message;
        context.mainHandler.removeCallbacks(timeoutTask);
        requesting.set(false);

        // After a timeout, or once the worker is missing or destroyed, nothing is reported or
        // dispatched.
        if (timedOut || adWorker == null || adWorker.isDestroyed()) {
            return;
        }
        long finish = SystemClock.uptimeMillis();

        StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
        statisticsAdBean.setTargetAdWorkerHashCode(adWorker.hashCode());
        statisticsAdBean.setSessionId(context.sessionId);
        statisticsAdBean.setAdPosId(adWorker.getAdPosId());
        statisticsAdBean.setStartRequestTime(requestStartTime);
        statisticsAdBean.setFinishRequestTime(finish);
        statisticsAdBean.setStgType(StringCipher.decrypt(""));
        statisticsAdBean.setConfigResultCode(code);
        statisticsAdBean.setConfigResultMessage(message);
        statisticsAdBean.setAdError(StringCipher.decrypt(""));
        statisticsAdBean.setLoadMode(adWorker.getLoadMode());
        statisticsAdBean.setAutoStrategyType(4);
        AdStatisticsReporter.report(statisticsAdBean);

        // 配置请求失败，回退到本地加载
        onFallback();
    }

    /**
     * onConfigError runs while timedOut is still false, so the timeout itself is reported and
     * falls back; setting the flag afterwards blocks later responses.
     */
    private void onTimeout() {
        onConfigError(500, StringCipher.decrypt(""));
        timedOut = true;
    }

    // ==================== 请求 ====================

    /**
     * 构造广告位配置请求并发起，同时记录请求开始时间。
     */
    protected void sendRequest(Map<String, Double> ecpmMap, PositionConfigCallback callback) {
        String message = logTag + StringCipher.decrypt("") + toJsonString(ecpmMap);
        AdRequest adRequest = AdRequest.builder()
                .setAdSpaceId(context.adSpaceId)
                .setSceneId(context.sceneId)
                .setSessionId(context.sessionId)
                .setAdType(context.adWorker.getAdType())
                .setAdSlotId(context.adWorker.getAdSlotId())
                .setRequestType(1)
                .setEcpmMap(ecpmMap)
                .setCallback(callback)
                .build();
        // Recorded just before the request is handed over; it feeds both the elapsed time and the
        // statistics bean.
        requestStartTime = SystemClock.uptimeMillis();
        PositionConfigController.getInstance(context.appContext).requestConfig(adRequest);
    }

    // ==================== 工具 ====================

    /**
     * 按广告源类型收集竞价/多阶加载器的最高 eCPM，未取得价格的记为 -1。
     */
    private Map<String, Double> collectEcpmByType() {
        Map<String, Double> ecpmMap = new HashMap<>();
        AdLoader current = context.firstLoader;
        while (current != null) {
            if (current.isBiddingMode() || current.isMultilevelMode()) {
                String sourceType = current.getSource().getSourceType();
                // A loader with neither an S2S price nor a successful load counts as -1.
                double ecpm = (current.isBiddingStatusS2sGetPriceSuccess() || current.loadSucceed)
                        ? current.getEcpmByProperty() : -1;
                // The highest price per source type is kept; for example, loaders of one type
                // priced 3.0, -1 and 5.5 give 5.5.
                if (!ecpmMap.containsKey(sourceType)) {
                    ecpmMap.put(sourceType, ecpm);
                } else {
                    Double previous = ecpmMap.get(sourceType);
                    if (ecpm > (previous != null ? previous : -1)) {
                        ecpmMap.put(sourceType, ecpm);
                    }
                }
            }
            current = current.getNextLoader();
        }
        return ecpmMap;
    }

    private String toJsonString(Map<?, ?> map) {
        // JSON is only built when logging is enabled; otherwise the result is an empty string.
        if (map == null || !LogUtils.isLogEnable()) {
            return "";
        }
        return JSON.toJSONString(map);
    }
}
