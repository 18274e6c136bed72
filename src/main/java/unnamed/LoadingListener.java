/*
 * Load and error state callbacks; BaiduInfoHolder sends 1 when its feed has loaded and 0 when a
 * load starts.
 */
package unnamed;

/**
 * 内容加载状态：0 进行中/显示，其他值为结束/隐藏
 */
public interface LoadingListener {
    void onLoadingStateChanged(int state);

    void onErrorStateChanged(int state);
}
