/*
 * Fills item_notification_msg rows from CommonMsgModel exactly as CommonMsgAdapter does: title,
 * content and createtime as yyyy-MM-dd HH:mm, each blank when null.
 */
package com.Lorlelix.module_message.adapter

import com.Lorlelix.R
import com.Lorlelix.module_message.CommonMsgModel
import com.Lorlelix.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotificationAdapter :
        BaseQuickAdapter<CommonMsgModel, BaseViewHolder>(R.layout.item_notification_msg) {
    override fun convert(holder: BaseViewHolder, item: CommonMsgModel) {
        holder.setText(R.id.tv_title, item.title ?: "")
        holder.setText(R.id.tv_content, item.content ?: "")
        // createtime times 1000 is what formatDate receives, so 120 becomes 120000.
        holder.setText(R.id.tv_date, item.createtime?.let {
            DateUtil.formatDate(it * 1000, "yyyy-MM-dd HH:mm")
        } ?: "")
    }
}
