/*
 * Binds each Data record to a detail row: its name (empty text when null) goes in the title, and
 * Glide loads its image into the cover view.
 */
package com.Lorlelix.module_index.adapter

import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.module_index.Data
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LotteryRecordDetailAdapter: BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_lottery_record_detail) {
    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.setText(R.id.tv_title, item.name ?: "")
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
