/*
 * Orders RuntimeCacheData entries by their ad's eCPM; compare casts raw arguments, so other
 * element types throw ClassCastException.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import com.xm.ark.adcore.ad.loader.cache.RuntimeCacheData;

import java.util.Comparator;

/**
 * Orders cached ads by eCPM, highest first.
 */
public class EcpmComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareEcpm((RuntimeCacheData) o1, (RuntimeCacheData) o2);
    }

    public int compareEcpm(RuntimeCacheData runtimeCacheData1, RuntimeCacheData runtimeCacheData2) {
        double ecpm = runtimeCacheData1.adInfo.getEcpm();
        // Arguments are swapped for descending order: eCPM 5.0 versus 3.0 returns -1.
        return Double.compare(runtimeCacheData2.adInfo.getEcpm(), ecpm);

    }
}
