/*
 * Receives a loader and its channel ids on success, and inherits onError for failures.
 */
package unnamed;

import java.util.List;

/** 资讯加载结果：加载器与可用的频道 */
public interface InfoLoadListener extends ContentErrorListener {
    void onInfoLoaded(ContentLoader loader, List<String> channelIds);
}
