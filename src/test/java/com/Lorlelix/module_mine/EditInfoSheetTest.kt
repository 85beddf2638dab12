/*
 * Tests the edit-info sheet opened from the mine tab's header. The first test fills every field
 * through its real pickers and then saves. The avatar goes through the picture library's result
 * listener, and the nickname through CommonEditActivity's result handed back to MainActivity. Sex
 * and birthday come from wheel dialogs, and the test checks both the header and the server. The
 * second test holds the server while the sheet is closed mid-upload, then recreates the activity
 * with the sheet open.
 */
package com.Lorlelix.module_mine

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.module_common.vm.MainViewModel
import com.Lorlelix.module_common.ui.CommonEditActivity
import com.Lorlelix.net.Api
import com.contrarywind.view.WheelView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.TestGrants
import java.io.File

class EditInfoSheetTest : MineTest() {
    /** Taps the avatar row; the picture library then hands the listener the code passed a picked PNG. */
    private fun pickAvatar(sheet: Dialog) {
        sheet.findViewById<View>(R.id.section_avatar).performClick()
        // started() also takes this intent off the queue, so the nickname step's started() sees
        // its own intent.
        assertTrue(started().component!!.className.startsWith("com.luck.picture.lib"))
        val png = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2)) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = png.path }))
    }

    @Test
    fun pickedAvatarNicknameSexAndBirthdayAreSavedAndShown() {
        loginAs("13909000011")
        val main = openMine("13909000011")
        mine(main).findViewById<View>(R.id.view_tag_edit).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("editInfo") != null }
        // The sheet is a DialogFragment tagged editInfo, and its Dialog holds the row views.
        val sheet = (main.supportFragmentManager.findFragmentByTag("editInfo") as DialogFragment).requireDialog()

        pickAvatar(sheet)

        sheet.findViewById<View>(R.id.section_nickname).performClick()
        val request = started()
        // The started intent builds CommonEditActivity by hand, and the same intent goes back into
        // receiveResult so MainActivity can match the result to its request.
        val edit = Robolectric.buildActivity(CommonEditActivity::class.java, request).setup().get()
        edit.findViewById<EditText>(R.id.et_common).setText("松鼠")
        edit.findViewById<View>(R.id.tv_save).performClick()
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).resultIntent)

        sheet.findViewById<View>(R.id.section_sex).performClick()
        val sexPicker = ShadowDialog.getLatestDialog()
        // Item 1 of the sex wheel is what the gender assertion below expects as 1.
        sexPicker.findViewById<WheelView>(R.id.options).currentItem = 1
        sexPicker.findViewById<View>(R.id.btnSubmit).performClick()

        sheet.findViewById<View>(R.id.section_birthday).performClick()
        val timePicker = ShadowDialog.getLatestDialog().window!!.decorView
        // The first three WheelViews of the picker, in view order, are taken as year, month and
        // day.
        val (year, month, day) = timePicker.all().filterIsInstance<WheelView>()
        // Wheel items are zero-based offsets: with the year wheel starting at 1900, item 100 is
        // the year 2000, and items 4 and 19 select the fifth month and twentieth day the birthday
        // assertion expects.
        year.currentItem = 2000 - 1900; month.currentItem = 4; day.currentItem = 19
        timePicker.withText("确定").performClick()

        val shown = ViewModelProvider(main)[MainViewModel::class.java].userInfoLiveData
        // The avatar URL reaching the shared MainViewModel shows the upload finished before save
        // is pressed.
        waitUntil { shown.value?.avatar?.contains("/uploads/u/") == true }
        sheet.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { mine(main).findViewById<TextView>(R.id.tv_nickname).text.toString() == "松鼠" }
        val user = Api.get().getUserInfo().blockingFirst().data!!
        assertEquals(listOf(1, "2000-05-20"), listOf(user.gender, user.birthday))
        assertTrue(user.avatar!!.contains("/uploads/u/"))
    }

    @Test
    fun sheetClosedDuringUploadOrRestoredAfterRotationKeepsWorking() {
        loginAs("13909000012")
        val screen = Robolectric.buildActivity(MainActivity::class.java)
        val main = openMine("13909000012", screen)
        // The upload count is taken before the held upload, so the rise after release can only
        // come from it.
        val uploaded = TestGrants.uploads(server)
        mine(main).findViewById<View>(R.id.view_tag_edit).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("editInfo") != null }
        val sheet = (main.supportFragmentManager.findFragmentByTag("editInfo") as DialogFragment).requireDialog()
        synchronized(server) { // the server answers nothing until the sheet is closed
            pickAvatar(sheet)
            sheet.findViewById<View>(R.id.iv_close).performClick()
            waitUntil { main.supportFragmentManager.findFragmentByTag("editInfo") == null }
        }
        waitUntil { TestGrants.uploads(server) > uploaded }

        mine(main).findViewById<View>(R.id.view_tag_edit).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("editInfo") != null }
        // The activity is recreated while the sheet is shown, so it returns as a DialogFragment
        // restored by the fragment manager; the sex pick below must leave that restored sheet
        // open.
        val turned = screen.recreate().get()
        waitUntil { (turned.supportFragmentManager.findFragmentByTag("editInfo") as? DialogFragment)?.dialog?.isShowing == true }
        val restored = (turned.supportFragmentManager.findFragmentByTag("editInfo") as DialogFragment).requireDialog()
        restored.findViewById<View>(R.id.section_sex).performClick()
        val sexPicker = ShadowDialog.getLatestDialog()
        sexPicker.findViewById<WheelView>(R.id.options).currentItem = 1
        sexPicker.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(restored.isShowing)
    }
}
