/*
 * Base CountdownListener that holds its TextView only weakly, so the view can be garbage
 * collected. getTextView returns null after collection or when constructed with null.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakCountdownTextView implements CountdownListener {

    private WeakReference<TextView> mCountdownTvRef;

    public WeakCountdownTextView(TextView countdownTv) {
        if (countdownTv != null) {
            this.mCountdownTvRef = new WeakReference<>(countdownTv);
        }
    }

    protected TextView getTextView() {
        return mCountdownTvRef == null ? null : mCountdownTvRef.get();
    }

}
