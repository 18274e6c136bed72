/*
 * Carries the parameters of one cache lookup. Values are set through Builder and read by
 * same-package code through package-private getters. After build, positionId is the only field
 * that can change, via prefixPositionId. Fields not set on the builder stay null or false.
 */
package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class CacheRequest {

    String getPositionId() {
        return positionId;
    }

    String getSceneId() {
        return sceneId;
    }

    String getSceneAdId() {
        return sceneAdId;
    }

    AdLoader getLoader() {
        return loader;
    }

    boolean isOnlyLocal() {
        return onlyLocal;
    }

    boolean isAutoRefresh() {
        return autoRefresh;
    }

    boolean isEnablePutSharePool() {
        return enablePutSharePool;
    }

    private String positionId;
    private String sceneId;
    private String sceneAdId;
    private AdLoader loader;
    private boolean onlyLocal;
    private boolean autoRefresh;
    private boolean enablePutSharePool;

    /**
     * The private constructor means requests can only be made through Builder.build.
     */
    private CacheRequest() {

    }

    void prefixPositionId(String value) {
        // Plain concatenation: prefix "share_" on "1001" gives "share_1001". A null positionId
        // gives "share_null".
        positionId = value + positionId;
    }

    public static final class Builder {
        private String positionId;
        private String sceneId;
        private String sceneAdId;
        private AdLoader loader;
        private boolean onlyLocal;
        private boolean autoRefresh;
        private boolean enablePutSharePool;

        private Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * The position id is the only value needed at creation; the with methods can be chained in
         * any order.
         */
        public static Builder of(String positionId) {
            return new Builder(positionId);
        }

        public Builder withSceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public Builder withSceneAdId(String sceneAdId) {
            this.sceneAdId = sceneAdId;
            return this;
        }

        public Builder withLoader(AdLoader loader) {
            this.loader = loader;
            return this;
        }

        public Builder withOnlyLocal(boolean onlyLocal) {
            this.onlyLocal = onlyLocal;
            return this;
        }


        public Builder withAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            return this;
        }

        public Builder withEnablePutSharePool(boolean enablePutSharePool) {
            this.enablePutSharePool = enablePutSharePool;
            return this;
        }

        /**
         * Replaces the id given to of; the last value set wins.
         */
        public Builder withPositionId(String positionId) {
            this.positionId = positionId;
            return this;
        }

        /**
         * Copies the builder's current values into a new request, so later builder calls do not
         * change requests already built.
         */
        public CacheRequest build() {
            CacheRequest request = new CacheRequest();
            request.positionId = positionId;
            request.sceneId = sceneId;
            request.sceneAdId = sceneAdId;
            request.loader = loader;
            request.onlyLocal = onlyLocal;
            request.autoRefresh = autoRefresh;
            request.enablePutSharePool = enablePutSharePool;
            return request;
        }
    }


}
