/*
 * Checks small helpers under Robolectric: storage-permission requests with a counting callback,
 * daily preference state, a repeating main-thread pulse, key-value event tracking, sticky EventBus
 * delivery, and date and drawable lookups. Each test starts from TestSupport.reset. Results are
 * read back through shared test state such as the latest toast, the tracked-event list and
 * PrefsStore.
 */
package com.tools.base.utils

import android.Manifest
import android.os.Looper
import com.obraren.tool.utils.PrefsStore
import com.quavafen.template.TestSupport
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseUtilsTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Counts onGranted calls; key, message and onDenied come from the base class, which the test
     * sets and calls directly.
     */
    private class Callback : FlashPermissionHelper.PermissionCallback() {
        var granted = 0
        override fun onGranted() {
            granted++
        }
    }

    @Test
    fun storagePermissionRules() {
        val callback = Callback()
        // An empty key is expected to make the request throw.
        assertTrue(runCatching { FlashPermissionHelper.requestStoragePermission(TestSupport.app, "", callback) }.isFailure)

        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With both storage permissions granted, the request is expected to call onGranted at
        // once, raising the count to 1.
        FlashPermissionHelper.requestStoragePermission(TestSupport.app, "scan", callback)
        assertEquals(1, callback.granted)

        shadowOf(TestSupport.app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        PrefsStore.putBoolean("scan", false)
        // With read denied and the key stored as false, the request is expected to end with the
        // toast pointing to the settings page.
        FlashPermissionHelper.requestStoragePermission(TestSupport.app, "scan", callback)
        assertEquals("请先到设置页打开存储权限", TestSupport.latestToastText())

        callback.key = "phone"
        callback.message = "请打开手机权限以使用来电闪光功能"
        // Calling onDenied directly checks its own handling: it stores false under callback.key
        // and shows callback.message as a toast.
        callback.onDenied()
        assertFalse(PrefsStore.getBoolean("phone", true))
        assertEquals("请打开手机权限以使用来电闪光功能", TestSupport.latestToastText())
    }

    @Test
    fun dailyStateKeepsInstallTimeAndResetsCountsOnANewDay() {
        assertTrue(UserPreferences.getInstallTime() > 0)
        val installed = UserPreferences.getInstallTime()
        UserPreferences.setOpenSigninPageCount(3)
        // The last open time is recent, so updateDailyState keeps the count at 3.
        UserPreferences.updateDailyState()
        assertEquals(3, UserPreferences.getOpenSigninPageCount())

        // Moving the last open two days back makes it a new day: the count and the click time
        // reset to 0 and the earn type becomes 2, while the install time stays.
        UserPreferences.setLastOpenTime(System.currentTimeMillis() - DateUtils.MILLIS_PER_DAY * 2)
        UserPreferences.updateDailyState()
        assertEquals(0, UserPreferences.getOpenSigninPageCount())
        assertEquals(installed, UserPreferences.getInstallTime())
        assertEquals(0L, UserPreferences.getClickActivityFiveTime())
        assertEquals(2, UserPreferences.getEarnType())
    }

    @Test
    fun timePulseTicksOnTheMainThreadUntilStopped() {
        val ticks = mutableListOf<Boolean>()
        // Each tick records whether it ran on the main looper.
        val pulse = TimePulse(50, 50, { ticks.add(Looper.myLooper() == Looper.getMainLooper()) })
        pulse.start()
        // start is called twice to check that a repeated start leaves the pulse running and
        // ticking only on the main thread.
        pulse.start()
        TestSupport.await { ticks.takeIf { it.size >= 3 } }
        assertTrue(pulse.isRunning())
        assertTrue(ticks.all { it })
        pulse.stop()
        assertFalse(pulse.isRunning())
    }

    @Test
    fun eventTrackerPairsKeysAndValues() {
        TestSupport.trackEvents()
        // The odd argument count leaves the last key without a value, and it is expected to be
        // tracked with an empty string.
        EventTracker.trackWithPairs("page_view", "page_name", "home", "object_num")
        val list = mutableListOf<Any?>("a", 1, "b")
        EventTracker.trackWithList("list_event", list)
        // trackWithList pads the caller's odd-length list in place with a trailing empty string.
        assertEquals(listOf("a", 1, "b", ""), list)
        // Tracking is awaited, so events may arrive after the calls return and in any order; each
        // one is found by name.
        val events = TestSupport.await { TestSupport.tracked.takeIf { it.size >= 2 } }!!
        val view = events.first { it.first == "page_view" }.second
        assertEquals("home", view.getString("page_name"))
        assertEquals("", view.getString("object_num"))
        assertEquals(1, events.first { it.first == "list_event" }.second.getInt("a"))
    }

    class Subscriber {
        val got = mutableListOf<String>()

        @Subscribe(sticky = true)
        fun on(event: String) {
            got.add(event)
        }
    }

    @Test
    fun eventBusHelperRegistersOnceAndDeliversStickyEvents() {
        // Drops sticky events left by earlier tests, so only this test's sticky String reaches the
        // subscriber.
        EventBusHelper.clearStickyEvents()
        val subscriber = Subscriber()
        EventBusHelper.postStickyEvent("sticky")
        EventBusHelper.registerSubscriber(subscriber)
        // A second registration is expected to be harmless: each event still arrives once, giving
        // exactly sticky then live.
        EventBusHelper.registerSubscriber(subscriber)
        EventBusHelper.postEvent("live")
        assertEquals(listOf("sticky", "live"), subscriber.got)
        EventBusHelper.unregisterSubscriber(subscriber)
        // A second unregister must not throw, and no later event arrives, so the count stays at 2.
        EventBusHelper.unregisterSubscriber(subscriber)
        EventBusHelper.postEvent("after")
        assertEquals(2, subscriber.got.size)
        // Removes the sticky String so it cannot reach subscribers in later tests.
        EventBusHelper.removeStickyEvent(String::class.java)
    }

    @Test
    fun datesAndDrawables() {
        val noon = DateUtils.parseToMillis("2026-03-01 12:00", "yyyy-MM-dd HH:mm")
        // Noon plus 11 hours is the same day; noon plus 12 hours is the next midnight, so the
        // second check is false in a zone whose day has 24 hours.
        assertTrue(DateUtils.isSameDay(noon, noon + DateUtils.MILLIS_PER_HOUR * 11))
        assertFalse(DateUtils.isSameDay(noon, noon + DateUtils.MILLIS_PER_HOUR * 12))
        // Unparseable text gives 0, and a bad pattern gives an empty string instead of throwing.
        assertEquals(0L, DateUtils.parseToMillis("not a date", "yyyy"))
        assertEquals("", DateUtils.formatTime(noon, "bad pattern q"))

        assertNotEquals(0, DrawableResolver.getDrawableId("bg_button"))
        // A drawable name that does not exist gives 0.
        assertEquals(0, DrawableResolver.getDrawableId("no_such_drawable"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO)
    }
}
