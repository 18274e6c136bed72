/*
 * Keeps loaded ad loaders and, on request, moves some of them into a shared pool. The storing,
 * lookup and removal work is done by inherited BaseLoaderCache helpers (addToCache, putToCache,
 * obtainLoader, findLoaderSet and others); most interface methods just forward to one of them.
 * Loader lookups are sent as a CacheRequest built with onlyLocal set to true. moveToSharePool
 * reads one position's loader set from another cache. When the frequency cap is on and a ratio is
 * configured, it copies qualifying loaders into getSharePool() and takes them out of that set. It
 * then reports both sets through onLoadersMoved.
 */
package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * <p>
 * 实现一个已加载的广告实例的缓存
 */

public final class AdLoaderCache extends BaseLoaderCache
        implements IAdLoaderCache {
    
    @Override
    public void moveToSharePool(String sceneAdId, ICacheOperate otherCache) {
        Set<AdLoaderWrapper> moveSet = otherCache.getLoadersByPosition(sceneAdId);
        // A null or empty set returns at once, so onLoadersMoved is not called for that id.
        if (moveSet == null || moveSet.isEmpty()) {
            String TAG = StringCipher.decrypt("") + sceneAdId
                    + StringCipher.decrypt("");
            return;
        }
        Set<AdLoaderWrapper> moveToShare = new HashSet<>();
        // 开启后，将允许放入公共缓存且 ecpm 不低于配置阈值的广告移入公共池
        if (AdConfigManager.isFrequencyCapEnabled()) {
            // A null ratio means no threshold, so nothing moves; onLoadersMoved still runs with
            // the whole set and an empty moveToShare.
            Double frequencyRatio = AdConfigManager.getFrequencyRatio();
            if (frequencyRatio != null) {
                double frequencyPrice = frequencyRatio;
                String TAG = StringCipher.decrypt("") + frequencyPrice;
                for (AdLoaderWrapper loaderWrapper : moveSet) {
                    AdLoader loader = loaderWrapper.loader;
                    // 这里需要判断一下是否容许放入公共缓存
                    int positionType = loader.getPositionType();
                    // A loader moves only if sharing is allowed and its ecpm is at least the
                    // threshold. With a ratio of 10.0, an ecpm of 12.0 moves and 9.5 stays.
                    // Loaders that allow sharing but fall below the threshold stay in moveSet.
                    if (loader.isEnablePutSharePool() && loader.getEcpm() >= frequencyPrice) {
                        String acTAG = loader.getPositionId()
                                    + StringCipher.decrypt("")
                                    + loader.getEcpm()
                                    + StringCipher.decrypt("")
                                    + frequencyPrice;
                        // The share pool is keyed by the position type as a string, not by
                        // sceneAdId. A loader with type 3 is stored under "3", so different ids
                        // with the same type share one entry key.
                        getSharePool().updateLoader(
                                String.valueOf(positionType),
                                loaderWrapper.loader
                        );
                        moveToShare.add(loaderWrapper);
                    } else if (!loader.isEnablePutSharePool()) {
                        String skipTAG = StringCipher.decrypt("")
                                + loader.getSceneAdId()
                                + StringCipher.decrypt("")
                                + loader.getPositionId()
                                + StringCipher.decrypt("");
                    }
                }
                if (!moveToShare.isEmpty()) {
                    // Removal waits until the loop ends, because removing from moveSet while
                    // iterating it would throw ConcurrentModificationException. If removeAll
                    // reports no change, each wrapper is removed one by one.
                    boolean removeResult = moveSet.removeAll(moveToShare);
                    if (!removeResult) {
                        for (AdLoaderWrapper wrapper : moveToShare) {
                            moveSet.remove(wrapper);
                        }
                    }
                }
                String remainTAG = StringCipher.decrypt("") + moveSet.size()
                        + StringCipher.decrypt("");
            } else {
                String TAG = StringCipher.decrypt("");
            }
        } else {
            String TAG = StringCipher.decrypt("");
        }
        // The callback gets what stays (moveSet) and what moved (moveToShare). When the cap is
        // off, moveToShare is empty.
        onLoadersMoved(sceneAdId, moveSet, moveToShare);
    
    
    }
    
    @Override
    public AdLoader[] getLoaders(
            String sceneAdId, @Nullable AdLoader loader,
            boolean shouldThread) {
        // Scene id and sceneAdId are cleared and autoRefresh is forced to true whatever the caller
        // wants. The boolean argument becomes enablePutSharePool.
        return obtainLoaders(CacheRequest.Builder.of(sceneAdId)
                        .withOnlyLocal(true)
                        .withSceneAdId(null)
                        .withSceneId(null)
                        .withLoader(loader)
                        .withEnablePutSharePool(shouldThread)
                        .withAutoRefresh(true)
                        .build()
        );
    }
    
    public AdLoaderCache() {
        super();
        tag = tag + StringCipher.decrypt("");
    }
    
    
    @Override
    public void addLoader(String positionId, AdLoader loader) {
        addToCache(positionId, loader);
    }
    
    @Override
    public Set<AdLoaderWrapper> getLoaderSet(String positionId, boolean force) {
        return findLoaderSet(positionId, force);
    }
    
    @Override
    public boolean hasLoaders(String sceneAdId) {
        return containsLoaders(sceneAdId);
    }
    
    @Override
    public Set<AdLoaderWrapper> getLoadersByPosition(String position) {
        return findLoadersByPosition(position);
    }
    
    @Override
    public AdLoader getOrCreateLoader(String sceneAdId, @Nullable AdLoader adLoader,
                                      boolean shouldThread, boolean autoRefresh) {
        return obtainLoader(CacheRequest.Builder.of(sceneAdId)
                .withOnlyLocal(true)
                .withLoader(adLoader)
                .withEnablePutSharePool(shouldThread)
                .withAutoRefresh(autoRefresh)
                .build());
    }
    
    @Override
    public AdLoader getLoader(String sceneAdId) {
        // Plain read: no supplied loader, no share pool, no auto refresh.
        return getOrCreateLoader(sceneAdId, null, false, false);
    }
    
    @Override
    public void clearLoaders(String sceneAdId) {
        removeLoaders(sceneAdId);
    }
    
    @Override
    public void updateLoader(String sceneAdId, AdLoader loader) {
        // Update and add share the same addToCache path, so updating an id just adds the loader
        // again.
        addLoader(sceneAdId, loader);
    }
    
    @Override
    public AdLoader getCachedLoader(String adId, String sceneId, int size) {
        return findCachedLoader(adId,sceneId,size);
    }
    
    @Override
    public AdLoader getAdLoader(String sceneAdId, boolean autoRefresh) {
        // Same as getOrCreateLoader with a null loader and sharing disabled; only autoRefresh is
        // up to the caller.
        return obtainLoader(CacheRequest.Builder.of(sceneAdId)
                .withOnlyLocal(true)
                .withLoader(null)
                .withEnablePutSharePool(false)
                .withAutoRefresh(autoRefresh)
                .build());
    }
    
    @Override
    public void putLoader(String sceneAdId, AdLoader loader) {
         // Goes through putToCache, a different base helper from the addToCache used by addLoader
         // and updateLoader.
         putToCache(sceneAdId,loader);
    }
    
    @Override
    public Collection<? extends SortedSet<AdLoaderWrapper>> getAllLoaders() {
        return getAllLoaderSets();
    }
    
    public AdLoaderCache(String tag) {
        super(tag);
    }
    
    public AdLoaderCache(String tag, boolean shared) {
        super(tag);
        // shared is set after the base constructor runs; the one-argument constructor leaves it at
        // the base default.
        this.shared = shared;
    }
}
