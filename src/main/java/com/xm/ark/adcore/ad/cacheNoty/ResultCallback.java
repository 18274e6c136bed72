package com.xm.ark.adcore.ad.cacheNoty;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.core.bean.AdBean;

/**
 * Callback that delivers a result.
 */
public interface ResultCallback {
    /**
     * Delivers the result.
     *
     * @param adBean data object, possibly null
     */
    void onResult(@Nullable AdBean adBean);
}
