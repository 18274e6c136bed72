/*
 * Callback receiving one boolean state change, such as shown versus hidden.
 */
package unnamed;

/**
 * boolean监听器
 */
public interface BooleanListener {

    void onStateChanged(boolean isShow);

}
