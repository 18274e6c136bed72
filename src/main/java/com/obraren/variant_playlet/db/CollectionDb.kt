/*
 * Stores scanned videos, keyed by file path, and collected dramas, keyed by drama id, in two
 * SQLite tables. The companion lazily creates one shared helper on the application context. It
 * runs submitted blocks one at a time on a single background thread, with the helper as receiver.
 * Queries read whole tables in rowid order and map rows back to VideoInfo or DPDrama objects.
 */
package com.obraren.variant_playlet.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.dp.DPDrama
import com.obraren.variant_playlet.data.VideoInfo
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 视频与收藏的本地库；所有读写经 [async] 在单独的数据库线程上执行
 */
class CollectionDb private constructor(context: Context) :
    SQLiteOpenHelper(context, "playlet_collection.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE video (path TEXT PRIMARY KEY, title TEXT, is_lock INTEGER NOT NULL DEFAULT 0)")
        db.execSQL("CREATE TABLE collection (drama_id INTEGER PRIMARY KEY, title TEXT, total INTEGER NOT NULL DEFAULT 0)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** 扫描结果入库，已有的视频保持原加锁状态 */
    fun insertVideos(videos: List<VideoInfo>) = writeVideos(videos, false)

    /** 按当前状态保存视频，已有的原位更新 */
    fun saveVideos(videos: List<VideoInfo>) = writeVideos(videos, true)

    private fun writeVideos(videos: List<VideoInfo>, update: Boolean) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (video in videos) {
                val values = ContentValues()
                values.put("path", video.path)
                values.put("title", video.title)
                values.put("is_lock", video.isLock)
                // With update false, CONFLICT_IGNORE leaves an existing path untouched. With
                // update true, the row is updated first, and the insert runs only when 0 rows
                // matched. For example, a batch holding one known path and one new path gives one
                // update and one insert.
                if (!update || db.update("video", values, "path = ?", arrayOf(video.path)) == 0) {
                    db.insertWithOnConflict("video", null, values, SQLiteDatabase.CONFLICT_IGNORE)
                }
            }
            // Without this mark, endTransaction rolls back, so an exception inside the loop
            // discards the whole batch.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteVideos(videos: List<VideoInfo>) {
        for (video in videos) {
            writableDatabase.delete("video", "path = ?", arrayOf(video.path))
        }
    }

    fun deleteAllVideos() {
        writableDatabase.delete("video", null, null)
    }

    fun getVideoList(): List<VideoInfo>? = queryVideos(null, null)

    fun fetchAllVideos(): List<VideoInfo>? = queryVideos(null, null)

    /** 加密列表：列出全部视频，未加锁的也在其中，供勾选加密 */
    fun fetchVideos(): List<VideoInfo>? = queryVideos(null, null)

    private fun queryVideos(selection: String?, args: Array<String>?): List<VideoInfo> {
        // Ordering by rowid returns videos in first-insert order, since neither the insert nor the
        // update here replaces an existing row.
        readableDatabase.query("video", arrayOf("title", "path", "is_lock"), selection, args, null, null, "rowid").use {
            val list = ArrayList<VideoInfo>()
            while (it.moveToNext()) list.add(VideoInfo(it.getString(0), it.getString(1), it.getInt(2)))
            return list
        }
    }

    fun addCollection(drama: DPDrama) {
        val values = ContentValues()
        values.put("drama_id", drama.id)
        values.put("title", drama.title)
        values.put("total", drama.total)
        // drama_id is an INTEGER PRIMARY KEY, which SQLite uses as the rowid itself. REPLACE
        // overwrites an already collected drama, and the list query comes back sorted by drama id.
        writableDatabase.insertWithOnConflict("collection", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getCollectionList(): List<DPDrama>? {
        readableDatabase.query("collection", arrayOf("drama_id", "title", "total"), null, null, null, null, "rowid").use {
            val list = ArrayList<DPDrama>()
            while (it.moveToNext()) {
                list.add(DPDrama().apply { id = it.getLong(0); title = it.getString(1); total = it.getInt(2) })
            }
            return list
        }
    }

    companion object {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        private var instance: CollectionDb? = null

        @Synchronized
        @JvmStatic
        fun get(): CollectionDb = instance ?: CollectionDb(Utils.getApp()).also { instance = it }

        /** 在数据库线程上执行 [block] */
        @JvmStatic
        fun async(block: CollectionDb.() -> Unit) {
            // Blocks queue on one executor thread and run in submission order, so a read submitted
            // after a write sees that write.
            executor.execute { get().block() }
        }
    }
}
