/*
 * Robolectric tests that drive the search pages through app routes against the in-process server,
 * checking what the result lists show and which page each tap or keyboard search starts. `open`
 * navigates a route with string extras, then builds and sets up the activity from the intent the
 * app actually launched. `started` waits for the next launch and takes it off the queue, so each
 * call consumes exactly one launch in the order the app made them. `rows` waits until a result
 * list has data and returns the list with its models.
 */
package com.Lorlelix.module_search

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_index.BoxDetailActivity
import com.Lorlelix.module_mall.GoodsDetailActivity
import com.Lorlelix.module_search.ui.CategoryResultActivity
import com.Lorlelix.module_search.ui.SearchActivity
import com.Lorlelix.module_search.ui.SearchResultActivity
import com.Lorlelix.module_search.ui.SearchResultFragment
import com.Lorlelix.module_store.clickRow
import com.Lorlelix.module_store.waitFor
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SearchTest : AppTest() {
    /**
     * A getter, so each use fetches the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun started(cls: Class<*>): android.content.Intent {
        // The peek leaves the launch queued; `nextStartedActivity` below removes it, so the next
        // `started` call sees the launch after this one.
        waitFor { app.peekNextStartedActivity() != null }
        // The class check fails with the name of whatever was launched instead, or with null if
        // the intent has no component.
        return app.nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }
    }

    private fun <T : Activity> open(route: String, cls: Class<T>, vararg extras: Pair<String, String>): T {
        // Every extra is put in as a string. A number such as categoryId "11" is therefore passed
        // as text. Each test calls loginAs before its first open.
        Navigation.navigate(route, Bundle().apply { extras.forEach { putString(it.first, it.second) } }, needLogin = true)
        // The activity is built from the launched intent, so it reads the extras the app put
        // there. `setup()` carries it through to resumed before any view is looked up.
        return Robolectric.buildActivity(cls, started(cls)).setup().get()
    }

    /** The list on screen once the server's page is in (the skeleton gone), and what its rows show. */
    private fun rows(root: () -> android.view.View?): Pair<RecyclerView, List<SearchResultModel>> {
        // Null root, list or adapter keeps the wait going, as does an empty list. A page with no
        // matches therefore never satisfies it, so use it only where rows are expected.
        waitFor { (root()?.findViewById<RecyclerView>(R.id.recycler_result)?.adapter as BaseQuickAdapter<*, *>?)?.data?.isNotEmpty() == true }
        val list = root()!!.findViewById<RecyclerView>(R.id.recycler_result)
        @Suppress("UNCHECKED_CAST")
        return list to (list.adapter as BaseQuickAdapter<SearchResultModel, *>).data
    }

    @Test
    fun searchShowsHistoryTagsAndSearchesByTagOrKeyboard() {
        loginAs("13911000041")
        // This search through the Api leaves "耳机" in the server's history, so the search page has
        // exactly one history tag to show.
        Api.get().getGoodsSearchOrCategoryResult(mapOf("keywords" to "耳机", "page" to 1)).blockingFirst()
        val search = open("/app/search", SearchActivity::class.java, "type" to "goods")
        val tags = search.findViewById<ViewGroup>(R.id.layout_history)
        waitFor { tags.childCount == 1 }
        assertEquals("耳机", (tags.getChildAt(0) as TextView).text.toString())
        // The tag click searches by that tag, using the type given when the page was opened
        // ("goods"), and closes the search page.
        tags.getChildAt(0).performClick()
        val byTag = started(SearchResultActivity::class.java)
        assertEquals(listOf("耳机", "goods"), listOf(byTag.getStringExtra("key"), byTag.getStringExtra("type")))
        assertTrue(search.isFinishing)

        val again = open("/app/search", SearchActivity::class.java, "type" to "box")
        val box = again.findViewById<EditText>(R.id.et_search)
        // Whitespace alone counts as empty. No result page starts, the search page stays open and
        // a toast asks for input.
        box.setText("  ")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(app.peekNextStartedActivity())
        assertFalse(again.isFinishing)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        box.setText("键盘")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val byKey = started(SearchResultActivity::class.java)
        // The type comes from this second open ("box"), not from the first search.
        assertEquals(listOf("键盘", "box"), listOf(byKey.getStringExtra("key"), byKey.getStringExtra("type")))
    }

    @Test
    fun searchResultShowsBoxAndGoodsMatchesAndSearchesAgain() {
        loginAs("13911000042")
        val page = open("/app/searchResult", SearchResultActivity::class.java, "key" to "耳机", "type" to "goods")
        // `single` throws if no result fragment, or more than one, carries this type. The two tabs
        // must therefore keep distinct type arguments.
        fun tab(type: String): Fragment = page.supportFragmentManager.fragments
            .single { it is SearchResultFragment && it.arguments?.getString("type") == type }
        // Goods rows carry their text in `title` and box rows in `name`, so either one is taken.
        fun shown(type: String) = rows { tab(type).view }.second.map { it.name ?: it.title }
        assertEquals(listOf("无线蓝牙耳机"), shown("goods")) // searched in goods mode: opens on 商城
        // Tab 0 is the box tab. Selecting it lets the box fragment load its page.
        page.findViewById<TabLayout>(R.id.tab_type).getTabAt(0)!!.select()
        assertEquals(listOf("数码盲盒"), shown("box"))

        val box = page.findViewById<EditText>(R.id.et_search)
        box.setText("手办")
        // A new search from the result page reloads both tabs and is recorded in the server's
        // history.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // `rows` returns as soon as the old data is there, so the outer wait keeps polling until
        // the reload replaces it.
        waitFor { rows { tab("goods").view }.second.single().title == "森林精灵手办" }
        waitFor { shown("box") == listOf("潮玩盲盒") }
        // History comes back newest first: the new keyword ahead of the earlier one.
        assertEquals(listOf("手办", "耳机"), Api.get().getSearchHistory().blockingFirst().data)

        val goods = rows { tab("goods").view }.first
        waitFor { goods.findViewHolderForAdapterPosition(0) != null }
        val coins = goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_forest_coin_price)
        // The coin price shows as the whole number followed by 森林币.
        assertEquals("1990 森林币", coins.text.toString())
        clickRow(goods, 0)
        // With a default of 0, a missing id fails the comparison instead of throwing.
        assertEquals(4, started(GoodsDetailActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun categoryResultListsGoodsOrBoxesOfTheCategory() {
        loginAs("13911000043")
        val goods = open("/app/categoryResult", CategoryResultActivity::class.java, "type" to "goods", "categoryId" to "11")
        // The title depends on the type extra: 商品列表 for goods, 盲盒列表 for boxes.
        assertEquals("商品列表", goods.findViewById<TextView>(R.id.tv_title).text.toString())
        val (list, found) = rows { goods.findViewById<android.view.View>(android.R.id.content) }
        // Compared as a set so the server's order doesn't matter. The click check below uses
        // whichever row comes first.
        assertEquals(setOf(1, 2, 7, 8), found.map { it.id }.toSet())
        clickRow(list, 0)
        assertEquals(found[0].id, started(GoodsDetailActivity::class.java).getIntExtra("id", 0))

        val boxes = open("/app/categoryResult", CategoryResultActivity::class.java, "type" to "box", "categoryId" to "1")
        assertEquals("盲盒列表", boxes.findViewById<TextView>(R.id.tv_title).text.toString())
        val (boxList, boxFound) = rows { boxes.findViewById<android.view.View>(android.R.id.content) }
        assertEquals(listOf("潮玩盲盒"), boxFound.map { it.name })
        clickRow(boxList, 0)
        // The single box in category 1 has id 2, and the tap opens its detail page.
        assertEquals(2, started(BoxDetailActivity::class.java).getIntExtra("id", 0))
    }
}
