/*
 * Robolectric tests for MyVideoActivity over a CollectionDb seeded with three videos, the second
 * stored as locked. The activity is opened through its ARouter route and rows are read from the
 * laid-out RecyclerView. Database work runs on CollectionDb's own thread, so the tests drain that
 * queue after each step. They cover the normal and encrypted lists, edit mode, lock and delete
 * with confirm dialogs, opening VideoInfoActivity, and taps that land while a reload is still
 * queued.
 */
package com.obraren.variant_playlet

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tool.base.view.CommonTitleBar
import com.obraren.variant_playlet.activity.MyVideoActivity
import com.obraren.variant_playlet.activity.VideoInfoActivity
import com.obraren.variant_playlet.data.VideoInfo
import com.obraren.variant_playlet.db.CollectionDb
import com.quavafen.template.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MyVideoTest {
    private lateinit var controller: ActivityController<MyVideoActivity>
    private val screen get() = controller.get()

    @Before
    fun setUp() {
        TestSupport.reset()
        CollectionDb.async {
            // The extra argument 1 stores the hill video as locked, which later shows up as isLock
            // 1 and the label 已加密.
            saveVideos(listOf(VideoInfo("海边", "/v/sea.mp4"), VideoInfo("山", "/v/hill.mp4", 1), VideoInfo("城", "/v/city.mp4")))
        }
        // Waits for the seed write, so every test starts with the same three rows.
        TestSupport.drainDb()
    }

    /** Opens the screen through its route, as the home page does. */
    private fun open(isPwd: Boolean) {
        // The route starts the activity, but Robolectric only records the intent, so the test
        // takes that intent and builds the activity itself.
        ARouter.getInstance().build("/playlet/myvideoActivity").withBoolean("mIsPwd", isPwd).navigation()
        val intent: Intent = TestSupport.await { shadowOf(TestSupport.app).nextStartedActivity }!!
        controller = Robolectric.buildActivity(MyVideoActivity::class.java, intent).setup()
        // Lets the list query run, so the rows exist before any assertion.
        TestSupport.drainDb()
    }

    private val titleBar get() = screen.findViewById<CommonTitleBar>(R.id.title_bar)
    private val list get() = screen.findViewById<RecyclerView>(R.id.recycler_view)
    private fun rows() = (0 until list.adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    private fun row(position: Int): View {
        // RecyclerView creates view holders only after measure and layout; without them,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun dialog(tag: String): DialogFragment {
        // Runs pending main-thread work so the dialog's fragment transaction has committed before
        // the lookup.
        TestSupport.idleMain()
        return screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Edit mode, checks the row, presses [button] and confirms the dialog [tag]; returns the dialog's text. */
    private fun confirmOnChecked(position: Int, button: Int, tag: String): String {
        // The right title button switches to edit mode, so the next tap checks the row instead of
        // opening it.
        titleBar.rightView.performClick()
        row(position).performClick()
        screen.findViewById<View>(button).performClick()
        val confirm = dialog(tag).requireView()
        val content = confirm.findViewById<TextView>(R.id.tv_content).text.toString()
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        // Drained twice, so database work queued while the first drain ran, such as the reload
        // after the write, also finishes.
        TestSupport.drainDb()
        TestSupport.drainDb()
        return content
    }

    /** Taps the row outside edit mode and opens the video-info screen it starts. */
    private fun openVideoInfo(position: Int): VideoInfoActivity {
        row(position).performClick()
        val intent = TestSupport.await { shadowOf(TestSupport.app).nextStartedActivity }!!
        assertEquals(VideoInfoActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(VideoInfoActivity::class.java, intent).setup().get()
    }

    /** Queues a task that holds the database thread until [release]; returns a latch that opens once it holds it. */
    private fun holdDb(release: CountDownLatch) =
        CountDownLatch(1).also { held -> CollectionDb.async { held.countDown(); release.await(5, TimeUnit.SECONDS) } }

    private fun storedVideos(): List<VideoInfo> {
        var videos = emptyList<VideoInfo>()
        // The query runs on the database thread; drainDb waits for it before the captured list is
        // read.
        CollectionDb.async { videos = fetchAllVideos().orEmpty() }
        TestSupport.drainDb()
        return videos
    }

    @Test
    fun allVideosOrEncryptedList() {
        // Both modes list every stored video, locked or not; only the title and the lock button
        // differ.
        open(false)
        assertEquals("我的视频", titleBar.titleView.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lock_button).visibility)
        assertEquals(listOf("海边", "山", "城"), rows())

        open(true)
        assertEquals("加密列表", titleBar.titleView.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lock_button).visibility)
        assertEquals(listOf("海边", "山", "城"), rows())
    }

    @Test
    fun editModeShowsCheckMarksAndReloadsOnResume() {
        open(false)
        assertEquals("编辑", titleBar.rightView.text.toString())
        titleBar.rightView.performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.normal_mode_group).visibility)
        assertEquals(View.VISIBLE, row(0).findViewById<ImageView>(R.id.iv_check).visibility)
        assertEquals("取消", titleBar.rightView.text.toString())

        titleBar.rightView.performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.normal_mode_group).visibility)
        assertEquals(View.GONE, row(0).findViewById<ImageView>(R.id.iv_check).visibility)
        assertEquals("编辑", titleBar.rightView.text.toString())

        // Written straight to the database, bypassing the screen, to show that a resume reloads
        // the list.
        CollectionDb.async { saveVideos(listOf(VideoInfo("新", "/v/new.mp4"))) }
        TestSupport.drainDb()
        controller.pause().resume()
        TestSupport.drainDb()
        assertEquals(listOf("海边", "山", "城", "新"), rows())
    }

    @Test
    fun lockCheckedVideoInEncryptedList() {
        open(true)
        // The dialog text is the checked video's title. Afterwards sea is locked as well as hill,
        // which was seeded locked.
        assertEquals("海边", confirmOnChecked(0, R.id.lock_button, "lock"))
        assertEquals(setOf("/v/sea.mp4", "/v/hill.mp4"), storedVideos().filter { it.isLock == 1 }.map { it.path }.toSet())
        // Confirming also takes the screen out of edit mode.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.normal_mode_group).visibility)

        open(true)
        // Reopened so the tap happens outside edit mode and opens the info screen.
        val info = openVideoInfo(0)
        assertEquals("/v/sea.mp4", info.findViewById<TextView>(R.id.tv_path).text.toString())
        assertEquals("已加密", info.findViewById<TextView>(R.id.tv_lock).text.toString())
    }

    @Test
    fun deleteCheckedVideos() {
        open(false)
        // nothing checked: confirming deletes nothing and leaves edit mode
        titleBar.rightView.performClick()
        screen.findViewById<View>(R.id.delete_button).performClick()
        dialog("delete").requireView().findViewById<View>(R.id.tv_confirm).performClick()
        TestSupport.drainDb()
        assertEquals("请选择要删除的视频", TestSupport.latestToastText())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.normal_mode_group).visibility)

        // Deleting row 1 removes hill from both the database and the list, and the other rows keep
        // their order.
        assertEquals("山", confirmOnChecked(1, R.id.delete_button, "delete"))
        assertEquals(listOf("/v/sea.mp4", "/v/city.mp4"), storedVideos().map { it.path })
        assertEquals(listOf("海边", "城"), rows())
        // back out of edit mode: a tap opens the video
        assertEquals("/v/sea.mp4", openVideoInfo(0).findViewById<TextView>(R.id.tv_path).text.toString())
    }

    @Test
    fun tapWhileTheListReloadsHitsNoClearedRow() {
        open(false)
        // a resume reloads the list; the row is tapped before the query returns
        val resumed = CountDownLatch(1)
        // Blocks the database thread first, so the reload queued by the resume cannot run yet.
        holdDb(resumed).await()
        // Captured before the reload and tapped while its query is still pending; the tap must not
        // hit a row whose data is being replaced.
        val stale = row(1)
        controller.pause().resume()
        stale.performClick()
        resumed.countDown()
        TestSupport.drainDb()
        // Once the block is released, the reload yields the same three rows.
        assertEquals(listOf("海边", "山", "城"), rows())

        // a delete reloads the list; a row is tapped after the delete, before the reload
        titleBar.rightView.performClick()
        row(1).performClick()
        screen.findViewById<View>(R.id.delete_button).performClick()
        val confirm = dialog("delete").requireView()
        val first = row(0)
        val deleting = CountDownLatch(1)
        // Blocks the database so the delete queues behind this hold.
        holdDb(deleting).await()
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        val reloading = CountDownLatch(1)
        // Queued after the delete, this second hold keeps the reload waiting; once it is reached,
        // the delete has run.
        val deleted = holdDb(reloading)
        deleting.countDown()
        deleted.await(5, TimeUnit.SECONDS)
        // Taps a row captured before the delete, in the gap between the delete and the reload.
        first.performClick()
        reloading.countDown()
        TestSupport.drainDb()
        // Two drains let the reload, and any work it queues, finish before the rows are read.
        TestSupport.drainDb()
        assertEquals(listOf("海边", "城"), rows())
    }

    @Test
    fun tapOutsideEditModeOpensVideoInfo() {
        open(false)
        val info = openVideoInfo(1)
        // The path arrives as the mVideoPath extra. The info screen shows the title, the path and
        // the locked label for the seeded hill video.
        assertEquals("/v/hill.mp4", info.intent.getStringExtra("mVideoPath"))
        assertEquals("山", info.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("/v/hill.mp4", info.findViewById<TextView>(R.id.tv_path).text.toString())
        assertEquals("已加密", info.findViewById<TextView>(R.id.tv_lock).text.toString())
    }
}
