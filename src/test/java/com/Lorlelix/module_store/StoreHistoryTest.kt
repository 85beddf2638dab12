/*
 * Robolectric tests of the store history log page: paging with load-more, the date-range filter
 * dialog and its checks, and the placeholder history pages. `openHistory` logs in and grants
 * eleven goods through giveStorage, one more than the first page of ten. The filter dialog's date
 * wheels are driven by synthetic taps from `tap`, and `dialogClick` presses a view in the latest
 * dialog.
 */
package com.Lorlelix.module_store

import com.Lorlelix.host.AppTest
import android.app.Activity
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.module_store.adapter.StoreHistoryAdapter
import com.Lorlelix.route.Navigation
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StoreHistoryTest : AppTest() {
    /**
     * Same pattern as the search tests: navigate, wait for the launch, consume it, and build the
     * activity from that intent.
     */
    private fun <T : Activity> open(route: String, cls: Class<T>): T {
        Navigation.navigate(route)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        return Robolectric.buildActivity(cls, app.nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }).setup().get()
    }

    private fun openHistory(mobile: String): StoreHistoryActivity {
        loginAs(mobile)
        (1..11).forEach { giveStorage(mobile, "goods", it) }
        return open("/app/storeHistory", StoreHistoryActivity::class.java)
    }

    /** The rows on screen, null while the skeleton stands in for the list. */
    private fun rows(page: Activity) = (page.findViewById<RecyclerView>(R.id.recycler_history)?.adapter as StoreHistoryAdapter?)?.data

    /** Taps the date picker's [wheel] [step] items away from its centre. */
    private fun tap(wheel: Int, step: Int) {
        val view = ShadowDialog.getLatestDialog().findViewById<View>(wheel)
        // One wheel item is taken as 18sp times 2.2. For step -1, y = height / 2 − item, the row
        // just above the centre; step 0 taps the centre itself.
        val item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, view.resources.displayMetrics) * 2.2f
        val y = view.height / 2f + step * item
        // A down then an up at the same point (x 10), so the wheel sees a tap rather than a drag.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, y, 0))
    }

    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun storeHistoryPagesTheLogAndFiltersByDateRange() {
        val page = openHistory("13911000021")
        waitFor { rows(page)?.size == 10 }
        // Load-more is called straight on the activity, as the refresh layout would call it.
        page.onLoadMore(page.findViewById<SmartRefreshLayout>(R.id.layout_refresh))
        waitFor { rows(page)?.size == 11 }
        val list = page.findViewById<RecyclerView>(R.id.recycler_history)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The source 盲盒抽取 comes from giveStorage logging each grant as a box draw.
        assertEquals(listOf("补水面膜", "x1", "盲盒抽取", "获取"),
            listOf(R.id.tv_name, R.id.tv_count, R.id.tv_source, R.id.tv_type).map { first.findViewById<TextView>(it).text.toString() })

        // 筛选: start and end both a year back, a day with no log.
        page.findViewById<View>(R.id.tv_func).performClick()
        tap(R.id.year, -1)
        dialogClick(R.id.tv_end_date)
        tap(R.id.day, 0)
        dialogClick(R.id.btnSubmit)
        // No entry falls on the chosen day, so the filtered list is empty rather than null.
        waitFor { rows(page)?.isEmpty() == true }
    }

    @Test
    fun dateFilterNeedsStartThenEndNotBeforeStart() {
        val page = openHistory("13911000022")
        waitFor { rows(page)?.size == 10 }
        page.findViewById<View>(R.id.tv_func).performClick()
        // Checks run in order: start missing, then end missing, then start after end. Each failure
        // leaves the dialog open for the next step.
        dialogClick(R.id.btnSubmit)
        assertEquals("请输入开始日期", ShadowToast.getTextOfLatestToast())
        // A centre tap on the day wheel sets a start date, so the next submit complains only about
        // the end.
        tap(R.id.day, 0)
        dialogClick(R.id.btnSubmit)
        assertEquals("请输入结束日期", ShadowToast.getTextOfLatestToast())
        dialogClick(R.id.tv_end_date)
        // The end date moves a year back, before the start date, which is rejected.
        tap(R.id.year, -1)
        dialogClick(R.id.btnSubmit)
        assertEquals("开始日期不能超过结束日期", ShadowToast.getTextOfLatestToast())
        // Rejected filters leave the loaded first page untouched.
        assertEquals(10, rows(page)?.size)
    }

    @Test
    fun goodsHistoryFragmentHistoryAndStorePagesShowTheirPlaceholders() {
        val goods = open("/app/goodsHistory", GoodsStoreHistoryActivity::class.java)
        assertEquals("仓库历史", goods.findViewById<TextView>(R.id.tv_title).text.toString())
        // These pages show fixed placeholder rows, 15 each, with no login or server data.
        assertEquals(15, goods.findViewById<RecyclerView>(R.id.recycler_goods_history).adapter!!.itemCount)
        val fragments = open("/app/fragmentHistory", FragmentHistoryActivity::class.java)
        assertEquals("碎片记录", fragments.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(15, fragments.findViewById<RecyclerView>(R.id.recycler_fragment_history).adapter!!.itemCount)
        val store = open("/app/storeActivity", StoreActivity::class.java)
        assertEquals("仓库", store.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
