package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

/** Stand-in for SmartRefreshLayout 1.x (not served): makes the default refresh footer. */
public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, RefreshLayout layout);
}
