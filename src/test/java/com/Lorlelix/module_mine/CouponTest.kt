package com.Lorlelix.module_mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.module_mine.coupon.CouponContainerActivity
import com.Lorlelix.module_mine.coupon.CouponListFragment
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import org.junit.Assert.assertEquals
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
        val page = Robolectric.buildActivity(CouponContainerActivity::class.java, started()).setup().get()
        page.findViewById<EditText>(R.id.et_cdk).setText("FOREST2024")
        page.findViewById<View>(R.id.tv_exchange).performClick()
        val unused = page.supportFragmentManager.fragments.first { it is CouponListFragment && it.requireArguments().getString("type") == "1" }
        val recycler = unused.requireView().findViewById<RecyclerView>(R.id.recycler_coupon)
        waitUntil { recycler.getChildAt(0)?.findViewById<TextView>(R.id.tv_coupon_name)?.text == "盲盒9折券" }

        val row = recycler.getChildAt(0)
        row.findViewById<View>(R.id.tv_coupon_usage).performClick()
        waitUntil { recycler.getChildAt(0).findViewById<TextView>(R.id.t_coupon_usage_detail).visibility == View.VISIBLE }
        assertEquals("所有盲盒可用。", recycler.getChildAt(0).findViewById<TextView>(R.id.t_coupon_usage_detail).text.toString().trim())

        page.findViewById<View>(R.id.tv_exchange).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "兑换码已被使用" }
        assertEquals(1, Api.get().getCouponList(mapOf("type" to "1")).blockingFirst().data!!.size)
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
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { !dialog.isShowing }
        assertEquals("兑换成功，获得数码盲盒立减5元", ShadowToast.getTextOfLatestToast())
        assertEquals("数码盲盒立减5元", Api.get().getCouponList(mapOf("type" to "1")).blockingFirst().data!!.single().name)
    }
}
