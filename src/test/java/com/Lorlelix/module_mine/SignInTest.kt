/*
 * Opens the daily sign-in dialog from the mine tab, signs in once so the header's coins reach 5,
 * and checks a second tap leaves them at 5.
 */
package com.Lorlelix.module_mine

import android.app.Dialog
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.net.Api
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SignInTest : MineTest() {
    @Test
    fun signInDialogSignsTodayOnceAndTheCoinsRise() {
        loginAs("13909000032")
        val main = openMine("13909000032")
        // Sign dialogs are told apart by their btn_sign view and counted before the tap, so the
        // newest one is the one opened here.
        fun signDialogs() = ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(R.id.btn_sign) != null }
        val before = signDialogs().size
        row(main, "每日签到").performClick()
        waitUntil { signDialogs().size > before }
        val button = (signDialogs().last() as Dialog).findViewById<TextView>(R.id.btn_sign)
        assertEquals("立即签到", button.text.toString())

        button.performClick()
        waitUntil { button.text.toString() == "今日已签到" }
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        waitUntil { mine(main).findViewById<TextView>(R.id.tv_forest_num).text.toString() == "5" }

        // The button now reads as signed, and tapping it again must not add coins.
        button.performClick()
        assertEquals("5", Api.get().getUserInfo().blockingFirst().data!!.score)
    }
}
