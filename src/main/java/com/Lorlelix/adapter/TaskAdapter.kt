/*
 * Fills each task row with its name, its reward (blank when null) and an action label looked up
 * from the status code.
 */
package com.Lorlelix.adapter

import com.Lorlelix.R
import com.Lorlelix.module_mine.model.TaskModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskAdapter : BaseQuickAdapter<TaskModel, BaseViewHolder>(R.layout.item_task) {
    /**
     * The keys are strings, so the status must match the text exactly: "2" gives "领取奖励", while a
     * null or unknown status gives an empty label.
     */
    val map = mapOf(
        "0" to "领取任务",
        "1" to "未完成",
        "2" to "领取奖励",
        "3" to "已领取",
        "4" to "已过期"
    )
    override fun convert(holder: BaseViewHolder, item: TaskModel) {
        holder.setText(R.id.tv_task_name, item.name)
        holder.setText(R.id.tv_price, "${item.reward ?: ""}")
        holder.setText(R.id.tv_operation, map[item.status] ?: "")
    }
}
