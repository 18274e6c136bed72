/*
 * Passes the Application, the preload flag and the refresh interval unchanged to the given
 * SceneAdHandler.
 */
package unnamed

import android.app.Application
import com.quavafen.template.scenead.SceneAdHandler

object SceneAdInitializer {
    /** 广告 SDK 初始化：是否预加载与配置刷新间隔(毫秒) */
    @JvmStatic
    fun init(application: Application, handler: SceneAdHandler, preload: Boolean, refreshInterval: Long) {
        handler.init(application, preload, refreshInterval)
    }
}
