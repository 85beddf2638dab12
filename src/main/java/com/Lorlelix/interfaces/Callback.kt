package com.Lorlelix.interfaces

/**
 * 自定义回调
 */
fun interface Callback<in T> {
    /**
     * As a fun interface it can be written as a lambda; onCall may be passed null.
     */
    fun onCall(t: T?)
}
