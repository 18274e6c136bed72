/*
 * Calls DPSdk.init only while isStartSuccess is false, so later calls do nothing.
 */
package com.obraren.variant_playlet.pangrowth

import android.app.Application
import com.bytedance.sdk.dp.DPSdk

/**
 * 短剧内容 SDK 的初始化，只做一次
 */
object SdkInitHelper {
    @JvmStatic
    fun init(application: Application) {
        if (!DPSdk.isStartSuccess()) {
            DPSdk.init(application)
        }
    }
}
