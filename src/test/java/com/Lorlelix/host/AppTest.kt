package com.Lorlelix.host

import android.os.Looper
import com.Lorlelix.net.Api
import com.Lorlelix.util.LoginInfoUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import shopserver.ShopServer

/**
 * Robolectric host glue for the tests: the shop server's replacement runs in-process on a free port
 * of this machine, and the manifest's BASE_URL setting is pointed at it; Rx works on io threads and
 * delivers on the main looper, which is idled until the result shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: ShopServer by lazy { ShopServer.start(0) }
    }

    @Before
    fun startServer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString("BASE_URL", server.base() + "/")
        // Statics outlive a test's application: ARouter's context and the login stored through the
        // first application's preferences. Each test starts from its own application, logged out.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        LoginInfoUtil.clearToken()
    }

    /**
     * A request still running when a test ends would answer into the next test's setup, so each test ends once
     * the app's HTTP client has none left and their answers have run.
     */
    @After
    fun settleRequests() {
        val handler = Proxy.getInvocationHandler(Api.get())
        val retrofit = handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler) as Retrofit
        waitUntil { (retrofit.callFactory() as OkHttpClient).dispatcher().runningCallsCount() == 0 }
        repeat(3) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Logs [mobile] in through the app's own SMS-code calls; the token is stored as the login page does. */
    fun loginAs(mobile: String) {
        Api.get().sendSmsCode(mapOf("mobile" to mobile, "event" to "mobilelogin")).blockingFirst()
        val code = server.lastCode(mobile, "mobilelogin")
        val reply = Api.get().smsLogin(mapOf("mobile" to mobile, "code" to code)).blockingFirst()
        LoginInfoUtil.saveToken(reply.data!!.token!!)
    }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
