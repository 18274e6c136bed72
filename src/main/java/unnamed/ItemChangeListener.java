/*
 * Callbacks notified with a BooleanListener when an item is added or removed.
 */
package unnamed;

public  interface ItemChangeListener {
    void onItemAdded(BooleanListener listener);

    void onItemRemoved(BooleanListener listener);
}
