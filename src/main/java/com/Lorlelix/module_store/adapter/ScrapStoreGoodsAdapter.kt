/*
 * Binds each StoreModel into an item_scrap_store row. Glide loads item.image into the cover, and
 * the title and remaining count are set as text.
 */
package com.Lorlelix.module_store.adapter

import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.model.StoreModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScrapStoreGoodsAdapter :
    BaseQuickAdapter<StoreModel, BaseViewHolder>(
        R.layout.item_scrap_store, null
    ) {

    override fun convert(holder: BaseViewHolder, item: StoreModel) {
        Glide.with(context)
            .load(item.image)
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_goods_name, item.title)
        // A null num shows as 0, so the label reads 剩余0件 rather than 剩余null件.
        holder.setText(R.id.tv_left_num, "剩余${item.num ?: 0}件")
    }

}
