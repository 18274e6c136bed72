package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.loader.AdLoader;

public interface AdCacheStore extends ICacheOperate {


    AdLoader getOrCreateLoader(String id, @Nullable AdLoader loader, boolean local, boolean autoRefresh);

    /**
     * Get a list of ad loader
     *
     * @param id    广告 Id
     * @param loader 广告加载器对象
     * @param enablePutSharePool 是否允许放入公共缓存
     * @return 广告加载器的对象列表
     */
    AdLoader[] getLoaders(String id, @Nullable AdLoader loader, boolean enablePutSharePool);


    /**
     * Add or update an Ad loader
     *
     * @param positionId 广告 id
     * @param adLoader   广告加载器对象
     */
    void addLoader(String positionId, AdLoader adLoader);

    int getLoaderCount(String adPositionId, boolean autoRefresh);

    boolean hasLoaders(String adId);

    AdLoader getLoader(String id);

    void clearLoaders(String id);

    void updateLoader(String adId, AdLoader loader);

    AdLoader getAdLoader(String id, boolean autoRefresh);

    String TAG = StringCipher.decrypt("");

}
