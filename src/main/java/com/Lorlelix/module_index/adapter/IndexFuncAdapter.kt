package com.Lorlelix.module_index.adapter

import android.widget.ImageView
import com.Lorlelix.ForestApp
import com.Lorlelix.R
import com.Lorlelix.model.FunctionModel
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.circleAvatarOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ForestApp.application must already be set when this adapter is constructed, or the !! in the
 * width field throws.
 */
class IndexFuncAdapter :
    BaseQuickAdapter<FunctionModel, BaseViewHolder>(R.layout.item_func) {

    // Five items share the screen width
    private val singleWidth = SizeUtil.getScreenSize(ForestApp.application!!).width() / 5

    override fun convert(holder: BaseViewHolder, item: FunctionModel) {
        Glide.with(context)
            .load(item.image).apply(circleAvatarOptions)
            .into(holder.getView<ImageView>(R.id.iv_fun))
        holder.setText(R.id.tv_fun_name, item.name)
        // The width comes from integer division, so a 1082px screen gives 216px cells and 2px stay
        // unused. It is set on the existing layout params of each bound cell.
        holder.itemView.layoutParams.width = singleWidth
    }
}
