/*
 * Robolectric tests of the box detail page: its header and round list, draw records, switching
 * rounds, sharing, try-play, and buying one shot or the whole remaining round. openBox must run
 * first in every test. It logs in, opens the route with a box id and accepts the rule dialog,
 * which fills the lateinit box. Dialogs are found through HomeTest's dialog and waitDialog by a
 * view id they hold. Server state is checked directly through Api: the box's surplus and the first
 * page of box orders.
 */
package com.Lorlelix.module_index

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.module_index.adapter.BoxAdapter
import com.Lorlelix.module_index.adapter.DialogCouponAdapter
import com.Lorlelix.net.Api
import com.Lorlelix.util.ConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J15 box detail, J16 try-play, J17 buying a box (payment answers unpaid here). */
class BoxDetailTest : HomeTest() {
    /**
     * Set only by openBox; any helper that reads it before that throws.
     */
    private lateinit var box: BoxDetailActivity

    private fun openBox(mobile: String, id: Int = 1) {
        loginAs(mobile)
        box = open(BoxDetailActivity::class.java, "/app/boxDetail", Bundle().apply { putInt("id", id) })
        waitDialog(R.id.tv_agree).findViewById<View>(R.id.tv_agree).performClick()
        // The count line starting with "剩余" shows that the box detail has loaded after the rule
        // was accepted.
        waitUntil { text(box.window.decorView, R.id.tv_num).startsWith("剩余") }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun click(id: Int) = box.findViewById<View>(id).performClick()

    /**
     * Waits until the row at pos is bound, since a RecyclerView binds its rows only after layout.
     */
    private fun row(list: RecyclerView, pos: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * All of the account's box orders, first page only, which is enough for a single new order.
     */
    private fun boxOrders() = Api.get().getBoxOrderList(mapOf("type" to "all", "page" to "1")).blockingFirst().data!!.data!!

    /**
     * The remaining count of box 1's current round, read from the server.
     */
    private fun surplus() = Api.get().getBoxDetail(mapOf("box_id" to 1, "is_change" to 0)).blockingFirst().data!!.box!!.surplus

    @Test
    fun detailShowsRoundRecordsRoundChangeAndShare() {
        openBox("13907000020")
        assertTrue(ConfigUtil.hasAgreeBoxRule())
        val page = box.window.decorView
        assertEquals("数码盲盒", text(page, R.id.tv_name))
        // The current round has 16 left of 21.
        assertEquals("剩余16发/共21发", text(page, R.id.tv_num))
        assertEquals(5, (box.findViewById<RecyclerView>(R.id.recycler_bottom).adapter as BoxAdapter).data.size)

        click(R.id.tv_lottery_record)
        val records = waitDialog(R.id.recycler_record)
        val record = row(records.findViewById(R.id.recycler_record), 0)
        assertEquals("快充数据线 等5件", text(record, R.id.tv_title))
        assertEquals("小**", text(record, R.id.tv_code))
        record.findViewById<View>(R.id.tv_look).performClick()
        // dialog returns the newest shown dialog holding the id. This waits until a second record
        // dialog, with the drawn items, is on top of the first.
        waitUntil { dialog(R.id.recycler_record) != records }
        val items = dialog(R.id.recycler_record)!!.findViewById<RecyclerView>(R.id.recycler_record)
        assertEquals("手机支架", text(row(items, 1), R.id.tv_title))

        click(R.id.tv_change_box)
        val rounds = waitDialog(R.id.recycler_box).findViewById<RecyclerView>(R.id.recycler_box)
        assertEquals("剩余7件", text(row(rounds, 2), R.id.tv_num))
        row(rounds, 1).performClick()
        // Round 1 is protected, so choosing it only shows this toast and the page stays on its
        // round.
        assertEquals("该箱子处于保护期，无法选择", ShadowToast.getTextOfLatestToast())
        row(rounds, 2).performClick()
        // Round 2 has 7 left of 7, and its item list shrinks to 3.
        waitUntil { text(page, R.id.tv_num) == "剩余7发/共7发" }
        assertEquals(3, (box.findViewById<RecyclerView>(R.id.recycler_bottom).adapter as BoxAdapter).data.size)

        click(R.id.iv_share)
        waitDialog(R.id.recycler_platform)
    }

    @Test
    fun tryPlayDrawsFromTheRoundAndChangesNothing() {
        openBox("13907000030")
        val before = surplus()
        click(R.id.tv_play_try)
        val result = waitDialog(R.id.tv_mock_remind)
        assertEquals("试玩-抽取成功", text(result.window!!.decorView, R.id.tv_dialog_title))
        val names = (box.findViewById<RecyclerView>(R.id.recycler_bottom).adapter as BoxAdapter).data.map { it.name }
        assertTrue(text(result.window!!.decorView, R.id.tv_title) in names)
        // A try-play changes neither the round's surplus nor the order list.
        assertEquals(before, surplus())
        assertTrue(boxOrders().isEmpty())
        result.findViewById<View>(R.id.tv_check).performClick()
        // Checking the result opens the pay dialog at the full price of one shot.
        assertEquals("¥9.90", text(waitDialog(R.id.tv_pay).window!!.decorView, R.id.tv_origin_price))
    }

    @Test
    fun buyOneWithCouponMakesUnpaidOrderAndPaymentFails() {
        openBox("13907000040")
        // Redeeming this code gives the account the coupon chosen below.
        Api.get().exchangeCdk(mapOf("cdk" to "BOXJOY")).blockingFirst()
        click(R.id.tv_one_shot)
        val pay = waitDialog(R.id.tv_pay)
        pay.findViewById<View>(R.id.tv_coupon_name).performClick()
        val coupons = waitDialog(R.id.recycler_coupon)
        row(coupons.findViewById(R.id.recycler_coupon), 0).performClick()
        coupons.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("盲盒9折券", text(pay.window!!.decorView, R.id.tv_coupon_name))
        pay.findViewById<View>(R.id.tv_coupon_name).performClick()
        // Reopening the coupon list makes a new dialog, so the wait is for one that is not the
        // earlier instance. Its first row must still be checked.
        waitUntil { dialog(R.id.recycler_coupon).let { it != null && it != coupons } }
        val again = dialog(R.id.recycler_coupon)!!
        assertTrue((again.findViewById<RecyclerView>(R.id.recycler_coupon).adapter as DialogCouponAdapter).data[0].checked)
        again.findViewById<View>(R.id.tv_confirm).performClick()
        pay.findViewById<View>(R.id.tv_pay).performClick()
        waitDialog(R.id.recycler_pay_way).findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil(60_000) { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true }
        val order = boxOrders().single()
        assertEquals(0, order.status)
        // One shot of 9.90 with the 10% coupon costs 9.90 × 0.9 = 8.91. The order stays unpaid
        // (status 0) and the pay dialog stays open after the failure.
        assertEquals("8.91", order.pay_fee)
        assertTrue(pay.isShowing)
    }

    @Test
    fun holdBoxShowsServerAmountAndWeChatLeavesOrderUnpaid() {
        openBox("13907000050")
        click(R.id.tv_hold_box)
        val hold = waitDialog(R.id.tv_cancel)
        // Holding the box buys the 16 remaining shots: 16 × 9.90 = 158.40, the amount shown on the
        // button and on the pay dialog.
        assertEquals("￥158.40购买", text(hold.window!!.decorView, R.id.tv_confirm))
        hold.findViewById<View>(R.id.tv_confirm).performClick()
        val pay = waitDialog(R.id.tv_pay)
        assertEquals("¥158.40", text(pay.window!!.decorView, R.id.tv_origin_price))
        pay.findViewById<View>(R.id.tv_pay).performClick()
        val way = waitDialog(R.id.recycler_pay_way)
        // Picks the second payment way before confirming.
        row(way.findViewById(R.id.recycler_pay_way), 1).performClick()
        way.findViewById<View>(R.id.tv_confirm).performClick()
        // The run ends once no AlertDialog is still showing.
        waitUntil { ShadowDialog.getShownDialogs().none { it is androidx.appcompat.app.AlertDialog && it.isShowing } }
        val order = boxOrders().single()
        assertEquals(0, order.status)
        // The unpaid order covers the 16 shots of the round and keeps the server's 158.40.
        assertEquals(16, order.num)
        assertEquals("158.40", order.pay_fee)
        assertTrue(pay.isShowing)
    }
}
