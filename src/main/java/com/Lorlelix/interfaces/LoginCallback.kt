/*
 * Single-method callback run when login is needed; it can be written as a lambda.
 */
package com.Lorlelix.interfaces

/**
 * 需要登录
 */
fun interface LoginCallback {
    fun onLogin()
}
