/*
 * Lists CouponModel items in a dialog, each with a type label, name, expiry time and a check icon.
 * toggleChecked flips a row's checked flag and asks for that row to be rebound, so convert redraws
 * the icon from the new flag.
 */
package com.Lorlelix.module_index.adapter

import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialogCouponAdapter :
    BaseQuickAdapter<CouponModel, BaseViewHolder>(R.layout.item_coupon_dialog) {
    override fun convert(holder: BaseViewHolder, item: CouponModel) {
        // Only the types cash and discount get a label; any other value, null included, leaves the
        // text empty.
        holder.getView<TextView>(R.id.tv_type).text = when (item.type) {
            "cash" -> "代金券"
            "discount" -> "折扣券"
            else -> ""
        }
        holder.setText(R.id.tv_coupon_name, item.name ?: "")
        // usetimeend is in seconds
        holder.setText(R.id.tv_validate_date,
            DateUtil.formatDate((item.usetimeend ?: 0L) * 1000, "yyyy-MM-dd HH:mm") + "到期")
        holder.setImageResource(R.id.iv_checked,
            if (item.checked) R.drawable.ic_rb_checked else R.drawable.ic_rb_unchecked)
    }

    /**
     * The position must lie inside data, or the index access throws before anything is redrawn.
     */
    fun toggleChecked(position: Int) {
        data[position].checked = !data[position].checked
        notifyItemChanged(position)
    }
}
