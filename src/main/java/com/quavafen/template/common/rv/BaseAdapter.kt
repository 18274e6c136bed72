/*
 * Holds the item list for a RecyclerView adapter and tracks selection as a set of string keys that
 * subclasses derive per position through getKey, so a selection can outlive a list replacement.
 * Both onBindViewHolder overloads end in the holder's bindPayloads. Selection changes are redrawn
 * either with notifyItemChanged carrying Payload.SELECTION or with a full refresh. Removals copy
 * the list, drop one entry and notify only that position. Context and layoutInflater are set when
 * the adapter is attached to a RecyclerView, and the click listeners stored here are invoked by
 * BaseViewHolder.
 */
package com.quavafen.template.common.rv

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH>(
    data: List<T> = listOf()
) : RecyclerView.Adapter<VH>()
    where VH : BaseViewHolder<T> {

    /**
     * The list is replaced rather than changed in place; removals build a new copy, so a list
     * passed to submitList is not modified by this class.
     */
    private var dataList: List<T> = data

    open val currentList: List<T>
        get() = dataList

    open fun submitList(list: List<T>) {
        dataList = list
        // Any size or order change is possible here, so the whole list is redrawn rather than
        // diffed.
        notifyDataSetChanged()
    }

    open fun getItem(position: Int): T? {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1), yield null instead of
        // throwing.
        return if (position in dataList.indices) dataList[position] else null
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Swaps the list without any notify call; the caller must notify afterwards or the rows keep
     * showing the old items.
     */
    open fun setItemsSilently(list: List<T>) {
        dataList = list
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The inflater is created once from the first RecyclerView, while context is reassigned on
        // every attach.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(recyclerView.context)
        }
        this.context = recyclerView.context
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Forwarding with an empty payload list routes full binds and partial binds through the
        // same bindPayloads call.
        onBindViewHolder(holder, position, emptyList())
    }

    /**
     * Subclasses overriding this must call super, otherwise bindPayloads never runs.
     */
    @CallSuper
    override fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        holder.bindPayloads(position, payloads)
    }

    // === Selection Management ===
    private val selectedKeys = mutableSetOf<String>()

    /**
     * mutableSetOf keeps insertion order, which the sorted variants of getSelectedPositions and
     * getSelectedItems use to report rows in the order they were selected. An empty key makes
     * selectItem ignore the position.
     */
    abstract fun getKey(position: Int): String

    fun isSelected(position: Int): Boolean {
        return selectedKeys.contains(getKey(position))
    }

    fun selectKey(key: String): Boolean {
        return selectedKeys.add(key)
    }

    fun unselectKey(key: String): Boolean {
        return selectedKeys.remove(key)
    }

    fun isSelectedKey(key: String): Boolean {
        return selectedKeys.contains(key)
    }

    fun getSelectedKeys(): List<String> {
        return selectedKeys.toList()
    }

    fun addSelectedKeys(keys: Collection<String>) {
        selectedKeys.addAll(keys)
    }

    fun clearSelection() {
        selectedKeys.clear()
    }

    val selectedCount: Int
        get() = selectedKeys.size

    /**
     * Single-select. An already selected key leaves state untouched and returns the item only when
     * returnItem is true. Otherwise the new key replaces the selection and the item is returned.
     * With several keys selected everything is redrawn; with at most one, only the old and new
     * rows get a SELECTION payload. offset shifts the indices scanned for the old row.
     */
    open fun selectItem(
        position: Int,
        offset: Int = 0,
        returnItem: Boolean = false
    ): T? {
        val key = getKey(position)
        if (key.isEmpty()) return null
        return if (isSelectedKey(key)) {
            if (returnItem) getItem(position) else null
        } else {
            if (selectedKeys.size > 1) {
                clearSelection()
                selectKey(key)
                @SuppressLint("NotifyDataSetChanged")
                notifyDataSetChanged()
            } else {
                val previousKey = selectedKeys.firstOrNull()
                selectedKeys.clear()
                if (previousKey != null) {
                    // Scans for the previous key's row so that only that row is redrawn; if no row
                    // matches, no old row is notified.
                    val size = dataList.size
                    for (i in 0 until size) {
                        val index = i + offset
                        val k = getKey(index)
                        if (k == previousKey) {
                            notifyItemChanged(index, Payload.SELECTION)
                            break
                        }
                    }
                }

                selectKey(key)
                notifyItemChanged(position, Payload.SELECTION)
            }
            getItem(position)
        }
    }

    /**
     * Multi-select counterpart of selectItem: flips only this key and redraws only this row,
     * leaving other selections in place.
     */
    fun toggleSelection(position: Int) {
        val key = getKey(position)
        if (selectedKeys.contains(key)) {
            unselectKey(key)
        } else {
            selectKey(key)
        }
        notifyItemChanged(position, Payload.SELECTION)
    }

    open fun selectElement(element: T, returnItem: Boolean = false): T? {
        // indexOf uses equals and stops at the first match, so with duplicate items only the first
        // one can be selected this way.
        val index = dataList.indexOf(element)
        return if (index == -1) null else selectItem(index, 0, returnItem)
    }

    /**
     * Example: with keys selected in the order [b, a] and rows keyed [a, b, c], the scan gives [0,
     * 1] and sorting by selection order gives [1, 0]. Selected keys with no matching row are left
     * out.
     */
    open fun getSelectedPositions(sorted: Boolean = true): List<Int> {
        val result = mutableListOf<Int>()
        val resultKeys = mutableListOf<String>()
        val keysSet = selectedKeys

        // 单次遍历，同时收集keys和positions
        for (i in 0 until itemCount) {
            val key = getKey(i)
            if (keysSet.contains(key)) {
                result.add(i)
                resultKeys.add(key)
            }
        }

        if (!sorted) return result

        // 按选中顺序排序
        val sortedResult = mutableListOf<Int>()
        for (key in selectedKeys) {
            resultKeys.forEachIndexed { idx, k ->
                if (key == k) sortedResult.add(result[idx])
            }
        }
        return sortedResult
    }

    open fun getSelectedItems(sorted: Boolean = true): List<T> {
        val result = mutableListOf<T>()
        val resultKeys = mutableListOf<String>()
        val keysSet = selectedKeys

        // 单次遍历，同时收集keys和items
        for (i in 0 until itemCount) {
            val key = getKey(i)
            if (keysSet.contains(key)) {
                // Rows whose item is null are skipped for both lists, so keys and items stay
                // aligned by index.
                val item = getItem(i)
                if (item != null) {
                    resultKeys.add(key)
                    result.add(item)
                }
            }
        }

        if (!sorted) return result

        // 按选中顺序排序
        val sortedResult = mutableListOf<T>()
        for (key in keysSet) {
            resultKeys.forEachIndexed { idx, k ->
                if (key == k) sortedResult.add(result[idx])
            }
        }
        return sortedResult
    }

    fun saveSelectionState(bundle: Bundle) {
        // The ArrayList copies the set in iteration order, so the selection order is saved too.
        bundle.putStringArrayList(TAG, ArrayList(selectedKeys))
    }

    fun restoreSelectionState(bundle: Bundle) {
        // Restored keys are merged into the current selection rather than replacing it, and
        // nothing is notified, so rows show the change only on their next bind.
        bundle.getStringArrayList(TAG)?.let {
            selectedKeys.addAll(it)
        }
    }

    fun postRangeChanged(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int = 1,
        payload: Any? = null
    ) {
        // Posting delays the notify until the RecyclerView's handler runs it, outside the callback
        // that is running now.
        recyclerView.post {
            notifyItemRangeChanged(positionStart, itemCount, payload)
        }
    }

    /**
     * Returns the removed index, or null when the item is absent. Selected keys are not touched,
     * so a removed item's key stays selected.
     */
    open fun removeItem(item: T): Int? {
        val index = dataList.indexOf(item)
        if (index >= 0) {
            dataList = dataList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
        return if (index >= 0) index else null
    }

    open fun removeItemByKey(key: String): Int? {
        var foundIndex: Int? = null
        // The first position whose key matches is used, so a key shared by several rows removes
        // only one of them.
        for (i in 0 until itemCount) {
            if (key == getKey(i)) {
                foundIndex = i
                break
            }
        }

        foundIndex?.let {
            dataList = dataList.toMutableList().apply {
                removeAt(it)
            }
            notifyItemRemoved(it)
        }
        return foundIndex
    }

    /**
     * Reading this before the adapter is attached to a RecyclerView throws, because context is
     * lateinit.
     */
    val requiredContext: Context
        get() = context

    protected open lateinit var context: Context

    open interface OnItemChildLongClickListener {
        fun onChildLongClick(view: View, position: Int): Boolean
    }

    open interface OnItemLongClickListener {
        fun onLongClick(view: View, position: Int): Boolean
    }

    open interface OnItemClickListener {
        fun onClick(view: View, position: Int)
    }

    open interface OnItemChildClickListener {
        fun onChildClick(view: View, position: Int)
    }

    /**
     * BaseViewHolder reads these listeners on each event. From outside they can be changed only
     * through the setters.
     */
    var itemChildLongClickListener: OnItemChildLongClickListener? = null
        private set

    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {
        itemChildLongClickListener = listener
    }

    var itemLongClickListener: OnItemLongClickListener? = null
        private set

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
    }

    var itemClickListener: OnItemClickListener? = null
        private set

    var itemChildClickListener: OnItemChildClickListener? = null
        private set

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        itemChildClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Set in onAttachedToRecyclerView on the first attach; later attaches do not replace it.
     */
    lateinit var layoutInflater: LayoutInflater

    companion object {
        /**
         * This is the Bundle key for the saved selection. It is BaseAdapter's own simple name, so
         * it is the same for every subclass.
         */
        private val TAG = BaseAdapter::class.java.simpleName
    }
}
