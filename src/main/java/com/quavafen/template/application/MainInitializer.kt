/*
 * Startup for the main process. It first runs the parent's ARouter setup, then registers the
 * launch parameters with StartupRegistry, and then initialises BaseUtils, ToolUtils and the
 * channel reset, in that order.
 */
package com.quavafen.template.application

import android.app.Application
import com.quavafen.template.module.launch.LaunchHelper
import com.tools.base.utils.BaseUtils
import com.tools.base.utils.ChannelLauncher
import com.obraren.tool.utils.ToolUtils
import unnamed.StartupRegistry

class MainInitializer (application: Application) :ArouterInitializer(application){
    private var startTime = 0L
    override fun init() {
        super.init()
        StartupRegistry.register(LaunchHelper.createParams())
        BaseUtils.init(mApplication)
        ToolUtils.init(mApplication)
        ChannelLauncher.resetChannel(mApplication)
    }
}
