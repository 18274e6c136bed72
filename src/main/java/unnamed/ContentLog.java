/*
 * Logs under one fixed tag: errors at error level with their stack trace, and messages at warning
 * level.
 */
package unnamed;

import android.util.Log;

public class ContentLog {
    private static final String TAG = "ContentLog";

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logMessage(String message) {
        Log.w(TAG, message);
    }
}
