/*
 * Shows messages fetched with type 3 from the message view model in a vertical list with dividers,
 * and shows an empty layout when there are none. setView creates the binding that init reads
 * later, so setView has to run first. getData starts the request, and observerData passes each
 * list the view model publishes to the adapter.
 */
package com.Lorlelix.module_message.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityNotificationListBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.module_message.adapter.NotificationAdapter
import com.Lorlelix.module_message.vm.CommonMsgViewModel
import com.Lorlelix.widget.AppBar

class NotificationListActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationListBinding
    private var notificationAdapter = NotificationAdapter()
    /**
     * Scoped to this activity, so it is not shared with other screens that use the same view model
     * class.
     */
    private val vm by viewModels<CommonMsgViewModel>()

    override fun setView(): View {
        binding = ActivityNotificationListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar() = AppBar(this).apply { setTitle("系统消息") }

    override fun getData() {
        super.getData()
        vm.getMessage(3)
    }

    override fun observerData() {
        super.observerData()
        vm.msgData.observe(this, Observer {
            notificationAdapter.setList(it)
        })
    }

    override fun init() {
        binding.recyclerNotification.apply {
            layoutManager = LinearLayoutManager(this@NotificationListActivity)
            adapter = notificationAdapter
            addItemDecoration(SingleDividerItemDecoration())
        }
        notificationAdapter.setEmptyView(R.layout.layout_empty)
    }
}
