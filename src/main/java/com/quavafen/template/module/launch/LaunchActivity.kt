/*
 * Entry screen that opens the main activity through AppLaunchUtils and finishes at once, so
 * pressing back does not return to it.
 */
package com.quavafen.template.module.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tools.base.utils.AppLaunchUtils

/**
 * 启动页：拉起主页面后关闭
 */
class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLaunchUtils.openMainActivity(this)
        finish()
    }
}
