/*
 * Mutable holder for five nullable Int values, compared by content.
 */
package com.Lorlelix.module_index

data class BoxCaseModel(
    var box_id: Int?,
    var id: Int?,
    var protect: Int?,
    var surplus_price: Int?,
    var surplus_raffle: Int?
)
