/*
 * Renders ExpressMsgModel items into item_express_msg rows: a Glide cover image, the title,
 * courier name with tracking number, a status label looked up from a code, and the update time.
 */
package com.Lorlelix.module_message.adapter

import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.module_message.ExpressMsgModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpressMsgAdapter:BaseQuickAdapter<ExpressMsgModel, BaseViewHolder>(R.layout.item_express_msg){
    val map = mapOf(
        "0" to "暂无轨迹信息",
        "1" to "已揽收",
        "2" to "运输中",
        "3" to "已签收",
        "4" to "问题件"
    )
    override fun convert(holder: BaseViewHolder, item: ExpressMsgModel) {
        Glide.with(context)
            .load(item.content?.image ?:"")
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_name,item.title)
        // Joins courier and tracking number with a full-width colon; if content is null, the row
        // shows just that colon.
        holder.setText(R.id.tv_express_name,"${item.content?.express ?: ""}：${item.content?.no ?: ""}")
        holder.setText(R.id.tv_express_state,"快递状态："+(map[item.content?.status]?:""))
        holder.setText(R.id.tv_express_update_time,"更新时间："+(item.content?.time ?: ""))
    }
}
