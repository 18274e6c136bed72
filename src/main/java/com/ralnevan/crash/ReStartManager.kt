/*
 * Restarts the app through a separate activity. restartWithIntents runs in the current process: it
 * packs the intents to launch and the caller's process ID into an intent and starts ReStartManager
 * with it. ReStartManager.onCreate then kills that process, launches the packed intents, finishes
 * and exits its own process. restartApp does the same with the package's launcher intent.
 * isRestarterProcess tells whether the current process name ends with ":obraren_restarter".
 */
package com.ralnevan.crash

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.jvm.JvmOverloads

class ReStartManager : Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainProcessId = intent.getIntExtra(KEY_MAIN_PROCESS_PID, -1)
        android.os.Process.killProcess(mainProcessId)

        val restartIntents: ArrayList<Intent> =
            intent.getParcelableArrayListExtra<Intent>(KEY_RESTART_INTENTS) as ArrayList<Intent>
        startActivities(restartIntents.toTypedArray())
        finish()
        // Terminates this process once the intents have been handed to startActivities.
        Runtime.getRuntime().exit(0)
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    companion object {
        const val KEY_RESTART_INTENTS = "key_restart_intents"
        const val KEY_MAIN_PROCESS_PID = "key_main_process_pid"

        /**
         * Throws IllegalStateException when the package has no launcher activity, so restartApp
         * fails before anything is started.
         */
        private fun getLaunchIntent(context: Context): Intent {
            val packageName = context.packageName
            val pm = context.packageManager
            return pm.getLaunchIntentForPackage(packageName)
                ?: throw IllegalStateException(
                    "Unable to determine default activity for "
                            + packageName + ". Does an activity specify the DEFAULT category in its intent filter?"
                )
        }

        @JvmOverloads
        fun restartWithIntents(mContext: Context, vararg nextIntents: Intent) {
            // At least one intent is required, since the first one receives the task flags.
            if (nextIntents.isEmpty()) {
                throw IllegalArgumentException("restart intents is empty")
            }
            // CLEAR_TASK with NEW_TASK makes the first intent start in a fresh task, clearing the
            // app's existing one.
            nextIntents[0]
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            val intent = Intent(mContext, ReStartManager::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putParcelableArrayListExtra(KEY_RESTART_INTENTS, arrayListOf(*nextIntents))
            // The caller's own PID, which ReStartManager kills as soon as it is created.
            intent.putExtra(KEY_MAIN_PROCESS_PID, android.os.Process.myPid())
            mContext.startActivity(intent)
        }

        @JvmOverloads
        fun restartApp(mContext: Context) {
            restartWithIntents(mContext, getLaunchIntent(mContext))
        }

        /**
         * Looks up the current PID in the running process list and checks that entry's name
         * suffix; returns false when the list is null or no entry matches.
         */
        fun isRestarterProcess(context: Context): Boolean {
            val currentPid = android.os.Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = manager.runningAppProcesses
            if (runningAppProcesses != null) {
                for (processInfo in runningAppProcesses) {
                    if (processInfo.pid == currentPid && processInfo.processName.endsWith(":obraren_restarter")) {
                        return true
                    }
                }
            }
            return false
        }
    }




}
