/*
 * Shows a titled screen with a vertical, divider-separated list driven by FragmentHistoryAdapter.
 * setView inflates the lateinit binding that init reads, so init depends on setView having run
 * first; otherwise accessing binding throws.
 */
package com.Lorlelix.module_store

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityFragmentHistoryBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.module_store.adapter.FragmentHistoryAdapter
import com.Lorlelix.widget.AppBar

class FragmentHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityFragmentHistoryBinding
    override fun buildAppBar(): AppBar {
        return AppBar(this).apply { setTitle("碎片记录") }
    }

    override fun setView(): View {
        binding = ActivityFragmentHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var historyAdapter: FragmentHistoryAdapter
    override fun init() {
        historyAdapter = FragmentHistoryAdapter()
        binding.recyclerFragmentHistory.apply {
            layoutManager = LinearLayoutManager(this@FragmentHistoryActivity)
            adapter = historyAdapter
            addItemDecoration(SingleDividerItemDecoration())
            // The adapter is filled with 15 empty strings, so the list shows 15 rows no matter
            // what.
            historyAdapter.setNewInstance(arrayListOf<String>().apply { repeat(15) { add("") } })
        }
    }

}
