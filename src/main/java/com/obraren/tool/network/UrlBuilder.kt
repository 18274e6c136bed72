package com.obraren.tool.network

object UrlBuilder {
    /** 网络请求公共头的值 */
    private var headerValue: String = ""

    @JvmStatic
    fun setHeaderValue(value: String) {
        headerValue = value
    }
}
