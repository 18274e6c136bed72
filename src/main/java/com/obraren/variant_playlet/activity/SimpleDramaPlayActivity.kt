/*
 * Shows a drama looked up by the id in the intent and lets the user add it to the collection
 * database.
 */
package com.obraren.variant_playlet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obraren.variant_playlet.databinding.ActivitySimpleDramaPlayBinding
import com.obraren.variant_playlet.db.CollectionDb
import com.obraren.variant_playlet.pangrowth.DramaProvider
import com.xm.ark.base.utils.toast.ToastUtils

/**
 * 短剧播放页：显示剧目信息，可加入收藏
 */
class SimpleDramaPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySimpleDramaPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An absent extra reads as 0L, and a null lookup result takes the early return below.
        val drama = DramaProvider.findDrama(intent.getLongExtra(EXTRA_DRAMA_ID, 0L))
        if (drama == null) {
            binding.tvTitle.text = "短剧不存在"
            binding.tvCollect.isEnabled = false
            // Returning here leaves the collect button disabled and with no click listener.
            return
        }
        binding.tvTitle.text = drama.title
        // The episode text always shows the first episode; for example, total 80 gives 第1集 / 全80集.
        binding.tvEpisode.text = "第1集 / 全${drama.total}集"
        binding.tvCollect.setOnClickListener {
            // The toast does not wait for the async write, so it can appear before the collection
            // is saved.
            CollectionDb.async { addCollection(drama) }
            ToastUtils.showSingleToast(this, "已收藏")
        }
    }

    companion object {
        const val EXTRA_DRAMA_ID = "drama_id"

        @JvmStatic
        fun start(context: Context, dramaId: Long) {
            context.startActivity(Intent(context, SimpleDramaPlayActivity::class.java).putExtra(EXTRA_DRAMA_ID, dramaId))
        }
    }
}
