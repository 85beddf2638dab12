/*
 * Runs the set-password page with a code the server issued under changepwd. Mismatched passwords
 * are refused on the page. Matching ones save the password, log the user out and start code login,
 * after which the new password logs in at the server.
 */
package com.Lorlelix.module_mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.nextStarted
import com.Lorlelix.module_login.smsUser
import com.Lorlelix.module_login.startedActivity
import com.Lorlelix.module_login.ui.CodeLoginActivity
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.LoginInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SetPwdTest : AppTest() {
    @Test
    fun setsPasswordBySmsCodeThenAsksForLogin() {
        val mobile = "13906000004"
        smsUser(mobile)
        Navigation.navigate("/app/setPwd")
        val page = startedActivity(SetPwdActivity::class.java)
        page.findViewById<EditText>(R.id.et_phone).setText(mobile)
        val getCode = page.findViewById<TextView>(R.id.tv_get_code)
        getCode.performClick()
        // The countdown shows the code request went out before the code is read from the server.
        waitUntil { getCode.text == "60秒后重新获取" }
        page.findViewById<EditText>(R.id.et_code).setText(server.lastCode(mobile, "changepwd"))
        page.findViewById<EditText>(R.id.et_pwd).setText("newpwd7")
        page.findViewById<EditText>(R.id.et_pwd_again).setText("newpwd8")
        page.findViewById<View>(R.id.tv_confirm).performClick()
        // No wait is needed because the mismatch is caught on the page before any request.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())

        page.findViewById<EditText>(R.id.et_pwd_again).setText("newpwd7")
        page.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(CodeLoginActivity::class.java.name, nextStarted().component?.className)
        assertEquals("密码修改成功,请重新登录", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginInfoUtil.hasLogin())
        // The login goes straight to the server, proving the new password was stored and not only
        // that the toast appeared.
        assertEquals(1, Api.get().pwdLogin(mapOf("account" to mobile, "password" to "newpwd7")).blockingFirst().code)
    }
}
