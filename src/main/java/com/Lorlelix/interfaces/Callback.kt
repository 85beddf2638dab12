package com.Lorlelix.interfaces

/**
 * 自定义回调
 */
fun interface Callback<T> {
    /**
     * As a fun interface it can be written as a lambda; T is the value passed to onCall.
     */
    fun onCall(t: T)
}
