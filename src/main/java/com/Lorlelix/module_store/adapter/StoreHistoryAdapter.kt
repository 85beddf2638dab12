/*
 * Binds each StoreHistoryModel into an item_store_history row. Two lookup maps turn the event and
 * class codes into Chinese labels, and createtime in seconds becomes a formatted date.
 */
package com.Lorlelix.module_store.adapter

import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.model.StoreHistoryModel
import com.Lorlelix.util.DateUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StoreHistoryAdapter : BaseQuickAdapter<StoreHistoryModel, BaseViewHolder>(
    R.layout.item_store_history, null
) {

    //"box"盲盒抽取，
    // "exchange"兑换
    // "goods"提货
    // "admin"管理员添加
    val map = mutableMapOf(
        "box" to "盲盒抽取",
        "exchange" to "兑换",
        "goods" to "提货",
        "admin" to "管理员添加"
    )

    //add获取，consume消耗
    val typeMap = mutableMapOf(
        "add" to "获取",
        "consume" to "消耗",
    )

    override fun convert(holder: BaseViewHolder, item: StoreHistoryModel) {
        Glide.with(context)
            .load(item.image)
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_count, "x${item.num}")
        // A null event is looked up as the empty key, which map does not hold, so the source view
        // gets null text, as any unknown code does.
        holder.setText(R.id.tv_source, map[item.event ?: ""])
        // `class` is mapped through typeMap ("add" or "consume"); other values find no label.
        holder.setText(R.id.tv_type, typeMap[item.`class`])
        // createtime is in seconds and DateUtil.formatDate takes milliseconds, as its Date().time
        // use elsewhere shows, so the value is multiplied by 1000. For example, 1600000000 becomes
        // 1600000000000, and a null time falls back to 0.
        holder.setText(R.id.tv_date, DateUtil.formatDate((item.createtime ?: 0L) * 1000))
    }
}
