/*
 * Holds one content position's configuration, filled from JSON by Gson in
 * ContentNetworkController.
 */
package com.cyridor.yun.content.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * 内容位配置：内容类型、平台、平台内容位与频道
 */
public class ContentConfig implements Serializable {
    public static final int DEFAULT_CHANNEL_ID = 1090;

    public String type;
    public String platform;
    public String contentPosId;
    public List<String> channelIds;
    public String sessionId;

    /** 第一个频道，没有时为默认频道 */
    public int getChannelId() {
        if (channelIds != null && !channelIds.isEmpty()) {
            try {
                // Only the first entry is read, and a non-numeric one falls back to 1090. For
                // example, ["abc", "5"] gives 1090, not 5.
                return Integer.parseInt(channelIds.get(0));
            } catch (NumberFormatException ignored) {
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
