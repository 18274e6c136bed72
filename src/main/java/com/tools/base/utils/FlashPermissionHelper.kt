/*
 * Requests phone-state or storage permissions through PermissionUtils and remembers a denial under
 * a PrefsStore key the caller supplies. Both request methods first reject an empty key and call
 * onGranted at once if every permission is already granted. Otherwise they prompt only if the
 * key's flag is still true (its default) or AppLaunchUtils.isValidChannelStrict() returns true.
 * PermissionCallback carries the key and message, and its onDenied writes false under the key.
 * Later calls then skip the prompt, call onDenied directly and show a toast pointing to settings.
 */
package com.tools.base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.obraren.tool.utils.PrefsStore

/**
 * 闪电光工具
 */
object FlashPermissionHelper {

    //存储权限
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Holds READ_PHONE_STATE only.
     */
    private val PHONE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )

    /**
     *  判断权限
     */
    private fun hasPermissions(context: Context, permissions: Array<out String>): Boolean {
        // An empty array returns true, and the first ungranted permission returns false at once.
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * 判断用户是否允许电话权限,用于判断来电时候是否调用闪光灯
     * 拒绝后再也没有提示了
     */
    @JvmStatic
    fun requestCallFlashPermission(context: Context, key: String, callback: PermissionCallback) {
        // The key is checked before anything else, so an empty key throws even when the permission
        // is already granted.
        checkCacheKey(key)
        if (hasPermissions(context, PHONE_PERMISSIONS)) {
            callback.onGranted()
        } else {
            // The flag defaults to true, so the first request always prompts. After one denial the
            // flag is false, and the prompt is skipped unless the strict channel check passes.
            if (PrefsStore.getBoolean(key,true)|| AppLaunchUtils.isValidChannelStrict()) {
                // Key and message are set only on this path, which lets onDenied record the denial
                // and show this message.
                callback.key = key
                callback.message = "请打开手机权限以使用来电闪光功能"
                PermissionUtils.permission(*PHONE_PERMISSIONS)
                    .callback(callback)
                    .request();
            } else {
                callback.onDenied()
                ToastUtils.showLong("请先到设置页打开手机权限以使用来电闪光功能")
            }

        }

    }

    /**
     * Throws a plain Exception, which Kotlin does not force callers to catch.
     */
    private fun checkCacheKey(key: String) {
        if (key.isEmpty()) { // 检查长度为0的空字符串
            throw Exception("缓存key不能为空字符串")
        }
    }


    /**
     * 获取存储权限
     * 拒绝后再也没有提示了
      */
    fun requestStoragePermission(context: Context, key: String, callback: PermissionCallback) {

        checkCacheKey(key)
        if (hasPermissions(context, STORAGE_PERMISSIONS)) {
            callback.onGranted()
        } else {
            if (PrefsStore.getBoolean(key,true)|| AppLaunchUtils.isValidChannelStrict()) {
                callback.key = key
                callback.message = "请同意存储权限后才能使用该功能"
                PermissionUtils.permission(*STORAGE_PERMISSIONS)
                    .callback(callback)
                    .request()
            } else {
                // As in the phone variant, key and message are not set here, so onDenied writes no
                // flag and shows no toast of its own.
                callback.onDenied()
                ToastUtils.showLong("请先到设置页打开存储权限")
            }
        }
    }


    /**
     * Subclasses must still supply onGranted. An override of onDenied that skips super loses both
     * the stored false flag and the toast.
     */
    abstract class PermissionCallback : PermissionUtils.SimpleCallback {
        var key = ""
        var message = ""
        override fun onDenied() {
            // An empty key or message skips the matching step.
            if (key.length > 0) {
                PrefsStore.putBoolean(key, false)
            }
            if (message.length > 0) {
                ToastUtils.showLong(message)
            }
        }
    }

}
