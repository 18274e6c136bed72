/*
 * Content module for this info source: it creates BaiduInfoLoader2 loaders, gives the listener a
 * loader together with the list of channel ids, and starts the SDK through a
 * ContentSourceInspector. nativeInit registers the activity lifecycle tracker only on its first
 * call, and its return value tells whether the SDK is enabled. loadInfo does something only when
 * checkInit from the base module passes and the params carry a listener.
 */
package com.xm.ark.content.baidu;

import android.app.Application;
import android.content.Context;

import com.quavafen.template.StringCipher;
import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.info.InfoListener;
import com.xm.ark.content.base.info.InfoLoader;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.module.BaseContentModule;
import com.xm.ark.content.base.module.IBaiduModule;
import com.xm.ark.content.base.utils.ContentSourceInspector;
import com.xm.ark.content.base.utils.SourceCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLifecycleTracker;
import unnamed.BaiduInfoLoader2;

public final class BaiduModule extends BaseContentModule implements IBaiduModule {

    public static final String name = StringCipher.decrypt("");
    /**
     * Cleared on the first nativeInit call so that later calls do not register a duplicate
     * lifecycle tracker.
     */
    private boolean firstInit = true;

    @Override
    public InfoLoader createLoader(Context context, InfoParams params, ContentConfig config) {
        return new BaiduInfoLoader2(context, params, config);
    }

    @Override
    public void loadInfo(Context context, InfoParams params, ContentConfig config) {
        // Returns without telling the listener anything when the module is not initialized or no
        // listener is set.
        if (!checkInit()) {
            return;
        }
        InfoListener listener = params.getListener();
        if (listener == null) {
            return;
        }
        List<String> channelIds = config.channelIds;
        // Only a null list is replaced, by the single default channel "1090"; an empty list that
        // is not null is passed on unchanged.
        if (channelIds == null) {
            // default channel when the config lists none
            channelIds = new ArrayList<>();
            channelIds.add(String.valueOf(1090));
        }
        listener.onLoaded(new BaiduInfoLoader2(context, params, config), channelIds);
    }

    @Override
    public boolean nativeInit(Application application, ContentParams contentParams) {
        if (firstInit) {
            firstInit = false;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        }
        // The inspector is set up with the target platform and version, checkAndInitAd starts the
        // SDK, and the result of initEnable becomes the return value.
        ContentSourceInspector inspector = SourceCompat.targetPlatform(StringCipher.decrypt(""))
                .adTargetVersionCode(21600)
                .adTargetVersionName(StringCipher.decrypt(""));
        inspector.checkAndInitAd(application);
        return inspector.initEnable();
    }

    @Override
    public String codeName() {
        return StringCipher.decrypt("");
    }

    @Override
    public int getCode() {
        // Reports this module's build version code, 220 in the current BuildConfig.
        return BuildConfig.VERSION_CODE;
    }
}
