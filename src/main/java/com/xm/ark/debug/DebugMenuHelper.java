/*
 * Builds and shows the debug menu for one activity once storage access is available.
 * checkStoragePermission goes through requestStoragePermission, and only the granted callback
 * builds the menu; a denial shows a toast instead. The menu combines the information display and
 * edit models with four entries, each of which opens a debug dialog bound to the held activity.
 * When the device runs Android 11 (R) or later and the app also targets that level, access comes
 * from the all-files-access check instead of a runtime permission request.
 */
package com.xm.ark.debug;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.PermissionUtils;
import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.core.DebugSwitch;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.debugtools.DebugMenu;
import com.xm.ark.debugtools.DebugMenuFactory;
import com.xm.ark.debugtools.model.DebugModel;

public class DebugMenuHelper {
    private final Activity activity;
    /**
     * Set by showDebugMenu and stays null until that method runs.
     */
    private DebugMenu debugMenu;

    public DebugMenuHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 打开广告调试日志页面
     */
    private void openAdLogPageDebug() {
        new ADLogPageDebug(activity).show();
    }

    /**
     * 打开广告源拦截调试页面
     */
    private void openSourceInterceptDebug() {
        new ADSourceInterceptDebug(activity).show();
    }

    /**
     * 广告位可见性
     */
    private void openCheckShowDebug() {
        new CheckShowDebug(activity).show();
    }

    /**
     * 广告配置展示
     */
    private void showAdDebug() {
        new AdShowDebug(activity).show();

    }

    /**
     * Each lambda entry creates a new dialog on every tap, so no dialog state carries over between
     * openings.
     */
    private void showDebugMenu() {

        DebugModel DebugInfoModel = InformationDisplay.build(activity);
        DebugModel editModel = InformationEdit.build(activity);

        // 保存菜单本身,再在其上调用 build()
        (debugMenu = DebugMenuFactory.create(DebugSwitch.getApplication())
                .add(DebugModel.newDebugModel(activity, StringCipher.decrypt(""), () -> {
                    openAdLogPageDebug();
                }))
                .add(DebugInfoModel) // 调试配置展示
                .add(editModel)// 调试配置编辑
                .add(DebugModel.newDebugModel(activity, StringCipher.decrypt(""), () -> {
                    showAdDebug();
                }))
                .add(DebugModel.newDebugModel(activity, StringCipher.decrypt(""), () -> {
                    openCheckShowDebug();
                }))
                .add(DebugModel.newDebugModel(activity, StringCipher.decrypt(""), () -> {
                    openSourceInterceptDebug();
                })))
                .build();

    }

    /**
     * Public entry point: the menu is shown only through the granted callback, never directly.
     */
    public void checkStoragePermission() {
        requestStoragePermission(activity, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                showDebugMenu();
            }

            @Override
            public void onDenied() {
                ToastUtils.showSingleToast(activity, StringCipher.decrypt(""));
            }
        });
    }

    /**
     * Both conditions must hold. Example: an app targeting API 29 on an Android 11 device fails
     * the first check and takes the runtime-permission branch.
     */
    public static void requestStoragePermission(Activity activity, PermissionUtils.SimpleCallback callback) {
        if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAllFilesAccess(activity, callback);
        } else {
            // PermissionUtils runs the request and reports the outcome to the callback's onGranted
            // or onDenied.
            PermissionUtils.permission(StringCipher.decrypt("")).callback(callback).request();
        }
    }

    @TargetApi(Build.VERSION_CODES.R)
    private static void requestAllFilesAccess(Activity activity, PermissionUtils.SimpleCallback callback) {
        // If access is already held, the callback runs at once on the calling thread; a null
        // callback is allowed here.
        if (Environment.isExternalStorageManager()) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            // Otherwise a settings screen is opened through an intent whose data URI ends with
            // this package name. The result returns to the activity's onActivityResult with
            // request code 99, and the callback is not called on this path.
            Intent intent = new Intent(StringCipher.decrypt(""));
            Uri uri = Uri.parse(StringCipher.decrypt("") + activity.getPackageName());
            intent.setData(uri);
            activity.startActivityForResult(intent, 99);
        }
    }
}
