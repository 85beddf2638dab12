/*
 * Holds one sign-in record entry; every field is nullable.
 */
package com.Lorlelix.model

data class SignRecordModel(
    var date: String?,
    var is_sign: Int?,
    var no: Int?,
    var score: String?,
    var time: Int?,
    var week: Int?
)
