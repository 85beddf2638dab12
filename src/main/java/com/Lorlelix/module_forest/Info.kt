/*
 * Record of nullable strings: date, game, goods_name, invite, order_id.
 */
package com.Lorlelix.module_forest

data class Info(
    var date: String?,
    var game: String?,
    var goods_name: String?,
    var invite: String?,
    var order_id: String?
)
