/*
 * Follows DebugUtils.isDebug, so the eCPM override is on exactly when debug is on.
 */
package unnamed

import com.obraren.tool.utils.DebugUtils

object FeatureFlags {
    /** 调试开关：打开时可用本地设置的 eCPM 代替广告返回的 */
    @JvmStatic
    fun isEnabled(): Boolean = DebugUtils.isDebug()
}
