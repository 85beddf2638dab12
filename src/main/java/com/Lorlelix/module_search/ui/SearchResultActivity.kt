/*
 * Shows search results for one keyword in a two-tab pager, with one SearchResultFragment for "box"
 * and one for "goods". The injected key seeds the edit box and keywordData in
 * SearchContainerViewModel. A new search submitted here only updates keywordData and hides the
 * keyboard, staying on this screen. The injected type chooses which tab opens first.
 */
package com.Lorlelix.module_search.ui

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivitySearchResultBinding
import com.Lorlelix.module_search.vm.SearchContainerViewModel
import com.Lorlelix.route.ROUTE_SEARCH_RESULT
import com.Lorlelix.util.hideInput
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = ROUTE_SEARCH_RESULT)
class SearchResultActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchResultBinding

    @Autowired
    @JvmField
    var key = ""

    @Autowired
    @JvmField
    var type = ""
    /**
     * Order must match resultFragments, since the tab at each position is labelled titles[position].
     */
    private var titles = listOf("盲盒", "商城")
    private val vm by viewModels<SearchContainerViewModel>()
    override fun setView(): View {
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The instances are built once with the activity and handed out by position in createFragment,
     * with index 0 as "box" and index 1 as "goods".
     */
    var resultFragments = listOf(
        SearchResultFragment.newInstance("box"),
        SearchResultFragment.newInstance("goods")
    )

    override fun init() {
        // This is set before the pager gets its adapter, so keywordData already holds the incoming
        // key when the pages are created.
        vm.keywordData.value = key
        binding.ivNavi.setOnClickListener { finish() }
        binding.etSearch.setText(key)
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                if (v.text.toString().isNullOrBlank()) showToast("请输入搜索内容") else {
                    vm.keywordData.value = v.text.toString()
                    hideInput(this)
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // With two titles this is 1, which keeps the neighbouring page alive next to the visible
        // one.
        binding.pagerResult.offscreenPageLimit = titles.size - 1
        binding.pagerResult.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return resultFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return resultFragments[position]
            }
        }


        // The true argument makes the tabs rebuild when the adapter's data changes, with labels
        // taken from titles by position.
        TabLayoutMediator(binding.tabType, binding.pagerResult, true) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // A search started in goods mode opens on the 商城 tab.
        if (type == "goods") binding.pagerResult.setCurrentItem(1, false)
    }

}
