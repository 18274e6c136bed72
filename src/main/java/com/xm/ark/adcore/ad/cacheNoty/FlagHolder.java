/*
 * Holds one boolean set at construction and never changed afterward.
 */
package com.xm.ark.adcore.ad.cacheNoty;

/**
 * Flag Status Tag
 */
public class FlagHolder {
    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return this.flag;
    }
}
