package com.quavafen.template

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.variant_playlet.db.CollectionDb
import localserver.LocalServer
import org.json.JSONArray
import org.json.JSONObject
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.util.Collections
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Robolectric makes a new Application for each test but keeps static state: singletons that hold
 * the first test's Application are bound to the current one here.
 */
object TestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    fun reset() {
        LocalServer.startForApp()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ARouter.init(app)
        CollectionDb::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Waits for the work queued on the database thread, then runs what it posted to the main thread. */
    fun drainDb() {
        val latch = CountDownLatch(1)
        CollectionDb.async { latch.countDown() }
        latch.await(5, TimeUnit.SECONDS)
        idleMain()
    }

    fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** Prints a screen's view tree: class, id name, text, shown or hidden. */
    fun printViewTree(title: String, view: View, depth: Int = 0) {
        if (depth == 0) println("== $title")
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = if (view.isShown) "shown" else "hidden"
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + " [$shown]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViewTree(title, view.getChildAt(i), depth + 1)
    }

    /** Events that reach the SensorsData SDK after [trackEvents] (held back, not sent). */
    val tracked: MutableList<Pair<String, JSONObject>> = Collections.synchronizedList(mutableListOf())

    fun trackEvents() {
        tracked.clear()
        SensorsDataAPI.startWithConfigOptions(app, SAConfigOptions("http://127.0.0.1:9/sa"))
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, properties ->
            tracked.add(name to JSONObject(properties.toString()))
            false
        }
    }

    /** The latest toast's text, also for toasts with their own view (utilcode's). */
    fun latestToastText(): String? {
        idleMain()
        ShadowToast.getTextOfLatestToast()?.let { return it }
        val view = ShadowToast.getLatestToast()?.view ?: return null
        fun find(v: View): TextView? = v as? TextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(view)?.text?.toString()
    }

    /** What the local stand-in server received at [path]. */
    fun received(path: String): List<String> {
        val url = URL(System.getProperty("playlet.server") + "/received?path=" + path)
        val array = JSONArray(url.readText())
        return (0 until array.length()).map { array.getString(it) }
    }

    /** Idles the main looper until [get] returns non-null (work on other threads posts back to it). */
    fun <T> await(get: () -> T?): T? {
        repeat(300) {
            idleMain()
            get()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
