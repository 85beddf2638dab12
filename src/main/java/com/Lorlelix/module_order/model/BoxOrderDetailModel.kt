/*
 * Holds one box order's detail as a plain data class: money amounts are kept as strings, while
 * ids, counts and createtime are numeric, and item nests BoxItem entries.
 */
package com.Lorlelix.module_order.model

/**
 * No property has a default, so a direct constructor call must pass all 34 values, null where
 * absent; the generated equals, hashCode and copy cover every property.
 */
data class BoxOrderDetailModel(
    var activity_discount_money: String?,
    var area_id: Int?,
    var box_case_id: String?,
    var box_name: String?,
    var box_image: String?,
    var btns: List<String?>?,
    var city_id: Int?,
    var coupon_fee: String?,
    var coupons_id: Int?,
    var createtime: Long?,
    var discount_fee: String?,
    var dispatch_amount: String?,
    var dispatch_discount_money: String?,
    var goods_amount: String?,
    var goods_original_amount: String?,
    var id: Int?,
    var invoice_status: String?,
    var item: List<BoxItem>?,
    var num: Int?,
    var order_sn: String?,
    var order_three: String?,
    var pay_fee: String?,
    var platform: String?,
    var province_id: Int?,
    var score_amount: Int?,
    var score_fee: Int?,
    var status: Int?,
    var status_code: String?,
    var status_desc: String?,
    var status_name: String?,
    var total_amount: String?,
    var total_fee: String?,
    var type: String?,
    var user_id: Int?
)
