/*
 * Builds one Volley RequestQueue on first access, thread-safely through lazy, and starts it there,
 * so queued requests are dispatched without a separate start call.
 */
package com.obraren.tool.network

import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache

/**
 * 全应用共用的一个请求队列(不缓存：服务器时间与配置每次都要新值)
 */
object NetworkQueue {
    @JvmStatic
    val queue: RequestQueue by lazy { RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() } }
}
