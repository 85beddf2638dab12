package com.Lorlelix.module_message

/**
 * 普通消息
 */
data class CommonMsgModel(
    var content: String?,
    var createtime: Long?,
    var id: Int?,
    var is_read: Int?,
    var item_id: Any?,
    var mode: Int?,
    var title: String?,
    var type: Int?,
    var updatetime: Int?,
    var user_id: Int?
)
