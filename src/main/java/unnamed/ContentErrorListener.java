/*
 * Callback that receives an error message string; InfoLoadListener extends it.
 */
package unnamed;

public interface ContentErrorListener {
    void onError(String message);
}
