package com.bytedance.sdk.dp;

/** Stand-in for the short-drama content SDK (closed): one drama as its catalogue lists it. */
public class DPDrama {
    public long id;
    public String title;
    public int total;
}
