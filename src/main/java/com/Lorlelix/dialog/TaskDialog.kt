/*
 * Shows a dialog listing at most the first three given tasks, with a link to the full task page
 * and an operation view on each row. A tap on that view reads the row's status and sends a receive
 * ("0"), reward ("2") or complete ("3") request; any other status does nothing. Each request, on
 * success, reloads the task list and replaces the adapter's rows with its first three entries. The
 * adapter is the state shared between the click handler and those network callbacks.
 */
package com.Lorlelix.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.DialogTaskAdapter
import com.Lorlelix.databinding.DialogTaskBinding
import com.Lorlelix.module_mine.model.TaskModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_TASK
import com.Lorlelix.util.SizeUtil

object TaskDialog {
    fun show(context: Context, tasks: List<TaskModel>) {
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                //Activity销毁了，或者正在销毁，就不要弹框了
                return
            }
        }

        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val binding = DialogTaskBinding.inflate(LayoutInflater.from(context))
        // Both the back key and a touch outside the dialog dismiss it.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setView(binding.root)
        val window = dialog.window
        if (window != null) {
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            // The width is 74.1% of the screen, truncated: a 1080 px wide screen gives 800 (800.28
            // truncated).
            attributes.width = (SizeUtil.getScreenSize(context).width() * 0.741f).toInt() //设置宽度
        }

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvMoreTask.setOnClickListener {
            // Dismissing first keeps the dialog from staying on top of the task screen opened
            // next.
            dialog.dismiss()
            Navigation.navigate(ROUTE_TASK)
        }

        val adapter = DialogTaskAdapter()
        binding.recyclerTask.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
        // take(3) keeps at most three tasks, and fewer tasks simply show fewer rows; the copy is
        // made mutable for setNewInstance.
        adapter.setNewInstance(tasks.take(3).toMutableList())

        // Only registered child views reach the child-click listener, so without this line taps on
        // tv_operation would be ignored.
        adapter.addChildClickViewIds(R.id.tv_operation)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_operation) {
                //根据任务状态执行对应操作
                val status: String? = adapter.data[position].status
                // Rows are read by position from adapter.data, which getTasks may have replaced
                // since the dialog opened; a null id is sent as an empty string.
                val id = adapter.data[position].id

                // Status is matched as a string, so "1" and any other value leave the row
                // untouched.
                when (status) {
                    "0" -> {
                        receiveTask(id?.toString() ?: "", adapter)
                    }
                    "2" -> {
                        rewardTask(id?.toString() ?: "", adapter)
                    }
                    "3" -> {
                        completeTask(id?.toString() ?: "", adapter)
                    }
                }
            }
        }


        dialog.show()
    }

    /**
     * The three action methods differ only in the Api call: each sends a map holding "id" and, on
     * success, calls getTasks so the rows show the new statuses.
     */
    private fun receiveTask(id: String, taskAdapter: DialogTaskAdapter) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id

        RetrofitHelper.create(Api.get().receiveTask(map))
            .subscribe(object : EasyObserver<Any>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    getTasks(taskAdapter)
                }
            })
    }

    private fun rewardTask(id: String, taskAdapter: DialogTaskAdapter) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id

        RetrofitHelper.create(Api.get().rewardTask(map))
            .subscribe(object : EasyObserver<Any>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    getTasks(taskAdapter)
                }
            })
    }

    private fun completeTask(id: String, taskAdapter: DialogTaskAdapter) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id

        RetrofitHelper.create(Api.get().completeTask(map))
            .subscribe(object : EasyObserver<Any>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    getTasks(taskAdapter)
                }
            })
    }

    /**
     * Fetches the whole task list again and keeps its first three entries; null data clears the
     * rows. The result is applied to the adapter even if the dialog has already been dismissed.
     */
    private fun getTasks(taskAdapter: DialogTaskAdapter) {
        RetrofitHelper.create(Api.get().getTaskList())
            .subscribe(object : EasyObserver<List<TaskModel>>() {
                override fun onResultSuccess(
                    data: List<TaskModel>?,
                    code: Int,
                    msg: String?
                ) {
                    val tasks: List<TaskModel> = data ?: arrayListOf()
                    taskAdapter.setNewInstance(tasks.take(3).toMutableList())
                }
            })

    }
}
