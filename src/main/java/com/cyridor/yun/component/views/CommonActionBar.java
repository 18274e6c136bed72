/*
 * Exposes CommonTitleBar under the names the content screens call. A back listener set here
 * replaces the bar's default of finishing the host Activity, and the title goes to setBarTitle.
 */
package com.cyridor.yun.component.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obraren.tool.base.view.CommonTitleBar;

/**
 * 内容组件的标题栏：返回按钮与标题
 */
public class CommonActionBar extends CommonTitleBar {

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        getBackView().setOnClickListener(listener);
    }

    public void setTitle(String title) {
        setBarTitle(title);
    }
}
