package com.xm.ark.adcore.ad.cacheNoty;

/**
 * Define a repeat countdown timer interface
 * <br/>
 * <p>
 * Schedule a countdown until a time in the future, with periodic notifications to progress.
 * </p>
 * @see android.os.CountDownTimer
 * @see PausableCountdownTimer
 */
public class RepeatCountdownTimer extends PausableCountdownTimer {

    public static final int INFINITE_REPEAT = Integer.MAX_VALUE;

    private int remainingRepeats;
    private boolean started = false;

    /**
     * Infinitely repeating countdown
     * @param millisInFuture The number of millis in the future from the call to
     *   {@link #start()} until the countdown is done and {@link #onFinish}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public RepeatCountdownTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, INFINITE_REPEAT);
    }

    /**
     * @param millisInFuture The number of millis in the future from the call to
     *   {@link #start()} until the countdown is done and {@link #onFinish}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     * @param repeatCount The number of repetitions of the countdown before
     *   {@link #onAllRepeatsDone()} is called.
     */
    public RepeatCountdownTimer(long millisInFuture, long countDownInterval, int repeatCount) {
        super(millisInFuture, countDownInterval);
        remainingRepeats = repeatCount;
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        started = false;

    }

    private void restartTimer() {
        reset();
        start();
    }

    @Override
    public final synchronized PausableCountdownTimer resume() {
        started = false;
        return super.resume();
    }

    public void resumeCounting() {
        resume();
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        started = false;
    }

    public void startCounting() {
        start();
    }

    /**
     * Start the countdown.
     */
    @Override
    public final synchronized PausableCountdownTimer start() {
        if (started) {
            return this;
        }
        started = true;
        return super.start();
    }

    @Override
    public void onTick(long elapsedMillis) {
    }

    @Override
    public final void onFinish(long lastInterval) {
        if (remainingRepeats == INFINITE_REPEAT) {
            restartTimer();
            onRepeat(INFINITE_REPEAT);
        } else {
            remainingRepeats -= 1;
            if (remainingRepeats > 0) {
                restartTimer();
                onRepeat(remainingRepeats);
            } else {
                onRepeat(0);
                onAllRepeatsDone();
            }
        }
    }

    protected void onAllRepeatsDone() {
        started = false;

    }

    protected void onRepeat(int remaining) {
    }
}
