package com.Lorlelix.module_common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_common.ui.CommonEditActivity
import com.Lorlelix.module_common.ui.WebActivity
import com.Lorlelix.module_mine.EditInfoActivity
import com.Lorlelix.module_store.waitFor
import com.Lorlelix.route.Navigation
import com.Lorlelix.widget.SectionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class CommonPagesTest : AppTest() {
    private fun <T : Activity> open(route: () -> Unit, cls: Class<T>): T {
        route()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        return Robolectric.buildActivity(cls, app.nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }).setup().get()
    }

    @Test
    fun commonEditReturnsTheTextToThePageThatOpenedIt() {
        val info = open({ Navigation.navigate("/app/editInfo") }, EditInfoActivity::class.java)
        val nickname = info.findViewById<SectionView>(R.id.section_nickname)
        nickname.performClick()
        val request = shadowOf(info).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(CommonEditActivity::class.java, request).setup().get()
        assertEquals("修改昵称", edit.findViewById<TextView>(R.id.tv_title).text.toString())
        val text = edit.findViewById<EditText>(R.id.et_common)
        assertEquals("昵称", text.hint.toString())

        text.setText("")
        edit.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)

        text.setText("小松鼠")
        edit.findViewById<View>(R.id.tv_save).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        shadowOf(info).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("小松鼠", nickname.sectionContentText.text.toString())
    }

    @Test
    fun webPageShowsTheTitleAndLoadsTheUrl() {
        val url = server.base() + "/uploads/img/green.png"
        val web = open({ Navigation.navigateToWeb("用户协议", url) }, WebActivity::class.java)
        assertEquals("用户协议", web.findViewById<TextView>(R.id.tv_title).text.toString())
        val page = (web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as WebView
        assertEquals(url, shadowOf(page).lastLoadedUrl)
    }
}
