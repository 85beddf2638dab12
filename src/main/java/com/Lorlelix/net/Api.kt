/*
 * Builds one ApiService lazily on the first get() and hands that same instance to every caller
 * afterwards. Requests go through NormalInterceptor on an OkHttp client with 30-second read and
 * write limits.
 */
package com.Lorlelix.net

import com.Lorlelix.ForestApp
import com.Lorlelix.util.MetaDataUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object Api {
    /**
     * The lazy block dereferences ForestApp.application with !!, so the first get() must come
     * after the application is set or it throws.
     */
    private val api: ApiService by lazy {
        //读写超时限制
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS) //读取超时限制30s
            .writeTimeout(30, TimeUnit.SECONDS) //写入超时限制30s
            .addInterceptor(NormalInterceptor())
            .build()
        // Retrofit tries converters in the order they are added, so Scalars handles String return
        // types before Gson parses the rest.
        Retrofit.Builder()
            .baseUrl(
                MetaDataUtil.getApplicationMetaData(ForestApp.application!!, "BASE_URL") ?: ""
            )
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create()) //添加字符串解析器
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun get(): ApiService {
        return api
    }
}
