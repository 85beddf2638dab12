/*
 * Holds one coupon record as mutable, all-nullable properties, with Gettime and Usetime objects
 * nested inside.
 */
package com.Lorlelix.module_mall

/**
 * No property has a default, so every constructor call passes all 24 values; box_ids and content
 * take any type.
 */
data class Coupon(
    var amount: String?,
    var box_ids: Any?,
    var cdk: String?,
    var content: Any?,
    var description: String?,
    var enough: String?,
    var fa_limit: Int?,
    var gettime: Gettime?,
    var gettimeend: Int?,
    var gettimestart: Int?,
    var goods_ids: String?,
    var id: Int?,
    var limit: Int?,
    var mode: String?,
    var name: String?,
    var status_code: String?,
    var status_name: String?,
    var stock: Int?,
    var type: String?,
    var usetime: Usetime?,
    var usetime_type: Int?,
    var usetimeend: Int?,
    var usetimestart: Int?,
    var valid_date: Int?
)
