package unnamed

import androidx.annotation.WorkerThread

/**
 * 分流
 */
interface RoutingCallback {
    /**
     * 渠道分流请求成功回调
     */
    @WorkerThread
    fun onSuccess(routingInfo: MutableMap<String, String>?, exception: Exception?)

    /**
     * 渠道分流请求失败回调
     */
    @WorkerThread
    fun onFailure(routingInfo: MutableMap<String, String>?, exception: Exception?)
}
