/*
 * Tests assorted helpers under Robolectric: messages DingTalkRobot posts to the local test server,
 * a settings store, a ten-click listener, date formatting, a thread pool that outlives shutdown, a
 * handler-scheduled runnable, view helpers and analytics tracking. Each test starts from
 * TestSupport.reset. Results are read back through the server's received bodies, the tracked
 * events and the main-looper shadow.
 */
package unnamed

import android.app.ActivityManager
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import com.quavafen.template.TestSupport
import com.telravik.tool.base.ext.RepeatedlyClick
import localserver.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UnnamedTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Waits for the first JSON body on the robot path with the given msgtype that contains the
     * marker, so each check finds its own message even when sends arrive out of order.
     */
    private fun sentTo(type: String, marker: String) = TestSupport.await {
        TestSupport.received(LocalServer.DINGTALK_PATH).map { JSONObject(it) }
            .firstOrNull { it.getString("msgtype") == type && it.toString().contains(marker) }
    }

    @Test
    fun dingTalkMessagesReachTheWebhook() {
        // The mobile list is expected to appear under at.atMobiles.
        DingTalkRobot.sendText("text-1", arrayOf("138"), false)
        assertEquals("138", sentTo("text", "text-1")!!.getJSONObject("at").getJSONArray("atMobiles").getString(0))
        // The final true is expected to set at.isAtAll.
        DingTalkRobot.sendMarkdown("title-2", "**md-2**", null, true)
        assertTrue(sentTo("markdown", "md-2")!!.getJSONObject("at").getBoolean("isAtAll"))
        DingTalkRobot.sendActionCard("t", "card-3", "go", "https://example.com", 1, 0)
        assertEquals(1, sentTo("actionCard", "card-3")!!.getJSONObject("actionCard").getInt("btnOrientation"))
        // Two groups of three values become a links array in argument order, so the second title
        // is at index 1.
        DingTalkRobot.sendFeedCard("feed-4a", "u1", "p1", "feed-4b", "u2", "p2")
        val links = sentTo("feedCard", "feed-4a")!!.getJSONObject("feedCard").getJSONArray("links")
        assertEquals("feed-4b", links.getJSONObject(1).getString("title"))
        // Two button titles with two URLs give two entries in btns.
        DingTalkRobot().sendMultiActionCard("t", "multi-5", "a", "b", "ua", "ub", 0)
        assertEquals(2, sentTo("actionCard", "multi-5")!!.getJSONObject("actionCard").getJSONArray("btns").length())
    }

    @Test
    fun settingsStoreKeepsTheFirstDataAndHandsOutCopies() {
        val store = SettingsStore.getInstance()
        val refreshed = mutableListOf<Int>()
        store.addListener { refreshed.add(it) }
        assertTrue(store.initialize(JSONObject().put("k", 1)))
        // initialize reports true both times, but the listener fires once, with 0, and the first
        // data is kept.
        assertTrue(store.initialize(JSONObject().put("k", 2)))
        assertEquals(listOf(0), refreshed)
        // data hands out a copy, so changing it leaves the stored value at 1.
        store.data!!.put("k", 99)
        assertEquals(1, store.data!!.getInt("k"))
    }

    @Test
    fun repeatedClickFiresOnTheTenthQuickClick() {
        var fired = 0
        val listener = object : RepeatedlyClick() {
            override fun onRepeatedClick(v: View) { fired++ }
        }
        val view = View(TestSupport.app).apply { setOnClickListener(listener) }
        // Nine quick clicks fire nothing, and the tenth fires once.
        repeat(9) { view.performClick() }
        assertEquals(0, fired)
        view.performClick()
        assertEquals(1, fired)
    }

    @Test
    fun relativeDatesAndParsing() {
        val helper = DateFormatHelper.getInstance()
        val now = System.currentTimeMillis()
        // A time from today formats as hours and minutes in the default zone, and one from 400
        // days back formats as a full date.
        assertEquals(SimpleDateFormat("HH:mm").format(Date(now)), helper.formatRelativeDate(now))
        val lastYear = now - 400L * 24 * 3600 * 1000
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date(lastYear)), helper.formatRelativeDate(lastYear))
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-01-02 03:04")!!.time, helper.parseDateTime("2026-01-02 03:04"))
        // Unparseable text gives 0 instead of throwing.
        assertEquals(0L, helper.parseDateTime("bad"))
        DateFormatHelper.destroy()
    }

    @Test
    fun persistentPoolIgnoresShutdown() {
        val pool = PersistentThreadPool(1, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        // After shutdown, shutdownNow returns an empty list and the pool still runs new tasks;
        // poll waits up to 5 s for the task's mark.
        pool.shutdown()
        assertEquals(emptyList<Runnable>(), pool.shutdownNow())
        val ran = LinkedBlockingQueue<Boolean>()
        pool.execute { ran.add(true) }
        assertEquals(true, ran.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun delayedRunnableSchedulesOnItsHandler() {
        val runs = mutableListOf<String>()
        // The first run is expected 300 ms after schedule: none at 299 ms and one at 300 ms;
        // scheduleAfter(0) queues another run that idle executes at once.
        val task = object : DelayedRunnable(Handler(Looper.getMainLooper()), 300, 100) {
            override fun run() { runs.add("run") }
        }
        task.schedule()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299))
        assertEquals(0, runs.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, runs.size)
        task.scheduleAfter(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, runs.size)
    }

    @Test
    fun viewHelpers() {
        val view = View(TestSupport.app)
        val background = ColorDrawable(0xFF00FF00.toInt())
        ViewMemoryCompat.setBackground(view, background)
        assertSame(background, view.background)
        // getTotalMemory is expected to return totalMem unchanged.
        assertEquals(1234L, ViewMemoryCompat.getTotalMemory(ActivityManager.MemoryInfo().apply { totalMem = 1234 }))
        view.setPadding(5, 5, 5, 5)
        // setTopPadding is expected to set the top to 20 and the other sides to 0, dropping the
        // earlier 5.
        setTopPadding(view, 20)
        assertEquals(listOf(0, 20, 0, 0), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // asInterface of a null binder gives null.
        assertNull(IDeviceIdService.Stub.asInterface(null))
    }

    @Test
    fun analyticsTrackerAndStartupTask() {
        TestSupport.trackEvents()
        val list = mutableListOf<Any?>("k")
        // trackList pads the odd-length list in place with an empty string, as the assertion below
        // checks.
        AnalyticsTracker.trackList("analytics_list", list)
        AnalyticsTracker.trackVarargs("analytics_pairs", "page_name", "home")
        AnalyticsTracker.setCurrentScene("首页")
        assertEquals("首页", AnalyticsTracker.getCurrentScene())
        assertEquals(listOf("k", ""), list)
        val events = TestSupport.await { TestSupport.tracked.takeIf { it.size >= 2 } }!!
        assertEquals("home", events.first { it.first == "analytics_pairs" }.second.getString("page_name"))

        val task = DebugStartupTask()
        // The debug startup task is expected to run asynchronously and not be preloaded.
        assertTrue(task.isAsync())
        assertTrue(!task.isPreload())
    }
}
