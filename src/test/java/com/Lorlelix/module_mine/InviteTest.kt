/*
 * Opens the invite sheet from the mine tab and checks the share text sent to two platforms and the
 * link copied to the clipboard, with the link ending in the logged-in user's id.
 */
package com.Lorlelix.module_mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.util.LoginInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class InviteTest : MineTest() {
    @Test
    fun inviteSharesTheServersInviteUrlToWeChatMomentsAndClipboard() {
        loginAs("13909000034")
        val main = openMine("13909000034")
        // The expected link ends in LoginInfoUtil's user id, so it differs for each logged-in
        // user.
        val url = "http://m.app-share.example/#/pages/invite/index?parent_user_id=" + LoginInfoUtil.getUserId()
        row(main, "邀请好友").performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.layout_invite).performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_platform) != null }
        val share = ShadowDialog.getLatestDialog().window!!.decorView

        for (platform in listOf("微信好友", "朋友圈")) {
            (share.withText(platform).parent as android.view.View).performClick()
            // Each platform label's parent item is clicked. The app starts a chooser, so the
            // intent really sent is the one inside its EXTRA_INTENT.
            val sent = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("邀请好友\n立即获得3000森林币\n$url", sent.getStringExtra(Intent.EXTRA_TEXT))
        }
        (share.withText("复制链接").parent as android.view.View).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
