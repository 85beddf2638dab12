/*
 * Robolectric tests of the forest coin features: the forest tab of MainActivity with its sign-in,
 * task, invite and recommended-goods rows, the coin detail page with its three filtered lists, and
 * the exchange counter. Each test logs in or opens a route, clicks real views, then waits on view
 * text or adapter data, because results arrive asynchronously. Balances are also read back through
 * Api. Launches are checked through started, which takes intents off the application's queue of
 * started activities one at a time. So each expected launch must be taken before the next click
 * that starts another activity, or the next check would read the wrong intent.
 */
package com.Lorlelix.module_forest

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.adapter.ForestRecordAdapter
import com.Lorlelix.adapter.MallRecommendGoodsAdapter
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_forest.ui.ExchangeGoldActivity
import com.Lorlelix.module_mall.GoodsDetailActivity
import com.Lorlelix.module_mall.MallGoodsListActivity
import com.Lorlelix.module_mine.TaskActivity
import com.Lorlelix.module_store.clickRow
import com.Lorlelix.module_store.giveStorage
import com.Lorlelix.module_store.waitFor
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.ConfigUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

class ForestTest : AppTest() {
    /**
     * A getter, so the shadow is looked up again on each use rather than kept from the first test.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Waits until an activity start is queued, removes it from the queue and checks that it
     * targets cls. The Intent is returned so callers can build the activity from it or read its
     * extras.
     */
    private fun started(cls: Class<*>): android.content.Intent {
        waitFor { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }
    }

    @Test
    fun forestTabShowsCoinsSignInTasksInviteAndGoods() {
        loginAs("13911000011")
        ConfigUtil.signShow()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.page_forest
        waitFor { main.supportFragmentManager.fragments.any { it is ForestFragment && it.isResumed } }
        val forest = main.supportFragmentManager.fragments.filterIsInstance<ForestFragment>().single().requireView()
        val coins = forest.findViewById<TextView>(R.id.tv_num)
        // A new account starts at "0"; waiting for it makes sure the tab has loaded before any row
        // is clicked.
        waitFor { coins.text.toString() == "0" }
        val ways = forest.findViewById<LinearLayout>(R.id.layout_ways)

        // Sign-in row: the dialog signs today in, and the balance follows the server.
        ways.getChildAt(0).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_sign) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_sign).performClick()
        // Signing in adds 5 coins, so the balance goes from 0 to 5.
        waitFor { coins.text.toString() == "5" }

        // Task row: take the daily sign-in task (already reached), claim its reward, then closing it
        // the same day is refused.
        ways.getChildAt(1).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.recycler_task) != null }
        val tasks = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_task)
        val operation = { tasks.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_operation) }
        // The first row's button walks through three labels: take the task, claim the reward, then
        // claimed. Each tap waits for the next label, because the adapter rebinds after the server
        // answers.
        waitFor { operation()?.text == "领取任务" }
        operation()!!.performClick()
        waitFor { operation()?.text == "领取奖励" }
        operation()!!.performClick()
        waitFor { operation()?.text == "已领取" }
        // The reward adds 10 to the 5 from signing in, giving 15. It is read from the server
        // rather than from the view.
        assertEquals("15", Api.get().getUserInfo().blockingFirst().data!!.score)
        operation()!!.performClick()
        // A third tap on the claimed task must only show this toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "今日任务已完成" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_more_task).performClick()
        started(TaskActivity::class.java)

        // Invite row: the invite dialog leads to the share dialog.
        ways.getChildAt(2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_invite).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.recycler_platform) != null }

        // Recommended goods, exchange and more.
        val goods = forest.findViewById<RecyclerView>(R.id.recycler_recommend_goods)
        // Row 0 and its id are only read once all 6 items have loaded, so they cannot change under
        // the click.
        waitFor { (goods.adapter as MallRecommendGoodsAdapter).data.size == 6 }
        clickRow(goods, 0)
        assertEquals((goods.adapter as MallRecommendGoodsAdapter).data[0].id, started(GoodsDetailActivity::class.java).getIntExtra("id", 0))
        forest.findViewById<View>(R.id.tv_change).performClick()
        started(ExchangeGoldActivity::class.java)
        forest.findViewById<View>(R.id.tv_more).performClick()
        started(MallGoodsListActivity::class.java)
    }

    @Test
    fun coinDetailListsAllIncomeAndSpendingByDateWithPaging() {
        val mobile = "13911000012"
        loginAs(mobile)
        giveStorage(mobile, "goods", 9, 11)
        val held = Api.get().getStoreList(mapOf("type" to "goods", "page" to "1")).blockingFirst().data!![0].id.toString()
        // Eleven exchanges give eleven +15 entries. With the -99 spend below, the all tab has 12
        // rows and the income tab 11, both more than one page of 10.
        repeat(11) { Api.get().exchangeCoin(mapOf("id" to held)).blockingFirst() }
        val address = Api.get().editAddress(mapOf("consignee" to "林森", "phone" to mobile, "area_text" to "北京市-北京市-东城区", "address" to "一号")).blockingFirst().data!!.id!!
        val sku = Api.get().getGoodsDetail(10).blockingFirst().data!!.sku_price!![0].id
        // Buying goods 10 with score makes the one spending entry; the test requires the server's
        // code 1 for it.
        val order = Api.get().confirmOrder(mapOf("payment" to "score", "address_id" to address, "goods_list" to "[{\"goods_id\":10,\"sku_price_id\":$sku,\"goods_num\":1}]")).blockingFirst()
        assertEquals(1, order.code)

        Navigation.navigate("/app/forestDetail")
        val detail = Robolectric.buildActivity(ForestDetailActivity::class.java, started(ForestDetailActivity::class.java)).setup().get()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Selects a tab, finds the list fragment whose "type" argument matches it, loads a second
        // page if needed, checks every row is dated today and returns the rows.
        fun page(tab: Int): List<ForestDetailModel> {
            detail.findViewById<TabLayout>(R.id.tab_detail).getTabAt(tab)!!.select()
            val fragment = detail.supportFragmentManager.fragments.filterIsInstance<ForestListFragment>()
                .single { it.arguments?.getString("type") == listOf("all", "add", "reduce")[tab] }
            val rows = { (fragment.requireView().findViewById<RecyclerView>(R.id.recycler_record).adapter as ForestRecordAdapter).data }
            waitFor { fragment.isResumed && rows().isNotEmpty() }
            // A first load of exactly 10 rows is taken as a full page. The fragment's load-more
            // handler is then called directly, and the helper waits for more rows. The reduce tab,
            // with its single row, skips this.
            if (rows().size == 10) {
                fragment.onLoadMore(fragment.requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh))
                waitFor { rows().size > 10 }
            }
            assertTrue(rows().all { it.date == today })
            return rows()
        }
        // The all tab holds the single spend first, then the eleven incomes.
        assertEquals(listOf("-99") + List(11) { "+15" }, page(0).map { it.wallet })
        assertEquals(List(11) { "+15" }, page(1).map { it.wallet })
        assertEquals(listOf("兑换商品：限定贴纸"), page(2).map { it.memo })
    }

    @Test
    fun exchangeGoldCounterStaysAtOrAboveZero() {
        Navigation.navigate("/app/exchangeGold")
        val page = Robolectric.buildActivity(ExchangeGoldActivity::class.java, started(ExchangeGoldActivity::class.java)).setup().get()
        // The counter starts at 1, so one add shows 2. Three reduces would reach -1, but the
        // counter stops at 0.
        val num = page.findViewById<TextView>(R.id.tv_num)
        page.findViewById<View>(R.id.iv_add).performClick()
        assertEquals("2", num.text.toString())
        repeat(3) { page.findViewById<View>(R.id.iv_reduce).performClick() }
        assertEquals("0", num.text.toString())
    }
}
