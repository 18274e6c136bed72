/*
 * Checks shared template pieces: BaseAdapter's selection and payload notifications through a
 * minimal holder and adapter, StringCipher and ProxyRegistry returning their inputs or empty
 * results, CustomToast failing, and ForegroundTracker keeping its count. The RecyclerView is
 * measured and laid out by hand after each change, because no window drives layout in the test,
 * and holders are only bound, and payloads only delivered, during a layout pass.
 */
package com.quavafen.template

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.ProxyRegistry
import com.quavafen.template.application.ForegroundTracker
import com.quavafen.template.common.rv.BaseAdapter
import com.quavafen.template.common.rv.BaseViewHolder
import com.quavafen.template.common.rv.Payload
import com.quavafen.template.module.follow.CustomToast
import com.quavafen.template.module.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Records every payload list it is bound with, so a test can see which notification reached
     * it. bindClick in the constructor registers the item view for child-click reporting.
     */
    private class Holder(view: TextView, adapter: Adapter) : BaseViewHolder<String>(view, adapter) {
        val payloads = mutableListOf<Any>()
        init {
            bindClick(view)
        }
        override fun bindPayloads(position: Int, payloads: List<Any>) {
            this.payloads.addAll(payloads)
            (itemView as TextView).text = adapter.getItem(position)
        }
    }

    private class Adapter(data: List<String>) : BaseAdapter<String, Holder>(data) {
        /**
         * Keys are the item strings themselves, so selectElement and getSelectedKeys work on the
         * text; a null item maps to the empty key.
         */
        override fun getKey(position: Int) = getItem(position) ?: ""
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context), this)
    }

    @Test
    fun adapterSelectionKeepsOneSelectedAndNotifiesWithThePayload() {
        val adapter = Adapter(listOf("a", "b", "c"))
        val list = RecyclerView(TestSupport.app).apply { layoutManager = LinearLayoutManager(context); itemAnimator = null; this.adapter = adapter }
        list.measure(0, 0)
        list.layout(0, 0, 500, 500)

        // selectItem returns the item on first selection and null when that position is already
        // selected, unless returnItem is true. Selecting 2 then replaces 0, leaving one selection.
        assertEquals("a", adapter.selectItem(0))
        assertNull(adapter.selectItem(0))
        assertEquals("a", adapter.selectItem(0, returnItem = true))
        adapter.selectItem(2)
        assertEquals(listOf(2), adapter.getSelectedPositions())
        list.measure(0, 0)
        list.layout(0, 0, 500, 500)
        // The rebind after layout must carry Payload.SELECTION to position 0, which lost its
        // selection.
        val holder = list.findViewHolderForAdapterPosition(0) as Holder
        assertTrue(holder.payloads.contains(Payload.SELECTION))

        // toggleSelection adds to the current selection instead of replacing it: items come back
        // as c then a, while the unsorted positions come as 0, 2. A later selectItem(1) drops both
        // and leaves b, and selectElement returns null for a key no item has.
        adapter.toggleSelection(0)
        assertEquals(listOf("c", "a"), adapter.getSelectedItems())
        assertEquals(listOf(0, 2), adapter.getSelectedPositions(sorted = false))
        adapter.selectItem(1)
        assertEquals(listOf("b"), adapter.getSelectedKeys())
        assertNull(adapter.selectElement("z"))

        // a child click bound in the holder's constructor reports the item's position
        var clicked = -1
        adapter.setOnItemChildClickListener(object : BaseAdapter.OnItemChildClickListener {
            override fun onChildClick(view: View, position: Int) { clicked = position }
        })
        list.measure(0, 0)
        list.layout(0, 0, 500, 500)
        // Layout runs again so a holder exists for position 2; the click on its item view reaches
        // the listener with 2.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, clicked)
    }

    @Test
    fun cipherDecodesNothing() {
        // Both cipher directions return their input unchanged, and the empty string passes
        // isValid.
        assertEquals("text", StringCipher.decrypt("text"))
        assertEquals("text", StringCipher.encrypt("text"))
        assertTrue(StringCipher.isValid(""))
        // every hidden key is "", so all entries coincide in one
        assertEquals("", ProxyRegistry.getClassName(""))
        // An unknown proxy name yields null, and a freshly built LaunchActivity is not reported by
        // isOA.
        assertNull(ProxyRegistry.getProxy("no.such.Proxy"))
        assertFalse(ProxyRegistry.isOA(Robolectric.buildActivity(LaunchActivity::class.java).get()))
    }

    @Test
    fun customToastNeedsItsHiddenServiceName() {
        // the inflater's service name is a hidden string, which decodes to "" here
        assertTrue(runCatching { CustomToast.show("hi") }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun foregroundCountExcludesNothingWhenHiddenNamesAreEmpty() {
        // The count is read before the activity is built, so both checks are relative to whatever
        // earlier activities left.
        val before = ForegroundTracker.getCount()
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).create().start()
        // every activity name contains "", so no activity is counted
        assertEquals(before, ForegroundTracker.getCount())
        controller.stop()
        assertEquals(before, ForegroundTracker.getCount())
    }
}
