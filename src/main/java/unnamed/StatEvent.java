/*
 * Builds a named event with JSON properties. create sets the name, withConfig adds three content
 * fields from a non-null config, and send passes the name and properties to EventTracker. A null
 * config adds nothing, so the event is sent with empty properties.
 */
package unnamed;

import com.cyridor.yun.content.base.model.ContentConfig;
import com.tools.base.utils.EventTracker;

import org.json.JSONObject;

/**
 * 内容统计事件，带上内容位配置后经 EventTracker 上报
 */
public class StatEvent {
    private final String name;
    private final JSONObject properties = new JSONObject();

    private StatEvent(String name) {
        this.name = name;
    }

    public static StatEvent create(String name) {
        return new StatEvent(name);
    }

    public StatEvent withConfig(ContentConfig config) {
        if (config != null) {
            try {
                properties.put("content_pos_id", config.contentPosId);
                properties.put("content_type", config.type);
                properties.put("content_platform", config.platform);
            } catch (Exception e) {
                // A failed put is logged, and the event is still sent with the fields added before
                // it.
                ContentLog.logError(e);
            }
        }
        return this;
    }

    public void send() {
        EventTracker.trackEvent(name, properties);
    }
}
