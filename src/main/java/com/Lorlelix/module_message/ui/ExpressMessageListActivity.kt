/*
 * Lists express-delivery messages. getData asks ExpressMsgViewModel for them, observerData pushes
 * each msgData value into ExpressMsgAdapter, and init wires that adapter into the RecyclerView
 * with a divider and an empty-state layout. binding is lateinit and assigned only in setView, so
 * setView has to run before init.
 */
package com.Lorlelix.module_message.ui

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityExpressMessageListBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.module_message.adapter.ExpressMsgAdapter
import com.Lorlelix.module_message.vm.ExpressMsgViewModel
import com.Lorlelix.widget.AppBar

/**
 * 快递消息的列表，跟普通消息的列表类似，只不过样式有变化
 */
class ExpressMessageListActivity:BaseActivity(){
    override fun setView(): View {
        binding= ActivityExpressMessageListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * viewModels() scopes this to the activity, so it survives configuration changes.
     */
    private val vm:ExpressMsgViewModel by viewModels()
    private lateinit var binding:ActivityExpressMessageListBinding
    private val expressAdapter=ExpressMsgAdapter()

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            setTitle("快递消息")
        }
    }

    override fun getData() {
        super.getData()
        vm.getMessage()
    }

    override fun observerData() {
        super.observerData()
        // With the activity as owner, updates arrive only while it is started and stop when it is
        // destroyed; setList swaps in the whole list each time.
        vm.msgData.observe(this){
            expressAdapter.setList(it)
        }
    }

    override fun init() {
        binding.recyclerExpress.apply {
            layoutManager=LinearLayoutManager(this@ExpressMessageListActivity)
            adapter=expressAdapter
            addItemDecoration(SingleDividerItemDecoration())
        }
        expressAdapter.setEmptyView(R.layout.layout_empty)
    }
}
