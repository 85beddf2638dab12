/*
 * Holds a message's time, title and type, each nullable.
 */
package com.Lorlelix.model

data class MessageModel(
    var time: Long?,
    var title: String?,
    var type: Int?
)
