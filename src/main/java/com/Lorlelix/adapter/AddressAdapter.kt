/*
 * Binds each AddressInfoModel to one item_address row: name, formatted phone, a joined address
 * line, and the default and tab badges. Each badge is shown or hidden on every bind, so recycled
 * rows drop their old state.
 */
package com.Lorlelix.adapter

import com.Lorlelix.R
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.util.formatPhone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressAdapter: BaseQuickAdapter<AddressInfoModel, BaseViewHolder>(R.layout.item_address) {

    override fun convert(holder: BaseViewHolder, item: AddressInfoModel) {
        holder.setText(R.id.tv_name, item.consignee)
        holder.setText(R.id.tv_phone, formatPhone(item.phone))
        // Null or empty parts are dropped and the rest are joined with ", ", so province A, city
        // null, area C and street D give "A, C, D".
        holder.setText(R.id.tv_address, arrayOf(item.province_name, item.city_name, item.area_name, item.address)
            .filterNot { it.isNullOrEmpty() }.joinToString())
        if (item.is_default == "1") { // 1是默认
            holder.setVisible(R.id.tv_default_address, true)
        } else {
            holder.setGone(R.id.tv_default_address, true)
        }
        if (item.tab_text.isNullOrEmpty()) {
            holder.setGone(R.id.tv_tab, true)
        } else {
            holder.setVisible(R.id.tv_tab, true)
            holder.setText(R.id.tv_tab, item.tab_text)
        }

    }
}
