package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Build;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.loader.cache.RuntimeCacheData;

import java.util.Comparator;

/**
 * Orders cached ads by eCPM, highest first.
 */
public class EcpmComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        int result = compareEcpm((RuntimeCacheData) o1, (RuntimeCacheData) o2);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return result;
    }

    public int compareEcpm(RuntimeCacheData runtimeCacheData1, RuntimeCacheData runtimeCacheData2) {
        double ecpm = runtimeCacheData1.adInfo.getEcpm();
        int result = Double.compare(runtimeCacheData2.adInfo.getEcpm(), ecpm);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return result;

    }
}
