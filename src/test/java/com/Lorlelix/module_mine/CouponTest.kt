/*
 * Exercises coupon exchange by CDK. On the coupon page a code lands in the unused tab with an
 * expandable usage note. A second try with the same code is refused and adds nothing, and after
 * recreation an exchange refreshes the tab the pager restored. From the mine tab the CDK dialog
 * exchanges a code, and its other button opens an account QR. When that dialog is closed before
 * the server answers, the page's loading dialog is still dismissed.
 */
package com.Lorlelix.module_mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.module_mine.coupon.CouponContainerActivity
import com.Lorlelix.module_mine.coupon.CouponListFragment
import com.Lorlelix.module_mine.dialog.ExchangeCDKDialog
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CouponTest : MineTest() {
    @Test
    fun cdkExchangesOnceAndTheCouponShowsWithItsUsage() {
        loginAs("13909000030")
        Navigation.navigate("/app/couponList")
        val screen = Robolectric.buildActivity(CouponContainerActivity::class.java, started()).setup()
        val page = screen.get()
        page.findViewById<EditText>(R.id.et_cdk).setText("FOREST2024")
        page.findViewById<View>(R.id.tv_exchange).performClick()
        // The unused tab is the CouponListFragment whose type argument is "1", the same type sent
        // to the server in the count check below.
        val unused = page.supportFragmentManager.fragments.first { it is CouponListFragment && it.requireArguments().getString("type") == "1" }
        val recycler = unused.requireView().findViewById<RecyclerView>(R.id.recycler_coupon)
        waitUntil { recycler.getChildAt(0)?.findViewById<TextView>(R.id.tv_coupon_name)?.text == "盲盒9折券" }

        val row = recycler.getChildAt(0)
        row.findViewById<View>(R.id.tv_coupon_usage).performClick()
        waitUntil { recycler.getChildAt(0).findViewById<TextView>(R.id.t_coupon_usage_detail).visibility == View.VISIBLE }
        val detail = recycler.getChildAt(0).findViewById<TextView>(R.id.t_coupon_usage_detail)
        assertEquals("所有盲盒可用。", detail.text.toString().trim())
        assertFalse(detail.compoundDrawables[2].bounds.isEmpty) // the arrow has a size to be drawn at

        page.findViewById<View>(R.id.tv_exchange).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "兑换码已被使用" }
        // The server still holds exactly one unused coupon, so the repeated code changed nothing.
        assertEquals(1, Api.get().getCouponList(mapOf("type" to "1")).blockingFirst().data!!.size)

        // after a rotation the exchange reloads the tab the pager restored
        val turned = screen.recreate().get()
        turned.findViewById<EditText>(R.id.et_cdk).setText("NEWUSER10")
        turned.findViewById<View>(R.id.tv_exchange).performClick()
        // f0 is the tag FragmentStateAdapter gives the fragment at position 0, the one restored
        // with the activity; two rows there mean both exchanged codes show.
        val shown = turned.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycler_coupon)
        waitUntil { shown.adapter!!.itemCount == 2 }
    }

    @Test
    fun cdkDialogFromMineTabExchangesAndItsOtherButtonShowsTheAccountQr() {
        loginAs("13909000036")
        val main = openMine("13909000036")
        row(main, "CDK兑换").performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_cdk).setText("DIGITAL5")
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_qr))
        // The CDK dialog itself stays usable after its other button showed the QR, so its confirm
        // is pressed next.
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { !dialog.isShowing }
        assertEquals("兑换成功，获得数码盲盒立减5元", ShadowToast.getTextOfLatestToast())
        assertEquals("数码盲盒立减5元", Api.get().getCouponList(mapOf("type" to "1")).blockingFirst().data!!.single().name)

        // the sheet closed before the answer: the page's loading still goes away
        row(main, "CDK兑换").performClick()
        // A new dialog object is shown for the second opening; waiting for it keeps the code from
        // being typed into the first one.
        waitUntil { ShadowDialog.getLatestDialog() != dialog }
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<EditText>(R.id.et_cdk).setText("DIGITAL5")
        synchronized(server) { // the server answers nothing until the sheet is gone
            again.findViewById<View>(R.id.tv_confirm).performClick()
            again.findViewById<View>(R.id.iv_close).performClick()
            waitUntil { main.supportFragmentManager.fragments.none { it is ExchangeCDKDialog } }
        }
        // The loading dialog is found among every shown dialog by its text, walking each decor
        // view with all().
        val loading = ShadowDialog.getShownDialogs().last { d -> d.window!!.decorView.all().any { it is TextView && it.text == "加载中..." } }
        waitUntil { ShadowToast.getTextOfLatestToast() == "兑换码已被使用" && !loading.isShowing }
    }
}
