/*
 * Shows goods in a two-column staggered grid, optionally narrowed to the goods exchangeable for
 * one fragment. fragmentId is injected from the intent and decides both the app bar title and
 * whether each page request carries a fragment filter. getData shows a skeleton and requests page
 * 1. The view model's refresh results replace the adapter's list, while its load results are
 * appended to it. Tapping an item opens that goods' detail screen.
 */
package com.Lorlelix.module_mall

import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.MallRecommendGoodsAdapter
import com.Lorlelix.base.BaseListActivity
import com.Lorlelix.databinding.ActivityMallGoodsListBinding
import com.Lorlelix.model.GoodsInfoModel
import com.Lorlelix.module_mall.vm.MallViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.widget.AppBar

class MallGoodsListActivity : BaseListActivity<GoodsInfoModel>() {

    // -1 lists all goods; otherwise only goods exchangeable for this fragment
    @JvmField
    var fragmentId: Int = -1

    private lateinit var binding: ActivityMallGoodsListBinding

    private val vm: MallViewModel by viewModels()

    private var goodsAdapter = MallRecommendGoodsAdapter()

    override fun setView() = ActivityMallGoodsListBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun setupSkeletonLayoutRes() = R.layout.skeleton_goods

    override fun getData() {
        super.getData()
        showSkeleton()
        getPageData(1)
    }

    override fun buildAppBar() = AppBar(this).apply {
        setTitle(if (fragmentId == -1) "商品" else "可兑换商品")
    }

    override fun init() {
        attachView(vm)
        setupVmRefresh(vm, binding.layoutRefresh)
        binding.recyclerGoods.run {
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = goodsAdapter
        }.also {
            goodsAdapter.setOnItemClickListener { _, _, position ->
                val id = goodsAdapter.data[position].id
                // A missing id falls back to 0 instead of skipping the navigation.
                Navigation.navigateToGoodsDetail(id ?: 0)
            }
            goodsAdapter.setEmptyView(R.layout.layout_empty)
            vm.refreshLiveData.observe(this) {
                // A refresh replaces everything shown, and the cast expects the emitted list to be
                // a MutableList of goods.
                goodsAdapter.setNewInstance(it as MutableList<GoodsInfoModel>)
            }
            vm.loadLiveData.observe(this) {
                goodsAdapter.addData(it as MutableList<GoodsInfoModel>)
            }
        }
    }

    override fun getPageData(page: Int) {
        vm.getPageData(page, mutableMapOf<String, Any>().apply {
            // The key is added only for a real fragment id, so with the default -1 the request map
            // stays empty and no filter is sent.
            if (fragmentId != -1) put("fragmentId", fragmentId)
        })
    }
}
