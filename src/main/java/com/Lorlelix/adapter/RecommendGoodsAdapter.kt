/*
 * Fills recommendation rows with fixed sample content: a goods name text repeated according to
 * position, two prebuilt price spans and a bundled drawable. The String item passed to convert is
 * not read.
 */
package com.Lorlelix.adapter

import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendGoodsAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recommend_goods) {

    /**
     * Built once per adapter and shared by every row; being a public var, a new value only affects
     * rows bound after the change.
     */
    var span = formatSpannable(
        SpannableData("¥", mutableListOf(AbsoluteSizeSpan(12, true))),
        SpannableData("200.00", mutableListOf(AbsoluteSizeSpan(18, true)))
    )
    private val span2 = formatSpannable(
        SpannableData("保底: ¥", mutableListOf(AbsoluteSizeSpan(10, true))),
        SpannableData("200", mutableListOf(AbsoluteSizeSpan(12, true))),
        SpannableData(".00", mutableListOf(AbsoluteSizeSpan(10, true)))
    )

    override fun convert(holder: BaseViewHolder, item: String) {
        // Position 0 shows the text once and position 2 three times; a position of -1 gives
        // repeat(0), an empty string.
        holder.setText(R.id.tv_goods_name, "这是一个商品名称".repeat(holder.adapterPosition + 1))
        holder.setText(R.id.tv_price, span)
        holder.setText(R.id.tv_min_price, span2)
        Glide.with(context).load(R.drawable.ic_demo_pic)
            .apply(normalOptions)
            .into(holder.getView<ImageView>(R.id.iv_goods_cover))
    }
}
