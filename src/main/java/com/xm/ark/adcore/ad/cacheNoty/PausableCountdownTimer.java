package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Define a PausableCountdownTimer class countdown timer interface
 * <br/>
 * <p>
 * Schedule a countdown until a time in the future, with periodic notifications to progress.
 * </p>
 * @see android.os.CountDownTimer
 */
public abstract class PausableCountdownTimer {

    /**
     * Duration in millis after which the countdown is done.
     */
    private final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countdownInterval;

    private long lastElapsedRealtime;

    private long elapsedMillis = 0;

    private boolean paused = false;

    /**
     * @param millisInFuture The number of millis in the future from the call to {@link #start()}
     * until the countdown is done and {@link #onFinish(long)} is called.
     * @param countDownInterval The interval along the way to receive
     * {@link #onTick(long)} callbacks.
     */
    public PausableCountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    /**
     * Reset the elapsed time and clear the paused state
     */
    public synchronized void reset() {
        this.elapsedMillis = 0;
        this.paused = false;
    }

    public synchronized PausableCountdownTimer resume() {
        handler.removeMessages(MSG_TICK);
        long lastRealtime = lastElapsedRealtime;
        lastElapsedRealtime = SystemClock.elapsedRealtime();
        // the paused span does not count: pause() counted the time run before it
        if (!paused) {
            elapsedMillis += lastElapsedRealtime - lastRealtime;
        }
        paused = false;
        onTick(elapsedMillis);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), Math.min(countdownInterval, millisInFuture - elapsedMillis));
        return this;
    }

    public synchronized void pause() {
        // a pending tick means the countdown runs: count its time up to now
        if (handler.hasMessages(MSG_TICK)) {
            long lastRealtime = lastElapsedRealtime;
            lastElapsedRealtime = SystemClock.elapsedRealtime();
            elapsedMillis += lastElapsedRealtime - lastRealtime;
        }
        paused = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * Returns the total passed time in milliseconds
     * @return the total passed time in milliseconds
     */
    public final synchronized long getElapsedTime() {
        return paused ? elapsedMillis : elapsedMillis + (SystemClock.elapsedRealtime() - lastElapsedRealtime);
    }

    /**
     * Start the countdown.
     */
    public synchronized PausableCountdownTimer start() {
        paused = false;
        if (millisInFuture <= elapsedMillis) {
            onFinish(elapsedMillis);
            return this;
        }
        lastElapsedRealtime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(MSG_TICK));

        return this;
    }

    /**
     * Callback fired on regular interval.
     * @param elapsedMillis The elapsed time since start
     */
    public abstract void onTick(long elapsedMillis);

    /**
     * Callback fired when the time is up.
     * @param elapsedMillis Elapsed time since start
     */
    public abstract void onFinish(long elapsedMillis);

    private static final int MSG_TICK = 1;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            boolean wasPaused;
            try {
                synchronized (PausableCountdownTimer.this) {
                    wasPaused = paused;
                    if (!wasPaused) {
                        long lastRealtime = lastElapsedRealtime;
                        lastElapsedRealtime = SystemClock.elapsedRealtime();
                        elapsedMillis += (lastElapsedRealtime - lastRealtime);
                        if (millisInFuture <= elapsedMillis) {
                            onFinish(elapsedMillis);
                        } else {
                            onTick(elapsedMillis);

                            //take into account user's onTick taking time to execute
                            long delay = millisInFuture - elapsedMillis;

                            // special case: user's onTick took more than countDown interval to
                            // complete, skip to next interval
                            if (delay > countdownInterval) {
                                delay = lastElapsedRealtime + countdownInterval - SystemClock.elapsedRealtime()
                                        - elapsedMillis % countdownInterval;
                            }

                            while (delay < 0) delay += countdownInterval;
                            sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                        }
                    }
                }
            } catch (Throwable e) {
                throw e;
            }
        }
    };
}
