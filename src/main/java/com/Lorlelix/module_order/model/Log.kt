package com.Lorlelix.module_order.model

/**
 * One shipment log entry: ids, status and createtime are nullable Ints, other fields nullable
 * Strings.
 */
data class Log(
    var changedate:String?,
    var content:String?,
    var createtime:Int?,
    var id:Int?,
    var location:String?,
    var order_express_id:Int?,
    var order_id:Int?,
    var status:Int?,
    var status_name:String?,
    var user_id:Int?
)
