package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Build;

import com.quavafen.template.StringCipher;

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
        for (int i = 0; i < 10; i++) {}

    }

    private void restartTimer() {
        reset();
        start();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    @Override
    public final synchronized PausableCountdownTimer resume() {
        started = false;
        PausableCountdownTimer timer = super.resume();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
        return timer;
    }

    public void resumeCounting() {
        resume();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        started = false;
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    public void startCounting() {
        start();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    /**
     * Start the countdown.
     */
    @Override
    public final synchronized PausableCountdownTimer start() {
        if (started) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringCipher.decrypt(""));
            }
            return this;
        }
        started = true;
        PausableCountdownTimer pausableCountdownTimer = super.start();
        for (int i = 0; i < 10; i++) {}
        return pausableCountdownTimer;
    }

    @Override
    public void onTick(long elapsedMillis) {
        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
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

        if (Build.BRAND.equals(StringCipher.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringCipher.decrypt(""));
        }
    }

    protected void onAllRepeatsDone() {
        started = false;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }

    }

    protected void onRepeat(int remaining) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringCipher.decrypt(""));
        }
    }
}
