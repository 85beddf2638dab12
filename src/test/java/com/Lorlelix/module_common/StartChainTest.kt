package com.Lorlelix.module_common

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.module_index.BoxDetailActivity
import com.Lorlelix.module_index.HomeTest
import com.Lorlelix.module_mall.GoodsDetailActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J2 start chain (shut-down, version update, daily sign-in) and J3 deep links, from MainActivity. */
class StartChainTest : HomeTest() {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val apk = ByteArray(200_000) { (it * 31).toByte() }

    /** Robolectric gives each test a new files dir, while FileProvider keeps the roots it first saw in a static cache. */
    @Before
    fun forgetFileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @After
    fun reset() {
        server.shutDown(false)
        server.release("1.0.0", false, "<p>当前已是最新版本</p>", ByteArray(0))
    }

    private fun settle() = repeat(20) { waitUntil { true }; Thread.sleep(25) }

    /** The installer intent the download ends with, and the bytes of the file it hands over. */
    private fun installed(): ByteArray {
        val install = started()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.Lorlelix.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        return File(ctx.filesDir, "apks/" + install.data!!.lastPathSegment).readBytes()
    }

    @Test
    fun newerVersionDownloadsServedFileThenSignInOncePerDay() {
        loginAs("13907000001")
        server.release("1.1.0", false, "<p>修复若干问题</p>", apk)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val update = waitDialog(R.id.btn_update)
        assertEquals("修复若干问题", update.findViewById<TextView>(R.id.tv_content).text.toString().trim())
        update.findViewById<View>(R.id.btn_update).performClick()
        assertFalse(update.isShowing)
        assertArrayEquals(apk, installed())
        assertNotNull(ctx.getSystemService(NotificationManager::class.java).getNotificationChannel("1"))
        assertEquals("立即签到", waitDialog(R.id.btn_sign).findViewById<TextView>(R.id.btn_sign).text.toString())

        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { dialog(R.id.btn_update) != update && dialog(R.id.btn_update) != null }
        dialog(R.id.btn_update)!!.findViewById<View>(R.id.iv_close).performClick()
        settle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.btn_sign) != null })
    }

    @Test
    fun forcedUpdateDownloadsInsideAndStaysOpen() {
        server.release("2.0", true, "<p>必须升级</p>", apk) // fewer parts than the app's 1.0.0, still newer
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val update = waitDialog(R.id.btn_update)
        assertEquals(View.GONE, update.findViewById<View>(R.id.iv_close).visibility)
        assertFalse(shadowOf(update).isCancelable)
        update.findViewById<View>(R.id.btn_update).performClick()
        assertArrayEquals(apk, installed())
        assertEquals("下载完成", update.findViewById<TextView>(R.id.btn_update).text.toString())
        update.findViewById<View>(R.id.btn_update).performClick()
        settle()
        assertTrue(update.isShowing)
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun shutDownShowsOnlyItsDialogAndLinksAreIgnored() {
        loginAs("13907000002")
        server.shutDown(true)
        server.release("2.0.0", false, "<p>新版本</p>", apk)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val notice = waitDialog(R.id.tv_content)
        assertNull(notice.findViewById<View>(R.id.btn_update))
        assertFalse(shadowOf(notice).isCancelable)
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("lorlelix://app/main/box?box_id=1")))
        settle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun linksOpenGoodsAndBoxDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("lorlelix://app/main/goods?id=3"))).setup()
        val goods = started()
        assertEquals(GoodsDetailActivity::class.java.name, goods.component?.className)
        assertEquals(3, goods.getIntExtra("id", 0))
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("lorlelix://app/main/box?box_id=2")))
        val box = Robolectric.buildActivity(BoxDetailActivity::class.java, started()).setup().get()
        waitUntil { box.findViewById<TextView>(R.id.tv_name).text.toString() == "潮玩盲盒" }
    }
}
