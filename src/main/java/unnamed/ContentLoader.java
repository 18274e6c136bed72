/*
 * Implemented by BaiduContentLoader, which returns a new feed fragment on each call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** 某平台的内容加载器：按频道创建内容页 */
public interface ContentLoader {
    Fragment createFragment(String channelId);
}
