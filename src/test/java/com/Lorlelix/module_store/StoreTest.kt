/*
 * Robolectric tests of the store tab inside MainActivity: paging the goods list, picking goods up
 * into an order, and exchanging goods or fragments for coins. Goods and fragments are granted with
 * giveStorage before the tab opens. Results are checked both on screen and through the Api, which
 * reads the same server. `openStoreTab` must run after loginAs and the grants, since the tab loads
 * once it resumes.
 */
package com.Lorlelix.module_store

import com.Lorlelix.host.AppTest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.MainActivity
import com.Lorlelix.module_mall.ConfirmOrderActivity
import com.Lorlelix.module_mall.MallGoodsListActivity
import com.Lorlelix.module_store.adapter.ScrapStoreGoodsAdapter
import com.Lorlelix.module_store.adapter.StoreGoodsAdapter
import com.Lorlelix.net.Api
import com.Lorlelix.util.ConfigUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StoreTest : AppTest() {
    /** MainActivity on the store tab (the daily sign-in dialog already shown), once the tab is resumed. */
    private fun openStoreTab(): MainActivity {
        // Called before MainActivity is built, so the daily sign-in dialog counts as already shown
        // when the activity starts.
        ConfigUtil.signShow()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting the selected item switches tabs as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.page_store
        waitFor { main.supportFragmentManager.fragments.any { it is StoreFragment && it.isResumed } }
        return main
    }

    @Test
    fun storeTabPagesGoodsAndFragmentsPicksUpAndExchanges() {
        val mobile = "13911000001"
        loginAs(mobile)
        (1..11).forEach { giveStorage(mobile, "goods", it) }
        giveStorage(mobile, "fragment", 2, 5)
        val main = openStoreTab()
        val store = main.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
        // Index 0 of `storeFragments` is the goods list and index 1 the fragment list.
        val goods = store.storeFragments[0] as StoreListFragment
        val list = { goods.requireView().findViewById<RecyclerView>(R.id.recycler_store_goods) }
        val rows = { (list().adapter as StoreGoodsAdapter).data }
        waitFor { rows().size == 10 }

        // Load-more pages on: page 2 holds the 11th row, page 3 is empty; no page comes twice.
        val refresh = goods.requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
        goods.onLoadMore(refresh)
        waitFor { rows().size == 11 }
        goods.onLoadMore(refresh)
        // An empty page 3 ends the wait through `currentPage`. More than 11 rows would mean a page
        // came twice, which the two assertions below catch.
        waitFor { goods.currentPage == 3 || rows().size > 11 }
        assertEquals((1..11).toSet(), rows().map { it.item_id }.toSet())
        assertEquals(11, rows().size)

        // Pick up: the goods' detail (one SKU) leads to the order page for that goods.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The row tap opens a dialog, which `getLatestDialog` then finds.
        clickRow(list(), rows().indexOfFirst { it.item_id == 6 })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_pickup).performClick()
        waitFor { app.peekNextStartedActivity() != null }
        val order = app.nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, order.component?.className)
        // The order page gets the goods' item id and type "goods".
        assertEquals(6, order.getIntExtra("id", 0))
        assertEquals("goods", order.getStringExtra("type"))

        // Exchange, after confirming: the keychain (15.00) leaves the store and gives 15 coins.
        clickRow(list(), rows().indexOfFirst { it.item_id == 9 })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.layout_exchange).performClick()
        dialog.findViewById<View>(R.id.layout_exchange_confirm).performClick()
        // Exchanging removes the row: ten rows remain and none has item id 9.
        waitFor { rows().size == 10 && rows().none { it.item_id == 9 } }
        // The score is a string. The keychain's 15.00 shows as "15" for a fresh user.
        assertEquals("15", Api.get().getUserInfo().blockingFirst().data!!.score)

        // Fragments: the row opens the goods that fragment buys.
        main.findViewById<TabLayout>(R.id.tab_classic).getTabAt(1)!!.select()
        val scrap = store.storeFragments[1] as ScrapStoreListFragment
        val scrapList = { scrap.requireView().findViewById<RecyclerView>(R.id.recycler_scrap_store) }
        // The tab's fragment loads only after selection and resume. It has one row, fragment 2
        // with five held.
        waitFor { scrap.isResumed && (scrapList().adapter as ScrapStoreGoodsAdapter).data.size == 1 }
        clickRow(scrapList(), 0)
        // No wait here: the row tap must start the goods list before `clickRow` returns.
        val more = app.nextStartedActivity
        assertEquals(MallGoodsListActivity::class.java.name, more.component?.className)
        assertEquals(2, more.getIntExtra("fragmentId", 0))
    }

    @Test
    fun fragmentExchangeTurnsOneHeldFragmentIntoCoins() {
        val mobile = "13911000002"
        loginAs(mobile)
        giveStorage(mobile, "fragment", 2, 5)
        val main = openStoreTab()
        val store = main.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
        main.findViewById<TabLayout>(R.id.tab_classic).getTabAt(1)!!.select()
        val scrap = store.storeFragments[1] as ScrapStoreListFragment
        val list = { scrap.requireView().findViewById<RecyclerView>(R.id.recycler_scrap_store) }
        // Null until the first row's holder exists, so the wait below tolerates the list still
        // loading.
        val left = { list().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_left_num)?.text?.toString() }
        waitFor { scrap.isResumed && left() == "剩余5件" }

        // The tap is on the row's exchange button, not the row, so no page opens.
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_change).performClick()
        waitFor { left() == "剩余4件" }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) // 兑换 is not the row's tap
        // The server now holds four. Page is passed as the string "1".
        assertEquals(4, Api.get().getStoreList(mapOf("type" to "fragment", "page" to "1")).blockingFirst().data!!.single().num)
        // One fragment exchanged at 1.00 gives the fresh user a score of "1".
        assertEquals("1", Api.get().getUserInfo().blockingFirst().data!!.score) // the fragment's price, 1.00
    }
}
