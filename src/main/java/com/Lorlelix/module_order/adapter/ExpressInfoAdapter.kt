/*
 * Binds each Log entry of an express tracking timeline to an item_express_info row, showing its
 * status name, date and content text.
 */
package com.Lorlelix.module_order.adapter

import com.Lorlelix.R
import com.Lorlelix.module_order.model.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpressInfoAdapter : BaseQuickAdapter<Log, BaseViewHolder>(R.layout.item_express_info) {
    override fun convert(holder: BaseViewHolder, item: Log) {
        holder.setText(R.id.tv_express_status,item.status_name)
        holder.setText(R.id.tv_express_date,item.changedate)
        holder.setText(R.id.tv_express_detail,item.content)
        // Only the last row hides its divider. Every other row sets it visible explicitly because
        // a recycled holder may still carry the gone state from an earlier last row.
        if(holder.layoutPosition == data.size-1) holder.setGone(R.id.divider,true)
        else holder.setVisible(R.id.divider,true)
    }
}
