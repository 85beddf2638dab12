/*
 * Data class of ten nullable, mutable properties; its createtime is a Long, while Case stores
 * createtime as an Int.
 */
package com.Lorlelix.module_index

data class Data(
    var box_case_id: Int?,
    var box_id: Int?,
    var createtime: Long?,
    var id: Int?,
    var name: String?,
    var num: Int?,
    var order_id: Int?,
    var user_id: Int?,
    var username: String?,
    var image:String?
)
