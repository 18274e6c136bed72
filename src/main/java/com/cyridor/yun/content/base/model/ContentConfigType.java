/*
 * Maps each content type to its wire name: INFO to "info", HOT_SEARCH to "hot_search".
 */
package com.cyridor.yun.content.base.model;

public enum ContentConfigType {
    INFO("info"),
    HOT_SEARCH("hot_search");

    private final String type;

    ContentConfigType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
