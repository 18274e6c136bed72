/*
 * Function type that reduces two doubles to a single double.
 */
package unnamed;

public interface DoubleCombiner {
    double combine(double first, double second);
}
