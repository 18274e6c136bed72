/*
 * Displays a VideoInfo's title and lock state plus a path, all read from intent extras in
 * initData.
 */
package com.obraren.variant_playlet.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.variant_playlet.data.VideoInfo
import com.obraren.variant_playlet.databinding.ActivityVideoInfoBinding

/**
 * 视频信息：标题、路径与是否加密
 */
@Route(path = "/playlet/videoInfoActivity")
class VideoInfoActivity : AbstractActivity<ActivityVideoInfoBinding>() {
    override fun inflateBinding(inflater: LayoutInflater) = ActivityVideoInfoBinding.inflate(inflater)

    override fun initView() {
        binding.titleBar.setBarTitle("视频信息")
    }

    override fun initData() {
        // The extra keys must match what the sender used. A missing VideoInfo leaves the title
        // empty, and the path comes from its own extra, not from video.path.
        val video = intent.getParcelableExtra<VideoInfo>("mVideoInfo")
        binding.tvTitle.text = video?.title
        binding.tvPath.text = intent.getStringExtra("mVideoPath")
        // Only isLock == 1 shows 已加密; 0, any other value or a missing VideoInfo shows 未加密.
        binding.tvLock.text = if (video?.isLock == 1) "已加密" else "未加密"
    }
}
