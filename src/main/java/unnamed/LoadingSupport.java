/*
 * Pages implementing this take a LoadingListener, in the way BaiduInfoHolder.setLoading does.
 */
package unnamed;

/** 自行上报加载状态的页面 */
public interface LoadingSupport {
    void setLoading(LoadingListener listener);
}
