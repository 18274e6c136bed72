/*
 * A startup task that runs asynchronously, is not preloaded, and whose prepare step does nothing.
 */
package unnamed

import android.content.Context

class DebugStartupTask : StartupTask() {

    override fun run(context: Context?) = prepare(context)

    fun prepare(context: Context?) {
    }

    override fun isAsync() = true

    override fun isPreload() = false

}
