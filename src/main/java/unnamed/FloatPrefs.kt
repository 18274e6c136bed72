/*
 * Reads floats from the private float_prefs file; the preferences are fetched through Utils.getApp
 * on each access.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils

object FloatPrefs {
    private val prefs get() = Utils.getApp().getSharedPreferences("float_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getFloat(key: String, default: Float): Float = prefs.getFloat(key, default)
}
