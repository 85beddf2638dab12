/*
 * Holds two nullable, mutable text settings named box and express.
 */
package com.Lorlelix.module_mine.model

data class CommonSettingsModel(
    var box: String?,
    var express: String?
)
