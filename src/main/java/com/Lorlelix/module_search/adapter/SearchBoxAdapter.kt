/*
 * Binds each SearchResultModel row of the box list to the item_index_recommend_goods layout: the
 * name, a cover image loaded by Glide with the shared normalOptions, drawn and total counts with a
 * matching progress bar, and two prices built as mixed-size spans by formatSpannable.
 * BaseQuickAdapter calls convert for every row it binds. Each view in the row is set on every
 * call, so a recycled row never keeps text or progress from an earlier item.
 */
package com.Lorlelix.module_search.adapter

import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.widget.ImageView
import android.widget.TextView

import com.Lorlelix.R
import com.Lorlelix.module_search.SearchResultModel
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.LinearProgressIndicator

class SearchBoxAdapter :
    BaseQuickAdapter<SearchResultModel, BaseViewHolder>(R.layout.item_index_recommend_goods) {
    var span: CharSequence = formatSpannable(
        SpannableData("¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
        SpannableData("200.00", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(18, true)))
    )
    private val span2: CharSequence = formatSpannable(
        SpannableData("保底: ¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true))),
        SpannableData("200", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
        SpannableData(".00", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true)))
    )
    override fun convert(holder: BaseViewHolder, item: SearchResultModel) {
        holder.setText(R.id.tv_goods_name, item.name)
        Glide.with(context).load(item.image)
            .apply(normalOptions)
            .into(holder.getView<ImageView>(R.id.iv_goods_cover))
        // A null complete or all shows as 0 in the labels, so a missing count reads "0" rather
        // than "null".
        holder.getView<TextView>(R.id.tv_has_got).text = "已抽${item.complete ?: 0}发"
        holder.getView<TextView>(R.id.tv_total).text = "共${item.all ?: 0}发"
        val progress = holder.getView<LinearProgressIndicator>(R.id.progress)
        // The bar's max falls back to 100 while the label falls back to 0. For example, all = null
        // and complete = 5 gives a bar at 5/100 next to the text "共0发".
        progress.max = item.all ?: 100
        progress.progress = item.complete ?: 0
        // The floor price is a 10sp "保底: ¥" prefix followed by the value at 12sp. The sizes are in
        // dip because the second argument is true. A null mini_price leaves only the prefix.
        holder.getView<TextView>(R.id.tv_min_price).text = formatSpannable(
            SpannableData("保底: ¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true))),
            SpannableData(item.mini_price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true)))
        )
        // The unit price puts "¥" at 12sp before the value at 18sp. For example, one_price "9.90"
        // shows "¥9.90" with larger digits, and a null value shows "¥" alone.
        holder.getView<TextView>(R.id.tv_price).text = formatSpannable(
            SpannableData("¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
            SpannableData(item.one_price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(18, true)))
        )
    }
}
