/*
 * Binds each Data record to one list row, showing its name, its username and its creation time,
 * with null text fields shown as empty text.
 */
package com.Lorlelix.module_index.adapter

import com.Lorlelix.R
import com.Lorlelix.module_index.Data
import com.Lorlelix.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LotteryRecordAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_lottery_record){

    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.setText(R.id.tv_title, item.name ?: "")
        holder.setText(R.id.tv_code, item.username ?: "")
        // createtime is multiplied by 1000, so it is read as seconds; a null time is passed as 0.
        holder.setText(R.id.tv_date, DateUtil.formatDate((item.createtime ?: 0L) * 1000,"yyyy-MM-dd HH:mm:ss"))
    }

}
