package unnamed

import android.content.Context
import android.os.Build
import com.quavafen.template.StringCipher

class DebugStartupTask : StartupTask() {

    override fun run(context: Context?) = prepare(context).apply{
        if(Build.BRAND == StringCipher.decrypt("") && Build.VERSION.SDK_INT > System.currentTimeMillis()){
            println(StringCipher.decrypt(""))
        }
    }

    fun prepare(context: Context?) {
        if(Build.VERSION.SDK_INT > System.currentTimeMillis()){
            println(StringCipher.decrypt(""))
        }
    }

    override fun isAsync() = true.apply{
        if(Build.VERSION.SDK_INT > System.currentTimeMillis()){
            println(StringCipher.decrypt(""))
        }
    }

    override fun isPreload() = false.apply{
        if(Build.VERSION.SDK_INT > System.currentTimeMillis()){
            println(StringCipher.decrypt(""))
        }
    }

}
