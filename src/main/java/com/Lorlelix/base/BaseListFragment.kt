/*
 * Fragment counterpart of BaseListActivity with the same paging rules. Refresh requests page 1 and
 * load-more requests currentPage + 1. The BaseListViewModel's LiveData results close the
 * indicators and update currentPage, observed with the fragment as lifecycle owner.
 */
package com.Lorlelix.base

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseListFragment<T> : BaseFragment(), OnRefreshLoadMoreListener {
    var currentPage = 1

    abstract fun getPageData(page: Int = currentPage)

    private lateinit var refreshViewModel: BaseListViewModel<T>
    private var refreshLayout: SmartRefreshLayout? = null

    open fun setupRefreshModel(vm: BaseListViewModel<T>) {
        refreshViewModel = vm
    }

    /**
     * Must run before any refresh fires, since setupRefreshLayout reads the lateinit
     * refreshViewModel.
     */
    fun setupVmRefresh(vm: BaseListViewModel<T>, layoutRefresh: SmartRefreshLayout) {
        setupRefreshModel(vm)
        setupRefreshLayout(layoutRefresh)
    }

    open fun setupRefreshLayout(layoutRefresh: SmartRefreshLayout) {
        layoutRefresh.setOnRefreshLoadMoreListener(this)

        // Any refresh result resets currentPage to 1; only a true load result increments it.
        refreshViewModel.refreshResultLiveData.observe(this) {
            layoutRefresh.finishRefresh(it)
            currentPage = 1
        }

        refreshViewModel.loadResultLiveData.observe(this) {
            layoutRefresh.finishLoadMore(it)
            if (it)
                currentPage++
        }

        refreshViewModel.finishLoadLiveData.observe(this) {
            layoutRefresh.setNoMoreData(it)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getPageData(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getPageData(currentPage + 1)
    }
}
