/*
 * A Runnable that posts itself to the Handler it was given. schedule uses the delay set at
 * construction, and scheduleAfter takes a delay from the caller. In both, a delay of zero or less
 * means an immediate post. The interval value is stored and exposed here but never used to post.
 */
package unnamed;

import android.os.Handler;

/**
 * 可延迟投递到Handler执行的任务
 */
public abstract class DelayedRunnable implements Runnable {

    private Handler handler;
    private final long delayMillis;
    private final long intervalMillis;

    DelayedRunnable(Handler handler, long delayMillis, long intervalMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
    }

    void schedule() {
        if (getDelayMillis() > 0) {
            handler.postDelayed(this, getDelayMillis());
        } else {
            handler.post(this);
        }
    }

    long getDelayMillis() {
        return delayMillis;
    }

    long getIntervalMillis() {
        return intervalMillis;
    }

    void scheduleAfter(long delayMillis) {
        if (delayMillis > 0) {
            handler.postDelayed(this, delayMillis);
        } else {
            handler.post(this);
        }
    }
}
