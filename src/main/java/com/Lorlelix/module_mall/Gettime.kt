/*
 * Pairs two nullable, mutable Int values, end and start, nested in Coupon as gettime.
 */
package com.Lorlelix.module_mall

data class Gettime(
    var end: Int?,
    var start: Int?
)
