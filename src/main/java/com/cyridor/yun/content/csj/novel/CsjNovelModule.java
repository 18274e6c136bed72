/*
 * Connects the novel SDK to the module framework as the novel content provider. nativeInit checks
 * the app id and builds NovelSettings from the key config, version info, style config and any ad
 * code ids stored by an earlier loadNovel. It then hands those settings to NovelSDK. loadNovel
 * records its ContentConfig, defers itself once by 200 ms while init is pending, then gives a
 * CsjNovelLoader to the request's callback. The app-log flag is chosen against the info/video
 * module's flag.
 */
package com.cyridor.yun.content.csj.novel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.cyridor.yun.content.base.model.ContentConfig;

import unnamed.ContentParams;
import unnamed.ModuleRegistry;
import unnamed.NovelStyleConfig;
import unnamed.CsjNovelLoader;
import unnamed.NovelCallback;
import unnamed.NovelSettings;
import unnamed.NovelRequest;
import unnamed.StringDecryptor;
import unnamed.ParamChecker;
import unnamed.BaseContentModule;
import unnamed.ParamCheckers;
import unnamed.ThreadUtils;
import unnamed.VersionInfo;
import unnamed.KeyConfig;
import unnamed.ReportLogger;
import unnamed.NovelModule;
import unnamed.InfoVideoModule;

public final class CsjNovelModule extends BaseContentModule implements NovelModule {
    /**
     * The opposite of InfoVideoModule's appLogEnable() at the time of a valid nativeInit.
     */
    private boolean appLogEnabled;
    /**
     * Set by a valid nativeInit and cleared by the one delayed retry in loadNovel.
     */
    private boolean initPending = false;
    /**
     * Last config passed to loadNovel; its ad code ids are read by nativeInit, which uses empty
     * ids if no load has happened yet.
     */
    private ContentConfig contentConfig;
    private ParamChecker requestBuilder;

    /**
     * Created lazily, so init and nativeInit share one checker and its accumulated require()
     * results.
     */
    private ParamChecker getRequestBuilder() {
        if (requestBuilder == null) {
            requestBuilder = ParamCheckers.create(StringDecryptor.decrypt(""))
                    .setErrorCode(30000)
                    .setErrorMessage(StringDecryptor.decrypt(""));
        }
        return requestBuilder;
    }

    @Override
    public boolean appLogEnable() {
        return appLogEnabled;
    }

    @Override
    public void init(Application app, ContentParams moduleConfig) {
        super.init(app, moduleConfig);
        getRequestBuilder().attach(app);
    }

    @Override
    public void loadNovel(Activity context, NovelRequest fetcher, ContentConfig contentConfig) {
        // Stored before the init check, so a later nativeInit sees this request's ad code ids.
        this.contentConfig = contentConfig;
        // Only one deferral: the flag is cleared before reposting, so the second pass proceeds to
        // the callback even if still uninitialized.
        if (!checkInit() && initPending) {
            initPending = false;
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNovel(context, fetcher, contentConfig);
                }
            }, 200);
            return;
        }
        // Without a callback the request is silently dropped.
        NovelCallback novelLoader = fetcher.getNovelCallback();
        if (novelLoader != null) {
            novelLoader.onLoaderReady(new CsjNovelLoader(context, fetcher, contentConfig));
        }
    }

    @Override
    public boolean nativeInit(Application app, ContentParams config) {
        if (app == null || config == null) {
            return false;
        }

        ParamChecker requestBuilder = getRequestBuilder();
        requestBuilder.attach(app);

        KeyConfig adConfig = config.getKeyConfig();
        NovelStyleConfig novelStyleConfig = config.getNovelStyleConfig();
        // The novel style config is read before this check, but only the key config is required.
        if (adConfig == null) {
            return false;
        }
        // Only the app id is required here.
        requestBuilder.require(adConfig.getCsjAppId(),
                StringDecryptor.decrypt(""));

        if (requestBuilder.isValid()) {
            initPending = true;
            // Only the last package segment is kept, e.g. "a.b.c" becomes "c"; a name without a
            // dot is used whole.
            String packageName = mApplication.getPackageName();
            int lastDotIndex = packageName.lastIndexOf('.');
            if (lastDotIndex != -1) {
                packageName = packageName.substring(lastDotIndex + 1);
            }
            VersionInfo billingExtra = ReportLogger.getVersionInfo();

            // Whichever module initializes second sees the other's flag set and leaves app log
            // off.
            if (ModuleRegistry.get(InfoVideoModule.class).appLogEnable()) {
                appLogEnabled = false;
            } else {
                appLogEnabled = true;
            }

            // Version name and channel fall back when the version info is null or the field is
            // empty. Version code falls back only when the version info itself is null.
            NovelSettings.Builder builder = new NovelSettings.Builder()
                    .setAppId(adConfig.getCsjAppId())
                    .setAppName(StringDecryptor.decrypt("") + packageName)
                    .setVersionName(billingExtra == null || TextUtils.isEmpty(billingExtra.getVersionName()) ?
                            codeName() : billingExtra.getVersionName())
                    .setVersionCode(billingExtra == null ?
                            getCode() : billingExtra.getVersionCode())
                    .setChannel(billingExtra == null || TextUtils.isEmpty(billingExtra.getChannel()) ?
                            StringDecryptor.decrypt("") : billingExtra.getChannel())
                    .setInitAppLog(appLogEnable())
                    .setInitAdSdk(false)
                    .setConfigName(StringDecryptor.decrypt(""))
                    .setPreAdCodeId(this.contentConfig == null ? "" : contentConfig.csjAdCodePreId)
                    .setMidAdCodeId(this.contentConfig == null ? "" : contentConfig.csjAdCodeMidId)
                    .setExciteAdCodeId(this.contentConfig == null ? "" : contentConfig.csjAdCodeExciteId)
                    .setInsertAdCodeId(this.contentConfig == null ? "" : contentConfig.csjAdCodeInsertId)
                    .setBannerAdCodeId(this.contentConfig == null ? "" : contentConfig.csjAdCodeBannerId)
                    .setExtraConfig("");

            // Style values apply only when set: a non-empty name, and a size other than -1.
            if (novelStyleConfig != null) {
                if (!TextUtils.isEmpty(novelStyleConfig.getStyleName())) {
                    builder.setStyleName(novelStyleConfig.getStyleName());
                }
                if (novelStyleConfig.getStyleSize() != -1) {
                    builder.setStyleSize(novelStyleConfig.getStyleSize());
                }
            }
            // Hands the built settings to the novel SDK using the stored application.
            NovelSDK.oOO0o0Oo.o0ooooo(new PangolinDocker(builder.build()), mApplication);

            // A valid start returns true directly without calling the base nativeInit.
            return true;
        }

        // Reached only when the app id check fails.
        return super.nativeInit(app, config);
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
