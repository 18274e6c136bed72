/*
 * Registers a PlayletService under a router path. Each call builds a fresh home or collect
 * fragment, and init ignores its context.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.variant_playlet.fragment.PlayLetCollectFragment
import com.obraren.variant_playlet.fragment.PlayLetHomeFragment

@Route(path = "/variant/IModulePlayletService")
class PlayletServiceImpl: PlayletService {

    override fun getHomeFragment(): AbstractFragment<*> = PlayLetHomeFragment()

    override fun getCollectFragment(): AbstractFragment<*> = PlayLetCollectFragment()

    override fun init(context: Context?) {
    }
}
