package com.xm.ark.adcore.ad.cacheNoty;

import com.quavafen.template.StringCipher;

/**
 * Flag Status Tag
 */
public class FlagHolder {
    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        boolean flag = this.flag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return flag;
    }
}
