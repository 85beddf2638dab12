/*
 * Holds one goods entry's shipment codes, image, title and status text, all nullable.
 */
package com.Lorlelix.module_order.model

data class GoodsItem (
    var express_code:String?,
    var express_name:String?,
    var express_no:String?,
    var goods_image:String?,
    var goods_title:String?,
    var status_name:String?
)
