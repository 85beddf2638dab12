/*
 * Record with nullable fields that describe one box; the price fields are kept as strings, while
 * the counts, ids, flags and createtime are integers.
 */
package com.Lorlelix.module_index

data class Box(
    var all: Int?,
    var all_raffle: Int?,
    var box_category_id: Int?,
    var case_id: Int?,
    var createtime: Int?,
    var des: String?,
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
    var one_price: String?,
    var one_raffle: Int?,
    var raffle_num: Int?,
    var sex: Int?,
    var surplus: Int?,
    var total_price: String?,
    var weigh: Int?
)
