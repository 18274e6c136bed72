/*
 * Keeps a channel and its consumed flag in PrefsStore, always writing the two together.
 * saveChannel writes only a non-empty channel when none is stored yet. updateChannel overwrites
 * whenever the new channel is non-empty. init only keeps the checker and the debug value.
 */
package unnamed

import android.content.Context
import com.obraren.tool.utils.PrefsStore

/**
 * 渠道存储：首次保存后不再被 saveChannel 覆盖，updateChannel 可更新
 */
object ChannelStorage {
    private const val KEY_CHANNEL = "KEY_SAVED_CHANNEL"
    private const val KEY_CHANNEL_CONSUMED = "KEY_SAVED_CHANNEL_CONSUMED"
    private var checker: AppStateChecker? = null
    private var debug = false

    @JvmStatic
    fun init(context: Context, checker: AppStateChecker, debug: Boolean) {
        this.checker = checker
        this.debug = debug
    }

    @JvmStatic
    fun getChannel(): String = PrefsStore.getString(KEY_CHANNEL)

    @JvmStatic
    fun saveChannel(context: Context, channel: String, consumed: Boolean) {
        // For example, with "a" stored, saveChannel("b") keeps "a", while updateChannel("b")
        // replaces it.
        if (channel.isNotEmpty() && getChannel().isEmpty()) {
            updateChannel(context, channel, consumed)
        }
    }

    @JvmStatic
    fun updateChannel(context: Context, channel: String, consumed: Boolean) {
        if (channel.isEmpty()) return
        PrefsStore.putString(KEY_CHANNEL, channel)
        PrefsStore.putBoolean(KEY_CHANNEL_CONSUMED, consumed)
    }
}
