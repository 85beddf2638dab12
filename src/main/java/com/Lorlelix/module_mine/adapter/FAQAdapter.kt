/*
 * Binds FAQ items into expandable rows: the answer group shows and the arrow turns 90 degrees only
 * when an item's expanded flag is true. toggleExpandedStatus flips that flag on the stored item
 * and rebinds just that row, so convert redraws it.
 */
package com.Lorlelix.module_mine.adapter

import android.widget.ImageView

import com.Lorlelix.R
import com.Lorlelix.module_mine.model.FAQModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FAQAdapter :BaseQuickAdapter<FAQModel,BaseViewHolder>(R.layout.item_faq){//继承基类Adapter,并为其传入数据类和ViewHolder

    override fun convert(holder: BaseViewHolder, item: FAQModel) {
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
        // A null expanded flag is drawn as collapsed.
        if(item.expanded == true){
            holder.setVisible(R.id.group,true)
            ivArrow.rotation = 90f
        }else{
            holder.setGone(R.id.group,true)
            ivArrow.rotation = 0f
        }
        holder.setText(R.id.tv_question,item.title)
        holder.setText(R.id.tv_answer,item.content)
    }

    fun toggleExpandedStatus(position: Int){
        // Null counts as false, so the first toggle of an unset item expands it.
        data[position].expanded = !(data[position].expanded ?: false)
        notifyItemChanged(position)
    }
}
