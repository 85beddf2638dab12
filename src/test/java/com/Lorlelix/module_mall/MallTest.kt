/*
 * Exercises the mall screens against the test server as a user would: the mall tab of the main
 * screen, the goods list, the goods detail page with its share sheet and spec dialog, and the
 * confirm-order page with coupons, coins and fragments. Most tests log in a number of their own
 * and open pages through navigation routes. They then take the next started intent and build that
 * activity with Robolectric, so each click is checked by the intent it produces. Waits poll until
 * server data has reached the adapters before anything is asserted.
 */
package com.Lorlelix.module_mall

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.adapter.MallRecommendGoodsAdapter
import com.Lorlelix.model.GoodsInfoModel
import com.Lorlelix.module_mine.AddressListActivity
import com.Lorlelix.module_mall.vm.MallViewModel
import com.Lorlelix.module_order.OrderDetailActivity
import com.Lorlelix.module_search.ui.CategoryResultActivity
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.Lorlelix.widget.SectionView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.TestGrants

class MallTest : ShopTest() {
    @Test
    fun mallTabShowsBannerCategoriesAndRecommendedGoods() {
        loginAs("13908000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.page_mall
        // single() fails the test if selecting the tab did not attach exactly one mall fragment.
        val mall = main.supportFragmentManager.fragments.filterIsInstance<MallFragment>().single()
        val goods = mall.binding.recyclerRecommendGoods.adapter as MallRecommendGoodsAdapter
        // The goods rows, the category grid and the banner load separately, so all three are
        // awaited before any assertion.
        waitUntil { goods.data.isNotEmpty() && mall.funcAdapter.data.isNotEmpty() && mall.binding.banner.realCount > 0 }

        assertEquals(listOf("数码", "家居", "美妆", "潮玩", "零食"), mall.funcAdapter.data.map { it.name })
        assertEquals(View.GONE, mall.binding.progress.visibility) // five categories need no scroll indicator
        assertEquals(2, mall.binding.banner.realCount)
        assertEquals("无线蓝牙耳机", goods.data[0].title)
        assertEquals(6, goods.data.size)

        // The second category must open a category result page for goods, carrying the server's
        // category id 12.
        mall.binding.recyclerFunc.clickRow(1)
        val category = started()
        assertEquals(CategoryResultActivity::class.java.name, category.component?.className)
        assertEquals("12", category.getStringExtra("categoryId"))
        assertEquals("goods", category.getStringExtra("type"))

        // The first recommended row opens the detail page for goods id 1. The search bar and the
        // more link then each start their own page.
        mall.binding.recyclerRecommendGoods.clickRow(0)
        assertEquals(1, openStarted<GoodsDetailActivity>().id)
        mall.binding.layoutHeader.viewSearch.performClick()
        assertEquals("goods", started().getStringExtra("type"))
        mall.binding.layoutRecommend.tvMore.performClick()
        assertEquals(MallGoodsListActivity::class.java.name, started().component?.className)
    }

    @Test
    fun categoryIndicatorRestartsWithTheGridOnRefresh() {
        // No login is done here, and the category grid still loads. Its data is then replaced
        // through the view model to force a scrolling layout.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.page_mall
        val mall = main.supportFragmentManager.fragments.filterIsInstance<MallFragment>().single()
        val grid = mall.binding.recyclerFunc
        waitFrames { mall.funcAdapter.data.isNotEmpty() }
        val vm = ViewModelProvider(mall)[MallViewModel::class.java]
        val many = (1..14).map { CategoryModel(null, it, null, "类$it", 1, "goods", 0) } // more than ten: the grid scrolls
        vm.categoriesData.value = many
        waitFrames { grid.childCount > 0 }
        // With fourteen categories the scroll indicator is shown, unlike the five-category case in
        // the first test.
        assertEquals(View.VISIBLE, mall.binding.progress.visibility)
        // Scrolling by a fifth of the grid's width moves it off its start, so the refresh below
        // has an offset to reset.
        grid.scrollBy(grid.width / 5, 0)
        waitFrames { grid.computeHorizontalScrollOffset() > 0 }
        vm.categoriesData.value = many.toList() // what a pull-to-refresh posts
        waitFrames { grid.computeHorizontalScrollOffset() == 0 } // back at the start, as the indicator now counts
    }

    /** The goods list once it is back in the page (the skeleton stands in its place until then) with its rows loaded. */
    private fun MallGoodsListActivity.goods(): MallRecommendGoodsAdapter {
        // The recycler and adapter are looked up anew on each poll and every step is null-safe.
        // The cast to a nullable adapter type yields null instead of throwing while the list is
        // not yet in the layout.
        waitUntil { (findViewById<RecyclerView>(R.id.recycler_goods)?.adapter as MallRecommendGoodsAdapter?)?.data?.isNotEmpty() == true }
        return findViewById<RecyclerView>(R.id.recycler_goods).adapter as MallRecommendGoodsAdapter
    }

    @Test
    fun goodsListShowsAllGoodsOrThoseAFragmentBuys() {
        loginAs("13908000002")
        // Passing fragmentId 1 narrows the list to the goods that fragment can buy and changes the
        // page title.
        Navigation.navigate("/app/mallMoreGoods", Bundle().apply { putInt("fragmentId", 1) }, needLogin = true)
        val byFragment = openStarted<MallGoodsListActivity>()
        val list = byFragment.goods()
        assertEquals("可兑换商品", byFragment.findViewById<TextView>(R.id.tv_title).text)
        // Of the six goods, only one is expected to be buyable with fragment 1.
        assertEquals(listOf("无线蓝牙耳机"), list.data.map(GoodsInfoModel::title))

        Navigation.navigate("/app/mallMoreGoods", needLogin = true)
        val all = openStarted<MallGoodsListActivity>()
        val allList = all.goods()
        assertEquals("商品", all.findViewById<TextView>(R.id.tv_title).text)
        // Without a fragment id the list holds all six goods, the same count as the mall tab's
        // recommended list.
        assertEquals(6, allList.data.size)
        all.findViewById<RecyclerView>(R.id.recycler_goods).clickRow(1)
        assertEquals(2, openStarted<GoodsDetailActivity>().id)
    }

    @Test
    fun goodsDetailPicksSkuAndCountForConfirmOrder() {
        loginAs("13908000003")
        Navigation.navigateToGoodsDetail(2)
        val detail = openStarted<GoodsDetailActivity>()
        // Waiting on the view model's detail value, rather than on a view, gives a single signal
        // that the server response has arrived.
        waitUntil { detail.vm.goodsDetailData.value != null }
        assertEquals("3990森林币", detail.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("原价：¥399.00", detail.findViewById<TextView>(R.id.tv_origin_price).text.toString())
        assertEquals("机械键盘", detail.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tv_content).text.contains("铝合金外壳"))
        assertEquals(listOf("正品保证", "极速发货"), detail.findViewById<View>(R.id.layout_tags).texts())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_2).visibility) // no fragment exchange for this one
        detail.findViewById<View>(R.id.iv_share).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_platform).clickRow(2) // copy link
        // The copy entry must put the share link for goods id 2 on the system clipboard.
        // primaryClip is null if nothing was copied, which fails the test here.
        val clip = detail.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals("http://m.mall.example/#/pages/goods/index?id=2", clip.toString())

        // tv_1 opens the spec dialog. The wanted option is then found by its text among the
        // checked text views of the first spec group.
        detail.findViewById<View>(R.id.tv_1).performClick()
        val sku = ShadowDialog.getLatestDialog()
        val specs = sku.findViewById<ViewGroup>(R.id.layout_specs)
        val blue = (specs.children.first() as ViewGroup).findViewById<ViewGroup>(R.id.layout_spec).children
            .filterIsInstance<CheckedTextView>().first { it.text == "青轴" }
        blue.performClick()
        // Choosing that option moves the dialog price from the page's 3990 to 4190 coins, which is
        // the unit price asserted later on the confirm page for sku 4.
        assertEquals("4190 森林币", sku.findViewById<TextView>(R.id.tv_price).text.toString())
        // One tap on plus raises the count from one to two before buying.
        sku.findViewById<View>(R.id.iv_plus).performClick()
        sku.findViewById<View>(R.id.layout_buy).performClick()

        val confirm = openStarted<ConfirmOrderActivity>()
        // The confirm page receives the coin payment type, goods 2, sku 4 and quantity 2 from the
        // dialog's choices.
        assertEquals(listOf("score", 2, 4, 2), listOf(confirm.type, confirm.id, confirm.skuId, confirm.num))
    }

    /**
     * Opens the confirm-order route directly with the same four extras the spec dialog passes,
     * skipping the detail page.
     */
    private fun confirmOrder(type: String, id: Int, skuId: Int, num: Int): ConfirmOrderActivity {
        Navigation.navigate("/app/confirmOrder", Bundle().apply {
            putString("type", type); putInt("id", id); putInt("skuId", skuId); putInt("num", num)
        })
        return openStarted()
    }

    private fun ConfirmOrderActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the content text of a SectionView row, not its title.
     */
    private fun ConfirmOrderActivity.section(id: Int) = findViewById<SectionView>(id).sectionContentText.text.toString()

    @Test
    fun confirmOrderPricesWithCouponAndCreatesTheOrder() {
        val mobile = "13908000004"
        loginAs(mobile)
        addAddress(mobile)
        // Ten thousand coins cover 2 × 4190 = 8380. Coupon 1 is granted so that the coupon dialog
        // has one entry.
        TestGrants.coins(server, mobile, 10000)
        TestGrants.coupon(server, mobile, 1)
        val confirm = confirmOrder("score", 2, 4, 2)
        // The shipping fee and the goods name come from separate loads, so both are awaited.
        waitUntil { confirm.text(R.id.tv_express_price).isNotEmpty() && confirm.text(R.id.tv_goods_name).isNotEmpty() }
        assertEquals("广东省 深圳市 南山区", confirm.text(R.id.tv_address))
        assertEquals("李四 $mobile", confirm.text(R.id.tv_contact))
        assertEquals("4190森林币", confirm.text(R.id.tv_price))
        // The summary is unit price times quantity: 4190 × 2 = 8380 coins. The 10.00 shipping fee
        // is shown separately in money.
        assertEquals("8380森林币", confirm.text(R.id.tv_summary_price))
        assertEquals("￥10.00", confirm.section(R.id.section_weight))
        assertEquals("￥10.00", confirm.text(R.id.tv_express_price))

        confirm.findViewById<View>(R.id.section_coupon).performClick()
        // The dialog loads its coupons from the server, so the test waits until its list holds the
        // single granted coupon.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_coupon)?.adapter?.itemCount == 1 }
        val coupons = ShadowDialog.getLatestDialog()
        coupons.findViewById<RecyclerView>(R.id.recycler_coupon).clickRow(0)
        coupons.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("满100元减10元", confirm.section(R.id.section_coupon))
        // After the coupon is applied, the 10.00 shipping fee must fall to 0.00.
        waitUntil { confirm.text(R.id.tv_express_price) == "￥0.00" }

        confirm.findViewById<View>(R.id.layout_confirm).performClick()
        // Confirming starts the order detail page and finishes the confirm page.
        val detail = started()
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertTrue(confirm.isFinishing)
        // The coin balance falls by the summary: 10000 − 8380 = 1620.
        assertEquals("1620", Api.get().getUserInfo().blockingFirst().data!!.score)
        val order = Api.get().getOrderDetail(detail.getIntExtra("id", 0)).blockingFirst().data!!
        assertEquals(listOf(1, "0.00", "机械键盘"), listOf(order.status, order.total_fee, order.item!![0].goods_title)) // coins and coupon paid it all: shipped
    }
}

/**
 * Confirm-page rules that need no coupon: an address is required, a shortfall of coins is refused,
 * and fragments can pay. Every order here is for one item of the given sku.
 */
class ConfirmOrderRulesTest : ShopTest() {
    private fun confirmOrder(type: String, id: Int, skuId: Int): ConfirmOrderActivity {
        Navigation.navigate("/app/confirmOrder", Bundle().apply { putString("type", type); putInt("id", id); putInt("skuId", skuId); putInt("num", 1) })
        return openStarted()
    }

    private fun ConfirmOrderActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun withoutAddressConfirmOpensAddressListAndItsPickReprices() {
        val mobile = "13908000005"
        loginAs(mobile)
        // skuOf reads the first sku of goods 3 from the server, so the test does not hard-code its
        // id.
        val confirm = confirmOrder("score", 3, skuOf(3))
        waitUntil { confirm.text(R.id.tv_goods_name).isNotEmpty() }
        confirm.findViewById<View>(R.id.layout_confirm).performClick()
        // With no address, confirming starts the address list for a result instead of placing an
        // order. The page asks for it with request code 100.
        waitUntil { shadowOf(confirm).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(confirm).nextStartedActivityForResult
        assertEquals(AddressListActivity::class.java.name, pick.intent.component?.className)
        assertEquals(100, pick.requestCode)

        val address = addAddress(mobile)
        // The address is handed back as the list would return it, under the addressInfoModel
        // extra, with the same intent and request code.
        shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("addressInfoModel", address))
        waitUntil { confirm.text(R.id.tv_summary_price).isNotEmpty() }
        assertEquals("科技园路8号", confirm.text(R.id.tv_address_detail))
        // Once an address is known, one item of goods 3 sums to 890 coins.
        assertEquals("890森林币", confirm.text(R.id.tv_summary_price))
    }

    @Test
    fun tooFewCoinsIsRefusedAndFragmentsPayWhenHeld() {
        val mobile = "13908000006"
        loginAs(mobile)
        addAddress(mobile)
        val coins = confirmOrder("score", 3, skuOf(3))
        waitUntil { coins.text(R.id.tv_summary_price).isNotEmpty() }
        coins.findViewById<View>(R.id.layout_confirm).performClick()
        // With no coins granted, confirming the 890-coin goods must be refused with the
        // not-enough-coins toast, and the page stays open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "森林币不足" }
        assertTrue(!coins.isFinishing)

        // Thirty of fragment 1 are granted, exactly what goods 1 costs in fragments.
        TestGrants.fragments(server, mobile, 1, 30)
        val frags = confirmOrder("fragment", 1, 1)
        waitUntil { frags.text(R.id.tv_summary_price).isNotEmpty() }
        assertEquals("30个星光碎片", frags.text(R.id.tv_summary_price))
        frags.findViewById<View>(R.id.layout_confirm).performClick()
        val id = started().getIntExtra("id", 0)
        val order = Api.get().getOrderDetail(id).blockingFirst().data!!
        // The order is flagged as a fragment order for 30 fragments, and its status is 1 as in the
        // fully covered coin order above.
        assertEquals(listOf(1, 30, 1), listOf(order.is_fragment, order.fragment_fee, order.status))
        // The fragment balance drops from 30 to 0.
        assertEquals("0", Api.get().getUserInfo().blockingFirst().data!!.fragment)
    }

    /**
     * Blocks on the server's detail call and takes the id of the first sku. The non-null
     * assertions fail the test if the detail or its sku list is missing.
     */
    private fun skuOf(goodsId: Int) = Api.get().getGoodsDetail(goodsId).blockingFirst().data!!.sku_price!![0].id!!
}
