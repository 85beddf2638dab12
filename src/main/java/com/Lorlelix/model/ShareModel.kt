/*
 * One share option: image resource, label, and optional share media, default null.
 */
package com.Lorlelix.model

import com.umeng.socialize.bean.SHARE_MEDIA

data class ShareModel(
    var imgSrc: Int,
    var platform: String,
    var sharePlatform: SHARE_MEDIA? = null,
)
