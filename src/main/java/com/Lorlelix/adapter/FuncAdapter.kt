/*
 * Shows mall categories as circular icons with names, with each item forced to one fifth of the
 * screen width so that five fit across.
 */
package com.Lorlelix.adapter

import android.widget.ImageView
import com.Lorlelix.ForestApp
import com.Lorlelix.R
import com.Lorlelix.module_mall.CategoryModel
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.circleAvatarOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FuncAdapter : BaseQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.item_mall_func) {

    /**
     * Computed once at construction, so ForestApp.application must be set by then or the !!
     * throws; a 1080-pixel-wide screen gives 216 per item.
     */
    private val singleWidth: Int = SizeUtil.getScreenSize(ForestApp.application!!).width() / 5

    override fun convert(holder: BaseViewHolder, item: CategoryModel) {
        Glide.with(context).load(item.image).apply(circleAvatarOptions).into(holder.getView<ImageView>(R.id.iv_fun))
        holder.setText(R.id.tv_fun_name, item.name)
        holder.itemView.layoutParams.apply { width = singleWidth }
    }
}
