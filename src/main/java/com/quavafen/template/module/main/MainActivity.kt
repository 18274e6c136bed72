/*
 * Hosts two fragments from a PlayletService found through ARouter, stacked in one container and
 * switched by two tab labels. Both fragments are added once and afterwards only shown or hidden,
 * so each keeps its state across tab switches.
 */
package com.quavafen.template.module.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.R
import unnamed.PlayletService

/**
 * 主页面：底部两个标签切换短剧模块提供的首页与收藏页
 */
class MainActivity : AppCompatActivity() {
    private lateinit var pages: List<Fragment>
    private lateinit var tabs: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val service = ARouter.getInstance().build("/variant/IModulePlayletService").navigation() as PlayletService
        val fm = supportFragmentManager
        // After recreation, the FragmentManager restores the fragments, so they are found by tag
        // rather than created twice.
        pages = listOf(
            fm.findFragmentByTag(TAG_HOME) ?: service.getHomeFragment(),
            fm.findFragmentByTag(TAG_COLLECT) ?: service.getCollectFragment()
        )
        // Only a fresh start adds them, since restored fragments are already in the container.
        // commitNow attaches them before select hides one.
        if (savedInstanceState == null) {
            fm.beginTransaction()
                .add(R.id.fl_content, pages[0], TAG_HOME)
                .add(R.id.fl_content, pages[1], TAG_COLLECT)
                .commitNow()
        }
        tabs = listOf(findViewById(R.id.tab_home), findViewById(R.id.tab_collect))
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        select(0)
    }

    /**
     * Hides every page except index and recolours the tabs to match; for example, select(1) shows
     * the collect page and highlights the second tab.
     */
    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page -> if (i == index) transaction.show(page) else transaction.hide(page) }
        transaction.commitNow()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.tab_selected else R.color.tab_normal))
        }
    }

    companion object {
        private const val TAG_HOME = "home"
        private const val TAG_COLLECT = "collect"
    }
}
