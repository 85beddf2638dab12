/*
 * Robolectric tests of logging in by SMS code. A new user is sent to complete a profile, and an
 * existing user goes straight to MainActivity. The code countdown runs on RxJava's computation
 * scheduler, replaced before each test by a TestScheduler so its time moves only when the test
 * advances it. openAndSendCode opens the route and requests a code, and logIn then enters a code
 * and answers the location permission request. The server's last issued code is read from the
 * AppTest server. The results are checked against the server afterwards through Api.
 */
package com.Lorlelix.module_login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.ui.CodeLoginActivity
import com.Lorlelix.module_mine.EditInfoActivity
import com.Lorlelix.module_mine.vm.EditInfoViewModel
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.LoginInfoUtil
import com.contrarywind.view.WheelView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Each test leaves its own login state behind, so each one uses a new mobile number.
 */
class CodeLoginTest : AppTest() {
    private val clock = TestScheduler() // drives the 60 s countdown

    /**
     * Runs before the activity subscribes, so the countdown picks up the test clock.
     */
    @Before
    fun clock() { RxJavaPlugins.setComputationSchedulerHandler { clock } }

    /**
     * Restores the default schedulers so later tests do not run on this clock.
     */
    @After
    fun resetClock() { RxJavaPlugins.reset() }

    /**
     * Sends a code and waits for the first countdown label. triggerActions runs only what is
     * already due without moving time, so the label reads 60 seconds and the button cannot be
     * tapped. The agreement box is ticked last so the login tap is allowed.
     */
    private fun openAndSendCode(mobile: String): CodeLoginActivity {
        Navigation.navigate("/app/codeLogin")
        val login = startedActivity(CodeLoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_phone).setText(mobile)
        val getCode = login.findViewById<TextView>(R.id.tv_get_code)
        getCode.performClick()
        waitUntil { clock.triggerActions(); getCode.text == "60秒后重新获取" }
        assertFalse(getCode.isClickable)
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        return login
    }

    /**
     * A null code leaves the field empty. The location answer must come after the tap, because the
     * tap is what requests the permission.
     */
    private fun logIn(login: CodeLoginActivity, code: String?, located: Boolean) {
        login.findViewById<EditText>(R.id.et_code).setText(code)
        login.findViewById<View>(R.id.tv_login).performClick()
        answerLocation(login, located)
    }

    @Test
    fun newUserLogsInBySmsCodeAndCompletesProfile() {
        val mobile = "13906000001"
        bindLocationService()
        val login = openAndSendCode(mobile)
        // Moving the clock the full 60 seconds ends the countdown, so the label and its
        // clickability come back.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        val getCode = login.findViewById<TextView>(R.id.tv_get_code)
        waitUntil { getCode.text == "获取验证码" }
        assertTrue(getCode.isClickable)
        logIn(login, server.lastCode(mobile, "mobilelogin"), located = true)
        // AMap answers with no fix here (no network to its servers): the login goes on with city ""
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Runs the main looper one second at a time until the app starts its next activity,
        // allowing up to 30 000 of waitUntil's units for the location answer.
        waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); app.peekNextStartedActivity() != null }

        val edit = startedActivity(EditInfoActivity::class.java)
        assertTrue(LoginInfoUtil.hasLogin())
        edit.findViewById<View>(R.id.iv_avatar).performClick()
        assertEquals(PictureSelectorActivity::class.java.name, nextStarted().component?.className)
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // what PictureSelector hands back for one picked image
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = image.path }))
        // The avatar counts as set once the view model holds the upload result.
        waitUntil { ViewModelProvider(edit)[EditInfoViewModel::class.java].uploadFileData.value != null }
        commonEdit(edit, edit.findViewById(R.id.section_nickname), "小林")
        edit.findViewById<View>(R.id.section_sex).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            // The second sex option is picked, which the server later stores as gender 1.
            findViewById<WheelView>(R.id.options)!!.currentItem = 1
            findViewById<View>(R.id.btnSubmit)!!.performClick()
        }
        edit.findViewById<View>(R.id.section_birthday).performClick()
        // The date picker is added as the last child of the content view without an id, so its
        // confirm button is found by its text. It keeps the default date of today.
        edit.findViewById<ViewGroup>(android.R.id.content).run { getChildAt(childCount - 1) }.withText("确定")!!.performClick()
        commonEdit(edit, edit.findViewById(R.id.section_pwd), "secret6")
        commonEdit(edit, edit.findViewById(R.id.section_pwd_confirm), "secret6")
        edit.findViewById<View>(R.id.tv_confirm).performClick()

        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        val user = Api.get().getUserInfo().blockingFirst().data!!
        // The profile on the server must hold the mobile, nickname, gender 1 and today's date, in
        // the format DateUtil uses.
        assertEquals(listOf(mobile, "小林", 1, DateUtil.formatDate(Date().time)), listOf(user.mobile, user.nickname, user.gender, user.birthday))
        assertTrue(user.avatar!!.contains("/uploads/u/"))
        // The new password must work for password login, which the test requires to answer with
        // code 1.
        assertEquals(1, Api.get().pwdLogin(mapOf("account" to mobile, "password" to "secret6")).blockingFirst().code)
    }

    @Test
    fun wrongCodeIsRefusedAndKnownUserLandsOnMain() {
        val mobile = "13906000002"
        smsUser(mobile)
        // The account exists on the server, but the app starts logged out.
        LoginInfoUtil.clearToken()
        val login = openAndSendCode(mobile)
        // The wrong code is refused with a toast and the user stays logged out. The same page is
        // then reused with the right code.
        logIn(login, "abcd", located = false)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码不正确" }
        assertFalse(LoginInfoUtil.hasLogin())
        logIn(login, server.lastCode(mobile, "mobilelogin"), located = false)
        // A known user skips the profile page, and the location permission was denied this time.
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertTrue(LoginInfoUtil.hasLogin())
    }
}
