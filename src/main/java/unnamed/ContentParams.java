/*
 * Immutable pair of a position id and an optional InfoLoadListener. The private constructors mean
 * the only way to make one is builder(posId), then listener(...) if needed, then build(). build
 * copies both values from the builder, so later builder changes do not affect an object already
 * built.
 */
package unnamed;

/**
 * 内容位参数：内容位 id 与结果回调
 */
public class ContentParams {
    private final String posId;
    private final InfoLoadListener listener;

    private ContentParams(Builder builder) {
        this.posId = builder.posId;
        this.listener = builder.listener;
    }

    public static Builder builder(String posId) {
        return new Builder(posId);
    }

    public String getPosId() {
        return posId;
    }

    public InfoLoadListener getListener() {
        return listener;
    }

    public static class Builder {
        private final String posId;
        /**
         * Stays null when listener() is never called, so getListener may return null.
         */
        private InfoLoadListener listener;

        private Builder(String posId) {
            this.posId = posId;
        }

        public Builder listener(InfoLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public ContentParams build() {
            return new ContentParams(this);
        }
    }
}
