/*
 * Holds the init parameters and records the result of CpuAdView.init. isSuccess stays false until
 * start has run and the SDK has returned true.
 */
package unnamed;

import android.app.Application;

import com.baidu.mobads.sdk.api.CpuAdView;

/** 第三方内容 SDK 的初始化，结果由 isSuccess 给出 */
public class SdkInitTask {
    private final String appId;
    private final String appName;
    private final int timeout;
    private boolean success;

    SdkInitTask(String appId, String appName, int timeout) {
        this.appId = appId;
        this.appName = appName;
        this.timeout = timeout;
    }

    public void start(Application application) {
        success = CpuAdView.init(application, appId);
    }

    public boolean isSuccess() {
        return success;
    }
}
