/*
 * Goods details; prices and score are held as strings, while dispatch types and services each have
 * both a single string field and a list field.
 */
package com.Lorlelix.model

data class GoodsInfoModel (
    var dispatch_type: String?,
    var dispatch_type_arr: List<String>?,
    var id: Int?,
    var image: String?,
    var original_price: String?,
    var price: String?,
    var score: String?,
    var service_ids: String?,
    var services: List<String>?,
    var subtitle: String?,
    var title: String?
)
