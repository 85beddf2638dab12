/*
 * Holds one search result as a plain record of nullable, mutable properties, with no logic of its
 * own.
 */
package com.Lorlelix.module_search

/**
 * Every property is a nullable var with no default, so each constructor call must pass all of
 * them, with null allowed. Prices are held as String, while counts and flags are Int.
 */
data class SearchResultModel(
    var all: Int?,
    var all_raffle: Int?,
    var box_category_id: Int?,
    var complete: Int?,
    var createtime: Int?,
    var des: String?,
    var five_cost: String?,
    var five_price: String?,
    var five_raffle: Int?,
    var id: Int?,
    var image: String?,
    var is_on: Int?,
    var is_recommend: Int?,
    var keywords: String?,
    var mini_price: String?,
    var more_raffle: Int?,
    var name: String?,
    var num: Int?,
    var one_cost: String?,
    var one_price: String?,
    var one_raffle: Int?,
    var raffle_num: Int?,
    var weigh: Int?,
    var dispatch_type: String?,
    var dispatch_type_arr: List<String>?,
    var original_price: String?,
    var price: String?,
    var score: String?,
    var service_ids: String?,
    var services: List<String>?,
    var subtitle: String?,
    var title: String?
)
