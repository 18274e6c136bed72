/*
 * Holds a process-wide application Context and app name in static fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppGlobals {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static String appName;
}
