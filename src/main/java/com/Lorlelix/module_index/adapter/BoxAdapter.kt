/*
 * Binds each Case into an item_box row. Glide loads the Case's image into the cover view using the
 * shared normalOptions. The name and price fill two text views.
 */
package com.Lorlelix.module_index.adapter

import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.module_index.Case
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BoxAdapter :
    BaseQuickAdapter<Case, BaseViewHolder>(R.layout.item_box) {
    override fun convert(holder: BaseViewHolder, item: Case) {
        Glide.with(context)
            .load(item.image)
            .apply(normalOptions)
            .into(holder.getView<ImageView>(R.id.iv_goods_cover))
        holder.setText(R.id.tv_goods_name, item.name)
        // The price is shown exactly as received after the yuan sign, with no number formatting,
        // so 9.9 reads ¥9.9.
        holder.setText(R.id.tv_price, "¥${item.price}")
    }
}
