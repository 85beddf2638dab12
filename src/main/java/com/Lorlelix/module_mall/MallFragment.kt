/*
 * Runs the mall home screen: header search and message entries, a two-row horizontally scrolling
 * category grid with a progress bar, a banner, and a two-column staggered list of recommended
 * goods that pages through the base list fragment. getData shows a skeleton and asks the view
 * model for page 1, banners and categories. The observers push each result into its adapter, and a
 * recommended-goods result hides the skeleton. onFirstVisible sets up layout managers, adapters
 * and click navigation. Pull-to-refresh also reloads banners and categories.
 */
package com.Lorlelix.module_mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.Lorlelix.ForestApp
import com.Lorlelix.R
import com.Lorlelix.adapter.FuncAdapter
import com.Lorlelix.adapter.MallRecommendGoodsAdapter
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.MallFragmentBinding
import com.Lorlelix.model.GoodsInfoModel
import com.Lorlelix.module_mall.adapter.MallBannerAdapter
import com.Lorlelix.module_mall.vm.MallViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_CATEGORY_RESULT
import com.Lorlelix.route.ROUTE_MALL_MORE_GOODS
import com.Lorlelix.route.ROUTE_MSG_CENTER
import com.Lorlelix.route.ROUTE_SEARCH
import com.Lorlelix.util.SizeUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MallFragment : BaseListFragment<GoodsInfoModel>() {

    private val vm by viewModels<MallViewModel>()

    companion object {
        fun newInstance() = MallFragment()
    }

    internal lateinit var binding: MallFragmentBinding


    internal val funcAdapter = FuncAdapter()//推荐标签
    private val recommendAdapter = MallRecommendGoodsAdapter()
    private var bannerAdapter: MallBannerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MallFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun getData() {
        super.getData()
        showSkeleton()
        vm.getPageData(1)
        vm.getBannerList()
        vm.getGoodsCategories()
    }


    override fun setupObservers() {
        vm.recommendedGoodsResultData.observe(this) {
            hideSkeleton()
        }
        vm.refreshLiveData.observe(this) {
            // A refresh replaces the whole list; a later page is appended by the load observer
            // below.
            recommendAdapter.setList(it)
        }
        vm.loadLiveData.observe(this) {
            recommendAdapter.addData(it)
        }
        vm.bannerListLiveData.observe(this) {
            // If banners arrive before onFirstVisible has created the adapter, this update is
            // skipped.
            bannerAdapter?.setDatas(it)
        }
        vm.categoriesData.observe(this){
            funcAdapter.setList(it)

            // Categories can arrive again on refresh; clearing the old listener stops listeners
            // from stacking, each adding to its own offset.
            binding.recyclerFunc.clearOnScrollListeners()
            // Ten items fill the two rows of five columns, so nothing scrolls and no progress is
            // shown.
            if (it.size <= 10){
                binding.progress.visibility = View.GONE
            }else{
                // The new listener's offsetX starts at 0, so the list must start at the left edge
                // too.
                binding.recyclerFunc.scrollToPosition(0)
                binding.progress.visibility = View.VISIBLE
                binding.recyclerFunc.addOnScrollListener(object :RecyclerView.OnScrollListener(){

                    var offsetX = 0

                    // Each column is taken to be one fifth of the screen width.
                    val singleWidth = SizeUtil.getScreenSize(ForestApp.application!!).width()/5

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        offsetX += dx
                        // count is the number of columns beyond the first five; with 16 items, (16
                        // - 10) / 2.0 = 3.0.
                        val count = Math.ceil((funcAdapter.data.size - 10) / 2.0)
                        // On a 1080-pixel screen, singleWidth is 216, so the full range is 648; an
                        // offsetX of 324 gives 0.5.
                        binding.progress.updateProgress((offsetX / (count * singleWidth)).toFloat())
                    }
                })
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        setupVmRefresh(vm,binding.layoutRefresh)

        //搜索
        binding.layoutHeader.viewSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type","goods")
            Navigation.navigate(ROUTE_SEARCH,bundle, needLogin = true)
        }

        binding.layoutRecommend.tvMore.setOnClickListener {
            Navigation.navigate(ROUTE_MALL_MORE_GOODS, needLogin = true)
        }

        binding.layoutHeader.ivMsg.setOnClickListener {
            Navigation.navigate(ROUTE_MSG_CENTER, needLogin = true)
        }

        // Two spans in a horizontal grid give two rows that fill column by column.
        binding.recyclerFunc.layoutManager = GridLayoutManager(requireContext(),2, LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerFunc.adapter = funcAdapter
        binding.recyclerFunc.isNestedScrollingEnabled = false
        funcAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle().also {
                // A missing id is sent as an empty categoryId.
                it.putString("categoryId",funcAdapter.data[position].id?.toString() ?: "")
                it.putString("type","goods")
            }
            Navigation.navigate(ROUTE_CATEGORY_RESULT,bundle, needLogin = true)
        }

        binding.recyclerRecommendGoods.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerRecommendGoods.adapter = recommendAdapter

        //推荐商品点击
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            Navigation.navigateToGoodsDetail(recommendAdapter.data[position].id ?: 0)
        }

        //banner
        if (bannerAdapter == null){
            // The banner adapter starts empty and is kept across calls; the banner observer fills
            // it later.
            bannerAdapter = MallBannerAdapter(requireContext(), arrayListOf())
        }
        binding.banner.setAdapter(bannerAdapter)
    }

    /**
     * Paging from the base list asks the view model for the requested page.
     */
    override fun getPageData(page: Int) {
        vm.getPageData(page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Banners and categories are reloaded along with the base refresh.
        super.onRefresh(refreshLayout)
        vm.getBannerList()
        vm.getGoodsCategories()
    }

    /**
     * This is the placeholder layout that showSkeleton displays until goods arrive.
     */
    override fun setupSkeletonLayoutRes() = R.layout.skeleton_layout_mall
}
