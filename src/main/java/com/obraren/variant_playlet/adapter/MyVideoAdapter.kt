/*
 * Binds VideoInfo rows with title, path and a check icon whose visibility and image come from each
 * item's edit flags. Row taps are reported with their current position to one optional listener.
 */
package com.obraren.variant_playlet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.variant_playlet.R
import com.obraren.variant_playlet.data.VideoInfo
import com.obraren.variant_playlet.databinding.ItemMyVideoBinding

/**
 * 视频列表：编辑状态下显示勾选框
 */
class MyVideoAdapter(private val list: List<VideoInfo>) : RecyclerView.Adapter<MyVideoAdapter.Holder>() {
    private var onItemClick: ((RecyclerView.Adapter<*>, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (RecyclerView.Adapter<*>, View, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMyVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Flags are read from the VideoInfo objects only when a row binds, so after isChecked or
     * showCheckOutLayout changes, the row updates only once it is rebound.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val video = list[position]
        holder.binding.tvTitle.text = video.title
        holder.binding.tvPath.text = video.path
        holder.binding.ivCheck.visibility = if (video.showCheckOutLayout) View.VISIBLE else View.GONE
        // Both branches set the image on every bind because holders are recycled; otherwise a
        // reused row could keep the previous item's check state.
        holder.binding.ivCheck.setImageResource(if (video.isChecked) R.mipmap.icon_checked else R.mipmap.icon_unchecked)
        holder.itemView.setOnClickListener { v ->
            // a row tapped after the list changed but before the next layout has no position
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick?.invoke(this, v, it) }
        }
    }

    override fun getItemCount() = list.size

    class Holder(val binding: ItemMyVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
