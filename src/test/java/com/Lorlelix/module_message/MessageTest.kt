/*
 * Checks the message pages against server data: the message center's latest entry per kind, the
 * express, activity and notification lists it leads to, and its service button. Pages are reached
 * by navigation or row clicks. started() takes the next intent the application recorded, checks
 * its target class and builds that activity. texts() waits for a list's first row, then reads
 * chosen text views from every row. An express message is first produced by shipping a stored
 * goods item, so the center has one of each kind.
 */
package com.Lorlelix.module_message

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_message.ui.CommonMsgActivity
import com.Lorlelix.module_message.ui.ExpressMessageListActivity
import com.Lorlelix.module_message.ui.NotificationListActivity
import com.Lorlelix.module_message.ui.SelectionActivitiesActivity
import com.Lorlelix.module_mine.MsgCenterActivity
import com.Lorlelix.module_mine.adapter.MessageCenterAdapter
import com.Lorlelix.module_store.clickRow
import com.Lorlelix.module_store.giveStorage
import com.Lorlelix.module_store.waitFor
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MessageTest : AppTest() {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Fails if the recorded intent targets another class. Otherwise it runs the activity through
     * setup with that intent.
     */
    private fun <T : Activity> started(cls: Class<T>): T {
        waitFor { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Reads the given views of each row in turn, so the result alternates field by field: two ids
     * over three rows give six strings. The wait needs both adapter data and a bound first row,
     * since data can arrive before layout.
     */
    private fun texts(page: Activity, list: Int, vararg ids: Int): List<String> {
        val view = page.findViewById<RecyclerView>(list)
        waitFor { (view.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() && view.findViewHolderForAdapterPosition(0) != null }
        return (0 until view.adapter!!.itemCount).flatMap { pos ->
            val row = view.findViewHolderForAdapterPosition(pos)!!.itemView
            ids.map { row.findViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun messageCenterShowsTheLatestOfEachKindAndOpensThem() {
        val mobile = "13911000031"
        loginAs(mobile)
        // An express message: a held goods picked up to an address ships it.
        giveStorage(mobile, "goods", 9)
        // The pickup call needs the id of the first stored goods item on page 1, passed as a
        // string.
        val held = Api.get().getStoreList(mapOf("type" to "goods", "page" to "1")).blockingFirst().data!![0].id.toString()
        val address = Api.get().editAddress(mapOf("consignee" to "林森", "phone" to mobile, "area_text" to "北京市-北京市-东城区", "address" to "一号")).blockingFirst().data!!.id!!
        // The pickup must answer code 1. Shipping the item to the new address is what gives the
        // center an express message.
        assertEquals(1, Api.get().pickup(mapOf("id" to held, "address_id" to address.toString())).blockingFirst().code)

        Navigation.navigate("/app/msgCenter")
        val center = started(MsgCenterActivity::class.java)
        // One kind-and-latest-text pair per row: activities, express, then notifications.
        assertEquals(listOf("活动精选", "新人福利", "快递消息", "您的订单已发货", "通知消息", "欢迎加入"),
            texts(center, R.id.recycler_msg, R.id.tv_msg_type, R.id.tv_msg_detail))
        val list = center.findViewById<RecyclerView>(R.id.recycler_msg)

        clickRow(list, 1)
        val express = texts(started(ExpressMessageListActivity::class.java), R.id.recycler_express,
            R.id.tv_name, R.id.tv_express_name, R.id.tv_express_state)
        // The three fields of the first express row: the title, the carrier with a twelve-digit
        // tracking number, and the collected state.
        assertEquals("您的订单已发货", express[0])
        assertTrue(express[1].matches(Regex("顺丰速运：SF\\d{12}")))
        assertEquals("快递状态：已揽收", express[2])

        // Row 0 opens the shared message page titled for activities. Row 2 opens the same page
        // class listing both notifications.
        clickRow(list, 0)
        val activity = started(CommonMsgActivity::class.java)
        assertEquals("精选活动", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("新人福利"), texts(activity, R.id.recycler_msg, R.id.tv_title))
        clickRow(list, 2)
        assertEquals(listOf("欢迎加入", "服务升级通知"), texts(started(CommonMsgActivity::class.java), R.id.recycler_msg, R.id.tv_title))

        // The top-right button must start the customer-service conversation activity of the chat
        // SDK.
        center.findViewById<View>(R.id.iv_func).performClick()
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(MQConversationActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun notificationAndSelectedActivityListsShowTheirMessages() {
        loginAs("13911000032")
        Navigation.navigate("/app/notificationList")
        assertEquals(listOf("欢迎加入", "服务升级通知"),
            texts(started(NotificationListActivity::class.java), R.id.recycler_notification, R.id.tv_title))
        Navigation.navigate("/app/selectionActivities")
        val selection = started(SelectionActivitiesActivity::class.java)
        // Only the adapter data is checked here: its single item is read as a message model,
        // without laying out rows.
        val rows = selection.findViewById<RecyclerView>(R.id.recycler_selection_activity).adapter as BaseQuickAdapter<*, *>
        waitFor { rows.data.isNotEmpty() }
        assertEquals("新人福利", (rows.data.single() as CommonMsgModel).title)
    }
}
