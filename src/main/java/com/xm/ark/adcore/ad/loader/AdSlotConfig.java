/*
 * Holds the settings for loading one ad slot: the AdWorker and its params, an Android Context, an
 * optional IAdListener2, string identifiers (ad space, tag, ad type, unit id, scene), integer
 * priority, timeout and sequence, preloaded and enabled flags, and a nested RequestState.
 * RequestState tracks a SceneAdRequest with its load count, attempts and timestamp. Values are
 * filled in through setters after default construction, and nothing in this class checks them or
 * starts a load. copy() duplicates the fields one by one, and every field takes part in equals and
 * hashCode, so changing a field changes both.
 */
package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Mutable holder with no constructor of its own; every field starts at its Java default (null, 0
 * or false) until a setter is called.
 */
public class AdSlotConfig {

    /**
     * Compares every field. The cheap primitive fields come first so a mismatch returns early,
     * then each object field is compared null-safely: two nulls match, and one null against a
     * non-null does not. The canEqual call on the other object keeps the check symmetric when a
     * subclass overrides canEqual. Context and listener are compared with their own equals.
     */
    public boolean equals(Object o) { if (o == this) return true; if (!(o instanceof AdSlotConfig)) return false; AdSlotConfig other = (AdSlotConfig) o; if (!other.canEqual((Object) this)) return false; if (this.getPriority() != other.getPriority()) return false; if (this.getTimeout() != other.getTimeout()) return false; if (this.isPreloaded() != other.isPreloaded()) return false; if (this.isEnabled() != other.isEnabled()) return false; if (this.getSequence() != other.getSequence()) return false; Object this$worker = this.getWorker(); Object other$worker = other.getWorker(); if (this$worker == null ? other$worker != null : !this$worker.equals(other$worker)) return false; Object this$adSpace = this.getAdSpace(); Object other$adSpace = other.getAdSpace(); if (this$adSpace == null ? other$adSpace != null : !this$adSpace.equals(other$adSpace)) return false; Object this$tag = this.getTag(); Object other$tag = other.getTag(); if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false; Object this$listener = this.getListener(); Object other$listener = other.getListener(); if (this$listener == null ? other$listener != null : !this$listener.equals(other$listener)) return false; Object this$context = this.getContext(); Object other$context = other.getContext(); if (this$context == null ? other$context != null : !this$context.equals(other$context)) return false; Object this$params = this.getParams(); Object other$params = other.getParams(); if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false; Object this$adType = this.getAdType(); Object other$adType = other.getAdType(); if (this$adType == null ? other$adType != null : !this$adType.equals(other$adType)) return false; Object this$unitId = this.getUnitId(); Object other$unitId = other.getUnitId(); if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false; Object this$scene = this.getScene(); Object other$scene = other.getScene(); if (this$scene == null ? other$scene != null : !this$scene.equals(other$scene)) return false; Object this$request = this.getRequest(); Object other$request = other.getRequest(); if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false; return true; }

    public Context getContext() {
        return context;
    }

    /**
     * Joins the values of all fifteen fields, read through their getters, with text segments from
     * StringCipher.decrypt placed between them. Each nested object appears through its own
     * toString, including RequestState's.
     */
    public String toString() { return StringCipher.decrypt("") + this.getWorker() + StringCipher.decrypt("") + this.getPriority() + StringCipher.decrypt("") + this.getAdSpace() + StringCipher.decrypt("") + this.getTag() + StringCipher.decrypt("") + this.getListener() + StringCipher.decrypt("") + this.getContext() + StringCipher.decrypt("") + this.getParams() + StringCipher.decrypt("") + this.getAdType() + StringCipher.decrypt("") + this.getTimeout() + StringCipher.decrypt("") + this.getUnitId() + StringCipher.decrypt("") + this.isPreloaded() + StringCipher.decrypt("") + this.getScene() + StringCipher.decrypt("") + this.isEnabled() + StringCipher.decrypt("") + this.getSequence() + StringCipher.decrypt("") + this.getRequest() + StringCipher.decrypt(""); }

    public String getScene() {
        return scene;
    }

    /**
     * May be null when the caller wants no callbacks; callers of this getter must check for that
     * before use.
     */
    @Nullable
    public IAdListener2 getListener() {
        return listener;
    }

    /**
     * Part of the equals contract: a subclass can override this to refuse equality with plain
     * AdSlotConfig instances.
     */
    protected boolean canEqual(Object other) { return other instanceof AdSlotConfig; }

    public boolean isPreloaded() {
        return preloaded;
    }

    public String getTag() {
        return tag;
    }

    public void setAdSpace(String adSpace) {
        this.adSpace = adSpace;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setListener(@Nullable IAdListener2 listener) {
        this.listener = listener;
    }

    public void setRequest(RequestState request) {
        this.request = request;
    }

    public void setWorker(AdWorker worker) {
        this.worker = worker;
    }

    public int getPriority() {
        return priority;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Shallow copy. The primitives are duplicated, but worker, listener, context, params and
     * request point at the same instances as the original. The original and the copy therefore
     * share one RequestState, and a load count incremented through either one shows in both.
     */
    public AdSlotConfig copy() {
        AdSlotConfig copy = new AdSlotConfig();
        copy.worker = worker;
        copy.priority = priority;
        copy.adSpace = adSpace;
        copy.tag = tag;
        copy.listener = listener;
        copy.context = context;
        copy.params = params;
        copy.adType = adType;
        copy.timeout = timeout;
        copy.unitId = unitId;
        copy.preloaded = preloaded;
        copy.scene = scene;
        copy.enabled = enabled;
        copy.sequence = sequence;
        copy.request = request;
        return copy;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public AdWorker getWorker() {
        return worker;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public RequestState getRequest() {
        return request;
    }

    public int getSequence() {
        return sequence;
    }

    public void setParams(AdWorkerParams params) {
        this.params = params;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getAdType() {
        return adType;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds that field's contribution.
     * Booleans add 79 when true and 97 when false, null objects add 43, and ints add their value.
     * For an all-default config the first four steps give 59, then 3481, then 205476, then
     * 12123181. Overflow simply wraps, which is normal for int hashing. The fields match those
     * used in equals, so equal configs always hash alike.
     */
    public int hashCode() { int PRIME = 59; int result = 1; result = result * PRIME + this.getPriority(); result = result * PRIME + this.getTimeout(); result = result * PRIME + (this.isPreloaded() ? 79 : 97); result = result * PRIME + (this.isEnabled() ? 79 : 97); result = result * PRIME + this.getSequence(); Object $worker = this.getWorker(); result = result * PRIME + ($worker == null ? 43 : $worker.hashCode()); Object $adSpace = this.getAdSpace(); result = result * PRIME + ($adSpace == null ? 43 : $adSpace.hashCode()); Object $tag = this.getTag(); result = result * PRIME + ($tag == null ? 43 : $tag.hashCode()); Object $listener = this.getListener(); result = result * PRIME + ($listener == null ? 43 : $listener.hashCode()); Object $context = this.getContext(); result = result * PRIME + ($context == null ? 43 : $context.hashCode()); Object $params = this.getParams(); result = result * PRIME + ($params == null ? 43 : $params.hashCode()); Object $adType = this.getAdType(); result = result * PRIME + ($adType == null ? 43 : $adType.hashCode()); Object $unitId = this.getUnitId(); result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode()); Object $scene = this.getScene(); result = result * PRIME + ($scene == null ? 43 : $scene.hashCode()); Object $request = this.getRequest(); result = result * PRIME + ($request == null ? 43 : $request.hashCode()); return result; }

    private AdWorker worker;
    private int priority;
    private String adSpace;
    private String tag;
    /**
     * Kept nullable to match the annotated getter and setter.
     */
    @Nullable
    private IAdListener2 listener;
    private Context context;
    private AdWorkerParams params;
    private String adType;
    private int timeout;
    private String unitId;
    private boolean preloaded;
    private String scene;
    private boolean enabled;
    private int sequence;
    /**
     * Per-request bookkeeping, reached through getRequest and replaced through setRequest. copy()
     * passes the same reference on.
     */
    private RequestState request;

    /**
     * Counters and metadata for a single SceneAdRequest. Of its four fields, only loadCount has
     * thread-visibility handling; attempts, timestamp and request are plain fields.
     */
    public static class RequestState {
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        protected boolean canEqual(Object other) {
            return other instanceof RequestState;
        }

        public SceneAdRequest getRequest() {
            return request;
        }

        /**
         * Private, so code outside this class can only raise the count through incrementLoadCount
         * and cannot reset it or set it directly.
         */
        private void setLoadCount(int loadCount) {
            this.loadCount = loadCount;
        }

        public int getLoadCount() {
            return loadCount;
        }

        public int getAttempts() { return attempts; }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Synchronized because ++ reads and then writes the field. Without the lock, two threads
         * incrementing at once could both read the same value and lose one increment.
         */
        public synchronized void incrementLoadCount() { this.loadCount++; }

        /**
         * Joins loadCount, attempts, request and timestamp with text segments from
         * StringCipher.decrypt placed between them.
         */
        public String toString() { return StringCipher.decrypt("") + this.getLoadCount() + StringCipher.decrypt("") + this.getAttempts() + StringCipher.decrypt("") + this.getRequest() + StringCipher.decrypt("") + this.getTimestamp() + StringCipher.decrypt(""); }

        public void setRequest(SceneAdRequest request) {
            this.request = request;
        }

        public void setAttempts(int attempts) {
            this.attempts = attempts;
        }

        private SceneAdRequest request;
        /**
         * Volatile so that getLoadCount, which takes no lock, still sees the latest value written
         * under incrementLoadCount's lock from another thread.
         */
        private volatile int loadCount = 0;
        private int attempts;
        private long timestamp;

        /**
         * Uses the same pattern as the outer equals: it compares the three numeric fields first,
         * then compares the request null-safely. Because loadCount is included, a RequestState
         * stops equaling its earlier twin once it is incremented.
         */
        public boolean equals(Object o) { if (o == this) return true; if (!(o instanceof RequestState)) return false; RequestState other = (RequestState) o; if (!other.canEqual((Object) this)) return false; if (this.getLoadCount() != other.getLoadCount()) return false; if (this.getAttempts() != other.getAttempts()) return false; if (this.getTimestamp() != other.getTimestamp()) return false; Object this$request = this.getRequest(); Object other$request = other.getRequest(); if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false; return true; }

        /**
         * Folds the 64-bit timestamp into an int by XOR-ing its high 32 bits with its low 32 bits,
         * so both halves affect the hash. For example, a timestamp of 2^32 + 5 contributes 1 ^ 5 =
         * 4.
         */
        public int hashCode() { int PRIME = 59; int result = 1; result = result * PRIME + this.getLoadCount(); result = result * PRIME + this.getAttempts(); final long $timestamp = this.getTimestamp(); result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp); Object $request = this.getRequest(); result = result * PRIME + ($request == null ? 43 : $request.hashCode()); return result; }

    }

}
