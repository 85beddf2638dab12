/*
 * Renders each IndexBoxModel as a card. Glide loads the cover with corner8Options. The card also
 * shows the draw counts with a progress bar, two prices whose parts get different absolute sizes,
 * a rare-count summary, and a nested horizontal list of the box's goods images driven by
 * CaseImageAdapter. Every bind builds a new layout manager and a new CaseImageAdapter for that
 * nested list.
 */
package com.Lorlelix.module_index.adapter

import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.module_index.IndexBoxModel
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.corner8Options
import com.Lorlelix.util.formatSpannable
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.LinearProgressIndicator

class IndexBoxAdapter :
    BaseQuickAdapter<IndexBoxModel, BaseViewHolder>(R.layout.item_index_box) {

    override fun convert(holder: BaseViewHolder, item: IndexBoxModel) {
        holder.setText(R.id.tv_goods_name, item.name)
        Glide.with(context)
            .load(item.image)
            .apply(corner8Options)
            .into(holder.getView<ImageView>(R.id.iv_goods_cover))
        // Missing counts print as 0, so complete null with all 30 reads 已抽0发 and 共30发.
        holder.getView<TextView>(R.id.tv_has_got).text = "已抽${item.complete ?: 0}发"
        holder.getView<TextView>(R.id.tv_total).text = "共${item.all ?: 0}发"
        // If all is missing, the max falls back to 100 so the bar keeps a range; a missing
        // complete sets progress to 0.
        holder.getView<LinearProgressIndicator>(R.id.progress).let { progress ->
            progress.max = item.all ?: 100
            progress.progress = item.complete ?: 0
        }
        // The label and yuan sign use 10dp and the minimum price figure 12dp; a null mini_price
        // leaves just the label.
        holder.getView<TextView>(R.id.tv_min_price).text = formatSpannable(
            SpannableData("保底: ¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true))),
            SpannableData(item.mini_price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
        )
        // The yuan sign uses 12dp and the per-draw price figure 18dp.
        holder.getView<TextView>(R.id.tv_price).text = formatSpannable(
            SpannableData("¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
            SpannableData(item.one_price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(18, true))),
        )
        // The summary joins the rare count with the total kinds, e.g. rare 3 and alls 12 give 3款稀有
        // 共12款.
        holder.setText(R.id.tv_status_des,
            "${item.rare}款稀有  共${item.alls}款")
        // A fresh horizontal manager and adapter on each bind means a recycled card never shows
        // the previous box's images. goods is copied with toMutableList, and null goods give an
        // empty strip.
        holder.getView<RecyclerView>(R.id.recycler_case).let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = CaseImageAdapter(context, item.goods?.toMutableList() ?: mutableListOf())
        }
    }
}
