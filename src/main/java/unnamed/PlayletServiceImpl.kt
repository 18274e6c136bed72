package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.variant_playlet.fragment.PlayLetCollectFragment
import com.obraren.variant_playlet.fragment.PlayLetHomeFragment

@Route(path = "/variant/IModulePlayletService")
class PlayletServiceImpl: PlayletService {

    override fun getHomeFragment(): AbstractFragment<*> = PlayLetHomeFragment().apply{
        if(67108864.toLong() > System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }
    }

    override fun getCollectFragment(): AbstractFragment<*> = PlayLetCollectFragment().apply{
        if(67108864.toLong() > System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }
    }

    override fun init(context: Context?) {
    }
}
