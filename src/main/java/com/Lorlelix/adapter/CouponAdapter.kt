/*
 * Binds CouponModel rows whose look is driven by status_code. "can_use" gets the active badge
 * colors and a use-now button, while "expired" and "used" get a stamp image. Each row also shows
 * amount, threshold, a validity range and a collapsible HTML detail whose open state lives in the
 * model's expanded flag. toggleArrow flips that flag and refreshes the row, so convert redraws
 * visibility and arrow together.
 */
package com.Lorlelix.adapter

import android.graphics.Color
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.Lorlelix.R
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CouponAdapter : BaseQuickAdapter<CouponModel, BaseViewHolder>(R.layout.item_coupon) {
    override fun convert(holder: BaseViewHolder, item: CouponModel) {
         // Types other than cash and discount leave the badge text empty.
         holder.getView<TextView>(R.id.tv_type).apply {
             text = when (item.type) {
                "cash" -> {
                    "代金券"
                }
                "discount" -> {
                    "折扣券"
                }
                 else -> {
                    ""
                }
            }
             setBackgroundResource(if (item.status_code == "can_use") {
                 R.drawable.ic_bg_coupon
             } else {
                 R.drawable.ic_bg_coupon_invalid
             })
             // Colors are ARGB hex: opaque dark text when usable, and 60% translucent white
             // otherwise.
             setTextColor(Color.parseColor(if (item.status_code == "can_use") "#FF5F4000"
             else "#99FFFFFF"));
        }

        holder.setText(R.id.tv_price, "¥${item.amount}")
        holder.setText(R.id.tv_price_des, "满￥${item.enough}使用")
        holder.setText(R.id.tv_coupon_name, item.name.orEmpty())
        holder.setText(R.id.tv_validate_date, validateDate(item.usetimestart, item.usetimeend))
        // The remaining-time note is wrapped in parentheses only when it is non-empty, so a
        // missing value leaves the field blank.
        holder.setText(R.id.tv_validate_des, if (item.residuetime.isNullOrEmpty()) {
            ""
        } else {
            "(${item.residuetime})"
        })
        // Any mode other than "shop" falls to the box-only usage text.
        val usage = if (item.mode == "shop") "仅限购买工厂店商品" else "仅限购买盲盒使用"

        if (item.status_code == "can_use") {
            holder.setVisible(R.id.tv_use_now, true)
        } else {
            holder.setGone(R.id.tv_use_now, true)
        }

        when(item.status_code) {
            "expired" -> {
                holder.setVisible(R.id.iv_state, true)
                holder.getView<ImageView>(R.id.iv_state).setImageResource(R.drawable.ic_coupon_invalid)
            }
            "used" -> {
                holder.setVisible(R.id.iv_state, true)
                holder.getView<ImageView>(R.id.iv_state).setImageResource(R.drawable.ic_coupon_used)
            }
            else -> {
                holder.setGone(R.id.iv_state, true)
            }
        }

        holder.setText(R.id.tv_coupon_usage, usage)
        holder.setText(R.id.t_coupon_usage_detail, Html.fromHtml(item.content ?: ""))
        // Visibility and arrow icon are both set on every bind, so a recycled row never keeps the
        // other state.
        if (item.expanded) {
            holder.setVisible(R.id.t_coupon_usage_detail, true)
            holder.getView<TextView>(R.id.t_coupon_usage_detail).apply {
                setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_up), null)
            }
        } else {
            holder.setGone(R.id.t_coupon_usage_detail, true)
            holder.getView<TextView>(R.id.t_coupon_usage_detail).apply {
                setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_down), null)
            }
        }


    }

    /**
     * position must index data directly; the row is re-bound through convert after the flag flips.
     */
    fun toggleArrow(position: Int) {
        data[position].expanded = !data[position].expanded
        notifyItemChanged(position)
    }

    private fun validateDate(start: Long?, end: Long?): String {
        // If either bound is missing the result is an empty string; otherwise both seconds values
        // are turned into milliseconds, formatted and joined by the range character.
        if (start == null || end == null) return ""
        return DateUtil.formatDate(start * 1000) + "至" + DateUtil.formatDate(end * 1000)
    }
}
