/*
 * Binds a ForestDetailModel record to a row: memo as the title, the nested info date as the
 * content, and wallet as the amount, shown empty when null.
 */
package com.Lorlelix.adapter

import com.Lorlelix.R
import com.Lorlelix.module_forest.ForestDetailModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ForestRecordAdapter : BaseQuickAdapter<ForestDetailModel, BaseViewHolder>(R.layout.item_forest_record) {

    override fun convert(holder: BaseViewHolder, item: ForestDetailModel) {
        holder.setText(R.id.tv_title, item.memo)
        holder.setText(R.id.tv_content, item.info?.date)
        holder.setText(R.id.tv_price, item.wallet ?: "")
    }

}
