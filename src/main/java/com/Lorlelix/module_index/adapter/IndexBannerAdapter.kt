/*
 * Feeds IndexBannerModel items to the banner view. onCreateHolder inflates item_banner_goods and
 * stretches it to fill the page. onBindView fills in the cover image, draw counts, progress bar,
 * name, keyword tag and two styled prices. Each price is built with formatSpannable from
 * SpannableData pieces, and each piece carries its own absolute text size in dp, so labels and
 * currency signs render smaller than the figures. Missing data falls back to zero counts, empty
 * strings or null text instead of failing.
 */
package com.Lorlelix.module_index.adapter

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.model.IndexBannerModel
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.youth.banner.adapter.BannerAdapter

class IndexBannerAdapter(var context: Context, list: List<IndexBannerModel>) :
    BannerAdapter<IndexBannerModel, IndexBannerAdapter.Holder>(list) {

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val span: CharSequence = formatSpannable(
        SpannableData("¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
        SpannableData("200.00", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(18, true))), )
    private val span2: CharSequence = formatSpannable(
        SpannableData("保底: ¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true))),
        SpannableData("200", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
        SpannableData(".00", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true))),
    )
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_banner_goods, parent, false)
        /**
         * The inflated params are replaced with MATCH_PARENT in both directions, so each item
         * fills the banner page rather than keeping its layout's own size.
         */
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return Holder(itemView)
    }

    /**
     * Holder and data are nullable in this override, so every access uses safe calls. With a null
     * holder nothing is bound, and with null data the views get fallback values.
     */
    override fun onBindView(holder: Holder?, data: IndexBannerModel?, position: Int, size: Int) {
        holder?.itemView?.also {
            // A null image is handed to Glide as an empty string rather than as null.
            Glide.with(it.context).load(data?.image ?: "")
                .apply(normalOptions)
                .into(it.findViewById<ImageView>(R.id.iv_goods_cover))
            it.findViewById<TextView>(R.id.tv_has_got).text = "已抽${data?.complete ?: 0}发"
            it.findViewById<TextView>(R.id.tv_total).text = "共${data?.all ?: 0}发"
            // The bar's max falls back to 100 and its progress to 0, so all 50 with complete 20
            // fills 40 percent, while null data shows 0 of 100.
            it.findViewById<LinearProgressIndicator>(R.id.progress).let { progress ->
                progress.max = data?.all ?: 100
                progress.progress = data?.complete ?: 0
            }
            it.findViewById<TextView>(R.id.tv_goods_name).text = data?.name
            // The minimum price puts the label and yuan sign at 10dp and the figure at 12dp; a
            // null mini_price leaves only the label.
            it.findViewById<TextView>(R.id.tv_min_price).text = formatSpannable(
                SpannableData("保底: ¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(10, true))),
                SpannableData(data?.mini_price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
            )
            // The single-draw price puts the yuan sign at 12dp and the figure at 18dp; a null
            // one_price leaves just the sign.
            it.findViewById<TextView>(R.id.tv_price).text = formatSpannable(
                SpannableData("¥", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
                SpannableData(data?.one_price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(18, true))),
            )
            it.findViewById<TextView>(R.id.tv_tag).text = data?.keywords
        }
    }
}
