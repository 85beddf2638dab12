/*
 * Binds each CommonMsgModel to an item_common_msg row, showing title, content and creation time,
 * each left blank when its field is null.
 */
package com.Lorlelix.module_message.adapter

import com.Lorlelix.R
import com.Lorlelix.module_message.CommonMsgModel
import com.Lorlelix.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonMsgAdapter :
        BaseQuickAdapter<CommonMsgModel, BaseViewHolder>(R.layout.item_common_msg) {
    override fun convert(holder: BaseViewHolder, item: CommonMsgModel) {
        holder.setText(R.id.tv_title, item.title ?: "")
        holder.setText(R.id.tv_content, item.content ?: "")
        // createtime is multiplied by 1000 before formatting, so 90 reaches formatDate as 90000.
        holder.setText(R.id.tv_date, item.createtime?.let {
            DateUtil.formatDate(it * 1000, "yyyy-MM-dd HH:mm")
        } ?: "")
    }
}
