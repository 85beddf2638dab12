/*
 * Uses the same field names as CommonMsgModel, but content is a nested Content, and createtime and
 * item_id are Int.
 */
package com.Lorlelix.module_message

data class ExpressMsgModel(
    var content: Content?,
    var createtime: Int?,
    var id: Int?,
    var is_read: Int?,
    var item_id: Int?,
    var mode: Int?,
    var title: String?,
    var type: Int?,
    var updatetime: Int?,
    var user_id: Int?
)
