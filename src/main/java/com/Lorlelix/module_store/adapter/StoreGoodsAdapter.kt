/*
 * Binds each StoreModel into an item_store_goods row. The row shows the title, a two-size price
 * text, a cover loaded by Glide with the shared normalOptions, and the remaining count.
 */
package com.Lorlelix.module_store.adapter

import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.model.StoreModel
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StoreGoodsAdapter : BaseQuickAdapter<StoreModel, BaseViewHolder>(
    R.layout.item_store_goods, null
) {

    override fun convert(holder: BaseViewHolder, item: StoreModel) {
        holder.setText(R.id.tv_goods_name, item.title)
        // formatSpannable joins a 12dp label span with an 18dp value span. A null price becomes an
        // empty value, so only the label is left.
        holder.setText(
            R.id.tv_price, formatSpannable(
                SpannableData("价值：¥ ", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(12, true))),
                SpannableData(item.price ?: "", mutableListOf<CharacterStyle>(AbsoluteSizeSpan(18, true)))
            )
        )
        Glide.with(context)
            .load(item.image)
            .apply(normalOptions)
            .into(holder.getView<ImageView>(R.id.iv_goods_cover))
        holder.setText(R.id.tv_left_num, "剩余${item.num ?: 0}件")
    }

}
