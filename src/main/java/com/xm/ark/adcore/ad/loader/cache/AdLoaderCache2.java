/*
 * Caches ad loaders per position or ad code on top of AbstractAdCache, prefixing each id with
 * KEY_ADLOADER_PREFIX before handing it to inherited helpers or reading cacheMap. The get methods
 * build CacheRequest objects that differ in the local-only, prepared loader, share-pool and
 * auto-refresh settings, and getLoader is the only one that allows a non-local lookup. Writes go
 * through putLoader, updateLoader or cacheLoader, and the last two mark the loader for the high
 * eCPM pool first.
 */
package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告加载器缓存
 */
public final class AdLoaderCache2
        extends AbstractAdCache
        implements AdCacheStore {

    /**
     * Prefix added to every id passed to the keyed methods, and also to the inherited keyPrefix by
     * the no-argument constructor.
     */
    private static final String KEY_ADLOADER_PREFIX = StringCipher.decrypt("");

    public AdLoaderCache2() {
        super();

        // Appends the class prefix to whatever keyPrefix the superclass set.
        keyPrefix = keyPrefix + KEY_ADLOADER_PREFIX;
    }

    @Override
    public AdLoader getOrCreateLoader(String positionId, @Nullable AdLoader adLoader,
                                      boolean isPutToSharedPool, boolean isRefresh) {
        // Local-only request with no scene ids; adLoader may be null and is passed through as the
        // prepared loader.
        return obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + positionId)
                        .withOnlyLocal(true)
                        .withLoader(adLoader)
                        .withEnablePutSharePool(isPutToSharedPool)
                        .withAutoRefresh(isRefresh)
                        .build());
    }

    @Override
    public AdLoader findLoader(String positionId, String workerKey, int priority) {
        return findLoaderInternal(KEY_ADLOADER_PREFIX + positionId, workerKey, priority);
    }

    @Override
    protected void trimToSize(int maxSize) {
    }

    @Override
    public int getLoaderCount(String positionId, boolean isRefresh) {
        // Counts loaders under the prefixed key; isRefresh is forwarded unchanged to countLoaders.
        return countLoaders(KEY_ADLOADER_PREFIX + positionId, isRefresh);
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllPools() {
        return collectAllPools();
    }

    @Override
    public void putFromOperate(String key, com.xm.ark.adcore.ad.loader.cache.ICacheOperate operate) {
        // The entries are fetched from operate with the unprefixed key, while the pool is stored
        // under the prefixed one.
        putPool(KEY_ADLOADER_PREFIX + key, operate.getEntries(key));
    }

    @Override
    public AdLoader getLoader(String positionId) {
        // Non-local lookup with no prepared loader and no share-pool placement; auto refresh is
        // not set here.
        return obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + positionId)
                        .withOnlyLocal(false)
                        .withLoader(null)
                        .withEnablePutSharePool(false)
                        .build());
    }

    @Override
    public AdLoader[] getLoaders(String adCodeId, @Nullable AdLoader adLoader, boolean isPutToSharePool) {
        // Scene ids are set to null explicitly and auto refresh is always on.
        return obtainLoaders(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + adCodeId)
                        .withOnlyLocal(true)
                        .withSceneAdId(null)
                        .withSceneId(null)
                        .withLoader(adLoader)
                        .withEnablePutSharePool(isPutToSharePool)
                        .withAutoRefresh(true)
                        .build());
    }

    @Override
    public String dumpCache(String tag) {
        final String tmpKey = KEY_ADLOADER_PREFIX + tag;
        StringBuilder sb = new StringBuilder(StringCipher.decrypt(""));
        // The pool is looked up under the prefixed tag; when none exists, only the builder's
        // initial text is returned.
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
    public Set<LoaderEntry> getPositions(String key, boolean random) {
        return getPools(KEY_ADLOADER_PREFIX + key, random);
    }

    @Override
    public Set<LoaderEntry> getSet(String key) {
        return getPool(KEY_ADLOADER_PREFIX + key);
    }

    @Override
    public boolean hasLoaders(String adCodeId) {
        // Whether a pool exists for the prefixed ad code is decided entirely by hasPool.
        return hasPool(KEY_ADLOADER_PREFIX + adCodeId);
    }

    @Override
    public void putLoader(String adRequestId, AdLoader adLoader) {
        putLoaderInternal(KEY_ADLOADER_PREFIX + adRequestId, adLoader);
    }

    @Override
    public void clearLoaders(String adRequestId) {
        clearPool(KEY_ADLOADER_PREFIX + adRequestId);
    }

    @Override
    public void updateLoader(String adRequestId, AdLoader adLoader) {
        // The high eCPM flag is set before the update, so the stored loader already carries it.
        adLoader.setHighEcpmPoolCache();
        updateLoaderInternal(KEY_ADLOADER_PREFIX + adRequestId, adLoader);
    }

    @Override
    public AdLoader getCachedLoader(String positionId, boolean autoRefresh) {
        // Local-only request with no prepared loader that never places the loader in the share
        // pool; only auto refresh varies.
        return obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + positionId)
                        .withOnlyLocal(true)
                        .withLoader(null)
                        .withEnablePutSharePool(false)
                        .withAutoRefresh(autoRefresh)
                        .build());
    }

    @Override
    public void cacheLoader(String positionId, AdLoader adLoader) {
        // Delegates to updateLoader, so cacheLoader also sets the high eCPM flag.
        updateLoader(positionId, adLoader);
    }

    /**
     * Unlike the no-argument constructor, keyPrefix stays as given, without KEY_ADLOADER_PREFIX;
     * the ids passed to the methods still get the prefix.
     */
    public AdLoaderCache2(String prefix) {
        super(prefix);
    }

}
