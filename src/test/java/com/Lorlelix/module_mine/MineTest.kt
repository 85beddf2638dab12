package com.Lorlelix.module_mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.widget.SectionView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Mine-tab tests: a user made through SMS login, MainActivity on its mine tab. */
abstract class MineTest : AppTest() {
    val app get() = shadowOf(RuntimeEnvironment.getApplication())


    /** The next activity the app started (ARouter starts it from its interceptor thread, through the main looper). */
    fun started(): Intent {
        waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** MainActivity on the mine tab, once the header shows the user's masked phone. */
    fun openMine(mobile: String, screen: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MainActivity {
        val main = screen.setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.page_mine
        waitUntil { mine(main).findViewById<TextView>(R.id.tv_no)?.text?.toString() == mobile.replaceRange(3, 7, "****") }
        while (app.nextStartedActivity != null) Unit
        return main
    }

    fun mine(main: MainActivity): View = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()

    /** The view and every view under it. */
    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    fun View.withText(text: String): View = all().first { it is TextView && it.text.toString() == text }

    fun row(main: MainActivity, title: String): SectionView {
        val rows = mine(main).findViewById<ViewGroup>(R.id.layout_functions)
        return (0 until rows.childCount).map { rows.getChildAt(it) as SectionView }.first { it.sectionTextView.text == title }
    }
}
