package com.Lorlelix.net

import cn.jpush.android.api.JPushInterface
import com.Lorlelix.ForestApp
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_CODE_LOGIN
import com.Lorlelix.util.LoginInfoUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class NormalInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //在请求里添加token
        val token = LoginInfoUtil.getToken()
        // Without a stored token the request goes out unchanged, with no token header.
        val request = if (token.isNullOrEmpty()){
            chain.request()
        }else{
            chain.request().newBuilder().addHeader("token",token).build()
        }
        return handleResponse(chain, request)
    }

    @Throws(IOException::class)
    private fun handleResponse(chain: Interceptor.Chain, request: Request): Response {
        val response = chain.proceed(request)
        // string() consumes the body, so it can be read only once; the response is rebuilt below
        // with a fresh body.
        val result = response.body()?.string()
        var ret: String? = null
        if (!result.isNullOrEmpty()) {
            // A body that is not a JSON object is passed on as it came. The check reads the body's
            // "code" field, not the HTTP status.
            ret = try { JSONObject(result).apply {
                //401：清除登录信息并跳转登录
                if (optInt("code") == REQUEST_TOKEN_INVALID) {
                    LoginInfoUtil.clearToken()
                    JPushInterface.deleteAlias(ForestApp.application,1)
                    Navigation.navigate(ROUTE_CODE_LOGIN)
                }
            }.toString() } catch (e: JSONException) { result }
        }
        // Callers get the re-serialized JSON, the body as it came when it is not a JSON object, or
        // an empty body when none was read.
        return response.newBuilder().body(
            ResponseBody.create(response.body()?.contentType(), ret ?: "")).build()
    }
}
