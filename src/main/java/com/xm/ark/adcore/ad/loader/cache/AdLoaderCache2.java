package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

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

    private static final String KEY_ADLOADER_PREFIX = StringCipher.decrypt("");

    public AdLoaderCache2() {
        super();

        keyPrefix = keyPrefix + KEY_ADLOADER_PREFIX;
    }

    @Override
    public AdLoader getOrCreateLoader(String positionId, @Nullable AdLoader adLoader,
                                      boolean isPutToSharedPool, boolean isRefresh) {
        AdLoader tmpLoader = obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + positionId)
                        .withOnlyLocal(true)
                        .withLoader(adLoader)
                        .withEnablePutSharePool(isPutToSharedPool)
                        .withAutoRefresh(isRefresh)
                        .build());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return tmpLoader;
    }

    @Override
    public AdLoader findLoader(String positionId, String workerKey, int priority) {
        AdLoader tmpLoader = findLoaderInternal(KEY_ADLOADER_PREFIX + positionId, workerKey, priority);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return tmpLoader;
    }

    @Override
    protected void trimToSize(int maxSize) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    @Override
    public int getLoaderCount(String positionId, boolean isRefresh) {
        int count = countLoaders(KEY_ADLOADER_PREFIX + positionId, isRefresh);
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return count;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllPools() {
        Collection<? extends SortedSet<LoaderEntry>> sortedSets = collectAllPools();
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return sortedSets;
    }

    @Override
    public void putFromOperate(String key, com.xm.ark.adcore.ad.loader.cache.ICacheOperate operate) {
        putPool(KEY_ADLOADER_PREFIX + key, operate.getEntries(key));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    @Override
    public AdLoader getLoader(String positionId) {
        AdLoader tmpLoader = obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + positionId)
                        .withOnlyLocal(false)
                        .withLoader(null)
                        .withEnablePutSharePool(false)
                        .build());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return tmpLoader;
    }

    @Override
    public AdLoader[] getLoaders(String adCodeId, @Nullable AdLoader adLoader, boolean isPutToSharePool) {
        AdLoader[] tmpLoaders = obtainLoaders(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + adCodeId)
                        .withOnlyLocal(true)
                        .withSceneAdId(null)
                        .withSceneId(null)
                        .withLoader(adLoader)
                        .withEnablePutSharePool(isPutToSharePool)
                        .withAutoRefresh(true)
                        .build());
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return tmpLoaders;
    }

    @Override
    public String dumpCache(String tag) {
        final String tmpKey = KEY_ADLOADER_PREFIX + tag;
        StringBuilder sb = new StringBuilder(StringCipher.decrypt(""));
        NavigableSet<LoaderEntry> tmpPool = cacheMap.get(tmpKey);
        if (tmpPool != null) {
            sb.append(StringCipher.decrypt(""))
                    .append(tmpKey)
                    .append(StringCipher.decrypt(""));
            for (LoaderEntry item : tmpPool) {
                sb.append(item.loader.getPositionId())
                        .append(StringCipher.decrypt(""));
            }
        }
        String dumpResult = sb.toString();
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return dumpResult;
    }

    @Override
    public Set<LoaderEntry> getPositions(String key, boolean random) {
        Set<LoaderEntry> tmpPool = getPools(KEY_ADLOADER_PREFIX + key, random);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return tmpPool;
    }

    @Override
    public Set<LoaderEntry> getSet(String key) {
        Set<LoaderEntry> tmpPool = getPool(KEY_ADLOADER_PREFIX + key);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
        return tmpPool;
    }

    @Override
    public boolean hasLoaders(String adCodeId) {
        boolean returned = hasPool(KEY_ADLOADER_PREFIX + adCodeId);
        for (int i = 0; i < 10; i++) {}
        return returned;
    }

    @Override
    public void putLoader(String adRequestId, AdLoader adLoader) {
        putLoaderInternal(KEY_ADLOADER_PREFIX + adRequestId, adLoader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    @Override
    public void clearLoaders(String adRequestId) {
        clearPool(KEY_ADLOADER_PREFIX + adRequestId);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    @Override
    public void updateLoader(String adRequestId, AdLoader adLoader) {
        adLoader.setHighEcpmPoolCache();
        updateLoaderInternal(KEY_ADLOADER_PREFIX + adRequestId, adLoader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    @Override
    public AdLoader getCachedLoader(String positionId, boolean autoRefresh) {
        AdLoader tmpLoader = obtainLoader(
                CacheRequest.Builder.of(KEY_ADLOADER_PREFIX + positionId)
                        .withOnlyLocal(true)
                        .withLoader(null)
                        .withEnablePutSharePool(false)
                        .withAutoRefresh(autoRefresh)
                        .build());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return tmpLoader;
    }

    @Override
    public void cacheLoader(String positionId, AdLoader adLoader) {
        updateLoader(positionId, adLoader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public AdLoaderCache2(String prefix) {
        super(prefix);
    }

}
