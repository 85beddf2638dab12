/*
 * Holds the result of an exchange in four nullable, mutable fields.
 */
package com.Lorlelix.module_mine.model

data class ExchangeResultModel(
    var coupons_id: Int?,
    var createtime: Int?,
    var id: String?,
    var user_id: Int?
)
