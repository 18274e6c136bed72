/*
 * Runs an SDK init task and hands out BaiduContentLoader instances for content requests.
 * nativeInit registers activity lifecycle callbacks on its first call, then builds and starts an
 * init task and returns whether it succeeded. loadInfo proceeds only when checkInit passes and a
 * listener is present, and delivers the loader with its channel ids through that listener;
 * createLoader returns one directly.
 */
package com.cyridor.yun.content.baidu;

import android.app.Application;
import android.content.Context;

import com.cyridor.yun.content.base.model.ContentConfig;

import java.util.ArrayList;
import java.util.List;

import com.quavafen.template.StringCipher;
import unnamed.ModuleConfig;
import unnamed.InfoLoadListener;
import unnamed.ContentLoader;
import unnamed.ContentParams;
import unnamed.BaiduActivityLifecycle;
import unnamed.SdkInitTask;
import unnamed.BaiduContentLoader;
import unnamed.BaseModule;
import unnamed.InfoModule;
import unnamed.SdkInitBuilder;

public final class BaiduModule extends BaseModule implements InfoModule {

    /**
     * Cleared by the first nativeInit call on this instance.
     */
    private boolean firstInit = true;

    @Override
    public boolean nativeInit(Application application, ModuleConfig config) {
        // Lifecycle callbacks are registered only once per process
        if (firstInit) {
            firstInit = false;

            application.registerActivityLifecycleCallbacks(new BaiduActivityLifecycle());
        }
        // A new task is built and started on every call with 30000 as its timeout; the result is
        // that task's isSuccess.
        SdkInitTask initTask = SdkInitBuilder.create(StringCipher.decrypt("")).setTimeout(30000)
                .build(StringCipher.decrypt(""));
        initTask.start(application);
        return initTask.isSuccess();
    }

    @Override
    public int getCode() {
        return 3000;
    }

    @Override
    public String codeName() {
        return StringCipher.decrypt("");
    }

    public static final String moduleKey = StringCipher.decrypt("");

    @Override
    public ContentLoader createLoader(Context context, ContentParams params, ContentConfig config) {
        return new BaiduContentLoader(context, params, config);
    }

    @Override
    public void loadInfo(Context context, ContentParams params, ContentConfig config) {
        if (!checkInit()) {
            return;
        }

        // Without a listener there is nowhere to deliver a loader, so none is created.
        InfoLoadListener onFeedLoadListener = params.getListener();
        if (onFeedLoadListener == null) {
            return;
        }

        // Fall back to the default channel when none is configured
        List<String> channelIds = config.channelIds;
        // Only null falls back, to a one-element list holding "1090"; an empty list is passed on
        // unchanged.
        if (channelIds == null) {
            channelIds = new ArrayList<>();
            channelIds.add(String.valueOf(1090));
        }

        BaiduContentLoader bdAdHolder = new BaiduContentLoader(context, params, config);
        // The loader is delivered through the callback, not returned.
        onFeedLoadListener.onInfoLoaded(bdAdHolder, channelIds);
    }
}
