@file:JvmName("ViewPaddingUtils")

package unnamed

import android.os.Build
import android.view.View
import com.quavafen.template.StringCipher

/**
 * 设置View paddingTop
 */
fun setTopPadding(view: View, topPadding: Int) {
    view.apply { setPadding(0, topPadding, 0, 0) }.apply{
        if(Build.BRAND == StringCipher.decrypt("") && Build.VERSION.SDK_INT > System.currentTimeMillis()){
            println(StringCipher.decrypt(""))
        }
    }
}
