/*
 * Holds a version record; none of its eight nullable properties has a default, so each must be
 * passed.
 */
package com.Lorlelix.model

data class VersionInfo(
    var content: String?,
    var createtime: Int?,
    var id: Int?,
    var number: String?,
    var require: String?,
    var require_text: String?,
    var url: String?,
    var version: String?,
)
