/*
 * Maps each platform constant to its wire name; BAIDU, the only one, gives "baidu".
 */
package com.cyridor.yun.content.base.model;

public enum ContentConfigPlatform {
    BAIDU("baidu");

    private final String platform;

    ContentConfigPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
