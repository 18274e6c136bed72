package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Baidu's content-union feed view (closed SDK, not rebuilt): a plain view that names
 * its channel. requestData() "loads" and tells the listener; tapping it opens a detail page, which
 * the Back key closes; it keeps the lifecycle state it is handed.
 */
public class CpuAdView extends FrameLayout {
    public interface LoadListener {
        void onLoaded();
    }

    private final int channel;
    private final LoadListener listener;
    private final TextView label;
    private boolean detail;
    private int loads;
    private String state = "created";

    public static boolean init(Context context, String appId) {
        return context != null;
    }

    public CpuAdView(Context context, String appSid, int channel, LoadListener listener) {
        super(context);
        this.channel = channel;
        this.listener = listener;
        setBackgroundColor(Color.WHITE);
        label = new TextView(context);
        label.setTextColor(Color.rgb(0x21, 0x21, 0x21));
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(-1, -1));
        setOnClickListener(v -> {
            detail = true;
            show();
        });
        show();
    }

    private void show() {
        label.setText(detail ? "资讯详情 · 频道 " + channel : "百度资讯 · 频道 " + channel + " · 第" + loads + "次加载");
    }

    public void requestData() {
        loads++;
        detail = false;
        show();
        if (listener != null) listener.onLoaded();
    }

    public boolean onKeyBackDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && detail) {
            detail = false;
            show();
            return true;
        }
        return false;
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onDestroy() {
        state = "destroyed";
    }

    public int getChannel() {
        return channel;
    }

    public int getLoadCount() {
        return loads;
    }

    public String getState() {
        return state;
    }
}
