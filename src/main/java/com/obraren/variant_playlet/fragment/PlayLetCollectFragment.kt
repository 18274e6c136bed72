/*
 * Shows collected dramas from CollectionDb in a two-column grid and opens the play screen for a
 * tapped one. dramas is the list the adapter was built on, so reloads change it in place and
 * notify the adapter. loadCollections queries on the database thread and applies the result on the
 * UI thread.
 */
package com.obraren.variant_playlet.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.dp.DPDrama
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.utils.ThreadUtils
import com.obraren.variant_playlet.activity.SimpleDramaPlayActivity
import com.obraren.variant_playlet.adapter.HomeDramaAdapter
import com.obraren.variant_playlet.databinding.FragmentPlayletCollectBinding
import com.obraren.variant_playlet.db.CollectionDb
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show

/**
 * 收藏页：列出收藏的短剧，每次可见时刷新
 */
class PlayLetCollectFragment : AbstractFragment<FragmentPlayletCollectBinding>() {
    private val dramas = mutableListOf<DPDrama>()
    private val adapter = HomeDramaAdapter(dramas)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPlayletCollectBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            SimpleDramaPlayActivity.start(requireContext(), dramas[position].id)
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        loadCollections()
    }

    /**
     * Show and hide transactions do not trigger onResume, so a fragment that is shown again
     * refreshes here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadCollections()
    }

    private fun loadCollections() {
        CollectionDb.async {
            val list = getCollectionList().orEmpty()
            ThreadUtils.runInUiThread {
                // The query can finish after the fragment's view is gone, so results are applied
                // only while a view exists.
                if (view == null) return@runInUiThread
                dramas.clear()
                dramas.addAll(list)
                adapter.notifyDataSetChanged()
                if (list.isEmpty()) binding.tvEmpty.show() else binding.tvEmpty.gone()
            }
        }
    }
}
