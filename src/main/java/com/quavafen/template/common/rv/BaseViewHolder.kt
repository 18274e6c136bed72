/*
 * Wires item clicks and long clicks to the listeners stored on the adapter, reading the position
 * via adapterPosition when the event fires. Binding is left to subclasses through bindPayloads,
 * which BaseAdapter calls for every bind.
 */
package com.quavafen.template.common.rv

import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseViewHolder<T>(
    itemView: View,
    open val adapter: BaseAdapter<T, out BaseViewHolder<T>>
) : RecyclerView.ViewHolder(itemView),
    View.OnLongClickListener {

    val context: Context = itemView.context

    init {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) if the click lands while the item
        // is being removed; the listener receives that value unchanged.
        itemView.setOnClickListener {
            adapter.itemClickListener?.onClick(it, adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        itemView.setOnLongClickListener(this)
    }

    @CallSuper
    override fun onLongClick(view: View): Boolean {
        // Without a listener the long click is not consumed, so false is returned.
        return adapter.itemLongClickListener?.onLongClick(view, adapterPosition) ?: false
    }

    fun bindLongClick(view: View): BaseViewHolder<T> {
        view.setOnLongClickListener {
            adapter.itemChildLongClickListener
                ?.onChildLongClick(it, adapterPosition)
                ?: false
        }
        return this
    }

    /** Without [position], the click reports the item's position at the time of the click. */
    fun bindClick(view: View, position: Int? = null): BaseViewHolder<T> {
        view.setOnClickListener {
            adapter.itemChildClickListener?.onChildClick(it, position ?: adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    abstract fun bindPayloads(position: Int, payloads: List<Any>)
}
