/*
 * Reads dramas from DPSdk, giving an empty list before a successful start. findDrama scans a fresh
 * full request on each call.
 */
package com.obraren.variant_playlet.pangrowth

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk

/**
 * 从短剧 SDK 取剧目；SDK 未初始化成功时为空
 */
object DramaProvider {
    @JvmStatic
    fun loadDramas(): List<DPDrama> = if (DPSdk.isStartSuccess()) DPSdk.requestAllDrama() else emptyList()

    @JvmStatic
    fun findDrama(id: Long): DPDrama? = loadDramas().firstOrNull { it.id == id }
}
