/*
 * Lists message categories loaded by MsgCenterViewModel.getMessageCenter and delivered through
 * messageListData into MessageCenterAdapter. The app bar shows a customer icon whose tap opens
 * navigateToMQ. A tap on a row routes by the item's type: 2 opens the express screen, 4 opens
 * navigateToMQ, and any other value opens the common message screen with that type passed in a
 * Bundle.
 */
package com.Lorlelix.module_mine

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityMsgCenterBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.module_mine.adapter.MessageCenterAdapter
import com.Lorlelix.module_mine.vm.MsgCenterViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_COMMON_MSG
import com.Lorlelix.route.ROUTE_MSG_CENTER
import com.Lorlelix.route.ROUTE_MSG_EXPRESS
import com.Lorlelix.route.ROUTE_NOTIFICATION_LIST
import com.Lorlelix.route.ROUTE_SELECTION_ACTIVITIES
import com.Lorlelix.widget.AppBar

class MsgCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityMsgCenterBinding

    private val viewModel by viewModels<MsgCenterViewModel>()

    private val msgAdapter = MessageCenterAdapter()

    /**
     * Table of four route constants keyed by indices 0 through 3.
     */
    private val routeMap = SparseArray<String>().apply {
        put(0, ROUTE_SELECTION_ACTIVITIES)
        put(1, ROUTE_MSG_EXPRESS)
        put(2, ROUTE_NOTIFICATION_LIST)
        put(3, ROUTE_MSG_CENTER)
    }

    override fun setView(): View {
        binding = ActivityMsgCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            setTitle("消息中心")
            setupFunIv(R.drawable.ic_customer)
        }
    }

    override fun onFuncClick() {
        super.onFuncClick()
        Navigation.navigateToMQ(this)
    }

    override fun getData() {
        super.getData()
        viewModel.getMessageCenter()
    }

    override fun init() {
        viewModel.attachView(this)
        binding.recyclerMsg.apply {
            layoutManager = LinearLayoutManager(this@MsgCenterActivity)
            adapter = msgAdapter
            addItemDecoration(SingleDividerItemDecoration(paddingLeft = 8))
        }
        // Shown in place of the rows whenever setList delivers an empty list.
        msgAdapter.setEmptyView(R.layout.layout_empty)
        msgAdapter.setOnItemClickListener { _, _, position ->
            val type = msgAdapter.data[position].type ?: 0
            when (type) {
                2 -> Navigation.navigate(ROUTE_MSG_EXPRESS)
                4 -> Navigation.navigateToMQ(this)
                else -> {
                    // For example, a row of type 1 sends a Bundle with "type"=1 to
                    // ROUTE_COMMON_MSG.
                    val bundle = Bundle().apply { putInt("type", type) }
                    Navigation.navigate(ROUTE_COMMON_MSG, bundle)
                }
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.messageListData.observe(this) { msgAdapter.setList(it) }
    }
}
