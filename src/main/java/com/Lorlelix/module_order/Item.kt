/*
 * Holds one order line item as plain data: goods, quantity, prices kept as strings, status fields
 * and the express number, with no logic of its own.
 */
package com.Lorlelix.module_order

/**
 * Every property is a nullable var, so any field may be missing and may be changed after
 * construction; the generated equals, hashCode and copy use all of them, including id.
 */
data class Item(
    var activity_id: Int?,
    var aftersale_status: Int?,
    var box_case_goods_id: Int?,
    var box_case_id: String?,
    var box_id: String?,
    var comment_status: Int?,
    var createtime: Int?,
    var dispatch_status: Int?,
    var goods_id: Int?,
    var goods_image: String?,
    var goods_num: Int?,
    var goods_original_price: String?,
    var goods_price: String?,
    var goods_sku_price_id: Int?,
    var goods_title: String?,
    var goods_sku_text: String?,
    var goods_type: String?,
    var goods_weight: Int?,
    var id: Int?,
    var item_goods_sku_price_id: Int?,
    var mode: String?,
    var order_id: Int?,
    var pay_price: String?,
    var status_code: String?,
    var status_desc: String?,
    var status_name: String?,
    var status_text: String?,
    var store_id: Int?,
    var type: String?,
    var updatetime: Int?,
    var user_id: Int?,
    var express_no: String?, //物流编号
)
