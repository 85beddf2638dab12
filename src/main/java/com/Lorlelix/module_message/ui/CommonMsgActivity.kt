/*
 * Shows one category of messages as a list. The caller's type picks the app bar title and is
 * passed to CommonMsgViewModel.getMessage, and each msgData emission replaces the adapter
 * contents. binding is lateinit and assigned only in setView, so setView must run before init
 * touches it.
 */
package com.Lorlelix.module_message.ui

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityCommonMsgBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.module_message.adapter.CommonMsgAdapter
import com.Lorlelix.module_message.vm.CommonMsgViewModel
import com.Lorlelix.widget.AppBar

class CommonMsgActivity:BaseActivity(){

    override fun setView(): View {
        binding = ActivityCommonMsgBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var binding:ActivityCommonMsgBinding
    // Filled from the intent extra "type" by the ARouter syringe
    @JvmField
    var type = 0
    private val msgAdapter=CommonMsgAdapter()
    private val vm:CommonMsgViewModel by viewModels()
    override fun buildAppBar(): AppBar {
        // Only types 1 to 4 have titles, so type 3 gives the system-message title, while the
        // default 0 or any unknown value gives a blank title.
        val typeMap = mapOf(
                1 to "精选活动",
                2 to "快递消息",
                3 to "系统消息",
                4 to "客服信息"
        )
        return AppBar(this).apply {
            setTitle(typeMap[type] ?: "")
        }
    }

    override fun getData() {
        super.getData()
        vm.getMessage(type)
    }

    override fun observerData() {
        super.observerData()
        vm.msgData.observe(this) {
            // setList replaces rather than appends, so each emission must be the full list; an
            // empty list brings up layout_empty.
            msgAdapter.setList(it)
        }
    }

    override fun init() {
        binding.recyclerMsg.apply {
            layoutManager= LinearLayoutManager(this@CommonMsgActivity)
            adapter=msgAdapter
            addItemDecoration(SingleDividerItemDecoration())
        }
        msgAdapter.setEmptyView(R.layout.layout_empty)
    }

}
