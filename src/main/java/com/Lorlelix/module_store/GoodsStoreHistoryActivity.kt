/*
 * Shows a titled screen with a vertical, divider-separated list bound to GoodsStoreHistoryAdapter.
 * setView inflates the lateinit binding that init later reads, so init depends on setView having
 * run first.
 */
package com.Lorlelix.module_store

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityGoodsStoreHistoryBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.module_store.adapter.GoodsStoreHistoryAdapter
import com.Lorlelix.widget.AppBar

class GoodsStoreHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityGoodsStoreHistoryBinding
    /**
     * Created along with the activity, unlike the binding, so it already exists when init attaches
     * it.
     */
    private val historyAdapter = GoodsStoreHistoryAdapter()

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply { setTitle("仓库历史") }
    }

    override fun setView(): View {
        binding = ActivityGoodsStoreHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        binding.recyclerGoodsHistory.apply {
            layoutManager = LinearLayoutManager(this@GoodsStoreHistoryActivity)
            adapter = historyAdapter
            addItemDecoration(SingleDividerItemDecoration())
            // Fifteen empty strings give the list a fixed count of 15 rows.
            val list = arrayListOf<String>()
            repeat(15) {
                list.add("")
            }
            historyAdapter.setNewInstance(list)
        }

    }

}
