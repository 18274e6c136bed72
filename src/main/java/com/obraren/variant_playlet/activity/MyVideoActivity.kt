/*
 * Lists VideoInfo rows and lets the user select rows to lock or delete. The rows come from
 * fetchVideos when isPwd is set and from fetchAllVideos otherwise. The adapter and the screen
 * share one videoList, so every change to it is followed by a notify call. Tapping the title bar's
 * right button toggles isEditMode, which decides whether a row tap opens the video page or flips
 * the row's check flag. Lock and delete each confirm in a dialog, write through CollectionDb,
 * leave edit mode and reload the list.
 */
package com.obraren.variant_playlet.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.base.activity.AbstractActivity
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import com.tools.base.utils.ext.visibleView
import com.obraren.variant_playlet.R
import com.obraren.variant_playlet.adapter.MyVideoAdapter
import com.obraren.variant_playlet.data.VideoInfo
import com.obraren.variant_playlet.databinding.ActivityMyVideoBinding
import com.obraren.variant_playlet.db.CollectionDb
import com.obraren.variant_playlet.dialog.DeleteConfirmDialog
import com.obraren.variant_playlet.dialog.LockConfirmDialog
import unnamed.HandlerUtils
import com.xm.ark.base.utils.toast.ToastUtils
import kotlin.jvm.JvmField

@Route(path = "/playlet/myvideoActivity")
class MyVideoActivity : AbstractActivity<ActivityMyVideoBinding>() {
    /**
     * ARouter injection sets this from the "mIsPwd" intent extra, and it stays false when the
     * extra is missing. It picks the title, whether the lock button is shown and which query
     * updateData runs.
     */
    @JvmField
    @Autowired(name = "mIsPwd")
    var isPwd = false
    /**
     * The adapter holds this same list object, so rows change by mutating it in place and then
     * notifying, never by reassigning it.
     */
    private val videoList: MutableList<VideoInfo> = ArrayList()
    private var adapter: MyVideoAdapter = MyVideoAdapter(videoList)
    /**
     * The title bar's right button flips this, and lock or delete resets it to false.
     */
    private var isEditMode = false //默认不是编辑状态

    //禁用所有checkbox本身的数据
    private fun resetCheckState() {
        // Clears both flags on every row, so leaving edit mode hides all check boxes and drops the
        // selection.
        for (i in videoList.indices) {
            videoList[i].isChecked = false
            videoList[i].showCheckOutLayout = false
        }
        adapter.notifyDataSetChanged()
    }

    private fun lockVideos(videos: List<VideoInfo>) {
        // Sets the lock flag on the given row objects in memory only; the lock handler persists
        // them afterwards with saveVideos.
        for (video in videos) {
            video.isLock = 1
        }
    }

    private fun updateData() {
        // The list is emptied at once, before the query returns, and the adapter told so. The
        // posted block clears it again, so results replace the rows instead of appending.
        videoList.clear()
        adapter.notifyDataSetChanged()
        if (isPwd){
            CollectionDb.async {
                val videos = fetchVideos()
                // A null result leaves the list empty, as it was cleared above.
                if (videos != null) HandlerUtils.postOnMainThread{
                    videoList.clear()
                    videoList.addAll(videos)
                    adapter.notifyDataSetChanged()
                }
            }
        }else{
            CollectionDb.async {
                val videos = fetchAllVideos()
                if (videos != null) HandlerUtils.postOnMainThread{
                    videoList.clear()
                    videoList.addAll(videos)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns the checked rows in list order, or an empty list when none are checked.
     */
    private fun getCheckedVideos(): List<VideoInfo> {
        val checkedVideos: MutableList<VideoInfo> = ArrayList()
        checkedVideos.clear()
        for (i in videoList.indices) {
            if (videoList[i].isChecked) checkedVideos.add(videoList[i])
        }
        return checkedVideos
    }

    //选择要删除的item
    private fun buildSelection(): Pair<String?, List<VideoInfo>> {
        val checkedVideos = getCheckedVideos()
        // With nothing checked, the result is an empty title and an empty list. Example: three
        // checked rows titled A, B, C give the title "A\n..." together with all three rows.
        return if (checkedVideos.isEmpty()) {
            ToastUtils.showSingleToast(this, "请选择要删除的视频")
            Pair("", ArrayList())
        } else {
            val title = if (checkedVideos.size == 1) {
                checkedVideos[0].title
            } else {
                checkedVideos[0].title + "\n..."
            }
            Pair<String?, List<VideoInfo>>(title, checkedVideos)
        }
    }

    /**
     * On entering edit mode, every row shows its check box unchecked, so no earlier selection
     * carries over.
     */
    private fun showCheckOutLayouts() {
        for (i in videoList.indices) {
            videoList[i].isChecked = false
            videoList[i].showCheckOutLayout = true
        }
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        if (isPwd) {
            binding.titleBar.setBarTitle("加密列表")
            binding.lockButton.show()
        } else {
            binding.titleBar.setBarTitle("我的视频")
        }
        //编辑点击事件
        binding.titleBar.setOnRightClickListener { view ->
            if (isEditMode) {
                // Each branch runs before the flag flips, so the branch taken matches the mode
                // being left.
                showNormalBar()
                resetCheckState()
            } else {
                binding.normalModeView.gone()
                binding.normalModeGroup.gone()
                binding.titleBar.setBarRightView(R.mipmap.icon_cancel_text)
                showCheckOutLayouts()
            }
            isEditMode = !isEditMode
        }
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }

        adapter.setOnItemClickListener { _, _, pos: Int ->
            if (!isEditMode) {
                ARouter.getInstance().build("/playlet/videoInfoActivity")
                    .withString("mVideoPath", videoList[pos].path)
                    .withParcelable("mVideoInfo", videoList[pos])
                    .navigation()
            } else {
                videoList[pos].isChecked = !videoList[pos].isChecked
                adapter.notifyItemChanged(pos)
            }
        }

        //加密点击事件
        binding.lockButton.setOnClickListener {
            LockConfirmDialog(buildSelection().first, {
                // The selection is read again in the confirm callback, so the rows locked are the
                // ones checked when the user confirms.
                val checkedVideos = buildSelection().second
                lockVideos(checkedVideos)
                CollectionDb.async {
                    val moreVideos = ArrayList<VideoInfo>()
                    // The selection is taken on the main thread, where buildSelection may show its
                    // toast. The check flags are cleared only after the copy.
                    moreVideos.addAll(checkedVideos)
                    for (video in moreVideos) {
                        video.isChecked = false
                        video.showCheckOutLayout = false
                    }
                    saveVideos(moreVideos)
                    // View changes and the list reload must run on the main thread, not inside the
                    // async block.
                    HandlerUtils.postOnMainThread {
                        showNormalBar()
                        isEditMode = false
                        updateData()
                    }
                }
            }).show(supportFragmentManager, "lock")
        }

        //删除点击事件
        binding.deleteButton.setOnClickListener { v: View? ->
            DeleteConfirmDialog("确认删除文件夹的视频", buildSelection().first, {
                // As with lock, the rows are read again at confirm time, and no row flag is
                // changed before deleteVideos.
                val checkedVideos = buildSelection().second
                CollectionDb.async {
                    deleteVideos(checkedVideos)
                    HandlerUtils.postOnMainThread {
                        showNormalBar()
                        isEditMode = false
                        updateData()
                    }
                }
            }).show(supportFragmentManager, "delete")
        }
    }

    /**
     * Restores the normal-mode views and the edit icon but leaves the row flags alone; callers
     * follow it with resetCheckState or a reload.
     */
    private fun showNormalBar() {
        binding.normalModeView.visibleView()
        binding.normalModeGroup.visibleView()
        binding.titleBar.setBarRightView(R.mipmap.icon_edit_text)
    }

    override fun initData() {
        updateData()
    }

    override fun createBinding(inflater: LayoutInflater): ActivityMyVideoBinding {
        return ActivityMyVideoBinding.inflate(inflater)
    }

    override fun onResume() {
        // The list is reloaded on every resume as well as in initData, so each return to this
        // screen clears and refills it.
        super.onResume()
        updateData()
    }
}
