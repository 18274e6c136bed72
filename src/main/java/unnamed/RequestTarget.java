package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

public interface RequestTarget<R> extends LifecycleListener {
    /** Sentinel dimension value meaning that no size is set. */
    public static final int SIZE_UNSET = Integer.MIN_VALUE;

    /**
     * Called when the load associated with this target is cleared.
     *
     * @param errorDrawable The drawable that may be displayed.
     */
    void onLoadCleared(@Nullable Drawable errorDrawable);

    /**
     * Called when the resource has been loaded.
     *
     * @param resource The loaded resource.
     * @param transition The transition to apply, may be null.
     */
    void onResourceReady(@NonNull R resource, @Nullable ViewHandler<? super R> transition);

    /**
     * Called if the load fails.
     *
     * @param errorDrawable The placeholder to be displayed.
     */
    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * Called when a load starts.
     *
     * @param placeholder The placeholder to be displayed.
     */
    void onLoadStarted(@Nullable Drawable placeholder);

    /**
     * Requests the size of this target.
     *
     * @param cb The callback that will be given the size.
     */
    void getSize(@NonNull SizeReadyCallback cb);

    /**
     * Sets the {@link Request} of this {@link RequestTarget}.
     *
     * @param request The request.
     */
    void setRequest(@Nullable Request request);

    /** Returns the most recently provided {@link Request} or null. */
    @Nullable
    Request getRequest();

    /**
     * Removes a callback previously passed to {@link #getSize(SizeReadyCallback)}.
     *
     * @param cb The callback to remove.
     */
    void removeCallback(@NonNull SizeReadyCallback cb);

}
