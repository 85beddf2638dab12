/*
 * One product specification group and the values that can be chosen in it.
 */
package com.Lorlelix.module_mall

data class GoodsSku(
    var content: List<SkuContent>?,
    var goods_id: Int?,
    var id: Int?,
    var name: String?,
    var pid: Int?,
    var weigh: Int?
)
