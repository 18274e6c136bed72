/*
 * Shows a crash or block report handed over in the launching intent and, once the user confirms,
 * sends it on as a text message and closes. showCrashInfo reads the "crashInfo" and "isBlock"
 * extras into the views. For block reports, the message also gets the device and app header built
 * by buildReport.
 */
package com.ralnevan.crash

import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.toolapm.R
import unnamed.AppStateChecker
import unnamed.DingTalkRobot
import unnamed.ProductConfig

class CrashActivity : AppCompatActivity() {

    private var titleView: TextView? = null
    private var crashView: TextView? = null
    private var confirmButton: Button? = null

    private fun showCrashInfo() {
        val crashInfo = intent.getStringExtra("crashInfo")
        val isBlock = intent.getBooleanExtra("isBlock", false)
        // Only block reports change the title; crash reports keep the layout's own title text.
        if (isBlock) {
            titleView?.text = "Block Report"
        }
        crashView?.text = crashInfo
        val isEagle = ProductConfig.getInstance().getProductId()
        // The message is built once here and captured by the click listener; a null crashInfo
        // appears in it as the text "null".
        val nextCaseInfo = if (!isBlock) {
            "产品号${isEagle}发生了崩溃：崩溃信息如下：\n$crashInfo"
        } else {
            "产品号${isEagle}发生了卡顿：卡顿信息如下：\n${buildReport(crashInfo)}"
        }
        // Nothing is sent until the click, which sends the message, finishes the activity and then
        // records the click for analytics.
        confirmButton?.setOnClickListener {
            DingTalkRobot.sendText(nextCaseInfo, null, false)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun bindViews() {
        titleView = findViewById(R.id.tv_title)
        crashView = findViewById(R.id.tv_crash)
        confirmButton = findViewById(R.id.tv_confirm)
    }


    /**
     * Puts a fixed header of app, product, device, OS and version values before crashInfo, which
     * is appended as "null" when absent.
     */
    private fun buildReport(crashInfo: String?): String {
        val result = StringBuilder()
        result.append(
            "************* Log Head ****************\n" +
                    "            AppName            : " + AppUtils.getAppName() + "\n" +
                    "            ProductID          : " + ProductConfig.getInstance().getProductId() + "\n" +
                    "            DeviceID           : " + DeviceUtils.getAndroidID() + "\n" +
                    "            ActivityChannel    : " + AppStateChecker.getActivityChannel() + "\n" +
                    "            Device Manufacturer: " + Build.MANUFACTURER + "\n" +
                    "            Device Model       : " + Build.MODEL + "\n" +
                    "            Android Version    : " + Build.VERSION.RELEASE + "\n" +
                    "            Android SDK        : " + Build.VERSION.SDK_INT + "\n" +
                    "            App VersionName    : " + AppUtils.getAppVersionName() + "\n" +
                    "            App VersionCode    : " + AppUtils.getAppVersionCode() + "\n" +
                    "            ************* Log Head ****************"
        )
        result.append("\n").append(crashInfo)
        return result.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash)

        // Must come after setContentView and before showCrashInfo, or the fields stay null and the
        // safe calls silently skip the text and the listener.
        bindViews()
        showCrashInfo()
    }


}
