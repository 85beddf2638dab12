/*
 * Fills item_selection_activity_msg rows by loading the fixed ic_banner drawable into iv_cover
 * with normalOptions.
 */
package com.Lorlelix.module_message.adapter

import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.module_message.CommonMsgModel
import com.Lorlelix.util.normalOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectionActivityAdapter : BaseQuickAdapter<CommonMsgModel, BaseViewHolder>(R.layout.item_selection_activity_msg){
    /**
     * The item is never read, so every row shows the same image whatever its data.
     */
    override fun convert(holder: BaseViewHolder, item: CommonMsgModel) {
        Glide.with(context)
            .load(R.drawable.ic_banner)
            .apply(normalOptions)
            .into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
