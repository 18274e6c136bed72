package unnamed;

import org.json.JSONObject;

/**
 * 监听JSONObject变化
 */
public interface JsonUpdateListener {

    /**
     * JSON已经更新
     */
    void onUpdated(JSONObject json);
}
