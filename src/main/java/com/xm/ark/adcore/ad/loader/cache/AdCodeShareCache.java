/*
 * Keeps ad loaders in pools shared by ad code, on top of the cache machinery inherited from
 * AbstractAdCache. Each method that takes an id first prepends KEY_ADLOADER_PREFIX to it. It then
 * calls an inherited helper or reads cacheMap directly, so reads and writes made through this
 * class meet under the same prefixed keys. The fetch methods differ only in the CacheRequest they
 * build: local-only or not, the scene ids, an optional prepared loader, whether the share pool may
 * be used, and auto refresh.
 */
package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.DebugSwitch;

import java.util.Collection;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * 代码位广告共用缓存
 */
public final class AdCodeShareCache
        extends AbstractAdCache
        implements AdCodeShareStore {
    
    /**
     * Prefix added to every id passed to the keyed methods, and also to the inherited keyPrefix by
     * the no-argument constructor.
     */
    private static final String KEY_ADLOADER_PREFIX = StringCipher.decrypt("");
    
    public AdCodeShareCache() {
        super();

        // Appends the class prefix to whatever keyPrefix the superclass set.
        keyPrefix = keyPrefix + KEY_ADLOADER_PREFIX;
    }
    
    @Override
    public AdLoader findLoader(String key, String workerKey, int type) {
        return findLoaderInternal(KEY_ADLOADER_PREFIX + key,
                                       workerKey, type);
    }
    
    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllPools() {
        return collectAllPools();
    }
    
    @Override
    public void putFromOperate(String key, final ICacheOperate operate) {
        // The entries are fetched from operate with the unprefixed key, while the pool is stored
        // under the prefixed one.
        putPool(KEY_ADLOADER_PREFIX + key,
                operate.getEntries(key));
    }
    
    @Override
    public AdLoader getLoaderByPosition(String positionId,
                                        @Nullable String sceneAdId,
                                        @Nullable String showId,
                                        boolean autoRefresh) {
        // Local-only request that supplies no prepared loader and no share-pool flag to the
        // builder.
        return obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + positionId)
                        .withOnlyLocal(true)
                        .withSceneAdId(sceneAdId)
                        .withSceneId(showId)
                        .withAutoRefresh(autoRefresh)
                        .build());
    }
    
    @Override
    public void removeLoader(String positionId) {
        clearPool(KEY_ADLOADER_PREFIX + positionId);
    }
    
    @Override
    public AdLoader obtainLoaderWithCode(String positionId, @Nullable String sceneAdId,
                                         @Nullable String showId, @Nullable AdLoader prepare,
                                         boolean isPutToSharePool, boolean isRefresh) {
        // Same request as getLoaderByPosition plus a prepared loader, which may be null, and the
        // share-pool flag.
        return obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + positionId)
                        .withOnlyLocal(true)
                        .withSceneAdId(sceneAdId)
                        .withSceneId(showId)
                        .withLoader(prepare)
                        .withEnablePutSharePool(isPutToSharePool)
                        .withAutoRefresh(isRefresh)
                        .build());
    }
    
    @Override
    public String dumpCache(String workerKey) {
        StringBuilder sb = new StringBuilder(StringCipher.decrypt(""));
        String tmpKey = KEY_ADLOADER_PREFIX + workerKey;
        // The pool is keyed by the worker key rather than by a position id; when no pool exists,
        // only the builder's initial text is returned.
        NavigableSet<LoaderEntry> tmpPool = cacheMap.get(tmpKey);
        if (tmpPool != null) {
            sb.append(StringCipher.decrypt(""))
                    .append(tmpKey)
                    .append(StringCipher.decrypt(""));
            // Lists the position id of each entry in the set's iteration order, each followed by
            // separator text.
            for (LoaderEntry item : tmpPool) {
                sb.append(item.loader.getPositionId())
                        .append(StringCipher.decrypt(""));
            }
        }
        return sb.toString();
    }
    
    @Override
    public void putLoader(String positionId, AdLoader loader) {
        putLoaderInternal(KEY_ADLOADER_PREFIX + positionId, loader);
    }
    
    @Override
    public Set<LoaderEntry> getPositions(String positionId, boolean isDeepCopy) {
        Set<LoaderEntry> tmpPool = getPools(KEY_ADLOADER_PREFIX + positionId, isDeepCopy);

        return tmpPool;
    }
    
    @Override
    public void cacheAdCodeShareLoader(String positionId, AdLoader loader) {
        // Marks the loader as part of the code share pool before storing it, so the flag is
        // already set when updateLoaderInternal runs.
        loader.setAdCodeSharePoolCache();
        updateLoaderInternal(KEY_ADLOADER_PREFIX + positionId, loader);
    }
    
    @Override
    public Set<LoaderEntry> getSet(String adCodeId) {
        Set<LoaderEntry> tmpPool = getPool(KEY_ADLOADER_PREFIX + adCodeId);

        return tmpPool;
    }
    
    @Override
    public boolean hasWorker(String positionId, String workerKey) {
        // A null worker key never matches, so it returns false before any key is built.
        if (null == workerKey) {
            return false;
        }
        // The pool is looked up by the worker key; positionId is only compared against each
        // loader's target worker below.
        final String tmpKey = KEY_ADLOADER_PREFIX + workerKey;
        // 检测广告代码位下是否已经有指定广告位生成的广告加载器
        if (cacheMap.containsKey(tmpKey)) {
            NavigableSet<LoaderEntry> sourcePool = cacheMap.get(tmpKey);
            Set<LoaderEntry> tmpPool = sourcePool;
            if (null != tmpPool
                    && !sourcePool.isEmpty()) {
                // Sorts the pool in place before it is scanned; an empty pool is left as is.
                sortPool(sourcePool);
            }
            
            if (DebugSwitch.isEnabled()) {
                StringBuilder sb = new StringBuilder(KEY_ADLOADER_PREFIX);
                sb.append(tmpKey)
                        .append(StringCipher.decrypt(""))
                        .append(tmpPool.toString());
            }
            
            // 开关打开时只保留 priorityS 不为 0 的加载器
            if (AdConfigManager.getInstance().isCustomFlagEnabled()) {
                // The filtered copy is a HashSet and loses the pool's order, but only whether any
                // match exists matters below.
                Set<LoaderEntry> customsPool = new HashSet<>();
                for (LoaderEntry loaderEntry : sourcePool) {
                    if (loaderEntry.loader.getPriorityS() == 0) {
                        continue;
                    }
                    customsPool.add(loaderEntry);
                }
                tmpPool = customsPool;
            }
            
            // Returns true on the first loader whose target worker has the given position id,
            // skipping loaders with no target worker. For example, a pool whose loaders target
            // workers for positions A and B gives true for A and false for C.
            for (LoaderEntry e : tmpPool) {
                AdWorker adWorker = e.loader.getTargetWorker();
                if (null != adWorker
                        && adWorker.getPositionId().equals(positionId)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public AdLoader fetchLoader(String adCodeId, @Nullable String sceneAdId,
                                @Nullable String showId) {
        // The only request in this class with onlyLocal set to false; auto refresh is not set on
        // the builder.
        return obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + adCodeId)
                        .withOnlyLocal(false)
                        .withSceneAdId(sceneAdId)
                        .withSceneId(showId)
                        .build());
    }

    @Override
    public AdLoader[] getLoadersByCode(String adCodeId, @Nullable String sceneAdId, @Nullable String showId,
                                       @Nullable AdLoader prepare, boolean isPutToSharedPool) {
        // Asks for several loaders at once, with auto refresh always on.
        return obtainLoaders(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + adCodeId)
                        .withOnlyLocal(true)
                        .withSceneAdId(sceneAdId)
                        .withSceneId(showId)
                        .withLoader(prepare)
                        .withEnablePutSharePool(isPutToSharedPool)
                        .withAutoRefresh(true)
                        .build());
    }
    
    @Override
    public boolean isLoaderAvailable(String adCodeId, @Nullable String sceneAdId,
                                     @Nullable String workerKey) {
        // Only the ad code gets the prefix; sceneAdId and workerKey pass through unchanged.
        boolean isAvailable = checkLoaderAvailable(KEY_ADLOADER_PREFIX + adCodeId,
                                                   sceneAdId, workerKey);

        return isAvailable;
    }
    
    @Override
    public void cacheLoader(String positionId, AdLoader loader) {
        // Goes through cacheAdCodeShareLoader, so it also sets the share-pool flag.
        cacheAdCodeShareLoader(positionId, loader);
    }

    /**
     * Unlike the no-argument constructor, keyPrefix stays as given, without KEY_ADLOADER_PREFIX;
     * the ids passed to the methods still get the prefix.
     */
    public AdCodeShareCache(String prefix) {
        super(prefix);
    }

}
