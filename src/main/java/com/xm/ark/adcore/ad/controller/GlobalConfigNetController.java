/*
 * Requests the global ad configuration from the server at NetSeverUtils.getHost3(), in JSON or
 * protobuf form. Both request methods build the URL through getNewUrl and send a Volley POST
 * (Method 1) carrying whether group packages are supported and AlgStrategyManager's operation
 * count. Each allows one retry with a 10-second timeout. The JSON path hands the raw JSONObject to
 * the caller's listener, while the protobuf path first converts the GlobalConfigBeanPb response
 * into a GlobalConfigBean through GlobalConfigPbConverter.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.DebugSwitch;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.base.net.proto.ProtobufNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlgStrategyManager;

public class GlobalConfigNetController extends BaseNetController {
    private static final String FUN_NAME = StringCipher.decrypt("");

    public GlobalConfigNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        // Supplies the function-name segment that getNewUrl places into each request URL.
        return StringCipher.decrypt("");
    }

    @Override
    protected String getNewUrl(String action) {
        // Joins the host, getFunName's segment and the given action through NetSeverUtils.getUrl.
        return NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), action);
    }

    public void requestGlobalConfigJson(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String newUrl = getNewUrl(StringCipher.decrypt(""));
        JSONObject params = null;
        try {
            JSONObject json = new JSONObject();
            // Assigned before the puts, so if a put throws JSONException the request still sends
            // the partly filled object rather than null.
            params = json;
            json.put(StringCipher.decrypt(""), DebugSwitch.getParams().isSupportGroupPackages());
            params.put(StringCipher.decrypt(""), AlgStrategyManager.getInstance().getOperationCount());
        } catch (JSONException e) {
        }
        ((SecurityNetRequest) SecurityNetRequest.requestBuilder(DebugSwitch.getApplication())
                .Url(newUrl).Json(params).Success(listener).Fail(errorListener).Method(1)
                .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build()).request();
    }

    public void requestGlobalConfigProto(final Response.Listener<GlobalConfigBean> listener, Response.ErrorListener errorListener) {
        String newUrl = getNewUrl(StringCipher.decrypt(""));
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) AlgStrategyManager.getInstance().getOperationCount())
                .setSupportGroupPackages(DebugSwitch.getParams().isSupportGroupPackages());
        ((ProtobufNetRequest) ProtobufNetRequest.requestBuilder(DebugSwitch.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .RequestProtobuf(reqBuilder.build())
                .Url(newUrl).Method(1)
                .Success(globalConfigPb -> {
                    // A null listener is allowed; the response is then neither converted nor
                    // delivered.
                    if (listener != null) {
                        listener.onResponse(GlobalConfigPbConverter.convert(globalConfigPb));
                    }
                })
                .Fail(errorListener)
                .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build()).request();
    }
}
