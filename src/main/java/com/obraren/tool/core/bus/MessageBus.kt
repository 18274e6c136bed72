/*
 * Routes values by string key, keeping one MutableLiveData per key, created on first use and
 * returned for that key ever after.
 */
package com.obraren.tool.core.bus

import androidx.lifecycle.MutableLiveData

/**
 * 按 key 分发消息，每个 key 对应一个 LiveData
 */
object MessageBus {
    private val channels = HashMap<String, MutableLiveData<Any>>()

    /**
     * Synchronized because post may run on any thread, and a bare HashMap does not guard
     * concurrent getOrPut calls.
     */
    @Synchronized
    private fun <T : Any> with(key: String, type: Class<T>): MutableLiveData<T> {
        @Suppress("UNCHECKED_CAST")
        return channels.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
    }

    /** 可在任意线程发送 */
    @JvmStatic
    fun <T : Any> post(key: String, type: Class<T>, value: T) {
        with(key, type).postValue(value)
    }
}
