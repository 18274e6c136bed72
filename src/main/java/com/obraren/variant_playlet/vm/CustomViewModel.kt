/*
 * Holds the home screen's video list and empty-view flag as LiveData exposed read-only. scanVideos
 * walks external storage on a background thread and posts both results. deleteFolder and
 * addDefaultVideo set values directly, which LiveData allows only on the main thread.
 */
package com.obraren.variant_playlet.vm

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tool.utils.ThreadUtils
import com.obraren.variant_playlet.data.VideoInfo
import java.io.File

/**
 * 首页数据：扫描到的视频与空视图状态
 */
class CustomViewModel : ViewModel() {
    private val videos = MutableLiveData<List<VideoInfo>>()
    private val emptyView = MutableLiveData<Boolean>()

    fun scannedVideos(): LiveData<List<VideoInfo>> = videos

    fun emptyViewVisible(): LiveData<Boolean> = emptyView

    /** 在后台遍历外部存储中的视频文件 */
    fun scanVideos(context: Context) {
        ThreadUtils.runInBackground {
            val found = ArrayList<VideoInfo>()
            scan(Environment.getExternalStorageDirectory(), found)
            videos.postValue(found)
            emptyView.postValue(found.isEmpty())
        }
    }

    private fun scan(dir: File?, found: MutableList<VideoInfo>) {
        // A null listing from a missing or unreadable directory becomes empty. Entries are sorted
        // by name at each level and walked depth-first, so a folder's videos appear where the
        // folder's name sorts.
        for (file in dir?.listFiles().orEmpty().sortedBy { it.name }) {
            if (file.isDirectory) {
                scan(file, found)
            } else if (file.extension.lowercase() in VIDEO_EXTENSIONS) {
                found.add(VideoInfo(file.nameWithoutExtension, file.absolutePath))
            }
        }
    }

    /** 删除文件夹后首页只剩空视图 */
    fun deleteFolder() {
        emptyView.value = true
    }

    /** 首次没有视频时放入默认视频 */
    fun addDefaultVideo() {
        videos.value = listOf(VideoInfo(DEFAULT_VIDEO_TITLE, DEFAULT_VIDEO_PATH))
        emptyView.value = false
    }

    companion object {
        const val DEFAULT_VIDEO_TITLE = "默认视频"
        const val DEFAULT_VIDEO_PATH = "default_video.mp4"
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "webm")
    }
}
