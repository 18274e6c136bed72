/*
 * Shows the crash text from the "crashInfo" intent extra and closes when its button is tapped. The
 * overridden hooks supply the binding, fill the text view and attach this activity as the click
 * listener.
 */
package com.tools.base.crash

import android.view.LayoutInflater
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tools.base.databinding.DialogCrashBinding
import com.obraren.tool.base.activity.AbstractActivity

class CrashActivity : AbstractActivity<DialogCrashBinding>(), View.OnClickListener {

    override fun inflateBinding(inflater: LayoutInflater): DialogCrashBinding {
        return DialogCrashBinding.inflate(inflater)
    }

    override fun initData() {
        // getStringExtra returns null when the extra is absent, and the text view then shows
        // nothing.
        val crashInfo = intent.getStringExtra("crashInfo")
        binding.tvCrashInfo.text = crashInfo
    }

    override fun initListener() {
        binding.btnClose.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Only the close button finishes the activity; the tracking call below runs for every
        // click.
        if (v == binding.btnClose) {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
