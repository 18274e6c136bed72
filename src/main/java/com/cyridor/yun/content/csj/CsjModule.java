/*
 * Connects the DPSdk content SDK to the module framework as the info/video content provider.
 * nativeInit checks the three required keys, starts the SDK once, and registers an activity
 * lifecycle listener the first time it runs. An init listener then records the result. loadInfo
 * and loadVideo build a CsjLoadParams from the ContentConfig, wrap it in a loader and hand that
 * loader to the request's callback. While init is still in progress, a request is reposted 200 ms
 * later instead of being served. The app-log flag is chosen against the novel module's flag.
 */
package com.cyridor.yun.content.csj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.cyridor.yun.content.base.model.ContentConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils;
import unnamed.ContentParams;
import unnamed.ModuleRegistry;
import unnamed.VideoCallback;
import unnamed.VideoRequest;
import unnamed.CsjVideoLoader;
import unnamed.InfoCallback;
import unnamed.CsjLoadParams;
import unnamed.CsjActivityLifecycle;
import unnamed.InfoRequest;
import unnamed.StringDecryptor;
import unnamed.ParamChecker;
import unnamed.BaseContentModule;
import unnamed.ParamCheckers;
import unnamed.ThreadUtils;
import unnamed.CsjInfoLoader;
import unnamed.KeyConfig;
import unnamed.InfoVideoModule;
import unnamed.NovelModule;

/**
 * Info/video module backed by DPSdk; the inherited mInit field receives the SDK's init result.
 */
public final class CsjModule extends BaseContentModule implements InfoVideoModule {
    public static final String TAG = StringDecryptor.decrypt("");

    /**
     * csj content lifecycle
     */
    private boolean lifecycleCallbacksPending = true;

    /**
     * first request not init will recall request
     */
    private boolean initRetryPending = false;
    /**
     * Set only when the key check passes in nativeInit, and always to the opposite of
     * NovelModule's appLogEnable().
     */
    private boolean appLogEnabled = false;
    /**
     * True from DPSdk.init until its listener fires, so a second nativeInit in that window does
     * not start the SDK again.
     */
    private boolean initStarted = false;

    @Override
    public boolean appLogEnable() {
        return appLogEnabled;
    }

    @Override
    public void init(Application application, ContentParams bmConfig) {
        super.init(application, bmConfig);
        // Runs the base class init check right after the base setup.
        checkInit();
    }

    @Override
    public void loadInfo(Context context, InfoRequest contentRequest, ContentConfig contentConfig) {
        InfoCallback infoLoader = contentRequest.getInfoCallback();
        // With no callback there is nobody to hand a loader to, so the request is dropped.
        if (infoLoader == null) {
            return;
        }
        // If checkInit() fails while init is in progress, the flag is cleared and the request is
        // reposted once after 200 ms. The next pass therefore proceeds even if init has still not
        // finished.
        if (!checkInit() && initRetryPending) {
            initRetryPending = false;
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadInfo(context, contentRequest, contentConfig);
                }
            }, 200);
            return;
        }

        List<String> channelIds = contentConfig.channelIds;
        // With no configured channels, a one-element list holding a fixed default channel id is
        // used.
        if (channelIds == null) {
            channelIds = new ArrayList<>();
            channelIds.add(StringDecryptor.decrypt(""));
        }
        CsjLoadParams loadParams = new CsjLoadParams(contentConfig);

        CsjInfoLoader csjInfoFetcher = new CsjInfoLoader(contentRequest, loadParams);
        // The callback receives the loader and the channel ids and drives the fetching itself.
        infoLoader.onLoaderReady(csjInfoFetcher, channelIds);
    }

    @Override
    public void loadVideo(Activity activity, VideoRequest videoRequest, ContentConfig contentConfig) {
        VideoCallback videoLoader = videoRequest.getVideoCallback();
        if (videoLoader == null) {
            return;
        }
        // This path does not clear initRetryPending, so the request is reposted every 200 ms until
        // checkInit() passes or the init listener clears the flag.
        if (!checkInit() && initRetryPending) {
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadVideo(activity, videoRequest, contentConfig);
                }
            }, 200);
            return;
        }

        CsjLoadParams loadParams = new CsjLoadParams(contentConfig);

        CsjVideoLoader csjVideoFetcher = new CsjVideoLoader(activity, videoRequest, loadParams);
        videoLoader.onLoaderReady(csjVideoFetcher);
    }

    @Override
    public boolean nativeInit(Application application, ContentParams bmConfig) {
        // Null inputs fail without touching the checker or the SDK.
        if (application == null || bmConfig == null) {
            return false;
        }

        // The checker collects the required-key checks under error code 30000.
        ParamChecker requestBuilder = ParamCheckers
                .create(StringDecryptor.decrypt(""))
                .setErrorCode(30000)
                .setErrorMessage(StringDecryptor.decrypt(""));
        requestBuilder.attach(application);
        KeyConfig adConfig = bmConfig.getKeyConfig();
        if (adConfig == null) {
            return false;
        }

        // The app id, partner id and secure key must all pass for isValid() to allow the SDK
        // start.
        requestBuilder.require(
                adConfig.getCsjAppId(),
                StringDecryptor.decrypt(""));

        requestBuilder.require(
                adConfig.getContentPartnerId(),
                StringDecryptor.decrypt(""));

        requestBuilder.require(
                adConfig.getContentSecureKey(),
                StringDecryptor.decrypt(""));

        // Start only when the keys are valid and no start is already in flight.
        if (requestBuilder.isValid() && !initStarted) {
            initRetryPending = true;
            // If the novel module already enabled app log, this module leaves it off, and
            // otherwise turns it on, so at most one of the two modules asks its SDK to initialize
            // app log.
            if (ModuleRegistry.get(NovelModule.class).appLogEnable()) {
                appLogEnabled = false;
            } else {
                appLogEnabled = true;
            }
            initStarted = true;
            DPSdkConfig dpSdkConfig = new DPSdkConfig.Builder()
                    .debug(bmConfig.isDebug())
                    .needInitAppLog(appLogEnable())
                    .initListener(new DPSdkConfig.InitListener() {
                                      @Override
                                      public void o0ooooo(
                                              boolean isSuccess
                                      ) {
                                          // Storing the outcome in mInit and clearing both flags
                                          // ends the in-flight state and stops further delayed
                                          // retries in the load methods.
                                          mInit = isSuccess;
                                          initStarted = false;
                                          initRetryPending = false;
                                          LogUtils.log(
                                                  StringDecryptor.decrypt(""),
                                                  StringDecryptor.decrypt(
                                                          mInit ? "" : ""
                                                  )
                                          );
                                      }
                                  }
                    )
                    .build();
            LogUtils.log(TAG, StringDecryptor.decrypt(""));
            // The listener above runs when this init completes, not inline.
            DPSdk.init(application, StringDecryptor.decrypt(""),dpSdkConfig);
        }

        // The lifecycle listener is registered only on the first call, even if the keys were
        // invalid then.
        if (lifecycleCallbacksPending) {
            lifecycleCallbacksPending = false;
            application.registerActivityLifecycleCallbacks(new CsjActivityLifecycle());
        }

        // Reached whether or not the SDK was started; the base class decides the final result.
        return super.nativeInit(application, bmConfig);
    }

    @Override
    public String codeName() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public int getCode() {
        return 3000;
    }
}
