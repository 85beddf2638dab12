/*
 * Binds recommended goods: title, cover, a two-size coin price, a yuan price, and a row of service
 * tags rebuilt as TextViews in a FlexboxLayout on every bind.
 */
package com.Lorlelix.adapter

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.model.GoodsInfoModel
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout

class MallRecommendGoodsAdapter : BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_mall_recommend_goods){

    /**
     * One suffix span object is shared by every row; its size is 10 dp because AbsoluteSizeSpan's
     * second argument marks the value as dip.
     */
    var suffixSpan = SpannableData(" 森林币",
        mutableListOf(AbsoluteSizeSpan(10, true)))
    /**
     * Tag padding, 3 dp sideways and 1 dp vertically, is converted to pixels once and truncated to
     * Int.
     */
    var hPadding = SizeUtil.dp2px(3f).toInt()
    var vPadding = SizeUtil.dp2px(1f).toInt()

    override fun convert(holder: BaseViewHolder, item: GoodsInfoModel) {
        holder.setText(R.id.tv_goods_name, item.title)
        Glide.with(context).load(item.image).apply(normalOptions).into(holder.getView<ImageView>(R.id.iv_goods_cover))
        // A null score becomes an empty 16 dp part.
        holder.setText(R.id.tv_forest_coin_price, formatSpannable(SpannableData(item.score ?: "",
            mutableListOf(AbsoluteSizeSpan(16, true))), suffixSpan))
        holder.setText(R.id.tv_price, "¥${item.price}")
        val flexboxLayout = holder.getView<FlexboxLayout>(R.id.layout_tags)
        // Recycled rows still hold the previous item's tags, so they are cleared before new ones
        // are added; null services leaves the box empty.
        flexboxLayout.removeAllViews()
        item.services?.forEach { service ->
            val textView = TextView(context)
            textView.text = service
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            textView.setBackgroundResource(R.drawable.sp_tag1)
            textView.setTextColor(Color.WHITE)
            textView.setPadding(hPadding, vPadding, hPadding, vPadding)
            flexboxLayout.addView(textView)
        }
    }
}
