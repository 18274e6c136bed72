/*
 * Builds a vertical, centred failure view in code: a grey message with a red refresh button below
 * it. Callers attach the retry action through setRefreshButtonClickListener or take the button
 * from getRefreshButton.
 */
package com.cyridor.yun.component.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载失败提示与刷新按钮
 */
public class CommonErrorView extends LinearLayout {
    private final TextView refreshButton;

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        message.setText("加载失败，请检查网络");
        message.setTextColor(Color.rgb(0x75, 0x75, 0x75));
        addView(message);
        refreshButton = new TextView(context);
        refreshButton.setText("刷新");
        refreshButton.setTextColor(Color.WHITE);
        refreshButton.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        // The padding and the 24 top margin are raw pixels, not scaled by density the way
        // CommonTitleBar's dp helper scales its sizes.
        refreshButton.setPadding(48, 16, 48, 16);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = 24;
        addView(refreshButton, params);
    }

    public TextView getRefreshButton() {
        return refreshButton;
    }

    public void setRefreshButtonClickListener(View.OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
