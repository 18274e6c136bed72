/*
 * Singleton facade over stored app state. Each call delegates to ChannelStorage, ChannelUtils,
 * PrefsStore, DebugUtils or UserPreferences: the saved or packaging channel, the attributed
 * activity channel, a one-time channel flag, the debug switch and the new-user state. None of
 * these values are cached here.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.obraren.tool.utils.DebugUtils
import com.obraren.tool.utils.PrefsStore
import com.tools.base.utils.ChannelUtils
import com.tools.base.utils.UserPreferences

/**
 * 应用状态：渠道、活动渠道及其一次性标记、调试与新用户
 */
object AppStateChecker {
    /** 归因得到的活动渠道 */
    const val KEY_ACTIVITY_CHANNEL = "KEY_ACTIVITY_CHANNEL"
    private const val KEY_CHANNEL_FLAG = "KEY_CHANNEL_FLAG"

    /**
     * Returns the object itself, so Java callers get an instance-style accessor.
     */
    @JvmStatic
    fun get(): AppStateChecker = this

    /** 已保存的渠道，没有时为打包渠道 */
    @JvmStatic
    fun channel(): String? = ChannelStorage.getChannel().ifEmpty { ChannelUtils.getChannel(Utils.getApp()) }

    @JvmStatic
    fun getActivityChannel(): String = PrefsStore.getString(KEY_ACTIVITY_CHANNEL)

    /** 一次性标记：安装后第一次取得 true，此后为 false */
    @JvmStatic
    fun consumeChannelFlag(): Boolean {
        val pending = !PrefsStore.getBoolean(KEY_CHANNEL_FLAG, false)
        PrefsStore.putBoolean(KEY_CHANNEL_FLAG, true)
        return pending
    }

    @JvmStatic
    fun isDebugMode(): Boolean = DebugUtils.isDebug()

    @JvmStatic
    fun isNewUser(): Boolean = UserPreferences.isNewUser()
}
