/*
 * Describes one pay-way choice; unlike the other models here, every field is non-null.
 */
package com.Lorlelix.module_index

data class PayWayModel(
    var checked: Boolean,
    var payWay: String,
    var tag: String,
    var imgSrc: Int
)
