/*
 * Stores the config passed to init for other code to read; it is null before init and replaced by
 * any later init call.
 */
package com.obraren.tool.bucket

import android.app.Application

/**
 * 工具 SDK 入口：保存配置，供各工具类读取
 */
object ToolSdk {
    var config: ToolConfig? = null
        private set

    @JvmStatic
    fun init(application: Application, config: ToolConfig) {
        this.config = config
    }
}
