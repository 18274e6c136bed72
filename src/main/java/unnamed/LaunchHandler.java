/*
 * Chainable launch handlers: each tries doLaunch with a Context and an onclick string, and holds a
 * next handler.
 */
package unnamed;

import android.content.Context;

public interface LaunchHandler {

    boolean doLaunch(Context context, String onclick);

    LaunchHandler getNextLaunchHandle();

    void setNextLaunchHandle(LaunchHandler nextLaunchHandle);

}
