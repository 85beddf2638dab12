/*
 * Holds price, stock, sales, image and score data for one SKU entry; most fields are nullable and
 * mutable.
 */
package com.Lorlelix.module_mall

/**
 * Only checked (false) and num (1) have defaults, so every other field must be passed, even as
 * null; price and cost are kept as strings.
 */
data class SkuPrice (var goods_id: Int?,
                     var id: Int?,
                     var goods_sku_ids: String?,
                     var price: String?,
                     var sales: Int?,
                     var sn: String?,
                     var status: String?,
                     var stock: Int?,
                     var weigh: Int?,
                     var weight: Int?,
                     var goods_sku_text: String?,
                     var image: String?,
                     var checked:Boolean=false,
                     var num:Int=1,
                     var cost:String?,
                     var score:Int?,
                     var fragment_num:Int?,
                     var fragment_name: String?,
                     )
