/*
 * Shows messages fetched with type 1 in a vertical list with dividers, and shows an empty layout
 * when the result is empty. The binding created in setView is read in init, so setView must run
 * before init. getData sends the request, and observerData gives every list the view model emits
 * to the adapter, replacing what was shown.
 */
package com.Lorlelix.module_message.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivitySelectionActivitiesBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.module_message.adapter.SelectionActivityAdapter
import com.Lorlelix.module_message.vm.CommonMsgViewModel
import com.Lorlelix.widget.AppBar

class SelectionActivitiesActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectionActivitiesBinding
    /**
     * Created along with the activity, before any data arrives, so init can attach it and
     * observerData can fill it later.
     */
    private var selectionAdapter = SelectionActivityAdapter()
    private val vm by viewModels<CommonMsgViewModel>()

    override fun setView(): View {
        binding = ActivitySelectionActivitiesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getData() {
        super.getData()
        vm.getMessage(1)
    }

    override fun buildAppBar() = AppBar(this).apply { setTitle("精选活动") }

    override fun observerData() {
        vm.msgData.observe(this, Observer {
            selectionAdapter.setList(it)
        })
    }

    override fun init() {
        binding.recyclerSelectionActivity.apply {
            layoutManager = LinearLayoutManager(this@SelectionActivitiesActivity)
            adapter = selectionAdapter
            addItemDecoration(SingleDividerItemDecoration())
        }
        selectionAdapter.setEmptyView(R.layout.layout_empty)
    }
}
