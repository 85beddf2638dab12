/*
 * Lists TaskModel rows with a name, an action label looked up from the status code, and an icon
 * picked by row position rather than by task data.
 */
package com.Lorlelix.adapter

import android.util.SparseIntArray
import com.Lorlelix.R
import com.Lorlelix.module_mine.model.TaskModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialogTaskAdapter : BaseQuickAdapter<TaskModel, BaseViewHolder>(R.layout.item_dialog_task) {
    /**
     * Status codes "0" to "4" map to labels; any other or null status shows empty text.
     */
    val map = mapOf("0" to "领取任务", "1" to "未完成", "2" to "领取奖励", "3" to "已领取", "4" to "已过期")
    private val sparseArray = SparseIntArray().apply {
        put(0, R.drawable.ic_way_sign)
        put(1, R.drawable.ic_way_task)
        put(2, R.drawable.ic_way_invite)
    }

    override fun convert(holder: BaseViewHolder, item: TaskModel) {
        holder.setText(R.id.tv_task_name, item.name)
        holder.setText(R.id.tv_operation, map[item.status] ?: "")
        // Only positions 0, 1 and 2 have entries in sparseArray.
        holder.setImageResource(R.id.iv_type, sparseArray.get(holder.layoutPosition))
    }
}
