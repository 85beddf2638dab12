/*
 * Shows the user's orders as five swipeable tabs, each an OrderListFragment for one status code
 * and the orderType extra. init builds the fragment list, reusing restored pages, and gives it to
 * a ViewPager2 adapter and a TabLayoutMediator. On an EVENT_WX_PAY_RESULT message, success posts
 * three refresh events and reloads the visible page, and failure shows a toast.
 */
package com.Lorlelix.module_order

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityOrderCenterBinding
import com.Lorlelix.util.EVENT_REFRESH_BOX
import com.Lorlelix.util.EVENT_REFRESH_STORE_FRAGMENTS
import com.Lorlelix.util.EVENT_REFRESH_STORE_GOODS
import com.Lorlelix.util.EVENT_WX_PAY_RESULT
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.widget.AppBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderCenterActivity : BaseActivity() {

    // Filled from the "orderType" intent extra by the ARouter injector
    @JvmField
    var orderType: String = "mall"

    private lateinit var binding: ActivityOrderCenterBinding

    /**
     * Tab captions, in the same order as the status codes in init.
     */
    private val titles = listOf("全部", "待付款", "待收货", "已完成", "已取消")

    /**
     * Assigned in init; onMessageEvent indexes it by the pager position, so init must run before
     * any pay event is handled.
     */
    lateinit var orderFragments: List<OrderListFragment>

    override fun buildAppBar(): AppBar {
        val appBar = AppBar(this)
        appBar.setTitle("商城订单")
        return appBar
    }

    override fun setView(): View {
        binding = ActivityOrderCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun needRegister(): Boolean {
        return true
    }

    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent.msg) {
            EVENT_WX_PAY_RESULT -> {
                // Only the tag "0" counts as success; a null or any other tag goes to the failure
                // toast.
                val payResult = messageEvent.tag == "0"
                if (payResult) {
                    EventBus.getDefault()
                        .post(MessageEvent(EVENT_REFRESH_STORE_FRAGMENTS))
                    EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_STORE_GOODS))
                    EventBus.getDefault().post(MessageEvent(EVENT_REFRESH_BOX))
                    // Reloads only the page on screen, e.g. currentItem 1 calls getData on the
                    // "nopay" list.
                    if (orderFragments.isNotEmpty()) {
                        val currentItem = binding.pagerOrder.currentItem
                        orderFragments[currentItem].getData()
                    }
                } else {
                    ToastUtil.showToast("支付失败")
                }
            }
        }
    }

    override fun init() {
        orderFragments = mutableListOf(
            OrderListFragment.newInstance("all", orderType),
            OrderListFragment.newInstance("nopay", orderType),
            OrderListFragment.newInstance("noget", orderType),
            OrderListFragment.newInstance("finish", orderType),
            OrderListFragment.newInstance("cancel", orderType)
        ).mapIndexed { i, f -> supportFragmentManager.findFragmentByTag("f$i") as? OrderListFragment ?: f }
        // A limit of 4 with five tabs keeps every page attached while switching tabs.
        binding.pagerOrder.offscreenPageLimit = titles.size - 1
        binding.pagerOrder.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return orderFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands out the held instances, so getData in onMessageEvent is called on the same
                // objects the pager was given; after a recreation these are the pages it restored.
                return orderFragments[position]
            }
        }
        // The true flag makes the mediator rebuild the tabs when the adapter's data changes.
        TabLayoutMediator(binding.tabOrder, binding.pagerOrder, true) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
    }
}
