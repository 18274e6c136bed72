/*
 * Joins a server host and a request path into a URL, and also holds a header value.
 */
package com.obraren.tool.network

import com.obraren.tool.bucket.ToolSdk

object UrlBuilder {
    /** 系统属性：服务器地址，未设置时用工具 SDK 配置的 serverHost */
    const val HOST_PROPERTY = "playlet.server"

    /** 网络请求公共头的值 */
    private var headerValue: String = ""

    @JvmStatic
    fun setHeaderValue(value: String) {
        headerValue = value
    }

    @JvmStatic
    fun build(path: String): String {
        val host = System.getProperty(HOST_PROPERTY) ?: ToolSdk.config?.serverHost.orEmpty()
        // Trailing slashes on the host are dropped and exactly one is added. Host "srv//" with
        // path "time" gives "srv/time", and an empty host gives "/time".
        return host.trimEnd('/') + "/" + path
    }
}
