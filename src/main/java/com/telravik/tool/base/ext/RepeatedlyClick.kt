/*
 * Counts clicks on a view and calls onRepeatedClick when ten clicks arrive within 2000 ms of the
 * first one; every click is also reported to SensorsDataAutoTrackHelper.
 */
package com.telravik.tool.base.ext

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 抽象类 - 重复点击触发
 */
internal abstract class RepeatedlyClick : View.OnClickListener {
    /**连续点击次数*/
    private var clickCount = 0

    /**初始点击次数*/
    private val initialCount = 0

    /**最大点击次数*/
    private val maxClicks = 10

    /**最大间隔时长 2000毫秒*/
    private val intervalMillis = 2000

    /**开始点击时间*/
    private var lastClickTime: Long = 0

    abstract fun onRepeatedClick(v: View)

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (clickCount == initialCount) {
            //开始计数 并且记录开始点击时间
            lastClickTime = currentClickTime
            clickCount++
        } else {
            // The tenth click always resets the count. For example, a first click at 0 ms and a
            // tenth at 1800 ms fires, while a tenth at 2500 ms does not and counting starts over.
            if (clickCount == maxClicks - 1) {
                clickCount = initialCount
                if (currentClickTime - lastClickTime < intervalMillis) {
                    onRepeatedClick(v)
                }
            } else {
                clickCount++
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
