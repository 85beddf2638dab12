/*
 * Lists store items of the fragment type by paging through StoreViewModel and showing the results
 * in ScrapStoreGoodsAdapter. getData shows a skeleton and asks for page 1. The view model's
 * LiveData then replaces or appends adapter rows and hides the skeleton once loading finishes. The
 * list, the refresh layout and the click handlers are wired up only on first visibility. A
 * successful exchange or an EVENT_REFRESH_STORE_FRAGMENTS bus message reloads page 1.
 */
package com.Lorlelix.module_store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.Lorlelix.R
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.ScrapStoreListFragmentBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.model.StoreModel
import com.Lorlelix.model.StoreType
import com.Lorlelix.module_store.adapter.ScrapStoreGoodsAdapter
import com.Lorlelix.module_store.vm.StoreViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_MALL_MORE_GOODS
import com.Lorlelix.util.EVENT_REFRESH_STORE_FRAGMENTS
import com.Lorlelix.util.EVENT_UPDATE_USER_INFO
import com.Lorlelix.util.MessageEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ScrapStoreListFragment : BaseListFragment<StoreModel>() {
    private var binding: ScrapStoreListFragmentBinding? = null
    private val viewModel: StoreViewModel by viewModels()
    private var adapter = ScrapStoreGoodsAdapter()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScrapStoreListFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun getData() {
        showSkeleton()
        getPageData(1)
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.run {
            refreshLiveData.observe(this@ScrapStoreListFragment) {
                adapter.setList(it)
            }
            loadLiveData.observe(this@ScrapStoreListFragment) {
                adapter.addData(it)
            }
            // After a successful exchange, page 1 reloads and an EVENT_UPDATE_USER_INFO message is
            // posted on the default bus.
            changeResultData.observe(this@ScrapStoreListFragment) {
                if (it) {
                    this@ScrapStoreListFragment.getPageData(1)
                    EventBus.getDefault().post(MessageEvent(EVENT_UPDATE_USER_INFO))
                }
            }
            // The skeleton is hidden whenever finishLoadLiveData emits, whatever value it carries.
            finishLoadLiveData.observe(this@ScrapStoreListFragment) {
                this@ScrapStoreListFragment.hideSkeleton()
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // binding!! throws if onCreateView has not yet set the binding.
        setupVmRefresh(viewModel, binding!!.layoutRefresh)
        binding?.recyclerScrapStore?.apply { // 初始化RecyclerView布局
            layoutManager = LinearLayoutManager(requireContext())// 设置LMG
            adapter = this@ScrapStoreListFragment.adapter // 设置RAD
            addItemDecoration(SingleDividerItemDecoration(8, 0, 0, requireContext(), 0, 8))
        }
        adapter.addChildClickViewIds(R.id.tv_change)
        // The tapped row's id is passed to exchange as a string; a null id becomes an empty
        // string.
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.exchange((adapter.data[position].id ?: "").toString())
        }
        adapter.setEmptyView(R.layout.layout_empty)

        adapter.setOnItemClickListener { _, _, position ->
            val fragmentId = adapter.data[position].item_id ?: -1
            val bundle = Bundle().apply {
                putInt("fragmentId", fragmentId)
            }
            Navigation.navigate(ROUTE_MALL_MORE_GOODS, bundle)
        }
    }

    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Only EVENT_REFRESH_STORE_FRAGMENTS is acted on; any other message is ignored.
        when (messageEvent.msg) {
            EVENT_REFRESH_STORE_FRAGMENTS -> getPageData(1)
        }
    }

    override fun needRegister(): Boolean = true

    override fun getPageData(page: Int) {
        // Every page request carries "type" set to StoreType.TYPE_FRAGMENT, alongside the page
        // number.
        viewModel.getPageData(page, mutableMapOf("type" to StoreType.TYPE_FRAGMENT))
    }

    override fun setupSkeletonLayoutRes(): Int = R.layout.skeleton_scrap

    companion object {
        fun newInstance(): ScrapStoreListFragment = ScrapStoreListFragment()
    }
}
