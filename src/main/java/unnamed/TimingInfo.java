/*
 * Immutable value holder that groups three millisecond longs (time, duration, offset) with X and Y
 * scale factors, all set once in the constructor.
 */
package unnamed;

public final class TimingInfo {
    public final long timeMillis;
    public final long durationMillis;
    public final long offsetMillis;
    public final float scaleX;
    public final float scaleY;

    public TimingInfo(long timeMillis, long durationMillis, long offsetMillis, float scaleX, float scaleY) {
        this.timeMillis = timeMillis;
        this.durationMillis = durationMillis;
        this.offsetMillis = offsetMillis;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
