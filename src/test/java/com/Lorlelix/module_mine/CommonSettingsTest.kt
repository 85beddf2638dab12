/*
 * Checks the common-settings page for one user. The box switch is stored on the server and shows
 * again when the page is opened a second time. The vibration switch only changes ConfigUtil, and
 * the privacy row opens a WebActivity. Confirming logout returns to MainActivity, clears the login
 * and logs the push alias being unset.
 */
package com.Lorlelix.module_mine

import android.view.View
import android.widget.Switch
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_common.ui.WebActivity
import com.Lorlelix.module_login.nextStarted
import com.Lorlelix.module_login.smsUser
import com.Lorlelix.module_login.startedActivity
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.ConfigUtil
import com.Lorlelix.util.LoginInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class CommonSettingsTest : AppTest() {
    /**
     * Each call goes through the route again and returns the page it started, so the second
     * opening loads its switches afresh.
     */
    private fun open(): CommonSettingsActivity {
        Navigation.navigate("/app/commonSettings")
        return startedActivity(CommonSettingsActivity::class.java)
    }

    @Test
    fun switchesAreSavedOnServerVibrationLocallyAndLogoutClearsLogin() {
        smsUser("13906000008")
        // box off on the server, so opening the page re-sends no box value that could race the tap below
        Api.get().toggleBoxRecommend(mapOf("set" to "0")).blockingFirst()
        var page = open()
        // The express switch turning on shows the page's settings load has come in before the box
        // switch is read.
        waitUntil { page.findViewById<Switch>(R.id.switch_express).isChecked }
        assertFalse(page.findViewById<Switch>(R.id.switch_box).isChecked)
        page.findViewById<Switch>(R.id.switch_box).performClick()
        // The server is polled rather than the switch, because the tap's request completes on its
        // own after the click.
        waitUntil { Api.get().getCommonSettings().blockingFirst().data!!.box == "1" }
        page = open()
        waitUntil { page.findViewById<Switch>(R.id.switch_box).isChecked && page.findViewById<Switch>(R.id.switch_express).isChecked }
        Api.get().getCommonSettings().blockingFirst().data!!.run { assertEquals("1" to "1", box to express) }

        // Vibration is read and written straight through ConfigUtil, so the click changes it at
        // once and no wait is needed.
        assertTrue(ConfigUtil.hasVibrate())
        page.findViewById<View>(R.id.switch_vibrate).performClick()
        assertFalse(ConfigUtil.hasVibrate())
        page.findViewById<View>(R.id.section_privacy).performClick()
        assertEquals(WebActivity::class.java.name, nextStarted().component?.className)

        page.findViewById<View>(R.id.tv_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginInfoUtil.hasLogin())
        // the push alias is removed (net/PushReceiver logs the result)
        waitUntil { ShadowLog.getLogsForTag("TAG").any { it.msg.contains("sequence=1, alias='null'") } }
    }
}
