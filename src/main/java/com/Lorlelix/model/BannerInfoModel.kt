/*
 * One banner record with image, title, item, mode, type, weigh and Int createtime and updatetime,
 * all nullable.
 */
package com.Lorlelix.model

data class BannerInfoModel(
        var createtime: Int?,
        var id: Int?,
        var image: String?,
        var item: String?,
        var mode: String?,
        var title: String?,
        var type: String?,
        var updatetime: Int?,
        var weigh: Int?
)
