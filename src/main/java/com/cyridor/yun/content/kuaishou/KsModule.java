/*
 * Exposes the Kuaishou content source as a content module: loadVideo picks a video item class from
 * the config's platform and style and hands it to the request's listener, while nativeInit
 * registers activity lifecycle callbacks once and then runs a request that initialises the SDK.
 * loadVideo produces results only when checkInit returns true.
 */
package com.cyridor.yun.content.kuaishou;

import android.app.Activity;
import android.app.Application;

import com.cyridor.yun.content.base.model.ContentConfig;
import com.cyridor.yun.content.base.model.ContentConfigPlatform;

import unnamed.StringDecryptor;
import unnamed.ReportLogger;
import unnamed.InitCallback;
import unnamed.LoadVideoListener;
import unnamed.LoadVideoRequest;
import unnamed.KsActivityLifecycle;
import unnamed.KsVideoItem;
import unnamed.KsContentPageItem;
import unnamed.KsFeedVideoItem;
import unnamed.KsTubeVideoItem;
import unnamed.KsHorizontalVideoItem;
import unnamed.CommonRequest;
import unnamed.BaseContentModule;
import unnamed.CommonRequestFactory;
import unnamed.ContentModule;

/**
 * 支持快手视频
 */
public final class KsModule extends BaseContentModule implements ContentModule {
    public static final String TAG = StringDecryptor.decrypt("");
    /**
     * Cleared on the first nativeInit call with non-null arguments, so repeated initialisation on
     * this instance does not register the lifecycle callbacks twice.
     */
    private boolean pendingLifecycleRegister = true;

    @Override
    public int getCode() {
        return 3000;
    }

    @Override
    public String codeName() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public void loadVideo(Activity activity, LoadVideoRequest request, ContentConfig config) {
        LoadVideoListener listener = request.getListener();
        // With no listener, or when checkInit reports false, the call returns without any
        // callback.
        if (listener != null && checkInit()) {
            KsVideoItem ksItem = null;
            // The shop platform is rejected through onLoadFailed; ksItem stays null, so onLoaded
            // is skipped below.
            if (ContentConfigPlatform.KS_SHOP.getPlatform().equals(config.platform)) {
                listener.onLoadFailed(StringDecryptor.decrypt(""));
            } else if (ContentConfigPlatform.KS_VIDEO.getPlatform().equals(config.platform)) {
                String style = config.style;
                // Each style string maps to one item type; an unmatched style reports failure and
                // returns early.
                if (StringDecryptor.decrypt("").equals(style)) {
                    ksItem = new KsFeedVideoItem(config);
                } else if (StringDecryptor.decrypt("").equals(style)) {
                    ksItem = new KsContentPageItem(config);
                } else if (StringDecryptor.decrypt("").equals(style)) {
                    ksItem = new KsHorizontalVideoItem(config);
                } else if (StringDecryptor.decrypt("").equals(style)) {
                    ksItem = new KsTubeVideoItem(config);
                } else {
                    listener.onLoadFailed(StringDecryptor.decrypt(""));
                    return;
                }
            } else {
                // Any platform other than shop or video fails here and returns before the item is
                // used.
                listener.onLoadFailed(StringDecryptor.decrypt(""));
                return;
            }

            // Reached only with a built item or after the shop failure, where ksItem is null.
            if (ksItem != null) {
                // The request is attached before onLoaded, so the listener receives an item
                // already bound to it.
                ksItem.setRequest(request);
                listener.onLoaded(ksItem);
            }
        }
    }

    @Override
    public boolean nativeInit(Application context, final InitCallback callback) {
        if (context == null || callback == null) {
            return false;
        }

        if (pendingLifecycleRegister) {
            pendingLifecycleRegister = false;

            context.registerActivityLifecycleCallbacks(KsActivityLifecycle.lifecycleCallbacks());
        }

        // 初始化快手SDK
        CommonRequest commonRequest = CommonRequestFactory.create(StringDecryptor.decrypt("")).setTimeout(30000)
                .setKey(StringDecryptor.decrypt(""));
        commonRequest.setContext(context);
        commonRequest.addParam(ReportLogger.instance().getReportId(),
                StringDecryptor.decrypt(""));
        // The result of execute becomes nativeInit's return value.
        return commonRequest.execute();
    }
}
