/*
 * Holds one SKU option's ids, name and weigh; checked starts false.
 */
package com.Lorlelix.module_mall

data class SkuContent (
    var goods_id: Int?,
    var id: Int?,
    var name: String?,
    var pid: Int?,
    var weigh: Int?,
    var checked: Boolean=false
)
