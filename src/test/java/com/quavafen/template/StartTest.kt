/*
 * Follows the app's start-up path: the application singleton and its open count, the launcher
 * activity handing over to MainActivity, the two playlet pages inside it, and the route to the
 * my-videos screen. Each screen's view tree is printed for inspection, and database work is
 * drained before reading any list filled from it.
 */
package com.quavafen.template

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.variant_playlet.activity.MyVideoActivity
import com.obraren.variant_playlet.fragment.PlayLetCollectFragment
import com.obraren.variant_playlet.fragment.PlayLetHomeFragment
import com.quavafen.template.application.PlayLetApplication
import com.quavafen.template.module.launch.LaunchActivity
import com.quavafen.template.module.main.MainActivity
import com.tools.base.utils.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun launcherOpensMainPageWithPlayletPages() {
        val app = TestSupport.app
        assertSame(app, PlayLetApplication.getInstance())
        assertEquals(1, UserPreferences.getOpenAppTimes())

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LaunchActivity::class.java)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup().get()
        TestSupport.printViewTree("LaunchActivity", launch.window.decorView)
        // The launch screen finishes itself during setup, and the activity it starts next must be
        // MainActivity.
        assertTrue(launch.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestSupport.drainDb()
        TestSupport.printViewTree("MainActivity", main.window.decorView)
        val pages = main.supportFragmentManager.fragments
        // Page order matters: index 0 must be the shown home page and index 1 the hidden collect
        // page.
        assertTrue(pages[0] is PlayLetHomeFragment && pages[0].isVisible)
        assertTrue(pages[1] is PlayLetCollectFragment && pages[1].isHidden)

        // the home page's route to "my videos"
        ARouter.getInstance().build("/playlet/myvideoActivity").withBoolean("mIsPwd", false).navigation()
        val videos = Robolectric.buildActivity(MyVideoActivity::class.java, TestSupport.await { shadowOf(app).nextStartedActivity }).setup().get()
        TestSupport.drainDb()
        TestSupport.printViewTree("MyVideoActivity", videos.window.decorView)
        // After the drain, the video list is expected to hold exactly one item.
        assertEquals(1, videos.findViewById<RecyclerView>(com.obraren.variant_playlet.R.id.recycler_view).adapter!!.itemCount)
    }
}
