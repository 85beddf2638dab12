/*
 * Checks that the account security page shows the phone number the server holds for an SMS-made
 * user, and that its set-password and phone rows start their own pages.
 */
package com.Lorlelix.module_mine

import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.nextStarted
import com.Lorlelix.module_login.smsUser
import com.Lorlelix.module_login.startedActivity
import com.Lorlelix.route.Navigation
import com.Lorlelix.widget.SectionView
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountSecurityTest : AppTest() {
    @Test
    fun showsTheServersPhoneAndOpensPasswordAndPhonePages() {
        smsUser("13906000007")
        Navigation.navigate("/app/accountSecurity")
        val page = startedActivity(AccountSecurityActivity::class.java)
        val phone = page.findViewById<SectionView>(R.id.section_phone)
        // The number arrives from a server call, so the row's content text is awaited before any
        // click.
        waitUntil { phone.sectionContentText.text.toString() == "13906000007" }
        page.findViewById<SectionView>(R.id.section_set_pwd).performClick()
        assertEquals(SetPwdActivity::class.java.name, nextStarted().component?.className)
        phone.performClick()
        assertEquals(ChangePhoneActivity::class.java.name, nextStarted().component?.className)
    }
}
