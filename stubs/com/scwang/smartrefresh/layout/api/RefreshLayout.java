package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout type its creators receive. */
public interface RefreshLayout {
}
