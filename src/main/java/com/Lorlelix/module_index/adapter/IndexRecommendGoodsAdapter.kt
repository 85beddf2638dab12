/*
 * Binds IndexBannerModel items, the same model the banner uses, into item_index_recommend_goods
 * rows. Each row shows the name, a cover loaded by Glide with normalOptions, and draw counts with
 * a progress bar. It also shows two prices whose parts get separate absolute text sizes through
 * formatSpannable.
 */
package com.Lorlelix.module_index.adapter

import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.model.IndexBannerModel
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.LinearProgressIndicator

class IndexRecommendGoodsAdapter :
    BaseQuickAdapter<IndexBannerModel, BaseViewHolder>(R.layout.item_index_recommend_goods) {
    override fun convert(holder: BaseViewHolder, item: IndexBannerModel) {
        holder.setText(R.id.tv_goods_name, item.name)
        Glide.with(context)
            .load(item.image)
            .apply(normalOptions)
            .into(holder.getView<ImageView>(R.id.iv_goods_cover))
        // Missing counts print as 0, e.g. complete null with all 30 shows 已抽0发 and 共30发.
        holder.getView<TextView>(R.id.tv_has_got).text = "已抽${item.complete ?: 0}发"
        holder.getView<TextView>(R.id.tv_total).text = "共${item.all ?: 0}发"
        // When all is missing, the max defaults to 100 and progress to 0, so the bar shows empty.
        holder.getView<LinearProgressIndicator>(R.id.progress).let { progress ->
            progress.max = item.all ?: 100
            progress.progress = item.complete ?: 0
        }
        // The label and yuan sign render at 10dp and the minimum figure at 12dp; a null mini_price
        // shows only the label.
        holder.getView<TextView>(R.id.tv_min_price).text = formatSpannable(
            SpannableData("保底: ¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true))),
            SpannableData(item.mini_price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
        )
        // The yuan sign renders at 12dp and the single-draw figure at 18dp.
        holder.getView<TextView>(R.id.tv_price).text = formatSpannable(
            SpannableData("¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
            SpannableData(item.one_price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(18, true))),
        )
    }
}
