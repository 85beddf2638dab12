/*
 * Binds each BoxItem to an item_box_item row: Glide loads goods_image into the cover, and the
 * title and quantity fill the text views, with the quantity prefixed by "x" (3 shows as "x3").
 */
package com.Lorlelix.module_order.adapter

import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.module_order.model.BoxItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BoxItemAdapter : BaseQuickAdapter<BoxItem, BaseViewHolder>(R.layout.item_box_item) {
    override fun convert(holder: BaseViewHolder, item: BoxItem) {
        Glide.with(context).load(item.goods_image).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_box_item_name,item.goods_title)
        holder.setText(R.id.tv_num,"x"+item.goods_num)
    }
}
