/*
 * Home screen of the playlet module. It shows a two-column grid of dramas from DramaProvider once
 * SdkInitHelper has run, counters for scanned videos and collections, and buttons for password
 * setup, scanning and a folder card. Data reaches the UI from CustomViewModel LiveData (the
 * scanned list and the empty-view flag) and from CollectionDb async queries, which hand their
 * results to the UI thread through ThreadUtils.runInUiThread. initView wires the clicks and the
 * grid, initData starts the SDK and the observers, and onResume refreshes both counters each time
 * the screen comes back. The folder card and the empty view share selectMode, and initialLoad
 * limits adding the default video to a single time per fragment instance.
 */
package com.obraren.variant_playlet.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.dp.DPDrama
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.utils.FlashPermissionHelper
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.show
import com.xm.ark.base.utils.toast.ToastUtils
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.core.bus.MessageBus
import com.obraren.tool.utils.PrefsStore
import com.obraren.tool.utils.ThreadUtils
import com.obraren.variant_playlet.R
import com.obraren.variant_playlet.activity.SimpleDramaPlayActivity
import com.obraren.variant_playlet.adapter.HomeDramaAdapter
import com.obraren.variant_playlet.data.VideoInfo
import com.obraren.variant_playlet.databinding.FragmentPlayletHomeBinding
import com.obraren.variant_playlet.db.CollectionDb
import com.obraren.variant_playlet.dialog.DeleteConfirmDialog
import com.obraren.variant_playlet.dialog.DocumentSelectDialog
import com.obraren.variant_playlet.dialog.SetPwdSafeDialog
import com.obraren.variant_playlet.dialog.SetPwdDialog
import com.obraren.variant_playlet.dialog.VerifyPwdDialog
import com.obraren.variant_playlet.pangrowth.SdkInitHelper
import com.obraren.variant_playlet.pangrowth.DramaProvider
import com.obraren.variant_playlet.vm.CustomViewModel

/**
 * Registered with ARouter under this path, so other modules can create the fragment by route
 * instead of by class.
 */
@Route(path = "/playlet/homepage")
class PlayLetHomeFragment : AbstractFragment<FragmentPlayletHomeBinding>() {

    private val viewModel by viewModels<CustomViewModel>()
    /**
     * Becomes true when the folder card is checked and its DocumentSelectDialog opens. While it is
     * true, tapping the empty view does not navigate.
     */
    private var selectMode = false
    /**
     * Cleared after the first onResume that finds no stored videos, so viewModel.addDefaultVideo
     * runs at most once for this instance.
     */
    private var initialLoad = true
    /**
     * The fragment owns this list and shares it by reference with the adapter. It must be changed
     * in place and then followed by a notify call; assigning a new list would leave the adapter
     * showing the old one.
     */
    private val dramas = mutableListOf<DPDrama>()
    private val adapter = HomeDramaAdapter(dramas)

    private fun showPwdDialog() {
        // With no stored password, the user first sees SetPwdSafeDialog, which then opens
        // SetPwdDialog. Otherwise the password is verified.
        if (TextUtils.isEmpty(PrefsStore.getString("key_lock_video_pwd"))) {
            SetPwdSafeDialog {
                SetPwdDialog().show(childFragmentManager, "SetPwdDialog")
            }.show(childFragmentManager, "SetPwdSafeDialog")
        } else {
            VerifyPwdDialog().show(childFragmentManager, "VerifyPwdDialog")
        }
    }

    private fun requestStoragePermission() {
        //申请储存权限
        FlashPermissionHelper
            .requestStoragePermission(requireContext(), "playlet_home_fragment", object :
                FlashPermissionHelper.PermissionCallback() {
                // Starts the scan through the view model. The results arrive later through
                // scannedVideos, which initData observes.
                override fun onGranted() {
                    viewModel.scanVideos(requireContext())
                    ToastUtils.showSingleToast(requireContext(), "扫描视频中，需要较长时间，请稍后")

                }

                override fun onDenied() {
                    super.onDenied()
                    ToastUtils.showSingleToast(requireContext(), "请开启存储权限")
                }
            })
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = this.adapter
        this.adapter.setOnItemClickListener { _, _, position ->
            val item = dramas[position]
            SimpleDramaPlayActivity.start(requireContext(), item.id)
        }
    }

    private fun submitDramas(ls: List<DPDrama>) {
        // An empty result is ignored, so the grid keeps what it already shows instead of being
        // cleared.
        if (ls.isNotEmpty()) {
            ThreadUtils.runInUiThread {
                updateDramas(ls)
            }
        }
    }

    // 用新的短剧列表替换当前列表并刷新
    private fun updateDramas(ls: List<DPDrama>) {
        dramas.clear()
        dramas.addAll(ls)
        // The whole list is replaced, so the adapter gets a full refresh instead of ranged
        // notifications.
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        initSdk()
        // Both observers are tied to viewLifecycleOwner. They stop when the view is destroyed and
        // are registered again for each new view.
        viewModel.scannedVideos().observe(viewLifecycleOwner) {
            updateCount(it)
        }

        viewModel.emptyViewVisible().observe(viewLifecycleOwner) {
            updateEmptyView(it)
        }
    }

    private fun initSdk() {
        // The SDK is given the Application. If the fragment has no activity, initialisation is
        // skipped, but loadDramas still runs.
        activity?.let {
            SdkInitHelper.init(it.application)
        }
        submitDramas(DramaProvider.loadDramas())
    }

    override fun initView() {
        binding.btnVerifyPwd.setOnClickListener {
            //输入密码
            ARouter.getInstance().build("/playlet/verifyPwdActivity").navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.btnScan.setOnClickListener {
            //申请储存权限
            requestStoragePermission()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.btnPwd.setOnClickListener {
            // 展示密码对话框
            showPwdDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.emptyView.setOnClickListener {
            // While a folder is being chosen, the tap is consumed without opening the video list.
            if (!selectMode) {
                ARouter.getInstance().build("/playlet/myvideoActivity")
                    .withBoolean("mIsPwd", false).navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.layoutFolder.setOnClickListener {
            // 选择文件夹
            if (selectMode) {
                binding.ivChecked.visibility = View.GONE
            } else {
                binding.ivChecked.visibility = View.VISIBLE
                binding.ivChecked.background =
                    ContextCompat.getDrawable(requireContext(), R.mipmap.icon_checked)

                // Takes three callbacks: delete, document chosen, and cancel. The last two flip
                // selectMode themselves, which undoes the true value set at the end of this click
                // handler.
                DocumentSelectDialog(
                    fun() {
                        DeleteConfirmDialog(
                            "确认删除文件夹",
                            binding.tvFolderName.text.toString()
                        ) {
                            // Hides the card and clears all videos in CollectionDb on its async
                            // worker. selectMode is not reset here, so it stays true afterwards.
                            viewModel.deleteFolder()
                            binding.ivChecked.gone()
                            binding.layoutFolder.gone()
                            CollectionDb.async {
                                deleteAllVideos()
                            }
                        }.show(childFragmentManager, "DeleteConfirmDialog")

                    }, fun(documentName) {
                        binding.tvFolderName.text = documentName
                        selectMode = !selectMode
                        binding.ivChecked.visibility = View.GONE
                    }, fun() {
                        selectMode = !selectMode
                        binding.ivChecked.visibility = View.GONE
                    }
                ).show(childFragmentManager, "DocumentSelectDialog")
            }

            // Runs after either branch. It goes from false to true when the dialog was opened, and
            // from true to false when the card was unchecked.
            selectMode = !selectMode
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //集成头条小剧场
        initRecyclerView()
    }

    // 更新视频数量和视频列表 数据库
    private fun updateCount(list: List<VideoInfo>) {
        // 如果视频数量为 0，则更新视频数量为 1
        if (list.isEmpty()) {
            binding.tvVideoCount.text = "1"
        } else {
            // 更新视频数量
            binding.tvVideoCount.text = list.size.toString()
            // 更新视频列表
            CollectionDb.async {
                // Only non-empty scans are stored. For example, a scan of 5 videos shows 5,
                // inserts all 5 in the background, and then posts true on the bus key.
                insertVideos(list)
                MessageBus.post("key_is_add_default_drama", Boolean::class.java, true)
            }
        }
    }

    // 更新空视图
    private fun updateEmptyView(needShow: Boolean) {
        if (needShow) binding.emptyView.show()
        else binding.emptyView.hide()
    }

    override fun onResume() {
        super.onResume()
        // Both queries run on every resume, so the counters pick up database changes made while
        // this screen was hidden.
        CollectionDb.async {
            // A null collection list leaves the counter text unchanged.
            getCollectionList()?.let {
                ThreadUtils.runInUiThread {
                    binding.tvCollectionCount.text = it.size.toString()
                }
            }
        }

        // 从数据库查询所有视频
        CollectionDb.async {
            val list = getVideoList()
            // 如果有视频，则更新视频数目
            if (!list.isNullOrEmpty() && list.size > 0) {
                ThreadUtils.runInUiThread {
                    binding.tvVideoCount.text = list.size.toString()
                }
            } else {
                // Example: on the first resume with an empty database, the default video is added
                // and 1 is shown. On later resumes with still no stored videos, 0 is shown.
                if (!initialLoad) {
                    ThreadUtils.runInUiThread {
                        binding.tvVideoCount.text = "0"
                    }
                } else {
                    ThreadUtils.runInUiThread {
                        viewModel.addDefaultVideo()
                        binding.tvVideoCount.text = "1"
                    }
                    // Set on the CollectionDb worker thread, outside the block posted to the UI
                    // thread.
                    initialLoad = false

                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        inflateBinding(inflater, container)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The single-argument binding inflate does not use the container, so the root is inflated
     * without the parent's layout params and is not attached to the parent.
     */
    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPlayletHomeBinding.inflate(inflater)
}
