/*
 * Immutable bundle of params, config and channel id for BaiduInfoHolder; that class handles a null
 * config and a non-numeric channel id.
 */
package unnamed;

import com.cyridor.yun.content.base.model.ContentConfig;

/** 百度资讯信息流的参数：内容位、配置与频道 */
public class BaiduInfoOptions {
    public final ContentParams params;
    public final ContentConfig config;
    public final String channelId;

    public BaiduInfoOptions(ContentParams params, ContentConfig config, String channelId) {
        this.params = params;
        this.config = config;
        this.channelId = channelId;
    }
}
