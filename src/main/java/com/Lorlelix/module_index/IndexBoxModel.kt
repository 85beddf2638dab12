/*
 * Holds one record as nullable fields, with prices kept as strings, counts and flags as integers,
 * and a list of Good entries.
 */
package com.Lorlelix.module_index

/**
 * Every property is a nullable var, so any may be absent or reassigned after construction, and the
 * generated equals, hashCode and copy cover all of them.
 */
data class IndexBoxModel(
    var all: Int?,
    var all_raffle: Int?,
    var alls: String?,
    var box_category_id: Int?,
    var complete: Int?,
    var createtime: Int?,
    var des: String?,
    var five_price: String?,
    var five_raffle: Int?,
    var goods: List<Good>?,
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
    var rare: String?,
    var sex: Int?,
    var weigh: Int?
)
