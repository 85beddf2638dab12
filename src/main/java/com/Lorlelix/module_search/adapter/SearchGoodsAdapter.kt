/*
 * Binds SearchResultModel rows of the goods list to the item_mall_recommend_goods layout. Each row
 * gets the title, a Glide-loaded cover, a score price with a smaller suffix span, the original
 * price and one styled tag view per service. The tag flexbox is emptied before it is refilled,
 * because the holder is reused across items.
 */
package com.Lorlelix.module_search.adapter

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import com.Lorlelix.R
import com.Lorlelix.module_search.SearchResultModel
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout

class SearchGoodsAdapter :
    BaseQuickAdapter<SearchResultModel, BaseViewHolder>(R.layout.item_mall_recommend_goods) {
    var suffixSpan = SpannableData(" 森林币", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true)))
    /**
     * The tag padding is converted from dp to pixels once, when the adapter is built, and toInt
     * truncates any fraction. The same values pad every tag on every row.
     */
    var hPadding = SizeUtil.dp2px(3f).toInt()
    var vPadding = SizeUtil.dp2px(1f).toInt()
    override fun convert(holder: BaseViewHolder, item: SearchResultModel) {
        holder.setText(R.id.tv_goods_name, item.title)
        Glide.with(context).load(item.image)
            .apply(normalOptions)
            .into(holder.getView<ImageView>(R.id.iv_goods_cover))
        // The score is drawn at 16sp, and the shared suffixSpan follows it at 10sp. A null score
        // leaves only the suffix.
        holder.setText(
            R.id.tv_forest_coin_price,
            formatSpannable(
                SpannableData(item.score ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(16, true))),
                suffixSpan
            )
        )
        // A null original_price renders as a bare "¥".
        holder.setText(R.id.tv_price, "¥${item.original_price ?: ""}")
        val flexbox = holder.getView<FlexboxLayout>(R.id.layout_tags)
        // Without this call, tags from the item this holder showed before would pile up ahead of
        // the new ones.
        flexbox.removeAllViews()
        // A null or empty services list leaves the flexbox empty, so the row shows no tags.
        if (!item.services.isNullOrEmpty()) {
            for (service in item.services!!) {
                val tag = TextView(context)
                tag.text = service
                // Each tag is a new TextView at 10sp, in white on the sp_tag1 background.
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                tag.setBackgroundResource(R.drawable.sp_tag1)
                tag.setTextColor(Color.WHITE)
                tag.setPadding(hPadding, vPadding, hPadding, vPadding)
                flexbox.addView(tag)
            }
        }
    }
}
