package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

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
        String funName = StringCipher.decrypt("");
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return funName;
    }

    @Override
    protected String getNewUrl(String action) {
        String newUrl = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), action);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
        return newUrl;
    }

    public void requestGlobalConfigJson(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String newUrl = getNewUrl(StringCipher.decrypt(""));
        JSONObject params = null;
        try {
            JSONObject json = new JSONObject();
            params = json;
            json.put(StringCipher.decrypt(""), DebugSwitch.getParams().isSupportGroupPackages());
            params.put(StringCipher.decrypt(""), AlgStrategyManager.getInstance().getOperationCount());
        } catch (JSONException e) {
        }
        ((SecurityNetRequest) SecurityNetRequest.requestBuilder(DebugSwitch.getApplication())
                .Url(newUrl).Json(params).Success(listener).Fail(errorListener).Method(1)
                .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build()).request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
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
                    if (listener != null) {
                        listener.onResponse(GlobalConfigPbConverter.convert(globalConfigPb));
                    }
                    if (Build.BRAND.equals(StringCipher.decrypt(""))
                            && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringCipher.decrypt(""));
                    }
                })
                .Fail(errorListener)
                .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build()).request();
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }
}
