/*
 * Keeps the last toast so that the next call can cancel it first.
 */
package com.xm.ark.base.utils.toast

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private var toast: Toast? = null

    /** 同一时刻只显示一个提示，新提示替换旧的 */
    @JvmStatic
    fun showSingleToast(context: Context, message: String) {
        toast?.cancel()
        // Uses the application context, so the held Toast never keeps an Activity alive.
        toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).also { it.show() }
    }
}
