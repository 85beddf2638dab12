package com.Lorlelix.module_login

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_common.ui.CommonEditActivity
import com.Lorlelix.net.Api
import com.Lorlelix.util.LoginInfoUtil
import com.amap.api.location.APSService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the account tests share. */
private val app get() = shadowOf(RuntimeEnvironment.getApplication())

/** The Intent the app started last (through ARouter or startActivity). */
fun AppTest.nextStarted(): Intent {
    waitUntil { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

/** Opens the activity the app started last, after checking it is [cls]. */
fun <T : Activity> AppTest.startedActivity(cls: Class<T>): T {
    val intent = nextStarted()
    assertEquals(cls.name, intent.component?.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Registers [mobile] with an SMS code through the server's login and stores its token, as the login page does. */
fun AppTest.smsUser(mobile: String): String {
    Api.get().sendSmsCode(mapOf("mobile" to mobile, "event" to "mobilelogin")).blockingFirst()
    val token = Api.get().smsLogin(mapOf("mobile" to mobile, "code" to AppTest.server.lastCode(mobile, "mobilelogin")))
        .blockingFirst().data!!.token!!
    LoginInfoUtil.saveToken(token)
    return token
}

/** The system binds AMap's location service when the client asks for it (Robolectric runs no service on its own). */
fun bindLocationService() {
    val context = RuntimeEnvironment.getApplication()
    val intent = Intent(context, APSService::class.java)
    val service = Robolectric.buildService(APSService::class.java, intent).create().get()
    app.setComponentNameAndServiceForBindService(ComponentName(context, APSService::class.java), service.onBind(intent))
}

/** Answers the location permission request the login button made, as the system dialog would. */
fun answerLocation(page: Activity, granted: Boolean) {
    val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    assertEquals(location.toList(), shadowOf(page).lastRequestedPermission.requestedPermissions.toList())
    val dialog = shadowOf(page).nextStartedActivity // the system's permission dialog
    if (granted) app.grantPermissions(*location)
    shadowOf(page).receiveResult(dialog, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", location)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(2) { if (granted) 0 else -1 }))
}

/** Taps [row] of [host], types [text] into the CommonEditActivity it opens, saves, and hands the result back. */
fun AppTest.commonEdit(host: Activity, row: View, text: String) {
    row.performClick()
    val intent = nextStarted()
    val edit = Robolectric.buildActivity(CommonEditActivity::class.java, intent).setup().get()
    edit.findViewById<EditText>(R.id.et_common).setText(text)
    edit.findViewById<View>(R.id.tv_save).performClick()
    shadowOf(host).receiveResult(intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
}

/** The view under this one that shows [text] (for views built in code, without ids). */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}
