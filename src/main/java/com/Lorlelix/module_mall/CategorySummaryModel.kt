/*
 * Describes a parent category with its child CategoryModel entries; image is untyped here, unlike
 * in CategoryModel.
 */
package com.Lorlelix.module_mall

data class CategorySummaryModel(
    var children: List<CategoryModel>?,
    var description: String?,
    var id: Int?,
    var image: Any?,//图片
    var name: String?,//名称
    var pid: Int?,//父分类id
    var type: String?, //类型
    var weigh: Int? //权重
)
