/*
 * Task list screen that loads tasks through TaskViewModel and shows them in a RecyclerView backed
 * by TaskAdapter. getData asks the view model for tasks, and each tasksData emission replaces the
 * adapter's whole list. A tap on a row's operation view dispatches an action by that task's status
 * string and id. An empty layout is shown when there are no rows.
 */
package com.Lorlelix.module_mine

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.TaskAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityTaskBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.module_mine.vm.TaskViewModel
import com.Lorlelix.widget.AppBar

class TaskActivity : BaseActivity() {
    private lateinit var binding: ActivityTaskBinding
    private var taskAdapter = TaskAdapter()
    private val vm: TaskViewModel by viewModels()

    override fun setView(): View {
        binding = ActivityTaskBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply { setTitle("任务") }
    }

    override fun getData() {
        super.getData()
        vm.getTasks()
    }

    override fun observerData() {
        super.observerData()
        vm.tasksData.observe(this) { t ->
            taskAdapter.setList(t)
        }
    }

    override fun init() {
        binding.recyclerTask.layoutManager = LinearLayoutManager(this)
        binding.recyclerTask.adapter = taskAdapter
        binding.recyclerTask.addItemDecoration(
            SingleDividerItemDecoration(
                19, paddingLeft = 10
            )
        )
        // Child clicks fire only for registered ids, so without this the listener below never
        // runs.
        taskAdapter.addChildClickViewIds(R.id.tv_operation)
        // The action depends on the task status: receive, claim reward or complete
        taskAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_operation) {
                val status = taskAdapter.data[position].status
                val id = taskAdapter.data[position].id
                // A null status, or a status other than "0", "2" or "3", does nothing.
                status?.let {
                    when (it) {
                        "0" -> {
                            // A null id becomes an empty string rather than skipping the call.
                            vm.receiveTask((id ?: "").toString())
                        }
                        "2" -> {
                            vm.rewardTask((id ?: "").toString())
                        }
                        "3" -> {
                            vm.completeTask((id ?: "").toString())
                        }
                    }
                }
            }
        }
        taskAdapter.setEmptyView(R.layout.layout_empty)
    }
}
