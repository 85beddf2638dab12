package com.Lorlelix.module_mall

/**
 * Every property is nullable with no default, so all 38 arguments must be passed, even if only as
 * null. Most money amounts are Strings, but fragment_fee and score_fee are Int, so the String
 * amounts must be parsed before doing arithmetic with them.
 */
data class ConfirmOrderResultModel(
    var activity_discount_money: String?,    // 活动折扣金额
    var activity_type: String?,    // 活动类型
    var address: String?,    // 收货地址
    var area_id: Int?,    // 区域code
    var area_name: String?,    // 区域 区
    var city_id: Int?,    // 区域code
    var city_name: String?,    // 区域 市
    var consignee: String?,    // 收货人
    var coupon_fee: String?,    // 抵用金额
    var coupons_id: Int?,    // 优惠卷ID
    var createtime: Int?,    // 创建时间
    var discount_fee: String?,    // 订单优惠
    var dispatch_amount: String?,    // 物流运费
    var dispatch_discount_money: String?,    // 物流折扣金额
    var ext: String?,    // 拓展字段
    var fragment_fee: Int?,    // 碎片抵用金额
    var fragment_id: Int?,    // 碎片ID
    var fragment_num: Int?,    // 抵用碎片数量
    var goods_amount: String?,    // 商品实际金额
    var goods_original_amount: String?,    // 商品总金额
    var id: Int?,    // ID
    var invoice_status: String?,    // 是否开发票
    var memo: Any?,    // 备注
    var order_sn: String?,    // 订单号
    var order_three: String?,    // 第三方订单号
    var pay_fee: String?,    // 实际支付
    var phone: String?,    // 收货人手机号
    var province_id: Int?,    // 区域code
    var province_name: String?,    // 区域 省
    var remark: String?,    // 订单备注
    var score_amount: Int?,    // 购物券使用数量
    var score_fee: Int?,    // 抵用购物券数量
    var status: Int?,    // 订单状态
    var total_amount: String?,    // 订单金额
    var total_fee: String?,    // 实付金额
    var type: String?,    // 物流类型
    var updatetime: Int?,    // 更新时间
    var user_id: Int?,    // 用户ID
)
