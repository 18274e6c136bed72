/*
 * Tracks the single resumed Activity in a static field: resume stores it and pause clears it.
 * getCurrentActivity therefore returns null between a pause and the next resume. The other
 * callbacks do nothing, and the class only works once it is registered on the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录当前在前台的页面，供百度信息流打开详情时使用
 */
public class BaiduActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private static Activity current;

    public static Activity getCurrentActivity() {
        return current;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is still the stored one, so a late pause of an
        // older activity cannot wipe a newer one that has already resumed.
        if (current == activity) current = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
