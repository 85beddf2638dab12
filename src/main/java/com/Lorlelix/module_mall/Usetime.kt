/*
 * Holds nullable integer start and end values; nothing checks their order.
 */
package com.Lorlelix.module_mall

data class Usetime(
    var end: Int?,
    var start: Int?
)
