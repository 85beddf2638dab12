package com.Lorlelix.module_order.model

/**
 * Groups one shipment's codes and ids with nullable lists of GoodsItem and Log entries.
 */
data class OrderExpressDetailModel (
    var express_code:String?,
    var express_name:String?,
    var express_no:String?,
    var id:Int?,
    var item:List<GoodsItem>?,
    var log:List<Log>?,
    var order_id:Int?,
    var user_id:Int?
)
