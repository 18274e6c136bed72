/*
 * Drives the splash-ad screen under Robolectric, using ads registered with XYAdHandler, and checks
 * the JSON records logged under ReportLogger.TAG. Each test registers an ad for a position id,
 * opens the screen through its startActivity helper and taps buttons on the ad view that
 * XYAdHandler builds. It then reads the codes in the logged records. setUp resets shared test
 * state and installs a session with both keys, and tearDown clears it so later tests start without
 * one. The expected codes are 0 after the video ends, 4 on close, 1 when server time fails, 2 on a
 * load failure and 3 on a show failure.
 */
package com.tools.base.fakeweb.handle.ecpm

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyridor.yun.major.adcore.core.XYAdHandler
import com.quavafen.template.TestSupport
import com.tools.base.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AccountManager
import unnamed.ReportLogger
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EcpmSplashAdTest {
    private lateinit var screen: EcpmSplashAdActivity

    @Before
    fun setUp() {
        TestSupport.reset()
        AccountManager.getInstance().setSession(AccountManager.Session("ak-1", "sk-1"))
    }

    @After
    fun tearDown() = AccountManager.getInstance().setSession(null)

    private fun open(adId: String) {
        val page = Robolectric.buildActivity(android.app.Activity::class.java).create().get()
        EcpmSplashAdActivity.startActivity(page, "看完广告领奖励", adId)
        // The intent that startActivity fired from the host is taken from the host's shadow and
        // used to build the screen, so the screen reads exactly the extras the helper wrote.
        screen = Robolectric.buildActivity(EcpmSplashAdActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    /**
     * Each message logged under the report tag is parsed as one JSON record, in logging order; a
     * message that is not JSON makes JSONObject throw and fails the test.
     */
    private fun reports() = ShadowLog.getLogsForTag(ReportLogger.TAG).map { JSONObject(it.msg) }

    private fun adButton(text: String): View {
        // XYAdHandler.showAd adds one FrameLayout to the container: child 0 is the label and child
        // 1 is the LinearLayout holding the buttons, 播完 then 跳过.
        val ad = screen.findViewById<ViewGroup>(R.id.fl_ad_container).getChildAt(0) as ViewGroup
        val buttons = ad.getChildAt(1) as ViewGroup
        // first throws NoSuchElementException when no button has that text, so a missing button
        // fails the test here.
        return (0 until buttons.childCount).map { buttons.getChildAt(it) }.first { (it as TextView).text == text }
    }

    /** Clicks at the start of a second, so that two server-time requests get the same second. */
    private fun clickEarlyInASecond(view: View) {
        // Sleeps in 20 ms steps until the remainder within the second is at most 200; at 1234 ms
        // the remainder 234 is too late, so it waits for the next second.
        while (System.currentTimeMillis() % 1000 > 200) Thread.sleep(20)
        view.performClick()
    }

    @Test
    fun showsAdAndReportsSignedEcpmWithServerTime() {
        XYAdHandler.setAd("pos-1", XYAdHandler.AdInfo(12.5f, "src-9"))
        open("pos-1")
        // tips and ad id are both read from the hidden (empty) extra key, so the later value wins
        assertEquals("pos-1", screen.findViewById<TextView>(R.id.tv_ad_tips).text.toString())
        assertEquals("广告", ((screen.findViewById<ViewGroup>(R.id.fl_ad_container).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)

        // 播完 calls onVideoFinish; timing the click early in the second lets the close below ask
        // for server time within the same second.
        clickEarlyInASecond(adButton("播完"))
        assertTrue(screen.isFinishing)
        // The record is awaited because it depends on a server-time request, unlike the load and
        // show failures, which the last test reads at once.
        val first = TestSupport.await { reports().firstOrNull() }!!
        assertEquals(0, first.getInt("code"))
        // 12.5 is exact as a float, so the tolerance only absorbs the float-to-double step.
        assertEquals(12.5, first.getDouble("ecpm"), 0.001)
        assertTrue(first.getString("signE").isNotEmpty())

        // closing reports the same record again: same server second, same signature
        adButton("跳过").performClick()
        // getOrNull(1) waits for a second record while the first stays at index 0.
        val second = TestSupport.await { reports().getOrNull(1) }!!
        assertEquals(4, second.getInt("code"))
        assertEquals(first.getString("signE"), second.getString("signE"))
    }

    @Test
    fun noSessionKeysReportsNothing() {
        // Clears the session that setUp installed, so the screen has no keys; it must still finish
        // on close but log nothing.
        AccountManager.getInstance().setSession(null)
        XYAdHandler.setAd("pos-2", XYAdHandler.AdInfo(3f, "src-1"))
        open("pos-2")
        adButton("跳过").performClick()
        // A block that never yields a value gives pending work time to log, if it would, before
        // the log is checked for emptiness.
        TestSupport.await { null as Any? }
        assertTrue(screen.isFinishing)
        assertEquals(emptyList<JSONObject>(), reports())
    }

    @Test
    fun serverTimeFailureReportsCode1() {
        XYAdHandler.setAd("pos-3", XYAdHandler.AdInfo(3f, "src-1"))
        open("pos-3")
        val host = System.getProperty("playlet.server")
        // Points the server at a loopback port so the server-time request fails; finally restores
        // the old value for the other tests.
        System.setProperty("playlet.server", "http://127.0.0.1:9")
        try {
            adButton("跳过").performClick()
            assertEquals(1, TestSupport.await { reports().firstOrNull() }!!.getInt("code"))
        } finally {
            System.setProperty("playlet.server", host)
        }
    }

    @Test
    fun loadAndShowFailuresReportTheirCodesAndClose() {
        // No ad is set for this id, so XYAdHandler.loadAd calls onAdFailed with "no ad for " plus
        // the id, and that is logged at once as code 2.
        open("no-such-ad")
        val loadFailure = reports().single()
        assertEquals(2, loadFailure.getInt("code"))
        assertEquals("no ad for no-such-ad", loadFailure.getString("error_message"))
        assertFalse(screen.isFinishing)
        // Closing is delayed: the screen is still open right after the failure and is finishing
        // once 1500 ms of main-looper time has passed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(screen.isFinishing)

        // Clears the earlier record so single() sees only the show failure.
        ShadowLog.reset()
        // With canShow false, loadAd succeeds but showAd calls onAdShowFailed, which is logged as
        // code 3.
        XYAdHandler.setAd("pos-4", XYAdHandler.AdInfo(3f, "src-1", false))
        open("pos-4")
        assertEquals(3, reports().single().getInt("code"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(screen.isFinishing)
    }
}
