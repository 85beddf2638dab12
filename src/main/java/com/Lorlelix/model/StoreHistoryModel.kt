/*
 * Holds one history entry in nullable, mutable fields, with value equality and copy from the data
 * class.
 */
package com.Lorlelix.model

data class StoreHistoryModel(
    var `class`: String?,
    var createtime: Long?,
    var event: String?,
    var goods_sku_price_id: Int?,
    var id: Int?,
    var image: String?,
    var item_id: Int?,
    var num: Int?,
    var order_id: Any?,
    var storage_id: Int?,
    var title: String?,
    var type: String?,
    var user_id: Int?
)
