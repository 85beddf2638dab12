/*
 * Lists payment methods, each with a name, an icon and a check mark. toggle makes the tapped
 * method the checked one.
 */
package com.Lorlelix.module_index.adapter

import com.Lorlelix.R
import com.Lorlelix.module_index.PayWayModel
import com.Lorlelix.widget.CheckedImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PayWayAdapter : BaseQuickAdapter<PayWayModel, BaseViewHolder>(R.layout.item_pay_way){
    override fun convert(holder: BaseViewHolder, item: PayWayModel) {
        holder.setText(R.id.tv_pay_way, item.payWay)
        holder.getView<CheckedImageView>(R.id.iv_checked).isChecked = item.checked
        holder.setImageResource(R.id.iv_pay, item.imgSrc)
    }

    /**
     * Tapping a row that is already checked does nothing. Otherwise every row whose payWay equals
     * the tapped row's payWay is checked and all others are unchecked. All rows are then redrawn.
     */
    fun toggle(position: Int) {
        val current = data[position]
        if(current.checked) return
        data.forEach {
            it.checked = it.payWay == current.payWay
        }
        notifyDataSetChanged()
    }
}
