/*
 * Collects an app id and a timeout; build(appName) then creates an SdkInitTask. The timeout stays
 * 0 if setTimeout is never called.
 */
package unnamed;

/** 构建第三方内容 SDK 的初始化任务 */
public class SdkInitBuilder {
    private final String appId;
    private int timeout;

    private SdkInitBuilder(String appId) {
        this.appId = appId;
    }

    public static SdkInitBuilder create(String appId) {
        return new SdkInitBuilder(appId);
    }

    public SdkInitBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public SdkInitTask build(String appName) {
        return new SdkInitTask(appId, appName, timeout);
    }
}
