/*
 * Caches the login token and user id as strings in private preferences opened lazily from the
 * application. If the application is null the preferences stay null, so saves and clears return
 * false and getters return null. hasLogin is true only for a non-empty token. clearInfo asks JPush
 * to delete the alias before it removes both values.
 */
package com.Lorlelix.util

import android.content.Context
import android.content.SharedPreferences
import cn.jpush.android.api.JPushInterface
import com.Lorlelix.ForestApp

/**
 * 缓存登录信息工具类
 */
object LoginInfoUtil {
    private const val KEY_LOGIN_INFO = "login_info"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "user_id"
    private val loginInfo: SharedPreferences? by lazy { ForestApp.application?.getSharedPreferences(KEY_LOGIN_INFO, Context.MODE_PRIVATE) }

    /**
     * 保存token
     */
    fun saveToken(token: String): Boolean {
        return loginInfo?.edit()?.putString(KEY_TOKEN, token)?.commit() ?: false
    }

    /**
     * 获取token
     */
    fun getToken(): String? {
        return loginInfo?.getString(KEY_TOKEN, "")
    }

    fun clearToken(): Boolean {
        return loginInfo?.edit()?.remove(KEY_TOKEN)?.commit() ?: false
    }

    /**
     * 保存用户id
     */
    fun saveUserId(userId: String): Boolean {
        return loginInfo?.edit()?.putString(KEY_USER_ID, userId)?.commit() ?: false
    }

    /**
     * 获取用户id
     */
    fun getUserId(): String? {
        return loginInfo?.getString(KEY_USER_ID, "")
    }

    fun clearUserId(): Boolean {
        return loginInfo?.edit()?.remove(KEY_USER_ID)?.commit() ?: false
    }

    fun hasLogin(): Boolean {
        // An absent token reads as the empty default, so an absent token gives false.
        return getToken()?.isNotEmpty() ?: false
    }

    fun clearInfo() {
        JPushInterface.deleteAlias(ForestApp.application, 1)
        clearToken()
        clearUserId()
    }
}
