/*
 * Shows forest-coin records as three swipeable pages, each a ForestListFragment for "all", "add"
 * or "reduce", with tabs named from titles. Since init reads binding, setView must run before it.
 * A tab's position indexes both titles and recordFragments, so the two lists must keep the same
 * length and order.
 */
package com.Lorlelix.module_forest

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityForestDetailBinding
import com.Lorlelix.widget.AppBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ForestDetailActivity : BaseActivity() {


    private lateinit var binding: ActivityForestDetailBinding
    private val titles: List<String> = listOf("全部", "获得", "消耗")


    /**
     * These fragments are built once per activity and handed out by createFragment, so page 0, 1
     * and 2 line up with titles 0, 1 and 2.
     */
    internal val recordFragments = listOf(
        ForestListFragment.newInstance("all"),
        ForestListFragment.newInstance("add"),
        ForestListFragment.newInstance("reduce")
    )


    override fun buildAppBar(): AppBar {

        val bar = AppBar(this)
        bar.setTitle("森林币明细")
        return bar

    }


    override fun setView(): View {
        binding = ActivityForestDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        // With three titles the limit is 2, so from any page the other two pages stay alive.
        binding.pagerDetail.offscreenPageLimit =
            titles.size - 1 // 这里选择重新复用旧的 fragment 不需要每次都从新创建
        binding.pagerDetail.adapter =
            object : FragmentStateAdapter(this@ForestDetailActivity) {
                override fun getItemCount(): Int {
                    return recordFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return recordFragments[position]
                }
            }

        // The third argument, true, makes the mediator rebuild the tabs whenever the adapter's
        // data changes.
        TabLayoutMediator(
            binding.tabDetail,
            binding.pagerDetail,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()


    }

}
