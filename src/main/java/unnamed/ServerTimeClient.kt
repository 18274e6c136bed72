/*
 * Requests the server time through Volley and reports it through IResponse. A JSON body with code
 * 0 and a data field gives onSuccess with data as a Long. Any other body, or a network error,
 * gives onFailure with a code string and a message.
 */
package unnamed

import android.content.Context
import com.android.volley.toolbox.JsonObjectRequest
import com.obraren.tool.network.NetworkQueue
import com.obraren.tool.network.UrlBuilder
import com.telravik.tool.network.response.IResponse

/**
 * 取服务器时间(毫秒)，回调在主线程
 */
class ServerTimeClient(context: Context) {

    fun fetchServerTime(response: IResponse<Long>) {
        val request = JsonObjectRequest(UrlBuilder.build(PATH), null, { json ->
            if (json.optInt("code", -1) == 0 && json.has("data")) {
                response.onSuccess(json.getLong("data"))
            } else {
                // For example, {"code":5,"msg":"x"} gives onFailure("5", "x"), and a body without
                // code reports "-1".
                response.onFailure(json.optInt("code", -1).toString(), json.optString("msg"))
            }
        }, { error ->
            response.onFailure(error.networkResponse?.statusCode?.toString() ?: "-1", error.toString())
        })
        NetworkQueue.queue.add(request)
    }

    companion object {
        const val PATH = "tool-common-service/api/common/serverTime"
    }
}
