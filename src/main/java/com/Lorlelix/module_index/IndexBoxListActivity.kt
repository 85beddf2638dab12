/*
 * Shows a paged, two-column list of goods and opens the detail route for a tapped item. setView
 * inflates the binding that init then reads, so setView must run first or the lateinit access
 * throws. init connects the adapter to BoxListViewModel: refresh results replace the list, load
 * results append to it, and any result hides the skeleton.
 */
package com.Lorlelix.module_index

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseListActivity
import com.Lorlelix.databinding.ActivityIndexBoxListBinding
import com.Lorlelix.model.IndexBannerModel
import com.Lorlelix.module_index.adapter.IndexRecommendGoodsAdapter
import com.Lorlelix.module_index.vm.BoxListViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_BOX_DETAIL
import com.Lorlelix.widget.AppBar

class IndexBoxListActivity : BaseListActivity<IndexBannerModel>() {

    private lateinit var binding: ActivityIndexBoxListBinding

    private val vm: BoxListViewModel by viewModels()

    override fun setView(): View {
        binding = ActivityIndexBoxListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        val appBar = AppBar(this)
        appBar.setTitle("盲盒")
        return appBar
    }

    override fun getData() {
        super.getData()
        // The skeleton stays visible until resultLiveData emits, which the observer set up in init
        // handles.
        showSkeleton()
        getPageData(1)
    }

    override fun init() {
        setupVmRefresh(vm, binding.layoutRefresh)
        val adapter = IndexRecommendGoodsAdapter()
        binding.recyclerBox.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerBox.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            Navigation.navigate(ROUTE_BOX_DETAIL,
                Bundle().apply {
                    // A null item id is sent as 0.
                    putInt("id", adapter.data[position].id ?: 0)
                }
            )
        }
        vm.refreshLiveData.observe(this) {
            adapter.setList(it)
        }
        vm.loadLiveData.observe(this) {
            adapter.addData(it)
        }
        vm.resultLiveData.observe(this) {
            hideSkeleton()
        }
    }

    override fun getPageData(page: Int) {
        // Paging starts at 1, matching the first request made in getData.
        vm.getPageData(page)
    }

    override fun setupSkeletonLayoutRes(): Int {
        return R.layout.skeleton_goods
    }
}
