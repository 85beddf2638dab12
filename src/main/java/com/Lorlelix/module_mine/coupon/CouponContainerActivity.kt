package com.Lorlelix.module_mine.coupon

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityCouponContainerBinding
import com.Lorlelix.util.hideInput
import com.Lorlelix.widget.AppBar
import com.google.android.material.tabs.TabLayoutMediator

class CouponContainerActivity : BaseActivity(){
    private lateinit var binding :ActivityCouponContainerBinding
    private val viewModel : CouponListViewModel by viewModels()
    private val titles = listOf("未使用", "已使用", "已过期")
    /**
     * Order must match titles: tab 0 "未使用" loads type "1", tab 1 type "4", tab 2 type "3". The
     * activity keeps these instances so it can call into them directly; after a recreation they
     * are the pages the pager restored (tagged "f" + position).
     */
    internal val couponFragments by lazy { listOf(
        CouponListFragment.newInstance("1"),
        CouponListFragment.newInstance("4"),
        CouponListFragment.newInstance("3")
    ).mapIndexed { i, f -> supportFragmentManager.findFragmentByTag("f$i") as? CouponListFragment ?: f } }
    override fun buildAppBar() = AppBar(this).apply {
        setTitle("我的优惠券")
    }

    override fun setView()= ActivityCouponContainerBinding.inflate(layoutInflater).let {
        binding = it
        binding.root
    }

    override fun observerData() {
        super.observerData()
        viewModel.exchangeResultData.observe(this){
            if(it){
                // A successful exchange reloads only the first tab's list.
                couponFragments[0].getData()
            }
        }
    }

    override fun init() {
        viewModel.attachView(this)
        // With a limit of 2, all three pages stay created, so couponFragments[0] still exists when
        // it is refreshed from another tab.
        binding.pagerCoupon.offscreenPageLimit = titles.size - 1
        binding.pagerCoupon.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = couponFragments.size

            override fun createFragment(position: Int): Fragment = couponFragments[position]
        }
        // true lets the tabs rebuild if the adapter's data changes.
        TabLayoutMediator(binding.tabCoupon, binding.pagerCoupon, true) { tab, pos ->
            tab.text = titles[pos]
        }.attach()

        binding.tvExchange.setOnClickListener {
            // The keyboard is hidden before the request. The code text goes out unchanged, even
            // when empty.
            hideInput(this)
            viewModel.exchangeCDK(binding.etCdk.text.toString())
        }
    }
}
