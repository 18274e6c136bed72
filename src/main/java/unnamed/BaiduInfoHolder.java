/*
 * Wraps one CpuAdView. createView parses the channel, builds the view with a load callback and
 * starts the first request; the other methods forward lifecycle, back-key and refresh calls to it.
 * The loaded flag and an optional LoadingListener share the load state: the callback reports 1,
 * refresh reports 0, and setLoading replays the current value. Each forwarding method does nothing
 * until createView has run.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobads.sdk.api.CpuAdView;

/**
 * 持有百度内容联盟的信息流视图，转发生命周期、返回键与刷新，并上报加载状态
 */
public class BaiduInfoHolder {
    private static final int DEFAULT_CHANNEL = 1090;
    private final BaiduInfoOptions options;
    private CpuAdView cpuAdView;
    private LoadingListener loadingListener;
    private boolean loaded;

    public BaiduInfoHolder(BaiduInfoOptions options) {
        this.options = options;
    }

    public View createView(Context context) {
        int channel;
        try {
            // A non-numeric id such as "news" falls back to DEFAULT_CHANNEL. A null id also throws
            // NumberFormatException from parseInt, so it takes the same path.
            channel = Integer.parseInt(options.channelId);
        } catch (NumberFormatException e) {
            channel = DEFAULT_CHANNEL;
        }
        cpuAdView = new CpuAdView(context, options.config == null ? null : options.config.contentPosId, channel,
                () -> {
                    loaded = true;
                    if (loadingListener != null) loadingListener.onLoadingStateChanged(1);
                });
        cpuAdView.requestData();
        return cpuAdView;
    }

    /** 设置时立即告知当前状态 */
    public void setLoading(LoadingListener listener) {
        this.loadingListener = listener;
        if (listener != null) listener.onLoadingStateChanged(loaded ? 1 : 0);
    }

    public CpuAdView getCpuAdView() {
        return cpuAdView;
    }

    /**
     * Returns false while no view exists, leaving the back key to the caller.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return cpuAdView != null && cpuAdView.onKeyBackDown(keyCode, event);
    }

    public void refresh() {
        if (cpuAdView != null) {
            // Resets before the new request, so a listener sees 0 now and 1 when that load
            // completes.
            loaded = false;
            if (loadingListener != null) loadingListener.onLoadingStateChanged(0);
            cpuAdView.requestData();
        }
    }

    public void resume() {
        if (cpuAdView != null) cpuAdView.onResume();
    }

    public void pause() {
        if (cpuAdView != null) cpuAdView.onPause();
    }

    public void destroy() {
        if (cpuAdView != null) cpuAdView.onDestroy();
    }
}
