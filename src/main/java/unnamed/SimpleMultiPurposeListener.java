/*
 * A no-op implementation of OnMultiPurposeListener for a refresh layout. Every method here has an
 * empty body, so a subclass can override only the header, footer, state or load-more callbacks it
 * needs and silently ignore the rest.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class SimpleMultiPurposeListener implements OnMultiPurposeListener {

    @Override
    public void onInitialized(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Receives both the previous and the new refresh state; the empty body ignores the transition
     * unless it is overridden.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int height, int maxDragHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int height, int maxDragHeight) {

    }

    @Override
    public void onFooterPulling(RefreshFooter footer, boolean isOpus, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int height, int maxDragHeight) {

    }

    /**
     * Left empty, so a load-more gesture has no effect here unless a subclass overrides this.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    @Override
    public void onHeaderPulling(RefreshHeader header, boolean isOpus, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int height, int maxDragHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }
}
