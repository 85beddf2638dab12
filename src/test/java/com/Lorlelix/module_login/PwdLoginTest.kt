/*
 * Drives the password login page end to end. A user is made through the SMS helper and given a
 * password on the server. The token is then cleared so the app is logged out, and a wrong and a
 * right password are typed and submitted in turn. Only the right one must open the main screen and
 * leave the app logged in.
 */
package com.Lorlelix.module_login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.ui.PwdLoginActivity
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.LoginInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PwdLoginTest : AppTest() {
    @Test
    fun logsInWithThePasswordSetAndRefusesAWrongOne() {
        val mobile = "13906000003"
        smsUser(mobile)
        Api.get().saveUserInfo(mapOf("password" to "secret6")).blockingFirst()
        LoginInfoUtil.clearToken()
        Navigation.navigate("/app/pwdLogin")
        val login = startedActivity(PwdLoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_phone).setText(mobile)
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        // Fills the password and taps login. The location prompt that follows is then answered as
        // denied.
        fun logIn(pwd: String) {
            login.findViewById<EditText>(R.id.et_pwd).setText(pwd)
            login.findViewById<View>(R.id.tv_login).performClick()
            answerLocation(login, granted = false)
        }

        logIn("wrong66")
        // The wrong password must raise the wrong-account-or-password toast, and the token must
        // stay cleared.
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(LoginInfoUtil.hasLogin())
        logIn("secret6")
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals(mobile, Api.get().getUserInfo().blockingFirst().data!!.mobile)
        assertTrue(LoginInfoUtil.hasLogin())
    }
}
