/*
 * Holds three nullable share links: box, goods and invite URLs.
 */
package com.Lorlelix.model

data class ShareInfoModel(
    var box_url: String?,
    var goods_url: String?,
    var invite_url: String?
)
