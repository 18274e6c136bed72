/*
 * Keeps ForegroundTracker's shared activityCount in step with the activities on screen.
 * onActivityStarted adds one and onActivityStopped subtracts one. Any activity whose
 * localClassName contains one of four deciphered substrings is skipped by both methods. The other
 * lifecycle hooks do nothing.
 */
package com.quavafen.template.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quavafen.template.StringCipher

class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        val simpleName = activity.localClassName

        // 部分页面不计入前台数量
        if (simpleName.contains(StringCipher.decrypt(""))
            || simpleName.contains(StringCipher.decrypt(""))
            || simpleName.contains(StringCipher.decrypt(""))
            || simpleName.contains(StringCipher.decrypt(""))
        ) {
            return
        }
        // The skip list must match the one in onActivityStopped. If they differed, an excluded
        // activity would add without subtracting, or the reverse, and the count would drift. For
        // example, two counted starts followed by one stop leave activityCount at 1.
        ForegroundTracker.activityCount = ForegroundTracker.activityCount + 1
    }

    override fun onActivityStopped(activity: Activity) {
        val localClassName = activity.localClassName

        // 部分页面不计入前台数量
        if (localClassName.contains(StringCipher.decrypt("")) ||
            localClassName.contains(StringCipher.decrypt("")) ||
            localClassName.contains(StringCipher.decrypt("")) ||
            localClassName.contains(StringCipher.decrypt(""))
        ) {
            return
        }
        // Nothing here clamps at zero, so a stop with no counted start before it makes
        // activityCount negative.
        ForegroundTracker.activityCount = ForegroundTracker.activityCount - 1
    }

}
