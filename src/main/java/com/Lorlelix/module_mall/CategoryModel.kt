package com.Lorlelix.module_mall

/**
 * Every field is nullable; pid refers to the parent category's id.
 */
data class CategoryModel(
    var description: String?,//描述
    var id: Int?,
    var image: String?,//图片
    var name: String?,//名称
    var pid: Int?,//父分类id
    var type: String?, //类型
    var weigh: Int? //权重
)
