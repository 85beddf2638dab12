/*
 * Builds the home screen: a search header, a gallery banner, a two-row horizontal grid of
 * categories with a scroll progress bar, and a paged list of recommended boxes. IndexViewModel
 * makes the network requests, and each setup method binds one view to one of its LiveData fields,
 * so data flows from the view model's requests into the adapters. getData shows the skeleton and
 * requests all three sections. The first page result, success or failure, hides the skeleton.
 * Click handlers build a Bundle and navigate through Navigation, and most of them require a login.
 */
package com.Lorlelix.module_index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.ForestApp
import com.Lorlelix.R
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.IndexFragmentBinding
import com.Lorlelix.model.IndexBannerModel
import com.Lorlelix.module_index.adapter.IndexBannerAdapter
import com.Lorlelix.module_index.adapter.IndexBoxAdapter
import com.Lorlelix.module_index.adapter.IndexFuncAdapter
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_BOX_DETAIL
import com.Lorlelix.route.ROUTE_CATEGORY_RESULT
import com.Lorlelix.route.ROUTE_INDEX_MORE_BOX
import com.Lorlelix.route.ROUTE_MSG_CENTER
import com.Lorlelix.route.ROUTE_SEARCH
import com.Lorlelix.util.SizeUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.ceil

/**
 * Paging and refresh handling come from BaseListFragment, typed to IndexBoxModel, so getPageData
 * and onRefresh here only add this screen's own requests.
 */
class IndexFragment : BaseListFragment<IndexBoxModel>() {

    private val viewModel: IndexViewModel by viewModels()
    private lateinit var binding: IndexFragmentBinding

    companion object {
        fun newInstance(): IndexFragment = IndexFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IndexFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Sends the banner, function and first-page requests together. The skeleton stays up until
     * resultLiveData emits, and only the paged request sets that field.
     */
    override fun getData() {
        super.getData()
        showSkeleton()
        viewModel.getIndexBanner()
        viewModel.getFunctions()
        getPageData(1)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Ties pull-to-refresh on layoutRefresh to this view model through the base class.
        setupVmRefresh(viewModel, binding.layoutRefresh)
        setupSearchHeader()
        setupIndexBanner()
        setupFunctions()
        setupRecommendGoods()
    }

    override fun setupObservers() {
        super.setupObservers()
        // This fires on both success and failure of a page request, so a failed first load still
        // removes the skeleton.
        viewModel.resultLiveData.observe(this) {
            hideSkeleton()
        }
    }

    private fun setupSearchHeader() {
        binding.layoutHeader.viewSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "box")
            Navigation.navigate(ROUTE_SEARCH, bundle, needLogin = true)
        }
        binding.layoutHeader.ivMsg.setOnClickListener {
            Navigation.navigate(ROUTE_MSG_CENTER, needLogin = true)
        }
    }

    private fun setupRecommendGoods() {
        binding.layoutRecommend.tvMore.setOnClickListener {
            Navigation.navigate(ROUTE_INDEX_MORE_BOX, needLogin = true)
        }
        val recommendGoodsAdapter = IndexBoxAdapter()
        binding.recyclerRecommendGoods.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recommendGoodsAdapter
        }
        recommendGoodsAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // A missing id is sent as 0 rather than skipping navigation. Unlike the other links on
            // this screen, this one does not require a login.
            bundle.putInt("id", recommendGoodsAdapter.data[position].id ?: 0)
            Navigation.navigate(ROUTE_BOX_DETAIL, bundle)
        }

        // A first page replaces the whole list, while later pages arrive on loadLiveData and are
        // appended.
        viewModel.refreshLiveData.observe(this) {
            recommendGoodsAdapter.setList(it)
        }
        viewModel.loadLiveData.observe(this) {
            recommendGoodsAdapter.addData(it)
        }
    }

    private fun setupFunctions() {
        val functionAdapter = IndexFuncAdapter()
        binding.recyclerFunc.apply {
            // Two rows scroll sideways, with items filled in column by column.
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
            adapter = functionAdapter
            isNestedScrollingEnabled = false
        }
        viewModel.functionLiveData.observe(this) {
            functionAdapter.setList(it)
            // Each emission installs a new listener, so the old one is removed first. Otherwise
            // stale listeners would keep updating the bar from their own offsets.
            binding.recyclerFunc.clearOnScrollListeners()
            // The listener treats each column as a fifth of the screen wide. Ten items fill five
            // columns by two rows, the whole visible width, so there is nothing to scroll and the
            // bar is hidden.
            if (it.size <= 10) {
                binding.progress.visibility = View.GONE
                return@observe
            }
            // Returning to the start keeps the real scroll position in line with the new
            // listener's offsetX, which starts at 0.
            binding.recyclerFunc.scrollToPosition(0)
            binding.progress.visibility = View.VISIBLE
            binding.recyclerFunc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var offsetX = 0
                private val singleWidth = SizeUtil.getScreenSize(ForestApp.application!!).width() / 5

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // dx is signed, so scrolling back lowers the running offset.
                    offsetX += dx
                    // Scrollable width: two rows, columns beyond the first ten items
                    val totalWidth = ceil((functionAdapter.data.size - 10) / 2f) * singleWidth
                    // Example: 16 items on a 1080-pixel-wide screen give singleWidth 216 and
                    // totalWidth ceil(6/2)*216 = 648, so an offset of 324 reports 0.5.
                    binding.progress.updateProgress(offsetX / totalWidth)
                }
            })
        }

        functionAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // A null id becomes an empty categoryId string rather than blocking the click.
            bundle.putString("categoryId", functionAdapter.data[position].id?.toString() ?: "")
            bundle.putString("type", "box")
            Navigation.navigate(ROUTE_CATEGORY_RESULT, bundle, needLogin = true)
        }
    }

    private fun setupIndexBanner() {
        val adapter = IndexBannerAdapter(requireContext(), mutableListOf())
        binding.banner.apply {
            setIndicator(binding.bannerIndicator, false)
            setAdapter(adapter)
            addBannerLifecycleObserver(this@IndexFragment)
            setBannerGalleryEffect(0, 150, 10, 0.75f)
            setOnBannerListener { data, _ ->
                val bundle = Bundle()
                // A banner item that is not an IndexBannerModel, or that has no id, opens box
                // detail with id 0.
                bundle.putInt("id", (data as? IndexBannerModel)?.id ?: 0)
                Navigation.navigate(ROUTE_BOX_DETAIL, bundle, needLogin = true)
            }
        }
        viewModel.indexBannerLiveData.observe(this) {
            adapter.setDatas(it)
        }
    }

    override fun getPageData(page: Int) {
        viewModel.getPageData(page)
    }

    /**
     * On top of the base class's refresh, the banner and functions are requested again, because
     * they are not part of the paged list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        viewModel.getIndexBanner()
        viewModel.getFunctions()
    }

    override fun setupSkeletonLayoutRes(): Int = R.layout.skeleton_layout_index
}
