/*
 * Drives the playlet home page inside a real MainActivity under Robolectric. Each test resets
 * shared singletons, builds the activity, takes its single PlayLetHomeFragment, clicks its views
 * and answers the dialogs it shows, looking them up by fragment tag. Database work runs on
 * CollectionDb's own thread, so steps that read or check stored data first call
 * TestSupport.drainDb, which waits for the queued work and then runs what it posted back to the
 * main looper. Started activities come from the shadow application's queue, and each
 * nextStartedActivity call consumes the intent it returns.
 */
package com.obraren.variant_playlet

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.UtilsTransActivity
import com.bytedance.sdk.dp.DPDrama
import com.obraren.tool.utils.PrefsStore
import com.obraren.variant_playlet.activity.MyVideoActivity
import com.obraren.variant_playlet.activity.SimpleDramaPlayActivity
import com.obraren.variant_playlet.activity.VerifyOldPwdActivity
import com.obraren.variant_playlet.db.CollectionDb
import com.obraren.variant_playlet.fragment.PlayLetCollectFragment
import com.obraren.variant_playlet.fragment.PlayLetHomeFragment
import com.quavafen.template.TestSupport
import com.quavafen.template.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayletHomeTest {
    /**
     * Read through RuntimeEnvironment on every access, because Robolectric gives each test a new
     * Application.
     */
    private val app get() = TestSupport.app
    private lateinit var main: MainActivity
    private lateinit var home: PlayLetHomeFragment

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Builds MainActivity through its full lifecycle and takes the one home fragment; single()
     * fails the test if no such fragment or several are attached. The drain lets the fragment's
     * first database load finish before any assertion.
     */
    private fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = main.supportFragmentManager.fragments.filterIsInstance<PlayLetHomeFragment>().single()
        TestSupport.drainDb()
    }

    private fun view(id: Int): View = home.requireView().findViewById<View>(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Dialogs are shown by fragment transactions posted to the main looper, so the looper is idled
     * before the lookup; the cast fails if no fragment has that tag.
     */
    private fun dialog(tag: String): DialogFragment {
        TestSupport.idleMain()
        return home.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * Both helpers search only the dialog's own layout; type relies on each text-entry dialog
     * using the et_input id.
     */
    private fun DialogFragment.type(value: String) = requireView().findViewById<EditText>(R.id.et_input).setText(value)
    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /**
     * The read runs on the database thread and writes into a local; drainDb blocks until that
     * queued block has run, so the returned list holds its result and not the initial empty one.
     */
    private fun videosInDb(): List<String> {
        var paths = emptyList<String>()
        CollectionDb.async { paths = getVideoList().orEmpty().map { it.path } }
        TestSupport.drainDb()
        return paths
    }

    @Test
    fun scanAfterPermissionShowsCountAndSavesVideos() {
        val dir = File(Environment.getExternalStorageDirectory(), "Movies").apply { mkdirs() }
        File(dir, "a.mp4").writeText("v")
        File(dir, "b.MKV").writeText("v")
        File(dir, "notes.txt").writeText("t")
        // Granting both storage permissions up front lets the scan start at once, without the
        // permission screen the next test goes through. Only the two video files are expected,
        // whatever their letter case, so the count is 2 and not 3.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openHome()

        view(R.id.btn_scan).performClick()
        assertEquals("扫描视频中，需要较长时间，请稍后", ShadowToast.getTextOfLatestToast())
        // The scan finishes off the main thread, so await idles the main looper and polls until
        // the count reads 2, returning null after 300 tries.
        assertNotNull(TestSupport.await { text(R.id.tv_video_count).takeIf { it == "2" } })
        assertTrue(TestSupport.await { videosInDb().takeIf { paths -> paths.any { it.endsWith("a.mp4") } && paths.any { it.endsWith("b.MKV") } } } != null)
    }

    @Test
    fun deniedPermissionShowsItsMessage() {
        openHome()
        view(R.id.btn_scan).performClick()
        // With nothing granted, clicking scan starts utilcode's UtilsTransActivity; the test
        // builds it from that intent and reports a denial of both permissions with request code 1.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(UtilsTransActivity::class.java.name, ask.component?.className)
        val activity = Robolectric.buildActivity(UtilsTransActivity::class.java, ask).setup().get()
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(1, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        TestSupport.idleMain()

        assertEquals("请开启存储权限", ShadowToast.getTextOfLatestToast())
        // The default of true makes this check fail if the denial never wrote the
        // playlet_home_fragment key.
        assertFalse(PrefsStore.getBoolean("playlet_home_fragment", true))
    }

    @Test
    fun countsOnResume() {
        // One drama is stored before the page opens, so the first load shows one collection; the
        // video table starts empty, which is the case the comment below covers.
        CollectionDb.async { addCollection(DPDrama().apply { id = 7; title = "剧"; total = 3 }) }
        openHome()
        // the first empty load adds the default video
        assertEquals("1", text(R.id.tv_video_count))
        assertEquals("1", text(R.id.tv_collection_count))
        assertEquals(listOf("default_video.mp4"), videosInDb())

        // the count is set on the main thread only
        var setOffMain = false
        (view(R.id.tv_video_count) as TextView).doAfterTextChanged { if (Looper.myLooper() != Looper.getMainLooper()) setOffMain = true }
        // The delete is queued before the pause and resume, and the database thread runs jobs in
        // order, so the reload after onResume reads the emptied table and shows 0.
        CollectionDb.async { deleteAllVideos() }
        home.onPause()
        home.onResume()
        TestSupport.drainDb()
        assertEquals("0", text(R.id.tv_video_count))
        assertFalse(setOffMain)
    }

    @Test
    fun setPasswordThenVerifyIt() {
        openHome()
        // With no password stored, the first press leads through two dialogs, the safety phone and
        // then the four digits, each saved under its own PrefsStore key. The second press, with a
        // password present, shows the verify dialog instead.
        view(R.id.btn_pwd).performClick()
        dialog("SetPwdSafeDialog").apply { type("13800000000"); click(R.id.tv_confirm) }
        dialog("SetPwdDialog").apply { type("1234"); click(R.id.tv_confirm) }
        assertEquals("13800000000", PrefsStore.getString("key_safe_phone_pwd"))
        assertEquals("1234", PrefsStore.getString("key_lock_video_pwd"))

        view(R.id.btn_pwd).performClick()
        dialog("VerifyPwdDialog").apply { type("9999"); click(R.id.tv_confirm) }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // The wrong entry leaves the verify dialog open, so the same tag is looked up again for
        // the right entry.
        dialog("VerifyPwdDialog").apply { type("1234"); click(R.id.tv_confirm) }
        // The launch may be posted, so await polls the started-activity queue; mIsPwd is expected
        // true for entry through the password.
        val opened = TestSupport.await { shadowOf(app).nextStartedActivity }!!
        assertEquals(MyVideoActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getBooleanExtra("mIsPwd", false))
    }

    @Test
    fun folderRowChooseCancelAndDelete() {
        openHome()
        // Clicking the folder row marks it checked and opens the folder dialog. Confirming renames
        // the row and clears the mark, cancelling only clears the mark, and deleting first asks
        // for confirmation naming the folder.
        view(R.id.layout_folder).performClick()
        assertEquals(View.VISIBLE, view(R.id.iv_checked).visibility)
        dialog("DocumentSelectDialog").apply { type("旅行"); click(R.id.tv_confirm) }
        assertEquals("旅行", text(R.id.tv_folder_name))
        assertEquals(View.GONE, view(R.id.iv_checked).visibility)

        view(R.id.layout_folder).performClick()
        dialog("DocumentSelectDialog").click(R.id.tv_cancel)
        assertEquals(View.GONE, view(R.id.iv_checked).visibility)

        view(R.id.layout_folder).performClick()
        dialog("DocumentSelectDialog").click(R.id.tv_delete)
        val confirm = dialog("DeleteConfirmDialog")
        assertEquals("旅行", confirm.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        confirm.click(R.id.tv_confirm)
        TestSupport.drainDb()
        // After the confirmed delete the row hides and the empty view shows, and the video table
        // is empty, the default video from the first load included.
        assertEquals(View.GONE, view(R.id.layout_folder).visibility)
        assertEquals(View.VISIBLE, view(R.id.empty_view).visibility)
        assertEquals(emptyList<String>(), videosInDb())
    }

    @Test
    fun dramaGridOpensPlayScreenWhichCollects() {
        openHome()
        val grid = view(R.id.recycler_view) as RecyclerView
        // The grid holds four dramas, and the one at position 1 is expected to pass id 1002 as
        // EXTRA_DRAMA_ID.
        assertEquals(4, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(SimpleDramaPlayActivity::class.java.name, play.component?.className)
        assertEquals(1002L, play.getLongExtra(SimpleDramaPlayActivity.EXTRA_DRAMA_ID, 0))

        // The play screen is built from the captured intent. Its collect click writes to the
        // shared database, and the collect page reads that row after its tab is selected and the
        // queue drained.
        val screen = Robolectric.buildActivity(SimpleDramaPlayActivity::class.java, play).setup().get()
        assertEquals("重生之我是首富", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        screen.findViewById<View>(R.id.tv_collect).performClick()
        TestSupport.drainDb()

        val collect = main.supportFragmentManager.fragments.filterIsInstance<PlayLetCollectFragment>().single()
        main.findViewById<View>(com.quavafen.template.R.id.tab_collect).performClick()
        TestSupport.drainDb()
        val list = collect.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, collect.requireView().findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun buttonsOpenVerifyPasswordAndMyVideos() {
        openHome()
        view(R.id.btn_verify_pwd).performClick()
        assertEquals(VerifyOldPwdActivity::class.java.name, TestSupport.await { shadowOf(app).nextStartedActivity }?.component?.className)
        view(R.id.empty_view).performClick()
        val videos = TestSupport.await { shadowOf(app).nextStartedActivity }!!
        assertEquals(MyVideoActivity::class.java.name, videos.component?.className)
        // The default of true makes this check fail if mIsPwd is absent instead of false.
        assertFalse(videos.getBooleanExtra("mIsPwd", true))
    }
}
