/*
 * Renders one order row per OrderInfoModel, branching on the type field. Box orders take their
 * name and cover from the order itself. Other orders take them from the first entry of item, which
 * also supplies price, count, box ID and totals. The bottom action bar is then chosen from type
 * and, for non-box orders, from status.
 */
package com.Lorlelix.adapter

import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.module_order.OrderInfoModel
import com.Lorlelix.util.DateUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BoxOrderAdapter : BaseQuickAdapter<OrderInfoModel, BaseViewHolder>(R.layout.item_box_order) {

    override fun convert(holder: BaseViewHolder, item: OrderInfoModel) {
        // createtime is in seconds and is turned into milliseconds; null counts as 0, so 1700
        // becomes 1700000.
        holder.setText(R.id.tv_date, DateUtil.formatDate((item.createtime ?: 0) * 1000))
        val isBox = item.type == "box"
        holder.setText(R.id.tv_status, item.status_name)
        if (isBox) {
            holder.setText(R.id.tv_goods_name, item.box_name)
            Glide.with(context).load(item.box_image).into(holder.getView<ImageView>(R.id.iv_cover))
        }
        val goodsItem = item.item?.getOrNull(0)
        goodsItem?.let {
            if (!isBox) {
                holder.setText(R.id.tv_goods_name, it.goods_title)
                Glide.with(context).load(it.goods_image).into(holder.getView<ImageView>(R.id.iv_cover))
            }
            // Type "goods" prices with the coin suffix and hides the box ID; every other type
            // shows the box ID and a yuan price.
            if (item.type == "goods") {
                holder.setGone(R.id.tv_box_id, true)
                holder.setText(R.id.tv_price, "${it.goods_price}森林币")
            } else {
                holder.setVisible(R.id.tv_box_id, true)
                holder.setText(R.id.tv_box_id, "箱子ID：${it.box_case_id}")
                holder.setText(R.id.tv_price, "¥${it.goods_price}")
            }
            holder.setText(R.id.tv_box_type, if (item.type == "goods") "商品订单" else "盲盒订单")
            holder.setText(R.id.tv_num, "x${it.goods_num}")
            holder.setText(R.id.tv_pay_summary, "共${it.goods_num}件   实付款：¥${item.pay_fee}")
        }
        // Box orders always show the bar with only the contact button, whatever their status.
        if (item.type == "box") {
            holder.setVisible(R.id.layout_bottom, true)
            holder.setVisible(R.id.tv_connect, true)
            holder.setGone(R.id.tv_pay, true)
            holder.setGone(R.id.tv_express, true)
        } else {
            when (item.status) {
                0 -> { // 待支付
                    holder.setVisible(R.id.layout_bottom, true)
                    holder.setVisible(R.id.tv_connect, true)
                    holder.setVisible(R.id.tv_pay, true)
                    holder.setGone(R.id.tv_express, true)
                }
                1 -> {
                    holder.setVisible(R.id.layout_bottom, true)
                    holder.setVisible(R.id.tv_connect, true)
                    holder.setGone(R.id.tv_pay, true)
                    // Any non-null express_no on the first item shows the tracking button; an
                    // empty string still counts as present.
                    if (goodsItem?.express_no == null) { // 有值代表快递单号，有值显示查看物流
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
