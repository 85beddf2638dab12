/*
 * Drives the change-phone page against the test server for a user logged in by SMS: a made-up code
 * for the new number is refused, then the code the server last issued confirms the change.
 */
package com.Lorlelix.module_mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.smsUser
import com.Lorlelix.module_login.startedActivity
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ChangePhoneTest : AppTest() {
    @Test
    fun bindsTheNewPhoneByItsCodeAndRefusesAWrongCode() {
        val newMobile = "13906000006"
        smsUser("13906000005")
        Navigation.navigate("/app/changePhone")
        val page = startedActivity(ChangePhoneActivity::class.java)
        page.findViewById<EditText>(R.id.et_phone).setText(newMobile)
        val getCode = page.findViewById<TextView>(R.id.tv_get_code)
        getCode.performClick()
        waitUntil { getCode.text == "60秒后重新获取" }
        page.findViewById<EditText>(R.id.et_code).setText("abcd")
        page.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码不正确" }

        // The code must be the one issued for the new number under changemobile, not for the old
        // number or under the changepwd used by the password page.
        page.findViewById<EditText>(R.id.et_code).setText(server.lastCode(newMobile, "changemobile"))
        page.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { page.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // Read back from the server, so the check covers the stored number and not only the toast.
        assertEquals(newMobile, Api.get().getUserInfo().blockingFirst().data!!.mobile)
    }
}
