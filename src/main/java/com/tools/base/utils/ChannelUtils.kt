/*
 * Returns the channel code written into AppConfig at packaging time.
 */
package com.tools.base.utils

import android.content.Context
import com.quavafen.template.AppConfig

object ChannelUtils {
    /** 打包时写入的渠道号 */
    @JvmStatic
    fun getChannel(context: Context): String = AppConfig.channelCode
}
