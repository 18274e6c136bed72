/*
 * Maps an item of type T to an int.
 */
package unnamed;

public  interface ToIntMapper<T> {
    int toInt(T item);
}
