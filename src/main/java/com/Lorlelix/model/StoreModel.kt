/*
 * Holds one store entry; every field is nullable and mutable.
 */
package com.Lorlelix.model

data class StoreModel(
    var id: Int?,
    var image: String?,
    var item_id: Int?,
    var num: Int?,
    var price: String?,
    var title: String?,
    var type: String?,
    var user_id: Int?
)
