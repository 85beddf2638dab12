/*
 * Robolectric tests of the home tab and the more-boxes page, checking that server boxes, function
 * entries and banner pages are shown and that tapping each opens the right activity. Every launch
 * is read through opened, which consumes the next started intent and turns it into a short string
 * of activity name and sorted extras. So each click is followed by exactly one opened call, in the
 * same order as the clicks. The home test also recreates MainActivity and checks that the home
 * button stays visible.
 */
package com.Lorlelix.module_index

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.module_index.adapter.IndexBoxAdapter
import com.Lorlelix.module_index.adapter.IndexFuncAdapter
import com.Lorlelix.module_index.adapter.IndexRecommendGoodsAdapter
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** J13 home tab, J14 more boxes. */
class IndexTabTest : HomeTest() {
    /**
     * Waits until the row at pos is bound, since rows appear only after layout.
     */
    private fun row(list: RecyclerView, pos: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Formats the intent as the short class name and its extras sorted by key, for example
     * "CategoryResultActivity categoryId=1, type=box". trim drops the trailing space when the
     * extras are empty.
     */
    private fun opened(): String = started().let { "${it.component?.shortClassName?.substringAfterLast('.')} ${it.extras?.keySet()?.sorted()?.joinToString { k -> "$k=${it.extras!!.get(k)}" }}".trim() }

    @Test
    fun homeTabShowsServerBoxesAndOpensTheirPages() {
        loginAs("13907000010")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val home = main.supportFragmentManager.fragments.first { it is IndexFragment }.requireView()
        val boxes = home.findViewById<RecyclerView>(R.id.recycler_recommend_goods)
        val funcs = home.findViewById<RecyclerView>(R.id.recycler_func)
        val banner = home.findViewById<Banner<*, *>>(R.id.banner)
        // Waits for the three sources together: 3 boxes, 5 function entries and 2 banner pages,
        // which arrive from separate requests.
        waitUntil { (boxes.adapter as IndexBoxAdapter).data.size == 3 && (funcs.adapter as IndexFuncAdapter).data.size == 5 && banner.realCount == 2 }
        assertEquals(listOf("数码盲盒", "潮玩盲盒", "美妆盲盒"), (boxes.adapter as IndexBoxAdapter).data.map { it.name })
        val first = row(boxes, 0)
        assertEquals("数码盲盒", text(first, R.id.tv_goods_name))
        assertEquals("共21发", text(first, R.id.tv_total))
        // Two of the first box's five styles are rare.
        assertEquals("2款稀有  共5款", text(first, R.id.tv_status_des))

        first.performClick()
        assertEquals("BoxDetailActivity id=1", opened())
        row(funcs, 0).performClick()
        assertEquals("CategoryResultActivity categoryId=1, type=box", opened())
        home.findViewById<View>(R.id.view_search).performClick()
        assertEquals("SearchActivity type=box", opened())
        home.findViewById<View>(R.id.iv_msg).performClick()
        assertEquals("MsgCenterActivity", opened())
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The page at
        // currentItem is the one shown.
        val page = row(banner.viewPager2.getChildAt(0) as RecyclerView, banner.viewPager2.currentItem)
        val shown = text(page, R.id.tv_goods_name)
        page.performClick()
        // The banner may have moved on by itself, so the expected id comes from the name on the
        // page that was tapped.
        assertEquals("BoxDetailActivity id=" + mapOf("数码盲盒" to 1, "潮玩盲盒" to 2)[shown], opened())
        home.findViewById<View>(R.id.tv_more).performClick()
        assertEquals("IndexBoxListActivity", opened())

        // rotated on the home tab: its big button stays
        assertEquals(View.VISIBLE, screen.recreate().get().findViewById<View>(R.id.iv_index).visibility)
    }

    @Test
    fun moreBoxesListsRecommendedBoxes() {
        loginAs("13907000011")
        val more = open(IndexBoxListActivity::class.java, "/app/indexMoreBox")
        // the list is back in the page, where the skeleton stood while loading, with the server's boxes
        waitUntil { (more.findViewById<RecyclerView>(R.id.recycler_box)?.adapter as IndexRecommendGoodsAdapter?)?.data?.size == 2 }
        // The list only exists in the page after loading, which is why the wait above uses safe
        // calls.
        val list = more.findViewById<RecyclerView>(R.id.recycler_box)
        assertEquals(listOf("数码盲盒", "潮玩盲盒"), (list.adapter as IndexRecommendGoodsAdapter).data.map { it.name })
        row(list, 1).performClick()
        assertEquals("BoxDetailActivity id=2", opened())
    }
}
