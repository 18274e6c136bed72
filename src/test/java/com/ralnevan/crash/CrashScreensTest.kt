/*
 * Tests the crash and block report screens and the restart helper. Each report screen is built
 * from an intent carrying crashInfo and isBlock; confirming closes the screen and posts a report
 * to LocalServer, whose received bodies TestSupport.received reads back over HTTP. Sending happens
 * off the main thread, so the checks poll with await until a message ends with the test's own
 * marker, which keeps reports left by other tests from matching.
 */
package com.ralnevan.crash

import android.content.Intent
import android.widget.TextView
import com.quavafen.template.TestSupport
import com.quavafen.template.module.launch.LaunchActivity
import localserver.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashScreensTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Each received body is a JSON object, and the message is read from its text.content field.
     */
    private fun sentTexts() = TestSupport.received(LocalServer.DINGTALK_PATH)
        .map { JSONObject(it).getJSONObject("text").getString("content") }

    private fun crashScreen(info: String, isBlock: Boolean): CrashActivity {
        val intent = Intent(TestSupport.app, CrashActivity::class.java).putExtra("crashInfo", info).putExtra("isBlock", isBlock)
        return Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
    }

    @Test
    fun crashReportIsSentToDingTalkAndCloses() {
        val screen = crashScreen("java.lang.IllegalStateException: crash-1", false)
        assertEquals("java.lang.IllegalStateException: crash-1", screen.findViewById<TextView>(com.obraren.toolapm.R.id.tv_crash).text.toString())
        screen.findViewById<TextView>(com.obraren.toolapm.R.id.tv_confirm).performClick()
        assertTrue(screen.isFinishing)
        val sent = TestSupport.await { sentTexts().firstOrNull { it.endsWith("crash-1") } }
        // A crash report must be a fixed prefix, a newline, then the crash info word for word.
        assertEquals("产品号155521发生了崩溃：崩溃信息如下：\njava.lang.IllegalStateException: crash-1", sent)
    }

    @Test
    fun blockReportCarriesTheLogHead() {
        // With isBlock true the title changes, and the message starts with a different prefix
        // followed by a log header block that includes the product id line.
        val screen = crashScreen("main thread stalled: block-1", true)
        assertEquals("Block Report", screen.findViewById<TextView>(com.obraren.toolapm.R.id.tv_title).text.toString())
        screen.findViewById<TextView>(com.obraren.toolapm.R.id.tv_confirm).performClick()
        val sent = TestSupport.await { sentTexts().firstOrNull { it.endsWith("block-1") } }!!
        assertTrue(sent.startsWith("产品号155521发生了卡顿：卡顿信息如下：\n************* Log Head"))
        assertTrue(sent.contains("ProductID          : 155521"))
    }

    @Test
    fun toolsCrashScreenShowsTextAndCloses() {
        // The tools module has its own crash screen with different view ids and no isBlock extra;
        // closing it only finishes the screen.
        val intent = Intent(TestSupport.app, com.tools.base.crash.CrashActivity::class.java).putExtra("crashInfo", "NPE at line 3")
        val screen = Robolectric.buildActivity(com.tools.base.crash.CrashActivity::class.java, intent).setup().get()
        assertEquals("NPE at line 3", screen.findViewById<TextView>(com.tools.base.R.id.tv_crash_info).text.toString())
        screen.findViewById<TextView>(com.tools.base.R.id.btn_close).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun restartStartsTheRestarterWithTheLaunchIntent() {
        // restartApp starts ReStartManager with the current process id and a list holding one
        // launch intent, whose flags must include FLAG_ACTIVITY_CLEAR_TASK.
        ReStartManager.restartApp(TestSupport.app)
        val restarter = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(ReStartManager::class.java.name, restarter.component?.className)
        assertEquals(android.os.Process.myPid(), restarter.getIntExtra(ReStartManager.KEY_MAIN_PROCESS_PID, -1))
        val next = restarter.getParcelableArrayListExtra<Intent>(ReStartManager.KEY_RESTART_INTENTS)!!
        assertEquals(LaunchActivity::class.java.name, next.single().component?.className)
        assertTrue(next.single().flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // Called with no intents, restartWithIntents must throw IllegalArgumentException.
        val failure = runCatching { ReStartManager.restartWithIntents(TestSupport.app) }.exceptionOrNull()
        assertNotNull(failure as? IllegalArgumentException)
    }
}
