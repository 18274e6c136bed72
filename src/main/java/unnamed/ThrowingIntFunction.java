/*
 * A function from an int to R that may throw the checked type E.
 */
package unnamed;

public interface ThrowingIntFunction<R, E extends Throwable> {
    R apply(int value) throws E;
}
