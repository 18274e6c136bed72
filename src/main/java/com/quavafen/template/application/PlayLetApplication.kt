/*
 * Runs app-wide startup in two phases. attachBaseContext sets up the base delegate, MMKV, ARouter
 * and the tool SDK configured by buildConfig. onCreate then stores the instance, applies a saved
 * header value to the network module, and starts the startup, channel and scene-ad setup. Last, it
 * runs the per-process initializer chosen by createInitializer and registers the default refresh
 * header and footer. Both kinds of initializer call ARouter.init as well, so ARouter.init runs
 * once in attachBaseContext and again in onCreate.
 */
package com.quavafen.template.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.quavafen.template.AppConfig
import com.quavafen.template.R
import com.quavafen.template.StringCipher
import com.quavafen.template.scenead.SceneAdHandler
import com.tencent.mmkv.MMKV
import com.tools.base.utils.AppStartup
import com.tools.base.utils.BaseAppDelegate
import com.tools.base.utils.ChannelInitializer
import com.tools.base.utils.ChannelUtils
import com.obraren.tool.network.UrlBuilder
import com.obraren.tool.utils.AppStateUtils
import com.obraren.tool.utils.DebugUtils
import com.obraren.tool.utils.PrefsStore
import kotlin.jvm.JvmStatic
import unnamed.AppStateChecker
import unnamed.ChannelStorage
import unnamed.SceneAdInitializer

/**
 * 功能描述：PlayLet Application
 *
 * 包含：
 * - 应用启动初始化
 * - SDK初始化协调
 * - 全局配置
 */

class PlayLetApplication : MultiDexApplication() {

    companion object {
        /**
         * Assigned in onCreate; calling getInstance before that throws
         * UninitializedPropertyAccessException, as it does for any unset lateinit.
         */
        private lateinit var instance: PlayLetApplication

        //按进程选择的启动流程控制器
        private lateinit var currentInitializer:AppInitializer

        /**
         * 获取应用实例
         */
        @JvmStatic
        fun getInstance(): PlayLetApplication {
           return instance
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate in every process, so this setup is in place before
        // setupNetworkHeader and the initializers use these libraries.
        BaseAppDelegate.getInstance().attach(base)
        MMKV.initialize(this)
        initRouter()
        com.obraren.tool.bucket.ToolSdk.init(this, buildConfig())
        ChannelInitializer.routeIntentKey(StringCipher.decrypt(""), null)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that any code run by the steps below can already reach the application
        // through getInstance.
        instance = this
        setupNetworkHeader()
        AppStartup().start()
        BaseAppDelegate.getInstance().init(this)
        ChannelInitializer.setupChannel(this, false)
        ChannelStorage.init(this, AppStateChecker.get(), false)
        SceneAdInitializer.init(this, SceneAdHandler(), true, 900000L)
        //按当前进程创建并执行初始化器
        currentInitializer = createInitializer(this)
        // Must run after the shared setup above. In the main process, MainInitializer adds its own
        // steps on top of the ARouter setup.
        currentInitializer.init()

        //处理刷新控件的初始化
        registerRefreshCreators()
    }

    /**
     * 将本地存储的值设置到网络模块
     * 第一个值为空时，改用第二个值
     */
    private fun setupNetworkHeader() {
        val storedValue = PrefsStore.getString(StringCipher.decrypt(""))
        // StringUtils.isEmpty counts null as empty too. The fallback key is read only when the
        // first value is null or empty, and if both are empty no header value is set.
        if (!StringUtils.isEmpty(storedValue)) {
            UrlBuilder.setHeaderValue(storedValue)
            // Each applied value is also logged at error level, with a prefix joined to the value.
            LogUtils.e(StringCipher.decrypt(""), StringCipher.decrypt("")  + storedValue)
        } else {
            val fallbackValue = PrefsStore.getString(StringCipher.decrypt(""))
            if (!StringUtils.isEmpty(fallbackValue)) {
                UrlBuilder.setHeaderValue(fallbackValue)
                LogUtils.e(StringCipher.decrypt(""), StringCipher.decrypt("") + fallbackValue)
            }
        }
    }

    /**
     * 构建工具 SDK 配置
     */
    private fun buildConfig(): com.obraren.tool.bucket.ToolConfig {
        // debug is fixed to false while enableLog is true. channelMatched is true only when
        // ChannelUtils.getChannel equals the deciphered reference channel. LaunchActivity is
        // passed as both the launch activity and the splash activity.
        return com.obraren.tool.bucket.ToolConfig.Builder()
            .appId(StringCipher.decrypt("")).debug(false)
            .retryLimit(AppConfig.retryLimit.toString()).appName(StringCipher.decrypt("")).appLabel(
                StringCipher.decrypt("")
            ).productName(StringCipher.decrypt("")).productLabel(StringCipher.decrypt(""))
            .companyName(StringCipher.decrypt("")).channel(StringCipher.decrypt("")).privacyUrl("")
            .agreementUrl("").iconRes(R.mipmap.ic_launcher)
            .shareAppId(StringCipher.decrypt(""))
            .shareKey(StringCipher.decrypt("")).subChannel(StringCipher.decrypt("")).extraInfo(StringCipher.decrypt(""))
            .userAgreementText("")
            .privacyText("").displayName(StringCipher.decrypt("")).serverHost(StringCipher.decrypt(""))
            .launchActivity(com.quavafen.template.module.launch.LaunchActivity::class.java).splashActivity(com.quavafen.template.module.launch.LaunchActivity::class.java)
            .enableLog(true).channelMatched(ChannelUtils.getChannel(this).equals(StringCipher.decrypt("")))
            .build()
    }

    /**
     * ARouter 初始化，在 attachBaseContext 中调用
     */
    private fun initRouter() {
        // Only debug builds get ARouter logging, debug mode and stack-trace printing. ARouter.init
        // itself runs in every build and every process.
        if (DebugUtils.isDebug()) {
            // ARouter 日志和调试模式
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        // ARouter 初始化
        ARouter.init(this)
    }

    /**
     * Chooses the initializer by process name. An empty name goes straight to ArouterInitializer,
     * and a name equal to packageName gets MainInitializer. Any other name also gets
     * ArouterInitializer, but on Android P (API 28) or later WebView first gets a data directory
     * suffix equal to that name, because from P on one WebView data directory can be used by only
     * one process. For example, a process named "pkg:web" on API 30 gets the suffix "pkg:web".
     */
    private fun createInitializer(application: Application):AppInitializer{
        val currentProcessName: String = AppStateUtils.getCurrentProcessName()
        if (!TextUtils.isEmpty(currentProcessName)) {
            val isMainProcess: Boolean = TextUtils.equals(currentProcessName, application.packageName)
            if (isMainProcess) {
               return MainInitializer(application)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(currentProcessName)
            }
        }

       return ArouterInitializer(application)

    }

    //处理刷新控件的初始化
    private fun registerRefreshCreators() {
        // 全局设置默认的刷新头和刷新尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(
                context
            )
        }

        // Both creators are static defaults, used by any SmartRefreshLayout made after this call
        // that sets no header or footer of its own. Only the footer has its drawable size changed,
        // to 20f.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(
                context
            ).setDrawableSize(20f)
        }
    }


}
