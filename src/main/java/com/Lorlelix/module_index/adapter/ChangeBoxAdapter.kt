/*
 * Shows one row per BoxCaseModel with its remaining value and remaining item count. A protect
 * badge is visible only when protect equals 1.
 */
package com.Lorlelix.module_index.adapter

import com.Lorlelix.R
import com.Lorlelix.module_index.BoxCaseModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChangeBoxAdapter :
    BaseQuickAdapter<BoxCaseModel, BaseViewHolder>(R.layout.item_change_box) {
    override fun convert(holder: BaseViewHolder, item: BoxCaseModel) {
        holder.setText(R.id.tv_price, "剩余价值: ¥${item.surplus_price}")
        holder.setVisible(R.id.tv_protect, item.protect == 1)
        // The box label comes from the row's place in the list, not from the model, so position 0
        // reads 第1箱.
        holder.setText(R.id.tv_index, "第${holder.layoutPosition + 1}箱")
        holder.setText(R.id.tv_num, "剩余${item.surplus_raffle}件")
    }
}
