/*
 * Uses a SmartRefreshLayout as the screen's view and keeps a page counter and a typed item list
 * for paged loading.
 */
package com.Lorlelix.base

import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BaseRefreshActivity<T>: BaseActivity() {
    var page = 0

    var dataList = mutableListOf<T>()

    override fun setView(): View = SmartRefreshLayout(this)

    override fun init() {

    }

    fun refresh() {
    }

    fun loadMore() {
        SmartRefreshLayout(this)
    }

}
