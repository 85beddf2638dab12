/*
 * Mutable data class for one entry; every field, expanded included, is nullable.
 */
package com.Lorlelix.module_mine.model

data class FAQModel(
    var content: String?,
    var createtime: Int?,
    var id: Int?,
    var no: Int?,
    var title: String?,
    var type: String?,
    var updatetime: Int?,
    var yes: Int?,
    var expanded: Boolean?
)
