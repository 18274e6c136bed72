/*
 * Sends one analytics event through EventTracker carrying the start time and count fixed at
 * construction. run reports only when the start time is not negative.
 */
package com.xm.ark.common;

import com.quavafen.template.StringCipher;
import com.tools.base.utils.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报统计数据的任务
 */
public class ReportTask implements Runnable {

    private final long startTime;
    private final int count;

    public ReportTask(long startTime, int count) {
        this.startTime = startTime;
        this.count = count;
    }

    @Override
    public void run() {
        // A start time of zero still reports; only negative values skip the event.
        if (startTime >= 0) {
            reportStats();
        }
    }

    private void reportStats() {
        JSONObject properties = new JSONObject();
        try {
            // A JSONException from put is caught below, so the event is not sent if building the
            // properties fails.
            properties.put(StringCipher.decrypt(""), startTime);
            properties.put(StringCipher.decrypt(""), count);
            String tag = StringCipher.decrypt("");
            String msg = StringCipher.decrypt("") + startTime + StringCipher.decrypt("") + count;
            EventTracker.trackEvent(StringCipher.decrypt(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
