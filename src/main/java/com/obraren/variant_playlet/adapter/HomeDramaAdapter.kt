/*
 * Binds a fixed list of DPDrama items to grid cells showing title and episode count, and forwards
 * cell clicks to one optional listener.
 */
package com.obraren.variant_playlet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.obraren.variant_playlet.databinding.ItemHomeDramaBinding

/**
 * 短剧宫格：剧名与集数
 */
class HomeDramaAdapter(private val list: List<DPDrama>) : RecyclerView.Adapter<HomeDramaAdapter.Holder>() {
    /**
     * The listener receives the adapter, the clicked view and the adapter position; while it is
     * null, clicks do nothing.
     */
    private var onItemClick: ((RecyclerView.Adapter<*>, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (RecyclerView.Adapter<*>, View, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHomeDramaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val drama = list[position]
        holder.binding.tvTitle.text = drama.title
        // For example, total 24 shows 全24集.
        holder.binding.tvTotal.text = "全${drama.total}集"
        // The position is read when the click happens, not captured at bind time, so it follows
        // items moved since binding.
        holder.itemView.setOnClickListener { onItemClick?.invoke(this, it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = list.size

    class Holder(val binding: ItemHomeDramaBinding) : RecyclerView.ViewHolder(binding.root)
}
