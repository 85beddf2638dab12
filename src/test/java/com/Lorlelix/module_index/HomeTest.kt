package com.Lorlelix.module_index

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import com.Lorlelix.host.AppTest
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.ConfigUtil
import com.Lorlelix.util.LoginInfoUtil
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home and box tests: routes opened through ARouter; dialogs found by a view they hold. */
abstract class HomeTest : AppTest() {
    val app get() = shadowOf(RuntimeEnvironment.getApplication())


    /** LoginInfoUtil and ConfigUtil keep the first test's preferences in a lazy static: start each test logged out with default config. */
    @Before
    fun freshPrefs() = listOf(LoginInfoUtil, ConfigUtil).forEach { o ->
        o.javaClass.declaredFields.filter { it.name.endsWith("\$delegate") }
            .forEach { f -> f.isAccessible = true; ((f.get(o) as Lazy<*>).value as SharedPreferences).edit().clear().commit() }
    }

    /** The newest dialog on screen that holds a view with this id. */
    fun dialog(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    fun waitDialog(id: Int): Dialog { waitUntil { dialog(id) != null }; return dialog(id)!! }

    fun started(): Intent { waitUntil { app.peekNextStartedActivity() != null }; return app.nextStartedActivity }

    /** Opens a route as the app does and starts the activity it names. */
    fun <T : Activity> open(cls: Class<T>, path: String, bundle: Bundle = Bundle()): T {
        Navigation.navigate(path, bundle)
        return Robolectric.buildActivity(cls, started()).setup().get()
    }
}
