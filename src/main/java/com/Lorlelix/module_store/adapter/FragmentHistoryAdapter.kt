package com.Lorlelix.module_store.adapter

import com.Lorlelix.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of FragmentHistoryActivity, which feeds placeholder strings; each row is the store history
 * row layout with nothing bound, so it shows empty.
 */
class FragmentHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_store_history, null
) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
