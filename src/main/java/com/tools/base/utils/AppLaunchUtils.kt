/*
 * Answers channel and launch-state questions by reading AppStateChecker. It also brings the main
 * screen up when that screen is not already in the activity stack.
 */
package com.tools.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import unnamed.AppStateChecker

object AppLaunchUtils {

    @JvmStatic
    fun is64Bit(): Boolean {
        // True only when the channel string equals this literal exactly; a null or differently
        // formatted channel gives false.
        if (AppStateChecker.channel() == "64") {
            return true
        }
        return false
    }

    @JvmStatic
    fun isTypeOne(): Boolean {
        if (AppStateChecker.channel() == "1") {
            return true
        }
        return false
    }

    @JvmStatic
    fun isValidChannel(): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so either one fails the check, and so does
        // debug mode.
        return !AppStateChecker.isDebugMode() && !TextUtils.isEmpty(AppStateChecker.channel())
    }

    @JvmStatic
    fun isValidChannelStrict(): Boolean {
        // Same as isValidChannel, but a new user also fails.
        return !AppStateChecker.isDebugMode() &&
                !AppStateChecker.isNewUser() && !TextUtils.isEmpty(AppStateChecker.channel())
    }

    @JvmStatic
    fun openMainActivity(context: Context) {
        //主页面不在栈中时，手动拉起主页面
        try {
            // The class is resolved by name at runtime. If it is missing, ClassNotFoundException
            // goes to the catch below and nothing is launched.
            val clazz = Class.forName("com.quavafen.template.module.main.MainActivity") as Class<Activity>
            // Launches only when no instance is in the stack, so an existing main screen is never
            // duplicated.
            if (!ActivityUtils.isActivityExistsInStack(clazz)) {
                val intent = Intent(context, clazz)
                intent.action = "android.intent.action.VIEW"
                // Assigning flags replaces any earlier ones, which is why NEW_TASK is added after
                // this line rather than before.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Outside an Activity (the channel setup runs with the Application) a new task is required.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("from_id", "other")
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
