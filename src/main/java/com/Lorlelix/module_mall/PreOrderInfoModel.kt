/*
 * Holds a pre-order's price breakdown (goods, dispatch, discount, coupon, score and total amounts)
 * together with a fragment count and name. Every amount is a nullable String that must be parsed
 * before arithmetic, and only is_fragment is non-null.
 */
package com.Lorlelix.module_mall

data class PreOrderInfoModel(
     var activity_discount_money: String?, //活动优惠金额
     var activity_type: String?,           //活动类型
     var coupon_fee: String?,              //优惠券抵扣的金额
     var discount_fee: String?,
     var dispatch_amount: String?,
     var dispatch_discount_money: String?,
     var goods_amount: String?,
     var goods_original_amount: String?,
     var invoice_amount: String?,
     var origin_dispatch_amount: String?,
     var score_amount: String?,          //积分
     var total_amount: String?,
     var total_fee: String?,
     var fragment_num: String?,
     var fragment_name: String?,
     var is_fragment: String              //是否碎片化订单
)
