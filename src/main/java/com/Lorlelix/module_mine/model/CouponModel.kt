/*
 * Holds one coupon's data, with every server-supplied value nullable, plus two local flags,
 * expanded and checked, that default to false.
 */
package com.Lorlelix.module_mine.model

/**
 * As a data class, its equals, hashCode and copy include expanded and checked, so toggling either
 * flag changes equality.
 */
data class CouponModel(
    var amount: String?,
    var box_ids: Any?,
    var cdk: String?,
    var content: String?,
    var description: String?,
    var enough: String?,
    var fa_limit: Any?,
    var gettime: Gettime?,
    var gettimeend: Long?,
    var gettimestart: Long?,
    var goods_ids: String?,
    var id: Int?,
    var limit: Int?,
    var mode: String?,
    var name: String?,
    var residuetime: String?,
    var status_code: String?,
    var status_name: String?,
    var stock: Int?,
    var type: String?,
    var user_coupons_id: Int?,
    var usetime: Usetime?,
    var usetimeend: Long?,
    var usetimestart: Long?,
    var expanded: Boolean = false,
    var checked: Boolean = false // 是否选中
)
