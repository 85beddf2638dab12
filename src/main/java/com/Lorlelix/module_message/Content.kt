/*
 * Holds the express detail strings nested inside ExpressMsgModel's content; every field is
 * nullable.
 */
package com.Lorlelix.module_message

data class Content(
    var express: String?,
    var image: String?,
    var no: String?,
    var status: String?,
    var time: String?
)
