/*
 * Callbacks for one splash ad: loaded, show failed, load failed with a message, video finished,
 * closed and clicked.
 */
package unnamed;

/**
 * 开屏广告的回调
 */
public interface SplashAdListener {
    void onAdLoaded();

    void onAdShowFailed();

    void onAdFailed(String msg);

    void onVideoFinish();

    void onAdClosed();

    void onAdClicked();
}
