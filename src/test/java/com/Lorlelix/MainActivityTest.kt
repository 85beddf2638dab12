package com.Lorlelix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.ui.CodeLoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MainActivityTest : AppTest() {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun startFromSplash(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val next = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun startShowsFiveTabsGuardsForestAndStoreAndExitsOnSecondBack() {
        val main = startFromSplash()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val pager = main.findViewById<ViewPager2>(R.id.pager_main)
        assertEquals(5, nav.menu.size())
        // the home tab lists the server's boxes
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler_recommend_goods)?.adapter?.itemCount ?: 0 > 0 }

        main.findViewById<View>(R.id.page_forest).performClick()
        assertEquals(CodeLoginActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals(0, pager.currentItem)

        loginAs("13900010001")
        main.findViewById<View>(R.id.page_store).performClick()
        assertEquals(3, pager.currentItem)
        main.findViewById<View>(R.id.page_mall).performClick()
        assertEquals(1, pager.currentItem)

        main.onBackPressed()
        assertEquals("再按一次退回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
