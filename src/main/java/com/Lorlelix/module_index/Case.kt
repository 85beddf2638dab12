/*
 * Data class of seventeen nullable, mutable properties, so equality, hashing and copy use all of
 * them; goods_service_ids is typed Any? and accepts any value.
 */
package com.Lorlelix.module_index

data class Case(
    var box_case_id: Int?,
    var box_id: Int?,
    var cost: String?,
    var createtime: Int?,
    var goods_service_ids: Any?,
    var id: Int?,
    var image: String?,
    var item: Int?,
    var name: String?,
    var num: Int?,
    var price: String?,
    var probability: String?,
    var score: Int?,
    var services: List<String>?,
    var surplus: Int?,
    var type: String?,
    var weigh: Int?
)
