package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.loader.AdLoader;

public interface AdCacheManager extends ICacheOperate {
    
    /**
     * 获取场景下的广告数目
     *
     * @param adId Scene ad Id
     * @param autoRefresh should auto refresh
     * @return the size
     */
    int getLoaderCount(String adId, boolean autoRefresh);
    
    /**
     * 添加一个广告
     *
     * @param positionId 广告位 id
     * @param loader     广告对象
     */
    void putLoader(String positionId, AdLoader loader);
    
    /**
     * 获取一个广告对象
     *
     * @param adId Scene Ad Id
     * @return AdLoader
     */
    AdLoader getLoader(String adId, boolean autoRefresh);
    
    AdLoader getOrCreateLoader(String adId, @Nullable AdLoader adLoader, boolean canUseSharePool, boolean autoRefresh);
    
    /**
     * 获取多个广告场景对象
     *
     * @param positionId Scene ad id
     * @param loader AdLoader
     * @param autoRefresh should auto refresh
     * @return AdLoader[]
     */
    AdLoader[] getLoaders(String positionId, @Nullable AdLoader loader, boolean autoRefresh);
    
    boolean hasLoaders(String adId, boolean autoRefresh);
    
    void updateLoader(String adId, AdLoader loader);
    
    void clearLoaders(String adId);
    
    AdLoader getCachedLoader(String adId);
    
    String CACHE_TAG = StringCipher.decrypt("");
}
