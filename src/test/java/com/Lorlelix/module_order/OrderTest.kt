/*
 * Tests the order screens against the shop test server, using users with granted coins and a
 * default address. Orders are made by posting the confirm-order body through Api; goods 3 comes
 * out shipped and goods 2 unpaid, which fills the order center's status tabs. Lists are read only
 * once firstLoadsIn shows both first page-1 answers are in, since the later answer replaces the
 * rows. The tests cover the order center, order detail, express tracking and box orders. The last
 * one checks that a WeChat pay response reaches a detail page and a center restored after
 * recreation.
 */
package com.Lorlelix.module_order

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.Lorlelix.R
import com.Lorlelix.module_mall.ShopTest
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.Lorlelix.wxapi.WXPayEntryActivity
import com.google.gson.Gson
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.TestGrants

class OrderTest : ShopTest() {
    /** A user with coins and a default address (its id). */
    private fun user(mobile: String, coins: Int): Int {
        loginAs(mobile)
        TestGrants.coins(server, mobile, coins)
        // The address id is what order() sends as address_id.
        return addAddress(mobile).id!!
    }

    /**
     * The first SKU price id of the goods, the SKU every order here buys.
     */
    private fun sku(goodsId: Int) = Api.get().getGoodsDetail(goodsId).blockingFirst().data!!.sku_price!![0].id!!

    /** A coin order made with the body the confirm-order page sends; goods 3 has no freight (shipped at once), goods 2 has some (unpaid). */
    private fun order(goodsId: Int, addressId: Int): Int = Api.get().confirmOrder(mutableMapOf("address_id" to "$addressId", "coupons_id" to "",
        "payment" to "score", "from" to "goods", "groupon_id" to "", "invoice" to "", "remark" to "", "order_type" to "goods",
        "goods_list" to Gson().toJson(listOf(mapOf("goods_id" to goodsId, "goods_num" to 1, "sku_price_id" to sku(goodsId), "dispatch_type" to "express")))))
        .blockingFirst().data!!.id!!

    /**
     * Status as the server holds it, used to show a failed payment changed nothing.
     */
    private fun status(id: Int) = Api.get().getOrderDetail(id).blockingFirst().data!!.status

    /**
     * Waits for the order number to be filled in, which shows the detail's load has come back
     * before anything is read.
     */
    private fun openDetail(id: Int): OrderDetailActivity {
        Navigation.navigate("/app/orderDetail", Bundle().apply { putInt("id", id) })
        return openStarted<OrderDetailActivity>().also { d -> waitUntil { d.text(R.id.tv_order_no).isNotEmpty() } }
    }

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Whether both page-1 answers of a list's first showing are in: it asks twice (BaseFragment's first resume, then
     * its own onResume), and the later answer replaces the rows, so rows read or clicked before it may be gone. The
     * page-1 data's version counts them: -1 before any, 1 after the second (3 once a page restored after a rotation
     * has asked twice more).
     */
    private fun OrderListFragment.firstLoadsIn(answers: Int = 2) =
        LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }.invoke(viewModel.refreshLiveData) as Int + 1 >= answers

    @Test
    fun orderCenterListsByStatusAndPaysThroughThePayWayDialog() {
        val address = user("13908000011", 20000)
        // Eleven shipped orders plus one unpaid make twelve. That is more than the first page of
        // 10, so load-more has a second page of 2 to add.
        repeat(11) { order(3, address) }
        val unpaid = order(2, address)
        Navigation.navigate("/app/orderCenter", Bundle().apply { putString("orderType", "mall") })
        val center = openStarted<OrderCenterActivity>()
        val all = center.orderFragments[0]
        // Checking for both first answers before the size keeps the count from being read off rows
        // the second answer replaces.
        waitFrames { all.firstLoadsIn() && all.orderAdapter.data.size == 10 }
        // Calls the fragment's load-more handler directly, passing the refresh layout it belongs
        // to.
        all.onLoadMore(all.requireView().findViewById(R.id.layout_refresh))
        waitFrames { all.orderAdapter.data.size == 12 }

        val pager = center.findViewById<ViewPager2>(R.id.pager_order)
        // Tab 1 lists unpaid orders, here only the goods-2 order.
        pager.setCurrentItem(1, false)
        val nopay = center.orderFragments[1]
        waitFrames { nopay.firstLoadsIn() && nopay.orderAdapter.data.size == 1 }
        val list = nopay.requireView().findViewById<RecyclerView>(R.id.recycler_order)
        // Clicking the row starts the detail for that order's id.
        list.clickRow(0)
        assertEquals(unpaid, started().getIntExtra("id", 0))
        list.row(0).findViewById<View>(R.id.tv_pay).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick() // Alipay, checked by default
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true }
        // After the failure toast, the order keeps status 0 on the server.
        assertEquals(0, status(unpaid))

        // Tab 2 holds the shipped goods-3 orders, and its first page shows 10 of the 11.
        pager.setCurrentItem(2, false)
        val noget = center.orderFragments[2]
        waitFrames { noget.firstLoadsIn() && noget.orderAdapter.data.size == 10 }
        val shipped = noget.requireView().findViewById<RecyclerView>(R.id.recycler_order).row(0)
        shipped.findViewById<View>(R.id.tv_express).performClick()
        // The express button passes the order id as a String extra named orderId.
        assertEquals(noget.orderAdapter.data[0].id.toString(), started().getStringExtra("orderId"))
        shipped.findViewById<View>(R.id.tv_connect).performClick()
        assertEquals(MQConversationActivity::class.java.name, started().component?.className)
    }

    @Test
    fun orderDetailShowsTheOrderCopiesItsNumberAndPays() {
        val mobile = "13908000012"
        val unpaid = order(2, user(mobile, 5000))
        val detail = openDetail(unpaid)
        val held = Api.get().getOrderDetail(unpaid).blockingFirst().data!!
        assertEquals(held.order_sn, detail.text(R.id.tv_order_no))
        assertEquals("等待买家付款", detail.text(R.id.tv_status))
        // Receiver and address come from the address addAddress made for this user.
        assertEquals("李四 $mobile", detail.text(R.id.tv_receive_name))
        assertEquals("广东省,深圳市,南山区,科技园路8号", detail.text(R.id.tv_receive_address))
        assertEquals("机械键盘", detail.text(R.id.tv_goods_name))
        // Freight, the pay-by-coins title and the coin total; goods 2's freight is what leaves its
        // order unpaid.
        assertEquals(listOf("￥10.00", "支付森林币", "3990森林币"), listOf(R.id.tv_fee_price, R.id.tv_total_price_title, R.id.tv_total_price).map { detail.text(it) })

        detail.findViewById<View>(R.id.tv_copy_order_no).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(held.order_sn, clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        detail.findViewById<View>(R.id.tv_pay).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true }
        assertEquals(0, status(unpaid))
    }

    @Test
    fun expressPageShowsTheTrackingOfTheOrderItWasOpenedFor() {
        val shipped = order(3, user("13908000013", 5000))
        val detail = openDetail(shipped)
        detail.findViewById<View>(R.id.tv_express).performClick()
        val express = openStarted<OrderExpressActivity>()
        waitUntil { express.text(R.id.tv_express_info).isNotEmpty() }
        // The tracking is read from the server for the same order, passed as a string id.
        val held = Api.get().getOrderExpress("$shipped").blockingFirst().data!![0]
        assertEquals("顺丰速运 ${held.express_no}", express.text(R.id.tv_express_info))
        assertEquals("SF", express.text(R.id.tv_express_code))
        assertEquals("不锈钢保温杯", express.text(R.id.tv_name))
        val log = express.findViewById<RecyclerView>(R.id.recycler_express)
        assertEquals(2, log.adapter!!.itemCount)
        assertEquals("已揽收", log.row(0).findViewById<TextView>(R.id.tv_express_status).text.toString())
    }

    @Test
    fun boxOrdersListAndDetailShowTheBoxAndItsDraw() {
        loginAs("13800138000") // the seeded user holds a paid box order
        Navigation.navigate("/app/boxOrderCenter")
        val boxes = openStarted<BoxOrderListActivity>()
        val fragment = boxes.supportFragmentManager.fragments.filterIsInstance<BoxOrderListFragment>().single()
        // The seeded order is found by its order number rather than by position, so other box
        // orders of the user cannot shift it.
        waitFrames { fragment.orderAdapter.data.any { it.order_sn == "202311150200005678" } }
        val pos = fragment.orderAdapter.data.indexOfFirst { it.order_sn == "202311150200005678" }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_order)
        assertEquals("潮玩盲盒", list.row(pos).findViewById<TextView>(R.id.tv_goods_name).text.toString())
        list.clickRow(pos)
        val detail = openStarted<BoxOrderDetailActivity>()
        waitUntil { detail.text(R.id.tv_order_no).isNotEmpty() }
        assertEquals(listOf("潮玩盲盒", "箱子ID:3", "共1发", "￥6.90"),
            listOf(R.id.tv_goods_name, R.id.tv_box_id, R.id.tv_box_num, R.id.tv_total_price).map { detail.text(it) })
        val goods = detail.findViewById<RecyclerView>(R.id.recycler_box_goods)
        assertEquals("精灵钥匙扣", goods.row(0).findViewById<TextView>(R.id.tv_box_item_name).text.toString())
    }

    /** What WeChat does after a PayReq: it starts the app's wxapi entry with the pay response. */
    private fun weChatAnswers(errCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        val resp = Bundle().also { PayResp().apply { this.errCode = errCode; prepayId = "wx-prepay" }.toBundle(it) }
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXPayEntryActivity::class.java.name; content = "weixin://sendresp"; bundle = resp
        })
        // The entry activity finishes itself once it has handled the response.
        assertTrue(openStarted<WXPayEntryActivity>().isFinishing)
    }

    @Test
    fun weChatPayResponseReachesThePayScreens() {
        val unpaid = order(2, user("13908000014", 5000))
        Navigation.navigate("/app/orderCenter", Bundle().apply { putString("orderType", "mall") })
        // The controller is kept so the activity can be recreated below.
        val screen = Robolectric.buildActivity(OrderCenterActivity::class.java, started()).setup()
        // The first page must be loaded before recreation, so the restored page's answers are
        // counted on top of it.
        waitFrames { screen.get().orderFragments[0].firstLoadsIn() }
        val center = screen.recreate().get() // rotated: the pay result must reach the page the pager restored
        val all = center.orderFragments[0]
        // 4 answers: the two before recreation plus two more by the restored page, as firstLoadsIn
        // counts them.
        waitFrames { all.firstLoadsIn(4) && all.orderAdapter.data.size == 1 }
        all.requireView().findViewById<RecyclerView>(R.id.recycler_order).clickRow(0)
        val detail = openStarted<OrderDetailActivity>().also { d -> waitUntil { d.text(R.id.tv_order_no).isNotEmpty() } }
        Api.get().cancelOrder(mapOf("id" to unpaid)).blockingFirst() // changed behind the screens, which show it only on reload

        // errCode -2 gives the failure toast.
        weChatAnswers(-2)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        waitUntil { detail.text(R.id.tv_status) == "订单已取消" } // the detail reloads on any result
        // The center's row still shows 0, so a failed result does not reload it.
        assertEquals(0, all.orderAdapter.data[0].status)

        // errCode 0 is a paid result, and the center's reload then shows the cancelled status -1
        // made behind its back.
        weChatAnswers(0)
        waitFrames { all.orderAdapter.data[0].status == -1 } // the centre reloads its page on a paid result
    }
}
