/*
 * Shows a two-column staggered list of routed search results. The type field picks between the box
 * adapter (when type is "box") and the goods adapter. ARouter injects type and categoryId from the
 * route extras, and they decide the title, which adapter is attached and which query is sent.
 * getData shows a skeleton and requests page 1 from SearchResultViewModel. The view model's
 * refresh stream replaces the attached adapter's rows, its load stream appends rows, and its
 * result stream hides the skeleton. isBox is re-read each time, so type must stay the same once
 * the list is set up, or the data would go to the adapter that is not attached.
 */
package com.Lorlelix.module_search.ui

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.Lorlelix.R
import com.Lorlelix.base.BaseListActivity
import com.Lorlelix.databinding.ActivityCategoryResultBinding
import com.Lorlelix.module_search.SearchResultModel
import com.Lorlelix.module_search.adapter.SearchBoxAdapter
import com.Lorlelix.module_search.adapter.SearchGoodsAdapter
import com.Lorlelix.module_search.vm.SearchResultViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.widget.AppBar
import com.Lorlelix.route.ROUTE_BOX_DETAIL

class CategoryResultActivity : BaseListActivity<SearchResultModel>() {
    private lateinit var binding: ActivityCategoryResultBinding

    //路由传入的参数
    @JvmField
    var type = ""

    @JvmField
    var categoryId = ""
    private val vm by viewModels<SearchResultViewModel>()

    private var searchBoxAdapter = SearchBoxAdapter()
    private var searchGoodsAdapter = SearchGoodsAdapter()
    override fun buildAppBar(): AppBar {
        val bar = AppBar(this)
        bar.setTitle(if (isBox) "盲盒列表" else "商品列表")
        return bar
    }

    /**
     * The skeleton stays visible until resultLiveData emits.
     */
    override fun getData() {
        super.getData()
        showSkeleton()
        getPageData(1)
    }

    override fun setView(): View {
        binding = ActivityCategoryResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        setupVmRefresh(vm, binding.layoutRefresh)
        setupRecyclerView()
    }

    override fun observerData() {
        super.observerData()
        // Refresh results replace the whole list of whichever adapter isBox selects.
        vm.refreshLiveData.observe(this) {
            if (isBox) {
                searchBoxAdapter.setList(it)
            } else {
                searchGoodsAdapter.setList(it)
            }
        }
        // Load results are appended for paging.
        vm.loadLiveData.observe(this) {
            if (isBox) {
                searchBoxAdapter.addData(it)
            } else {
                searchGoodsAdapter.addData(it)
            }
        }
        vm.resultLiveData.observe(this) {
            hideSkeleton()
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerResult) {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Only one adapter is attached. The other is built but never receives an empty view or
            // a click listener.
            adapter = if (isBox) searchBoxAdapter else searchGoodsAdapter
            if (isBox) {
                searchBoxAdapter.setEmptyView(R.layout.layout_empty)
                searchBoxAdapter.setOnItemClickListener { adapter, view, position ->
                    val bundle = Bundle()
                    // A null id is sent as 0 under the int key "id".
                    bundle.putInt("id", searchBoxAdapter.data[position].id ?: 0)
                    Navigation.navigate(ROUTE_BOX_DETAIL, bundle)
                }
            } else {
                searchGoodsAdapter.setEmptyView(R.layout.layout_empty)
                searchGoodsAdapter.setOnItemClickListener { adapter, view, position ->
                    Navigation.navigateToGoodsDetail(searchGoodsAdapter.data[position].id ?: 0)
                }
            }
        }
    }

    /**
     * type = box 盲盒
     * category_id  分类
     */
    override fun getPageData(page: Int) {
        // type is always sent, and category_id is added only when it is non-empty. For example,
        // type = "box" with categoryId = "" sends just {type=box}.
        val map = mutableMapOf(
            "type" to type
        )
        if (categoryId.isNotEmpty()) {
            map["category_id"] = categoryId
        }
        vm.getPageData(page, map)
    }

    override fun setupSkeletonLayoutRes(): Int {
        return R.layout.skeleton_goods
    }

    /**
     * This is an exact match, so "", "goods" or any other value chooses the goods adapter.
     */
    private val isBox: Boolean
        get() = type == "box"
}
