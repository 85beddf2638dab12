/*
 * Follows the daily sign-in task through its button states. Taking the task leads to taking the
 * reward, which raises the coins from 5 to 15, and a further tap gives a done toast. The user's
 * task records are then moved back a day so the task can be taken again.
 */
package com.Lorlelix.module_mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.util.Date

class TaskTest : MineTest() {
    private fun score() = Api.get().getUserInfo().blockingFirst().data!!.score

    /** The server's record of this user's tasks taken, moved back one day (as if it were tomorrow). */
    private fun nextDay(userId: Int) {
        // Reads private fields of the test server's database by reflection, so these field names
        // must match its classes.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
        val db = server.field("db").get(server)
        (db.field("user_tasks").get(db) as List<*>).filter { it!!.field("user_id").get(it) == userId }
            .forEach { it!!.field("start").set(it, it.field("start").getLong(it) - 86400) }
    }

    @Test
    fun dailyTaskIsReceivedRewardedThenCompleted() {
        loginAs("13909000031")
        Api.get().signIn(mapOf("month" to DateUtil.formatDate(Date().time))).blockingFirst()
        Navigation.navigate("/app/taskList")
        val tasks = Robolectric.buildActivity(TaskActivity::class.java, started()).setup().get()
        val recycler = tasks.findViewById<RecyclerView>(R.id.recycler_task)
        fun button(): TextView? = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_task_name)?.text == "每日签到" }?.findViewById(R.id.tv_operation)
        // The button is looked up afresh on every call rather than held, and the wait ends when
        // its label changes.
        fun tapAndWait(label: String) { button()!!.performClick(); waitUntil { button()?.text == label } }

        waitUntil { button()?.text == "领取任务" }
        assertEquals("5", score())
        tapAndWait("领取奖励")
        tapAndWait("已领取")
        // 5 from the sign-in plus 10 from the task reward.
        assertEquals("15", score())

        button()!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "今日任务已完成" }
        // The records are matched by the user id the server reports.
        nextDay(Api.get().getUserInfo().blockingFirst().data!!.id!!)
        tapAndWait("领取任务")
    }
}
