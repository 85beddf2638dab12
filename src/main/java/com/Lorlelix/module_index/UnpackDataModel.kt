/*
 * Holds one record whose fields are all nullable, mixing whole numbers, text and one untyped
 * value, so callers must handle any field being absent.
 */
package com.Lorlelix.module_index

/**
 * All fields are var, so changing one after creation also changes this data class's equals and
 * hashCode results.
 */
data class UnpackDataModel(
    var box_case_id: Int ?,
    var box_id: Int ?,
    var choutime: Int ?,
    var ci: Int ?,
    var cost: String?,
    var createtime: Int ?,
    var goods_service_ids: Any?,
    var goods_sku_price_id: Int ?,
    var id: Int ?,
    var image: String?,
    var is_on: Int ?,
    var item: Int ?,
    var name: String?,
    var num: Int ?,
    var price: String?,
    var probability: String?,
    var protect: Int ?,
    var score: Int ?,
    var surplus: Int ?,
    var type: String?,
    var weigh: Int ?
)
