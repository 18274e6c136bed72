/*
 * Provides typed get and put calls on the default MMKV instance; getters return the given default
 * for absent keys.
 */
package com.obraren.tool.utils

import com.tencent.mmkv.MMKV

/**
 * 键值存储：应用设置、密码与渠道标记都存在 MMKV 默认实例中
 */
object PrefsStore {

    /**
     * The instance is looked up on every access rather than cached, so MMKV must already be
     * initialized when any method here runs.
     */
    private val store: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * A null from decodeString falls back to default, so the result is never null.
     */
    @JvmStatic
    fun getString(key: String, default: String = ""): String = store.decodeString(key, default) ?: default

    @JvmStatic
    fun putString(key: String, value: String) {
        store.encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = store.decodeBool(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store.encode(key, value)
    }

    @JvmStatic
    fun getInt(key: String, default: Int): Int = store.decodeInt(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        store.encode(key, value)
    }

    @JvmStatic
    fun getLong(key: String, default: Long = 0L): Long = store.decodeLong(key, default)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        store.encode(key, value)
    }
}
