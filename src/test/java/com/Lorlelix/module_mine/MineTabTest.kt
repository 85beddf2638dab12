/*
 * Checks the mine tab for a logged-in and a logged-out user. Logged in, the header shows the
 * server's nickname and coin count, and each function row and header shortcut starts its page. The
 * fragment count switches the main pager. Logged out, the header asks for login and rows start
 * CodeLoginActivity.
 */
package com.Lorlelix.module_mine

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.module_login.ui.CodeLoginActivity
import com.Lorlelix.net.Api
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.LoginInfoUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.util.Date

class MineTabTest : MineTest() {
    @Test
    fun headerShowsServerUserAndEveryRowOpensItsPage() {
        loginAs("13909000001")
        // Signing in first gives the user the 5 coins the header must show.
        Api.get().signIn(mapOf("month" to DateUtil.formatDate(Date().time))).blockingFirst()
        val main = openMine("13909000001")
        val mine = mine(main)
        assertEquals("用户0001", mine.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("5", mine.findViewById<TextView>(R.id.tv_forest_num).text.toString())

        // Turns the next started intent into its class's short name plus its orderType or url
        // extra, trimmed when neither is set; the mall-orders row, for example, gives
        // OrderCenterActivity mall.
        fun opened() = started().let { "${it.component?.shortClassName?.substringAfterLast('.')} ${it.getStringExtra("orderType") ?: it.getStringExtra("url") ?: ""}".trim() }
        val rows = mapOf(
            "任务中心" to "TaskActivity", "商城订单" to "OrderCenterActivity mall", "盲盒订单" to "BoxOrderListActivity",
            "地址管理" to "AddressListActivity", "森林币明细" to "ForestDetailActivity", "账户安全" to "AccountSecurityActivity",
            "优惠券" to "CouponContainerActivity", "通用设置" to "CommonSettingsActivity", "使用帮助" to "HelpCenterActivity",
            "使用条款" to "WebActivity h5.example/sytk.html", "意见反馈" to "WebActivity h5.example/yjfk.html",
            "商务合作" to "WebActivity h5.example/swhz.html", "关于我们" to "WebActivity h5.example/gywm.html"
        )
        // The row title is the assertion message, so a failure names the row that opened the wrong
        // page.
        rows.forEach { (title, page) -> row(main, title).performClick(); assertEquals(title, page, opened()) }

        mine.findViewById<View>(R.id.view_forest_num).performClick()
        assertEquals("ForestDetailActivity", opened())
        mine.findViewById<View>(R.id.view_delivery_num).performClick()
        assertEquals("OrderCenterActivity mall", opened())
        mine.findViewById<View>(R.id.iv_customer).performClick()
        val chat = started()
        assertEquals(MQConversationActivity::class.java.name, chat.component?.className)
        // The chat is given the app's user id as its customized id.
        assertEquals(LoginInfoUtil.getUserId(), chat.getStringExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID))
        mine.findViewById<View>(R.id.view_fragment_num).performClick()
        // The fragment count moves the main pager to its fourth page, index 3.
        assertEquals(3, main.findViewById<ViewPager2>(R.id.pager_main).currentItem)
    }

    @Test
    fun loggedOutHeaderAsksToLogInAndRowsOpenCodeLogin() {
        // With the token cleared the tab is built for a logged-out user; the login prompt in the
        // header shows it has loaded.
        LoginInfoUtil.clearToken()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.page_mine
        waitUntil { mine(main).findViewById<TextView>(R.id.tv_nickname).text.toString() == "点击登录" }
        for (v in listOf(row(main, "地址管理"), mine(main).findViewById<View>(R.id.view_tag_info))) {
            v.performClick()
            assertEquals(CodeLoginActivity::class.java.name, started().component?.className)
        }
    }
}
