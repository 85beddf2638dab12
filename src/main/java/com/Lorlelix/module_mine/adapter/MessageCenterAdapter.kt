/*
 * Renders message-centre rows, mapping each message's numeric type (1 to 4) to an icon and a
 * category label through two lookup tables. Missing title or time fall back to blank text.
 */
package com.Lorlelix.module_mine.adapter

import android.util.SparseArray

import com.Lorlelix.R
import com.Lorlelix.model.MessageModel
import com.Lorlelix.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageCenterAdapter :BaseQuickAdapter<MessageModel,BaseViewHolder>(R.layout.item_msg){
    private var srcMap = SparseArray<Int>().apply {
        put(1,R.drawable.ic_msg_activity)
        put(2,R.drawable.ic_msg_express)
        put(3,R.drawable.ic_msg_notification)
        put(4,R.drawable.ic_msg_customer)
    }
    private var titleMap = SparseArray<String>().apply {
        put(1,"活动精选")
        put(2,"快递消息")
        put(3,"通知消息")
        put(4,"客服消息")
    }

    override fun convert(holder: BaseViewHolder, item: MessageModel) {
        // A null type becomes 0, which neither map holds, so the icon is cleared (resource 0).
        holder.setImageResource(R.id.iv_msg,srcMap.get(item.type ?: 0, 0))
        // Unlike the icon lookup, this get has no default, so a type outside 1 to 4 passes null as
        // the label.
        holder.setText(R.id.tv_msg_type,titleMap.get(item.type ?: 0))
        holder.setText(R.id.tv_msg_detail,item.title ?: "")
        // The time is scaled from seconds to milliseconds before formatting, e.g. 1500 becomes
        // 1500000; a null time shows blank.
        holder.setText(R.id.tv_date,item.time?.let { DateUtil.formatDate(it * 1000) } ?: "")
    }
}
