/*
 * Holds three nullable, mutable strings: url, fullurl and hash.
 */
package com.Lorlelix.model

data class UploadImageInfoModel(
    var fullurl: String?,
    var hash: String?,
    var url: String?
)
