/*
 * Adds paged pull-to-refresh and load-more to BaseActivity. The SmartRefreshLayout calls
 * getPageData, and the BaseListViewModel reports outcomes through LiveData. Observers here then
 * close the indicators and move currentPage. setupVmRefresh must run first, because
 * setupRefreshLayout reads refreshViewModel.
 */
package com.Lorlelix.base

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseListActivity<T> : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Last page loaded successfully. A refresh result resets it to 1, and a successful load-more
     * adds 1.
     */
    var currentPage = 1
    private lateinit var refreshViewModel: BaseListViewModel<T>
    private var refreshLayout:SmartRefreshLayout? = null

    abstract fun getPageData(page: Int = currentPage)

    /**
     * 将需要使用的vm传给基类
     */
    open fun setupRefreshModel(vm: BaseListViewModel<T>) {
        refreshViewModel = vm
    }

    /**
     * 设置VM并且设置SmartRefreshLayout组件，使得vm与UI的绑定
     */
    fun setupVmRefresh(vm: BaseListViewModel<T>, layoutRefresh: SmartRefreshLayout) {
        setupRefreshModel(vm)
        setupRefreshLayout(layoutRefresh)
    }

    /**
     * 关联下拉刷新与vm的验证结果
     */
    open fun setupRefreshLayout(layoutRefresh: SmartRefreshLayout) {
        layoutRefresh.setOnRefreshLoadMoreListener(this)

        refreshViewModel.refreshResultLiveData.observe(this) {
            layoutRefresh.finishRefresh(it)
            // The reset happens on any refresh result, true or false.
            currentPage = 1
        }

        refreshViewModel.loadResultLiveData.observe(this) {
            layoutRefresh.finishLoadMore(it)
            if (it)
                // Only a true result advances the page. With currentPage 2, onLoadMore asks for
                // page 3; true moves currentPage to 3, while false keeps it at 2, so the next
                // attempt asks for page 3 again.
                currentPage++
        }

        refreshViewModel.finishLoadLiveData.observe(this) {
            // true tells the layout there is no more data to load.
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
