package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for SmartRefreshLayout 1.x (not served): the classic load-more footer, a line of text. */
public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }

    /** Sets the size in dp of the arrow and progress drawables; this text-only stand-in draws none. */
    public ClassicsFooter setDrawableSize(float size) {
        return this;
    }
}
