/*
 * Holds one mall goods record as nullable, mutable properties, including nested coupon, service,
 * SKU price and SKU lists; as a data class, it gets equality, hashing, copy and toString generated
 * from every constructor property.
 */
package com.Lorlelix.module_mall

/**
 * No parameter has a default, so each constructor call must pass all values. copy() is shallow, so
 * copies share the same mutable lists. Because every property is a var, changing one after the
 * object is used as a hash key changes its hashCode.
 */
data class GoodsDetailModel(
    var activity_discounts_types: String?,
    var category_ids: String?,
    var content: String?,
    var cost: String?,
    var is_fragment: String?,
    var coupons: MutableList<Coupon>?,
    var dispatch_ids: String?,
    var dispatch_type: String?,
    var dispatch_type_arr: MutableList<String>?,
    var favorite: Any?,
    var fragment_name: Any?,
    var fragment_nums: Int?,
    var id: Int?,
    var image: String?,
    var images: MutableList<String>?,
    var is_sku: Int?,
    var likes: Int?,
    var market: String?,
    var original_price: String?,
    var price: String?,
    var sales: Int?,
    var score: String?,
    var service: MutableList<Service>?,
    var service_ids: String?,
    var sex: Int?,
    var show_sales: Int?,
    var sku_price: MutableList<SkuPrice>?,
    var stock: Int?,
    var subtitle: String?,
    var title: String?,
    var type: String?,
    var views: Int?,
    var weigh: Int?,
    var sku: MutableList<GoodsSku>?
) {}
