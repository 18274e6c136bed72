/*
 * Central singleton for ad configuration: it applies the global config, maps product ids to ad
 * position ids and refreshes the ad-id list. The global config comes from a 30-minute local cache
 * in loadGlobalConfig, or from a server request whose success applies and persists the bean and
 * whose failure applies the persisted copy. applyConfig copies the bean into the fields read by
 * the getters and posts a GlobalConfigEvent. init fills positionMap from local storage or assets
 * and may later merge a server mapping into cachedPositionMap; reads prefer cachedPositionMap. The
 * timestamps lastConfigRequestTime and lastAdRequestTime let shouldRequestSource start both
 * refreshes again after 12 hours.
 */
package com.xm.ark.adcore.ad.loader.config;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.controller.GlobalConfigController;
import com.xm.ark.adcore.ad.controller.AdIdListController;
import com.xm.ark.adcore.ad.controller.PositionConfigController;
import com.xm.ark.adcore.ad.loader.cache.GlobalConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdPositionCache;
import com.xm.ark.adcore.ad.loader.AdLoaderSettings;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdSourceInitializer;
import com.xm.ark.adcore.core.DebugSwitch;
import com.xm.ark.adcore.utils.common.KvStoreUtils;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdStatisticsReporter;
import unnamed.AdSourceConfigManager;
import unnamed.GlobalConfigEvent;
import unnamed.FrequencyConfigHolder;

public class AdConfigManager {

    /**
     * 全局配置刷新间隔（12 小时）
     */
    private static final long CONFIG_REFRESH_INTERVAL = 12 * 60 * 60 * 1000L;

    /**
     * Lets requestAdIdList start only one request at a time; set by compareAndSet and cleared in
     * both callbacks, and fetchAdIdForProduct returns early while it is set.
     */
    private final AtomicBoolean idsLoading = new AtomicBoolean(false);

    private static class SingletonHolder {

        /**
         * Built on the first getInstance call; JVM class initialisation creates it exactly once.
         */
        private static final AdConfigManager INSTANCE = new AdConfigManager();
    }

    private AdConfigManager() {
    }

    /**
     * Parsed from bean strings in applyConfig; a value that fails to parse keeps the previous
     * price, and the getters return 1 while it is null.
     */
    private BigDecimal winPrice;
    private BigDecimal lossPrice;
    /**
     * Set only by a successful server response and never cleared, so cache or local fallback paths
     * leave it false.
     */
    private final AtomicBoolean configLoaded = new AtomicBoolean(false);
    private final AtomicBoolean configLoading = new AtomicBoolean(false);
    /**
     * Entries are keyed by PositionConfig id and overwritten per id by applyConfig but never
     * removed, so an id missing from a newer config keeps its older entry.
     */
    private final Map<Integer, GlobalConfigBean.PositionConfig> configMap = new HashMap<>();

    private List<String> adFrequencyPositions;

    /**
     * -1 makes shouldRequestSource skip its staleness check; success stores elapsedRealtime, and
     * failure stores 0, so the check then measures from device boot.
     */
    private long lastConfigRequestTime = -1;

    private Integer bidType;

    // 产品 id 与广告位 id 的映射缓存（服务端下发）
    private final Map<String, String> cachedPositionMap = new HashMap<>();

    /**
     * Guards the write loops that fill the two position maps and the reads in getPositionId and
     * hasPositionFor.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Once set, isCustomFlagEnabled returns true whatever the config says; no method clears it.
     */
    private boolean customFlag;

    /**
     * A stored mapping is used at once; otherwise the asset file is parsed on a worker thread, and
     * until it finishes getPositionId returns product ids unchanged.
     */
    private void loadPositionMap() {

        final Map<String, String> localPosition = AdPositionCache.getPositionMap();

        if (localPosition != null && !localPosition.isEmpty()) {
            // 存在本地缓存，直接使用
            positionMap.putAll(localPosition);
            return;
        }

        // 无本地缓存时，从 assets 加载默认映射
        CommonCachedExecutors.runInThread(this::loadPositionsFromAssets);
    }

    /**
     * Product ids that already triggered fetchAdIdForProduct; entries are never removed, so each
     * id starts at most one request per process.
     */
    private static final Set<String> requestedProductIds = new HashSet<>();

    /**
     * Default mapping, consulted only while cachedPositionMap is empty.
     */
    private final Map<String, String> positionMap = new HashMap<>();

    // 项目 ID（来自 globalConfig.projectId）
    private String projectId;

    // 上报未获取到 adId 的广告位列表（来自 globalConfig.sourceRequestUploadMissPosition）
    public List<String> uploadMissPositions;
    // 是否开启广告位频次控制（来自 globalConfig.adFrequencyConfig.enabled）
    private boolean adFrequencyEnabled;

    /**
     * -1 at start, 0 after a failed list request, elapsedRealtime after a success or a skipped
     * refresh.
     */
    private long lastAdRequestTime = -1L;

    // 主源请求比例，0-100 百分比（来自 globalConfig.sourceRequestRate）
    public int sourceRequestRate = 100;

    // 竞价缓存上限（来自 globalConfig.bidCacheLimit）
    public int bidCacheLimit = 3;

    /**
     * Reads the persisted global config on each call, not the in-memory fields; false when the
     * config or its adFrequencyConfig is missing.
     */
    public static boolean isFrequencyCapEnabled() {
        GlobalConfigBean config = AdPositionCache.getGlobalConfig();
        if (config != null && config.adFrequencyConfig != null) {
            return config.adFrequencyConfig.frequencyCapEnabled;
        }
        return false;
    }

    private void refreshIfExpired() {
        long now = (long) lastAdRequestTime;
        // A value of 0 retries at once; -1 never requests. With 5,000 and elapsedRealtime
        // 43,300,000 the gap 43,295,000 exceeds 43,200,000, so the list is requested.
        if (now == 0
                || (lastAdRequestTime > 0 && SystemClock.elapsedRealtime() - lastAdRequestTime > CONFIG_REFRESH_INTERVAL)) {
            requestAdIdList();
        }
    }


    /**
     * Called with a server bean, a 30-minute cached bean or the persisted fallback, which may be
     * null; a null bean only resets uploadMissPositions to empty and the rate to 100, leaving the
     * other fields as they were.
     */
    private void applyConfig(GlobalConfigBean bean) {
        if (bean != null) {
            this.uploadMissPositions = bean.sourceRequestUploadMissPosition;
            // With 100, shouldRequestSource's nextInt(100) draw (0 to 99) always passes.
            this.sourceRequestRate = bean.sourceRequestRate != null ? bean.sourceRequestRate : 100;

            // 更新广告位频次控制配置
            if (bean.adFrequencyConfig != null) {
                // Applied only when adFrequencyConfig is present; otherwise the previous positions
                // and switch stay.
                this.adFrequencyPositions = bean.adFrequencyConfig.positions;
                this.adFrequencyEnabled = bean.adFrequencyConfig.enabled;
            }

            try {
                // BigDecimal(String) throws on null or malformed text; the exception is swallowed
                // and the earlier price kept.
                this.winPrice = new BigDecimal(bean.winPrice);
            } catch (Exception e) {

            }
            try {
                this.lossPrice = new BigDecimal(bean.lossPrice);
            } catch (Exception e) {

            }

            String sourceConfig = bean.appSourceConfig;
            projectId = bean.projectId;
            // Sources are saved and re-initialised only for a non-empty config; loadBidType runs
            // after initSources, and if either throws, bidType keeps its previous value.
            if (!TextUtils.isEmpty(sourceConfig)) {
                // 写入广告源配置
                AdPositionCache.saveAppSourceConfig(sourceConfig);

                AdSourceConfigManager.reloadConfig();
                try {
                    AdSourceInitializer.getInstance().initSources();

                    loadBidType();
                } catch (Exception e) {

                }
            }

            // 按 id 缓存广告位配置
            final List<GlobalConfigBean.PositionConfig> configBeans = bean.configs;
            if (configBeans != null && !configBeans.isEmpty()) {
                for (GlobalConfigBean.PositionConfig configBean : bean.configs) {
                    // A later config with the same id replaces the earlier entry.
                    configMap.put(configBean.id, configBean);
                }
            }

            AdLoaderSettings.applyGlobalConfig(bean);

            // Stored as given; getBidCacheLimit turns values below 1 into 3.
            bidCacheLimit = bean.bidCacheLimit;
        } else {
            uploadMissPositions = new ArrayList<>();
            // 使用默认配置
            sourceRequestRate = 100;
        }

        // Posted in both branches, with a null bean when no config was available.
        EventBus.getDefault().post(new GlobalConfigEvent(bean));
    }

    /**
     * Times the mapping request with uptimeMillis and reports a result code of -1 on failure and 0
     * on a non-empty success; an empty list returns without any report or map change.
     */
    private void requestProductPositions() {
        final StatisticsAdBean statsAdBean = new StatisticsAdBean();

        statsAdBean.setStartRequestTime(SystemClock.uptimeMillis());

        PositionConfigController.getInstance(DebugSwitch.getContext()).
                requestAdProdIdMapping(new ICommonRequestListener<List<AdProdID2PosAdIDBean>>() {

                    @Override
                    public void onSuccess(List<AdProdID2PosAdIDBean> beans) {
                        handleProductIds(beans);
                    }

                    @Override
                    public void onFail(String message) {
                        statsAdBean.setConfigResultCode(-1);
                        statsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());

                        AdStatisticsReporter.reportConfigRequest(statsAdBean);
                    }

                    public void handleProductIds(List<AdProdID2PosAdIDBean> list) {
                        if (list.isEmpty()) {
                            return;
                        }

                        statsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                        statsAdBean.setConfigResultCode(0);

                        AdStatisticsReporter.reportConfigRequest(statsAdBean);

                        // 更新缓存
                        try {
                            lock.writeLock().lock();

                            for (int i = 0; i < list.size(); i++) {
                                AdProdID2PosAdIDBean bean = list.get(i);
                                // Merges into the existing map; with a duplicate productID the
                                // last entry wins, and earlier keys are not removed.
                                cachedPositionMap.put(bean.productID, bean.positionId);
                            }

                            // Once the server mapping is non-empty, the default map is cleared and
                            // the mapping persisted, so the next init's loadPositionMap finds a
                            // stored map.
                            if (!cachedPositionMap.isEmpty()) {
                                // 删除原来的 positionMap
                                positionMap.clear();
                                // 持久化新的 cachedPositionMap
                                AdPositionCache.savePositionMap(cachedPositionMap);
                            }
                        } finally {
                            lock.writeLock().unlock();
                        }
                    }
                });
    }

    public static AdConfigManager getInstance() {
        final AdConfigManager manager = SingletonHolder.INSTANCE;

        return manager;
    }

    /**
     * Looks up one source config by a fixed key; when none exists, bidType keeps its previous
     * value.
     */
    private void loadBidType() {

        final AdSourceIDConfig adSourceIDConfig =
                AdSourceConfigManager.getInstance().getSourceConfig(StringCipher.decrypt(""));
        if (adSourceIDConfig != null) {
            bidType = adSourceIDConfig.bidType;
        }
    }

    /**
     * Runs on a worker thread; a missing asset or a parse failure leaves positionMap unchanged.
     */
    private void loadPositionsFromAssets() {
        String json = ResourceUtils.readAssets2String(StringCipher.decrypt(""));

        if (json == null) {

            return;
        }

        List<AdProdID2PosAdIDBean> list = null;

        try {
            list = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null) {
            // 更新缓存
            try {
                lock.writeLock().lock();
                for (int i = 0; i < list.size(); i++) {
                    AdProdID2PosAdIDBean bean = list.get(i);
                    positionMap.put(bean.productID, bean.positionId);
                }
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    /**
     * Returns null when no frequency config is stored, so callers must handle null.
     */
    public static Double getFrequencyRatio() {
        GlobalConfigBean config = AdPositionCache.getGlobalConfig();
        if (config != null && config.adFrequencyConfig != null) {
            return config.adFrequencyConfig.ratio;
        }
        return null;
    }

    /**
     * Example: with cachedPositionMap {p1=pos9}, "p1" gives "pos9", an unmapped "p2" gives "p2",
     * and a mapping p3="" gives "p3".
     */
    public String getPositionId(String productId) {
        try {
            lock.readLock().lock();
            final Map<String, String> map;

            if (cachedPositionMap != null && !cachedPositionMap.isEmpty()) {
                map = cachedPositionMap;
            } else {
                map = positionMap;
            }

            if (map != null && map.containsKey(productId)) {

                final String positionId = map.get(productId);

                return TextUtils.isEmpty(positionId) ? productId : positionId;
            }
        } finally {
            lock.readLock().unlock();
        }

        return productId;
    }

    /**
     * Retries the lookup lazily while bidType is null; before the source config exists it returns
     * 1.
     */
    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }

        return bidType == null ? 1 : bidType;
    }

    /**
     * 请求全局配置数据
     */
    public void requestGlobalConfig() {
        configLoading.set(true);

        GlobalConfigController.getInstance(DebugSwitch.getContext()).requestGlobalConfig(new ICommonRequestListener<GlobalConfigBean>() {

            @Override
            public void onSuccess(GlobalConfigBean globalConfigBean) {
                handleGlobalConfig(globalConfigBean);
            }

            @Override
            public void onFail(String errorMsg) {
                configLoading.set(false);
                // 请求失败时，获取本地缓存继续执行
                final GlobalConfigBean localBean = AdPositionCache.getGlobalConfig();
                applyConfig(localBean);
                lastConfigRequestTime = 0;
            }

            public void handleGlobalConfig(GlobalConfigBean configBean) {
                configLoaded.set(true);
                configLoading.set(false);

                applyConfig(configBean);
                // Saved after applying, so the static getters that read the persisted config see
                // it only from here on.
                AdPositionCache.saveGlobalConfig(configBean);
                lastConfigRequestTime = SystemClock.elapsedRealtime();

                // The frequency holder is updated only on a server success, not from the cache or
                // failure paths.
                if (configBean.adFrequencyConfig != null) {
                    FrequencyConfigHolder.update(
                            configBean.adFrequencyConfig.frequencyLimit,
                            configBean.adFrequencyConfig.frequencyInterval,
                            configBean.adFrequencyConfig.frequencyScope,
                            configBean.adFrequencyConfig.frequencyMode
                    );
                }
            }
        });
    }

    public String getKsMediaId() {
        final GlobalConfigBean config = AdPositionCache.getGlobalConfig();

        // Empty string without a config; a missing ksMediaId field passes through as is.
        final String value = config == null ? "" : config.ksMediaId;

        return value;
    }

    public void requestAdIdList() {
        // compareAndSet keeps one request in flight; other calls return without requesting while
        // it is pending.
        if (idsLoading.compareAndSet(false, true)) {
            AdIdListController.getInstance().requestAdIdList(new ICommonRequestListener<com.xm.ark.adcore.ad.data.AdIdListBean>() {

                @Override
                public void onSuccess(com.xm.ark.adcore.ad.data.AdIdListBean value) {
                    handleIdList(value);
                }

                @Override
                public void onFail(String errorMsg) {
                    idsLoading.set(false);
                    // 0 makes refreshIfExpired retry on the next shouldRequestSource call.
                    lastAdRequestTime = 0;
                }

                public void handleIdList(com.xm.ark.adcore.ad.data.AdIdListBean ids) {
                    if (LogUtils.isLogEnable()) {
                        ids.formatIds();
                    }

                    idsLoading.set(false);
                    // The success timestamp starts the 12-hour window that refreshIfExpired
                    // checks.
                    AdPositionCache.saveAdIdList(ids);
                    lastAdRequestTime = SystemClock.elapsedRealtime();
                }

            });
        }
    }

    public boolean isConfigLoading() {
        return configLoading.get();
    }

    /**
     * Refreshes the global config and ad-id list when stale, then decides. Positions in
     * uploadMissPositions always pass; others pass by random draw, so with rate 30 draws 0 to 29
     * pass, about 30 percent, and with rate 0 only listed positions pass.
     */
    public boolean shouldRequestSource(String startId) {

        if (lastConfigRequestTime >= 0
                && SystemClock.elapsedRealtime() - lastConfigRequestTime > CONFIG_REFRESH_INTERVAL) {
            requestGlobalConfig();
        }

        refreshIfExpired();
        if (uploadMissPositions != null && uploadMissPositions.contains(startId)) {
            return true;
        }
        int random = new Random().nextInt(100);
        System.out.println(random);
        if (random < sourceRequestRate) {
            return true;
        }

        return false;
    }

    public boolean isInAdFrequencyList(String startId) {
        boolean contain;

        // Null or empty ids, and a missing or empty list, give false.
        if (TextUtils.isEmpty(startId)) {
            contain = false;
        } else if (adFrequencyPositions != null && adFrequencyPositions.size() > 0) {
            contain = adFrequencyPositions.contains(startId);
        } else {
            contain = false;
        }

        return contain;
    }

    public boolean isFrequencyEnabled() {
        // 返回广告位频次控制开关状态
        final boolean enabled = adFrequencyEnabled;

        return enabled;
    }

    public BigDecimal getWinPrice() {
        // Stores the default 1 lazily; a later applyConfig can still replace it.
        if (winPrice == null) {
            winPrice = BigDecimal.valueOf(1);
        }
        final BigDecimal value = winPrice;

        return value;
    }

    /**
     * 按需刷新adId列表
     *
     */
    public void refreshAdIdsIfNeeded() {
        // Without a stored ad-id list it always requests. With one, it skips on vivo phones from
        // 00:00 to 00:10 local time, or when the stored last refresh time lies within two hours of
        // the wall clock; a stored value of 0 or less never skips.
        boolean shouldSkip = false;

        // 首先检查本地缓存是否存在
        if (AdPositionCache.hasAdIdListCache()) {
            Calendar currentCalendar = Calendar.getInstance();
            int hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = currentCalendar.get(Calendar.MINUTE);

            // 0点刷新逻辑：0-10分钟内且为VIVO手机时跳过刷新
            if (Machine.isVivoPhone() && hour == 0 && minute >= 0 && minute <= 10) {
                shouldSkip = true;
            } else {
                // 检查上次刷新时间，如果在2小时内则跳过刷新
                long lastRefreshTime = KvStoreUtils.getStore(StringCipher.decrypt(""))
                        .decodeLong(StringCipher.decrypt(""));
                // 7,200,000 ms. Example: stored 1,000,000 and now 5,000,000 give 4,000,000, under
                // the limit, so the refresh is skipped.
                long twoHoursInMillis = 2 * 60 * 60 * 1000;
                if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime < twoHoursInMillis) {
                    shouldSkip = true;
                }
            }
        }

        if (shouldSkip) {
            // 更新最后刷新时间
            lastAdRequestTime = SystemClock.elapsedRealtime();
            return;
        }

        requestAdIdList();
    }

    /**
     * 检查全局配置是否已从服务端加载完成
     *
     * @return true表示已加载完成，false表示未完成
     */
    public boolean isConfigLoaded() {
        final boolean value = configLoaded.get();

        return value;
    }

    /**
     * Set custom flag directly
     */
    public void setCustomFlag() {
        customFlag = true;
    }

    /**
     * 是否进行自定义埋点
     *
     * @return true or false
     */
    public boolean isCustomFlagEnabled() {
        // 优先使用直接设置的值
        if (customFlag) {
            return true;
        }

        // Without the direct flag, the persisted config's adFrequencyConfig decides; false when
        // absent.
        final GlobalConfigBean config = AdPositionCache.getGlobalConfig();

        if (config != null && config.adFrequencyConfig != null) {
            final boolean value = config.adFrequencyConfig.customFlag;

            return value;
        } else {
            return false;
        }
    }

    /**
     * 全局配置中的上报开关，未配置时为 false
     *
     * @return true-已配置，false-未配置
     */
    public boolean isUploadEnabled() {
        final GlobalConfigBean config = AdPositionCache.getGlobalConfig();

        if (config != null && config.adFrequencyConfig != null) {
            final boolean uploadEnabled = config.adFrequencyConfig.uploadEnabled;

            return uploadEnabled;
        } else {
            return false;
        }
    }

    /**
     * 加载全局配置，缓存有效时直接使用
     */
    public void loadGlobalConfig() {
        configLoading.set(true);

        // 先尝试从缓存读取配置
        GlobalConfigCache cache = AdPositionCache.getGlobalConfigCache();

        // The cache counts as fresh for 1,800,000 ms of wall-clock time: saved 10 minutes ago it
        // is applied, saved 40 minutes ago a request is made. This path does not set configLoaded.
        if (cache != null && System.currentTimeMillis() - cache.cacheTimestamp < 30 * 60 * 1000L && cache.bean != null) {
            // 缓存存在且未过期，直接使用
            configLoading.set(false);
            applyConfig(cache.bean);
            // Starts the 12-hour window for shouldRequestSource from the moment the cache is
            // applied.
            lastConfigRequestTime = SystemClock.elapsedRealtime();
        } else {
            // 缓存不存在或已过期，重新加载
            configLoading.set(false);
            // requestGlobalConfig sets configLoading back to true.
            requestGlobalConfig();
        }
    }

    // 获取项目ID
    public String getProjectId() {
        final String value = projectId;

        return value;
    }

    public BigDecimal getLossPrice() {
        if (lossPrice == null) {
            lossPrice = BigDecimal.valueOf(1);
        }
        final BigDecimal value = lossPrice;

        return value;
    }

    public int getBidCacheLimit() {
        int limit = bidCacheLimit;

        // Zero or negative limits, including a missing config value, fall back to 3.
        if (limit < 1) {
            return 3;
        }

        return limit;
    }

    public GlobalConfigBean.PositionConfig getConfigById(int adPositionConfigId) {

        if (configMap.containsKey(adPositionConfigId)) {
            GlobalConfigBean.PositionConfig item = configMap.get(adPositionConfigId);

            return item;
        } else {
            // A fresh default is built on each miss and not stored in configMap.
            GlobalConfigBean.PositionConfig defaultConfig = GlobalConfigBean.PositionConfig.createDefault();

            return defaultConfig;
        }
    }

    // IP地址
    public String getIp() {
        final GlobalConfigBean config = AdPositionCache.getGlobalConfig();
        final String value = config == null ? "" : config.ip;

        return value;
    }

    public boolean hasPositionFor(String productID) {
        try {
            lock.readLock().lock();
            final Map<String, String> map;

            if (cachedPositionMap != null && !cachedPositionMap.isEmpty()) {
                map = cachedPositionMap;
            } else {
                map = positionMap;
            }

            if (map == null) {
                return false;
            }

            // Same map choice as getPositionId; a key mapped to an empty value still counts as
            // present.
            final boolean contain = map.containsKey(productID);

            return contain;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Loads the source config and the default mapping first, then, if product ids are enabled,
     * requests the server mapping on the UI thread after 3000 ms.
     */
    public void init() {
        AdSourceConfigManager.init();
        // 初始化产品 ID 与广告位 ID 的映射关系
        loadPositionMap();

        if (DebugSwitch.getParams().isEnableProductId()) {
            ThreadUtils.runInUIThreadDelayed(this::requestProductPositions, 3000);
        }
    }

    /**
     * Synchronized so the check and add on requestedProductIds happen together. One fixed id, ids
     * already seen, a pending list request and no network all return early; the request itself
     * carries no product id.
     */
    public synchronized void fetchAdIdForProduct(String productId) {
        if (StringCipher.decrypt("").equals(productId)) {
            return;
        }

        if (requestedProductIds.contains(productId)) {
            return;
        } else if (idsLoading.get()) {
            return;
        }

        if (!Machine.isNetworkOK(DebugSwitch.getContext())) {
            return;
        }

        // Recorded only after the network check, so offline calls can try again, but a failed
        // request does not remove the id.
        requestedProductIds.add(productId);

        requestAdIdList();
    }
}
