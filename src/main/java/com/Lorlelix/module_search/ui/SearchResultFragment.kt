/*
 * Shows one kind of search result, picked by the "type" argument ("box" or anything else for
 * goods), in a two-column staggered list. Pages are requested through SearchResultViewModel:
 * refresh results replace the adapter's list, and load results are appended to it. The
 * activity-scoped SearchContainerViewModel holds the shared keyword, and each change to it reloads
 * page 1. onFirstVisible wires refresh and the recycler, and it relies on onCreateView having
 * already set the binding.
 */
package com.Lorlelix.module_search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.SearchResultFragmentBinding
import com.Lorlelix.module_search.SearchResultModel
import com.Lorlelix.module_search.adapter.SearchBoxAdapter
import com.Lorlelix.module_search.adapter.SearchGoodsAdapter
import com.Lorlelix.module_search.vm.SearchContainerViewModel
import com.Lorlelix.module_search.vm.SearchResultViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_BOX_DETAIL

class SearchResultFragment : BaseListFragment<SearchResultModel>() {

    companion object {
        /**
         * The type is stored in the arguments so isBox and getPageData can read it back; a
         * fragment made without this is treated as goods and sends an empty type.
         */
        fun newInstance(type: String): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    /**
     * Set in onCreateView; the later !! reads throw if they run before it.
     */
    private var binding: SearchResultFragmentBinding? = null
    private val vm by viewModels<SearchResultViewModel>()
    /**
     * Scoped to the activity, so every result fragment in it sees the same keyword.
     */
    private val mainVm by activityViewModels<SearchContainerViewModel>()

    /**
     * Both adapters always exist, but only the one matching isBox is attached and filled.
     */
    private var searchBoxAdapter = SearchBoxAdapter()
    private var searchGoodsAdapter = SearchGoodsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchResultFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun setupObservers() {
        super.setupObservers()
        vm.refreshLiveData.observe(this) {
            if (isBox()) {
                searchBoxAdapter.setList(it)
            } else {
                searchGoodsAdapter.setList(it)
            }
        }
        vm.loadLiveData.observe(this) {
            if (isBox()) {
                searchBoxAdapter.addData(it)
            } else {
                searchGoodsAdapter.addData(it)
            }
        }
        // LiveData also sends an existing value when observing starts, so a keyword that is
        // already set triggers a first load here.
        mainVm.keywordData.observe(this) {
            getPageData(1)
        }
    }

    private fun isBox(): Boolean {
        return "box" == arguments?.getString("type")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        setupVmRefresh(vm, binding!!.layoutRefresh)
        setupRecycler()
    }

    private fun setupRecycler() {
        binding!!.recyclerResult.apply {
            // Two vertical columns, so items of different heights stagger.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = if (isBox()) searchBoxAdapter else searchGoodsAdapter
            if (isBox()) {
                searchBoxAdapter.setEmptyView(R.layout.layout_status_no_search)
                searchBoxAdapter.setOnItemClickListener { _, _, position ->
                    val item = searchBoxAdapter.data[position]
                    // A missing id is sent as 0.
                    val bundle = Bundle().apply { putInt("id", item.id ?: 0) }
                    Navigation.navigate(ROUTE_BOX_DETAIL, bundle)
                }
            } else {
                searchGoodsAdapter.setEmptyView(R.layout.layout_status_no_search)
                searchGoodsAdapter.setOnItemClickListener { _, _, position ->
                    val item = searchGoodsAdapter.data[position]
                    val itemId = item.id ?: 0
                    Navigation.navigateToGoodsDetail(itemId)
                }
            }
        }
    }

    override fun getPageData(page: Int) {
        // For example, type "goods" with keyword "shoe" gives {type=goods, keywords=shoe}, while a
        // null or empty keyword gives {type=goods}.
        val params = mutableMapOf("type" to (arguments?.getString("type") ?: ""))
        // The keyword filter is only sent when one has been entered
        val keyword = mainVm.keywordData.value
        if (keyword.isNullOrEmpty().not()) {
            params["keywords"] = keyword!!
        }
        vm.getPageData(page, params)
    }
}
