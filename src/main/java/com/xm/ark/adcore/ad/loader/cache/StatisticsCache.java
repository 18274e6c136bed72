/*
 * Process-wide singleton that maps an SDK ad id to its statistics bean in an insertion-ordered
 * map.
 */
package com.xm.ark.adcore.ad.loader.cache;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

/**
 * <p>
 * 实现一个广告统计的别缓存
 * <p>
 */

public class StatisticsCache {

    private LinkedTreeMap<String, StatisticsAdBean> beans =
            new LinkedTreeMap<>();

    private volatile static StatisticsCache instance;

    public static StatisticsCache getInstance() {
        // Double-checked locking on a volatile field creates exactly one instance, even when first
        // called from several threads.
        if (instance == null) {
            synchronized (StatisticsCache.class) {
                if (instance == null) {
                    instance = new StatisticsCache();
                }
            }
        }
        return instance;
    }

    public void put(String sdkAdvId, StatisticsAdBean bean) {
        // Putting the same id again replaces its earlier bean.
        beans.put(sdkAdvId, bean);
    }

    public StatisticsAdBean get(String sdkAdvId) {
        // Null or empty ids return null without touching the map.
        if (TextUtils.isEmpty(sdkAdvId)) {
            return null;
        }
        return beans.get(sdkAdvId);
    }
}
