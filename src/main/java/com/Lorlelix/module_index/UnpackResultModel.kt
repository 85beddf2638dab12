/*
 * Holds one record as a flat set of nullable, mutable fields, with nested entries in a list of
 * UnpackDataModel. It has no behaviour beyond what a Kotlin data class generates.
 */
package com.Lorlelix.module_index

/**
 * Every property is a nullable var with no default, so each must be passed on construction, even
 * as null. The generated equals, hashCode, copy and toString cover all of them, including the data
 * list. Amounts are kept as String? and time fields as Int?, so no arithmetic or formatting
 * happens here.
 */
data class UnpackResultModel(
    var activity_discount_money: String?,
    var activity_type: String?,
    var address: String?,
    var area_id: Int?,
    var area_name: String?,
    var city_id: Int?,
    var city_name:String?,
    var consignee:String?,
    var coupon_fee:String?,
    var coupons_id:Int?,
    var createtime:Int?,
    var deletetime:Int?,
    var discount_fee:String?,
    var dispatch_amount:String?,
    var dispatch_discount_money:String?,
    var ext:String?,
    var goods_amount:String?,
    var goods_original_amount:String?,
    var id:Int?,
    var invoice_status:String?,
    var memo:String?,
    var num:Int?,
    var order_sn:String?,
    var order_three:String?,
    var pay_fee:String?,
    var pay_type:String?,
    var payment_json:String?,
    var paytime:String?,
    var phone:String?,
    var platform:String?,
    var province_id:Int?,
    var province_name:String?,
    var remark:String?,
    var score_amount:Int?,
    var score_fee:Int?,
    var status:Int?,
    var total_amount:String?,
    var total_fee:String?,
    var transaction_id: Any?,
    var type:String?,
    var updatetime:Int?,
    var user_id:Int?,
    var data:List<UnpackDataModel>?
)
