/*
 * Tracks whether the device is stopped or deactivated, loading both flags from shared preferences
 * at construction and refreshing them from a config response. requestActivate answers a caller at
 * once from the cached flags, or parks its callback in pendingCallbacks until
 * handleActivateResponse delivers a result. When the deactivate path runs with notifyOnActivate
 * set, callbacks are also queued in finishCallbacks. finishActivate later drains that queue,
 * either showing the privacy agreement on a bound activity or calling onCancel on each callback.
 */
package com.xm.ark.deviceActivate.operation;

import android.app.Activity;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.controller.ActivateConfigController;
import com.xm.ark.adcore.core.DebugSwitch;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.privacyAgreement.PrivacyAgreementCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivateChecker;
import unnamed.ExtendedConfigItem;
import unnamed.PrivacyAgreementHelper;

/**
 * 设备激活管理器
 */
public class DeviceActivateManager {
    private static final String tag = StringCipher.decrypt("");
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static DeviceActivateManager instance;

    /**
     * Mirrors the persisted appStop flag; requestActivate and bindActivity check it before
     * anything else.
     */
    private boolean isActivated = false;
    private boolean busy = false;
    /**
     * deviceActive and notifyOnActivate come from a second preference store and are rewritten by
     * saveFlags.
     */
    private boolean deviceActive;
    private boolean notifyOnActivate;

    /**
     * pendingCallbacks wait for a response; finishCallbacks wait for finishActivate.
     */
    private List<ActivateCallback> pendingCallbacks;
    private List<ActivateCallback> finishCallbacks;
    private ExtendedConfigItem lastResponse;
    private Activity activity;
    private PrivacyAgreementCallback privacyListener;

    // 单例获取
    public static DeviceActivateManager getInstance() {
        // The second null check under the class lock keeps racing first callers from each building
        // an instance.
        if (instance == null) {
            synchronized (DeviceActivateManager.class) {
                if (instance == null) {
                    instance = new DeviceActivateManager();
                }
            }
        }
        return instance;
    }

    // 私有构造函数
    private DeviceActivateManager() {
        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(
                DebugSwitch.getApplication(),
                StringCipher.decrypt("")
        );

        // Read from storage so a stopped state survives a restart without waiting for a new
        // response.
        isActivated = sharePrefenceUtils.getBoolean(StringCipher.decrypt(""), false);

        SharePrefenceUtils target = new SharePrefenceUtils(
                DebugSwitch.getApplication(),
                StringCipher.decrypt("")
        );
        deviceActive = target.getBoolean(StringCipher.decrypt(""), false);
        notifyOnActivate = target.getBoolean(StringCipher.decrypt(""), false);

        // Synchronized wrappers, so a request thread can add while notifyPendingCallbacks drains
        // under the same list lock.
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        finishCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Reads lastResponse fields, so it must be set first, as handleActivateResponse does.
     */
    private void saveState(boolean isActive) {
        isActivated = isActive;
        SharePrefenceUtils sharePrefenceUtils2 = new SharePrefenceUtils(
                DebugSwitch.getApplication(),
                StringCipher.decrypt("")
        );
        sharePrefenceUtils2.putBoolean(StringCipher.decrypt(""), isActive);
        sharePrefenceUtils2.putString(StringCipher.decrypt(""), lastResponse.activateValue);
        sharePrefenceUtils2.putString(StringCipher.decrypt(""), lastResponse.activateExtra);
    }

    private void applyConfig(ExtendedConfigItem cfg) {
        // A missing timeout is passed on as 0, e.g. cfg.timeout null gives saveFlags(..., 0).
        long timeout = 0;
        if (cfg.timeout != null) {
            timeout = cfg.timeout;
        }
        saveFlags(cfg.deactivate, cfg.notifyOnActivate, timeout);
    }

    private void startLogoutHint() {
        StringCipher.decrypt("");
        // busy stays true after the screen opens until setBusy(false) is called.
        busy = true;
        LogoutHintActivity.start(DebugSwitch.getApplication());
    }

    private void startAppStopActivity() {
        StringCipher.decrypt("");
        busy = true;
        AppStopOperationActivity.start(DebugSwitch.getApplication());
    }

    // 请求激活
    public void requestActivate(ActivateCallback callback) {
        StringCipher.decrypt("");

        // Checks run in priority order: stopped, then deactivated, then restricted, then waiting;
        // only the first two answer true.
        if (isActivated) {
            startAppStopActivity();
            callback.onResult(true);
            return;
        }

        if (deviceActive) {
            if (notifyOnActivate) {
                // Queued only when the notify flag is on, so finishActivate can reach this caller
                // later.
                finishCallbacks.add(callback);
            }
            startLogoutHint();
            callback.onResult(true);
            return;
        }

        if (ActivateChecker.getInstance().isRestricted()) {
            StringCipher.decrypt("");
            callback.onResult(false);
            return;
        }

        boolean networkOk = Machine.isNetworkOK(DebugSwitch.getApplication().getApplicationContext());

        // 网络正常且尚未收到响应时，先挂起回调等待响应
        if (networkOk && lastResponse == null && !PrivacyAgreementHelper.getInstance().isShowing()) {
            pendingCallbacks.add(callback);
            StringCipher.decrypt("");
            return;
        }

        StringCipher.decrypt("");
        callback.onResult(false);
    }

    // 完成激活流程
    public void finishActivate(boolean granted) {
        // A false grant skips straight to clearing the state.
        if (granted) {
            if (activity != null) {
                PrivacyAgreementHelper.getInstance().show(activity, privacyListener);
            } else {
                // With no bound activity, each queued callback gets onCancel instead.
                for (ActivateCallback cb : finishCallbacks) {
                    cb.onCancel();
                }
            }
        }

        // Cleared in every case, so a queued callback is handled by at most one finishActivate.
        finishCallbacks.clear();
        activity = null;
        privacyListener = null;
    }

    // 处理激活响应
    public void handleActivateResponse(ExtendedConfigItem cfg) {
        StringCipher.decrypt("");

        // A null or non-200 response releases every waiter with false and leaves lastResponse
        // unchanged, so later requests can still wait.
        if (cfg == null || cfg.code != 200) {
            notifyPendingCallbacks(false);
            StringCipher.decrypt("");
            return;
        }

        // Once this is non-null, requestActivate stops parking callbacks.
        lastResponse = cfg;
        saveState(cfg.appStop);
        applyConfig(cfg);

        // Screens are launched only when someone is waiting; the flags above are saved either way.
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            if (cfg.appStop) {
                startAppStopActivity();
            } else if (cfg.deactivate) {
                if (notifyOnActivate) {
                    finishCallbacks.addAll(pendingCallbacks);
                }
                startLogoutHint();
            }
            // For example, appStop false and deactivate true gives true; both false gives false.
            notifyPendingCallbacks(cfg.appStop || cfg.deactivate);
        }
    }

    // 通知待处理的回调
    private void notifyPendingCallbacks(boolean result) {
        // 取出并清空在同一把锁内，其他线程新加的回调留待下次
        List<ActivateCallback> callbacks;
        synchronized (pendingCallbacks) {
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        // Called outside the lock, so other threads adding callbacks are not blocked while these
        // run.
        for (ActivateCallback cb : callbacks) {
            cb.onResult(result);
        }
    }

    // 设置忙碌状态
    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    // 判断是否处于激活状态
    public boolean isActive() {
        // True when either the stopped or the deactivated flag is set.
        return isActivated || deviceActive;
    }

    // 判断是否忙碌
    public boolean isBusy() {
        return busy;
    }

    // 保存标志位
    public void saveFlags(boolean deactivate, boolean notify, long response) {
        deviceActive = deactivate;
        notifyOnActivate = notify;
        // Pushes the same values to ActivateConfigController along with the timeout.
        ActivateConfigController.getInstance(DebugSwitch.getApplication()).updateConfig(deactivate, notify, response);
    }

    // 绑定Activity和监听器
    public void bindActivity(Activity act, PrivacyAgreementCallback listener) {
        // A binding is kept only when not stopped and the notify flag is on; otherwise
        // finishActivate falls back to onCancel.
        if (isActivated) {
            return;
        }
        if (notifyOnActivate == false) {
            return;
        }
        activity = act;
        privacyListener = listener;
    }
}
