/*
 * Fetches a content position's configuration over Volley. requestConfig returns a builder, the
 * caller sets the success and failure listeners, and request() builds the URL, queues the request
 * and converts the reply. The controller's session id is read when request() runs, so a
 * setSessionId call made after the builder is created still applies. A reply whose code is not 0,
 * or that has no data object, reaches the success listener as null.
 */
package com.cyridor.yun.content.base.network;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyridor.yun.content.base.model.ContentConfig;
import com.google.gson.Gson;
import com.obraren.tool.network.NetworkQueue;
import com.obraren.tool.network.UrlBuilder;

import org.json.JSONObject;

/**
 * 内容配置接口：按内容位 id 取配置，没有配置时成功回调收到 null
 */
public class ContentNetworkController {
    public static final String CONFIG_PATH = "content-service/api/content/config";

    private String sessionId;

    public ContentNetworkController(Context context) {
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public ConfigRequest requestConfig(String posId) {
        return new ConfigRequest(posId);
    }

    public class ConfigRequest {
        private final String posId;
        private Response.Listener<ContentConfig> success;
        private Response.ErrorListener failure;

        ConfigRequest(String posId) {
            this.posId = posId;
        }

        public ConfigRequest success(Response.Listener<ContentConfig> listener) {
            this.success = listener;
            return this;
        }

        public ConfigRequest failure(Response.ErrorListener listener) {
            this.failure = listener;
            return this;
        }

        public void request() {
            Uri.Builder url = Uri.parse(UrlBuilder.build(CONFIG_PATH)).buildUpon().appendQueryParameter("positionId", posId);
            // The sessionId parameter is added only when a session id is set.
            if (sessionId != null) url.appendQueryParameter("sessionId", sessionId);
            // With a null body, Volley's JsonObjectRequest sends a GET.
            JsonObjectRequest request = new JsonObjectRequest(url.build().toString(), null, response -> {
                // A missing "code" counts as -1. For example, {"code":0,"data":{...}} is parsed,
                // while {"code":1} or {"code":0} with no data gives null.
                JSONObject data = response.optInt("code", -1) == 0 ? response.optJSONObject("data") : null;
                if (success != null) {
                    success.onResponse(data == null ? null : new Gson().fromJson(data.toString(), ContentConfig.class));
                }
            }, error -> {
                // Either listener may be unset, and then that outcome is dropped.
                if (failure != null) failure.onErrorResponse(error);
            });
            NetworkQueue.getQueue().add(request);
        }
    }
}
