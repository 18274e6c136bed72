/*
 * ARouter provider through which the playlet module hands out its home and collection fragments.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider
import com.obraren.tool.base.fragment.AbstractFragment

/**
 * 短剧模块对外提供的页面
 */
interface PlayletService : IProvider {
    fun getHomeFragment(): AbstractFragment<*>

    fun getCollectFragment(): AbstractFragment<*>
}
