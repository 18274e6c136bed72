/*
 * Robolectric tests of ContentActivity against the local test server. A position id arrives in the
 * launch intent, the activity requests its config, and depending on the reply it shows a Baidu
 * feed fragment or the error view. The tests check the title, channel, loading and error
 * visibility, lifecycle and back-key forwarding to the CpuAdView, and the request count after a
 * refresh.
 */
package com.cyridor.yun.content

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.baidu.mobads.sdk.api.CpuAdView
import com.cyridor.yun.component.views.CommonActionBar
import com.cyridor.yun.component.views.CommonErrorView
import com.cyridor.yun.content.baidu.BaiduInfoFragment
import com.quavafen.template.TestSupport
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ContentActivityTest {
    private lateinit var controller: ActivityController<ContentActivity>
    /**
     * A getter, so each use reads the activity from the latest controller after open has rebuilt
     * it.
     */
    private val screen get() = controller.get()

    /**
     * Resets the shared test support state before each test.
     */
    @Before
    fun setUp() = TestSupport.reset()

    /** Title, position id and session id are all read under the hidden (empty) key: one value. */
    private fun open(posId: String) {
        val intent = Intent(TestSupport.app, ContentActivity::class.java).putExtra("", posId)
        // setup drives the activity through create, start and resume.
        controller = Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
    }

    private fun view(id: Int) = screen.findViewById<View>(id)
    /**
     * Null until a BaiduInfoFragment is attached.
     */
    private fun feed(): BaiduInfoFragment? = screen.supportFragmentManager.fragments.filterIsInstance<BaiduInfoFragment>().firstOrNull()

    @Test
    fun infoOnBaiduShowsTheFeedFragment() {
        open("info-1")
        assertEquals("info-1", (view(R.id.content_sdk_content_layout_actionbar) as CommonActionBar).titleView.text.toString())
        // Loading is asynchronous, so the test waits until the fragment has created its CpuAdView.
        val fragment = TestSupport.await { feed()?.cpuAdView }!!
        assertEquals(1022, fragment.channel)
        assertEquals(View.GONE, view(R.id.content_sdk_content_layout_loading).visibility)
        // The server log must show a config request carrying info-1 as both positionId and
        // sessionId.
        assertTrue(TestSupport.received("/" + com.cyridor.yun.content.base.network.ContentNetworkController.CONFIG_PATH)
            .any { it.contains("positionId=info-1") && it.contains("sessionId=info-1") })
    }

    @Test
    fun feedFragmentForwardsLifecycleBackKeyAndRefresh() {
        open("info-1")
        val cpu: CpuAdView = TestSupport.await { feed()?.cpuAdView }!!
        // The view's state follows the activity's resume and pause.
        assertEquals("resumed", cpu.state)
        controller.pause()
        assertEquals("paused", cpu.state)
        controller.resume()

        // After a click, the feed consumes the first back press but not the second.
        cpu.performClick()
        assertTrue(feed()!!.handleKeyEvent(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(feed()!!.handleKeyEvent(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))

        feed()!!.reload()
        // The first request plus this reload make two loads.
        assertEquals(2, cpu.loadCount)
        controller.pause().stop().destroy()
        assertEquals("destroyed", cpu.state)
    }

    @Test
    fun hotSearchOnBaiduUsesTheInfoModuleForChannel1090() {
        open("hot-1")
        val cpu = TestSupport.await { feed()?.cpuAdView }!!
        assertEquals(1090, cpu.channel)
        assertEquals(View.GONE, view(R.id.content_sdk_content_layout_loading).visibility)
    }

    @Test
    fun noConfigShowsTheErrorViewWhoseRefreshReloads() {
        open("none")
        val error = view(R.id.content_sdk_content_layout_error) as CommonErrorView
        // Waits for the error view, since the config reply arrives asynchronously.
        assertNotNull(TestSupport.await { error.takeIf { it.visibility == View.VISIBLE } })
        val path = "/" + com.cyridor.yun.content.base.network.ContentNetworkController.CONFIG_PATH
        // Counts the requests so far, so the test can show that refresh adds exactly one more.
        val asked = TestSupport.received(path).count { it.contains("positionId=none") }

        error.refreshButton.performClick()
        // Refresh hides the error and shows loading at once, then the new failed reply brings the
        // error back.
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.VISIBLE, view(R.id.content_sdk_content_layout_loading).visibility)
        assertNotNull(TestSupport.await { error.takeIf { it.visibility == View.VISIBLE } })
        assertEquals(asked + 1, TestSupport.received(path).count { it.contains("positionId=none") })
    }

    @Test
    fun failedRequestShowsTheErrorView() {
        val host = System.getProperty("playlet.server")
        // Points the server at a local address the request cannot reach; the finally block
        // restores the property for later tests.
        System.setProperty("playlet.server", "http://127.0.0.1:9")
        try {
            open("info-1")
            val error = view(R.id.content_sdk_content_layout_error)
            assertNotNull(TestSupport.await { error.takeIf { it.visibility == View.VISIBLE } })
            assertEquals(View.GONE, view(R.id.content_sdk_content_layout_loading).visibility)
        } finally {
            System.setProperty("playlet.server", host)
        }
        (view(R.id.content_sdk_content_layout_actionbar) as CommonActionBar).backView.performClick()
        // Back still works from the error state and finishes the activity.
        assertTrue(screen.isFinishing)
    }
}
