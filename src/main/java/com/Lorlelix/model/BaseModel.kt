/*
 * Generic envelope that pairs an Int code with an optional message, payload and time.
 */
package com.Lorlelix.model

data class BaseModel<out T>(
    val code: Int,
    val msg: String?,
    val data: T?,
    val time: String?
)
