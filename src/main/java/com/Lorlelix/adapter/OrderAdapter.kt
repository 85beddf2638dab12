/*
 * Fills each row of an order list from an OrderInfoModel: the creation date, the status name,
 * details of the order's first goods entry, and a pay summary line. The pay amount comes from the
 * fragment fields when is_fragemnt is 1 and from score_fee otherwise. Visibility of the bottom
 * action area is decided by the order type first and then by status.
 */
package com.Lorlelix.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.module_order.Item
import com.Lorlelix.module_order.OrderInfoModel
import com.Lorlelix.util.DateUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderAdapter :
    BaseQuickAdapter<OrderInfoModel, BaseViewHolder>(R.layout.item_order) {

    override fun convert(holder: BaseViewHolder, item: OrderInfoModel) {
        // A null createtime becomes 0, and the value is multiplied by 1000 before DateUtil formats
        // it, so 1700000000 is passed as 1700000000000.
        holder.setText(R.id.tv_date, DateUtil.formatDate((item.createtime ?: 0L).times(1000)))
        holder.setText(R.id.tv_status, item.status_name)
        // Only the first entry of the item list is shown; a null or empty list gives null, and the
        // goods fields below are then not set for this row.
        val goodsItem: Item? = item.item?.firstOrNull()
        // For a fragment order with fragment_fee 5, the text is "5" followed by fragment_name; any
        // other order shows score_fee followed by the coin label.
        val money = if (item.is_fragemnt == 1) {
            "${item.fragment_fee}${item.fragment_name}"
        } else {
            "${item.score_fee}森林币"
        }
        goodsItem?.let {
            holder.setText(R.id.tv_goods_name, goodsItem.goods_title)
            holder.setText(R.id.tv_sku, "规格：${goodsItem.goods_sku_text}")
            Glide.with(context).load(goodsItem.goods_image).into(holder.getView<ImageView>(R.id.iv_cover))
            holder.setText(R.id.tv_price, "¥${goodsItem.goods_price}")
            holder.setText(R.id.tv_box_type, if (item.is_fragemnt == 1) "碎片订单" else "森林币订单")
            holder.setText(R.id.tv_num, "x${goodsItem.goods_num}")
            val payMsg = "共${goodsItem.goods_num}件   实付款："
            // The span covers exactly the money part: with goods_num 2, payMsg is 10 characters,
            // so a money text of 5 characters is coloured from index 10 to 15 and the total_fee
            // line after it keeps the default colour.
            val spanS = SpannableString(payMsg + money + "\n¥${item.total_fee}")
            spanS.setSpan(
                ForegroundColorSpan(Color.parseColor("#FDCE43")),
                payMsg.length,
                payMsg.length + money.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.tv_pay_summary, spanS)
        }
        // For "box" orders status is ignored: the contact button shows while the pay and express
        // buttons are removed.
        if (item.type == "box") {
            holder.setVisible(R.id.layout_bottom, true)
            holder.setVisible(R.id.tv_connect, true)
            holder.setGone(R.id.tv_pay, true)
            holder.setGone(R.id.tv_express, true)
        } else {
            // Status 0 shows the pay button, status 1 may show express, and any other status
            // removes the whole bottom area without touching its children.
            when (item.status) {
                0 -> {
                    holder.setVisible(R.id.layout_bottom, true)
                    holder.setVisible(R.id.tv_connect, true)
                    holder.setVisible(R.id.tv_pay, true)
                    holder.setGone(R.id.tv_express, true)
                }
                1 -> {
                    holder.setVisible(R.id.layout_bottom, true)
                    holder.setVisible(R.id.tv_connect, true)
                    holder.setGone(R.id.tv_pay, true)
                    // Only a null express_no hides the button; an empty string still counts as
                    // present.
                    if (goodsItem?.express_no == null) {
                        holder.setGone(R.id.tv_express, true)
                    } else {
                        holder.setVisible(R.id.tv_express, true)
                    }
                }

                else -> {
                    holder.setGone(R.id.layout_bottom, true)
                }
            }
        }
    }

}
