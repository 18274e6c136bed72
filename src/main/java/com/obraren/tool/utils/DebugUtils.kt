package com.obraren.tool.utils

import com.obraren.tool.bucket.ToolSdk

object DebugUtils {
    /** 调试模式取自工具 SDK 的配置，未初始化时为 false */
    @JvmStatic
    fun isDebug(): Boolean = ToolSdk.config?.debug ?: false
}
