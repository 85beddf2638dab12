/*
 * Fills each share option row with the model's platform text as the label and its imgSrc as the
 * icon's drawable resource.
 */
package com.Lorlelix.adapter

import com.Lorlelix.R
import com.Lorlelix.model.ShareModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SharePlatformAdapter :
    BaseQuickAdapter<ShareModel, BaseViewHolder>(R.layout.item_share_platform) {

    override fun convert(holder: BaseViewHolder, item: ShareModel) {
        holder.setText(R.id.tv_fun_name,item.platform)
        holder.setImageResource(R.id.iv_fun,item.imgSrc)
    }
}
