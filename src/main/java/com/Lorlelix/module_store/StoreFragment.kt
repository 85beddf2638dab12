/*
 * Shows two store list pages in a ViewPager2 with matching tabs, and lets an activity-scoped view
 * model switch the shown page. The binding is inflated in onCreateView. The page observer is
 * registered in setupObservers, while the pager adapter, tabs and history button are wired only on
 * first visibility.
 */
package com.Lorlelix.module_store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Lorlelix.base.BaseFragment
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.StoreFragmentBinding
import com.Lorlelix.model.StoreModel
import com.Lorlelix.module_common.vm.MainViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_STORE_HISTORY
import com.google.android.material.tabs.TabLayoutMediator

class StoreFragment : BaseFragment() {

    private lateinit var binding: StoreFragmentBinding

    /**
     * Labels match storeFragments by index, so both lists must keep the same length and order.
     */
    private var titles = listOf("商品仓库", "碎片仓库")

    private val mainVm: MainViewModel by activityViewModels()
    /**
     * Instances are created with the host fragment and returned directly by createFragment.
     */
    var storeFragments: List<BaseListFragment<StoreModel>> = listOf(
        StoreListFragment.newInstance(),
        ScrapStoreListFragment.newInstance(),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StoreFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun setupObservers() {
        super.setupObservers()
        mainVm.storeIndexLiveData.observe(this) {
            // Sends the index to the pager with smooth scrolling; for example, 1 selects the
            // second page.
            binding.pagerStore.setCurrentItem(it, true)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // A limit of 2 keeps both pages alive when off screen.
        binding.pagerStore.offscreenPageLimit = 2
        binding.pagerStore.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return storeFragments[position]
            }

            override fun getItemCount() = storeFragments.size
        }
        // Passing true rebuilds the tabs whenever the adapter's data changes.
        TabLayoutMediator(
            binding.tabClassic, binding.pagerStore, true
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding.ivHistory.setOnClickListener {
            Navigation.navigate(ROUTE_STORE_HISTORY)
        }
    }

    companion object {
        fun newInstance(): StoreFragment {
            return StoreFragment()
        }
    }

}
