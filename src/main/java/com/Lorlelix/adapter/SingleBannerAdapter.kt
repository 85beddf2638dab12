/*
 * Supplies pages to the banner library. Each page is inflated with a sample image and two price
 * spans, and all of this content is set when the page view is created, so every page looks the
 * same whatever string it holds. The two spans are built once per adapter and shared by every
 * page.
 */
package com.Lorlelix.adapter

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

/**
 * The context is used both to inflate the pages and to start the Glide loads.
 */
class SingleBannerAdapter(var context: Context, list: List<String>) :
    BannerAdapter<String, SingleBannerAdapter.Holder>(list) {

    /**
     * The holder keeps no view references; its views are looked up only once, in onCreateHolder.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val span = formatSpannable(
        SpannableData("¥", mutableListOf(AbsoluteSizeSpan(12, true))),
        SpannableData("200.00", mutableListOf(AbsoluteSizeSpan(18, true)))
    )
    private val span2 = formatSpannable(
        SpannableData("保底: ¥", mutableListOf(AbsoluteSizeSpan(10, true))),
        SpannableData("200", mutableListOf(AbsoluteSizeSpan(12, true))),
        SpannableData(".00", mutableListOf(AbsoluteSizeSpan(10, true)))
    )

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner_goods, parent, false)
        Glide.with(context).load(R.drawable.ic_demo_pic)
            .apply(normalOptions)
            .into(view.findViewById<ImageView>(R.id.iv_goods_cover))
        view.findViewById<TextView>(R.id.tv_price).text = span
        view.findViewById<TextView>(R.id.tv_min_price).text = span2
        /**
         * Replaces the params that inflate built from the layout file, so each page fills the
         * banner both ways regardless of the sizes the layout declares.
         */
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return Holder(view)
    }

    override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {

    }
}
