/*
 * Application subclass that, in onCreate, stores itself in a static field, then sets the map
 * location privacy flags and initialises routing, customer chat, push, analytics with sharing,
 * crash reporting with upgrade checks, and default pull-to-refresh views. Each init helper runs
 * once in a fixed order and uses only this application as shared input.
 */
package com.Lorlelix

import android.app.Application
import android.content.Context

import cn.jpush.android.api.JPushInterface

import com.Lorlelix.util.showLog
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.meiqia.core.callback.OnInitCallback
import com.meiqia.meiqiasdk.util.MQConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class ForestApp : Application() {
    companion object{
        /**
         * Set at the start of onCreate and null before that, so readers must handle null.
         */
        var application : Context? = null
    }
    override fun onCreate() {
        super.onCreate()
        application = this
        // 定位隐私合规
        AMapLocationClient.updatePrivacyShow(this,true,true)
        // Privacy consent is reported before any other setup, so location clients created later
        // already see it.
        AMapLocationClient.updatePrivacyAgree(this,true)

        initARouter()
        initMQ()
        initJPush()
        initUM()
        initBugly()
        // Both lambdas ignore the layout and build a new classic header or footer for any refresh
        // layout without its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->  ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->  ClassicsFooter(context) }
    }

    private fun initBugly() {
        // Upgrade flags are set before Bugly.init so the init call picks them up.
        Beta.canShowApkInfo = false
        // 自动检查更新
        Beta.autoCheckUpgrade = true;
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false)

    }


    private fun initUM() {
        // 开启日志
        UMConfigure.setLogEnabled(true)

        // preInit runs before init; the empty last argument to init is the push secret.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "umeng");
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY"
            ,"umeng",UMConfigure.DEVICE_TYPE_PHONE,"");

        PlatformConfig.setWeixin( "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        // FileProvider 的 authority：主包名 + .fileprovider
        PlatformConfig.setWXFileProvider("com.Lorlelix.fileprovider")
    }

    private fun initMQ() {
        MQConfig.init(
            this,
            "YOUR_MEIQIA_APP_KEY",
            object : OnInitCallback {
                // Both callbacks only log the result and do not change app state.
                override fun onSuccess(clientId: String) {
                    showLog("mq init success clientId:$clientId")
                }

                override fun onFailure(code: Int, message: String) {
                    showLog("mq init fail code:$code message:$message")
                }
            }
        )
    }

    private fun initARouter() {
        // Logging and debug mode are switched on before ARouter.init, as the library requires.
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        ARouter.init(this);
    }

    private fun initJPush() {
        // Debug mode is set before init so init's own messages are logged.
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
    }
}
