/*
 * Covers the address book. An address is added through the area wheels, custom tags and the
 * contacts picker, then listed, reopened and deleted. A tapped address must return to the
 * confirm-order flow, and bad tags and a missing consignee must be refused. Pages opened for a
 * result are built from the next started intent, and their result is handed back with
 * receiveResult, since Robolectric does not pass results between activities by itself. The
 * contacts app is replaced by a resolve entry and an in-test provider.
 */
package com.Lorlelix.module_mine

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.module_common.ui.CommonEditActivity
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AddressTest : MineTest() {
    /**
     * Builds an activity from an intent, by default the next one the app started, and runs it
     * through setup.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = started()) = Robolectric.buildActivity(cls, intent).setup().get()

    private fun row(list: AddressListActivity): View {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_address)
        // The first row counts as ready once its holder exists with a name view inside.
        waitUntil { recycler.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_name) != null }
        return recycler.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** A finger's tap on the wheel row [steps] below the centre. */
    private fun WheelView.tapDown(steps: Int) {
        // Measuring with zero specs (UNSPECIFIED) and laying out at the measured size gives the
        // wheel a real height to aim the tap at.
        measure(0, 0); layout(0, 0, measuredWidth, measuredHeight)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same point make a tap. Each step lies a fifth of the wheel's
            // height below the centre, so one step targets the row just under the selected one.
            dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, width / 2f, height / 2f + steps * height / 5f, 0))
    }

    /**
     * Every checked text view under the tag layout, including the plus entry that adds a tag.
     */
    private fun tags(edit: EditAddressActivity) = edit.findViewById<ViewGroup>(R.id.layout_tags).all().filterIsInstance<CheckedTextView>()

    private fun addTag(edit: EditAddressActivity, name: String) {
        waitUntil { tags(edit).any { it.text == "+" } } // the tag row is built once the server's tags are in
        tags(edit).first { it.text == "+" }.performClick()
        // The plus entry starts the shared text editor. Its saved result is handed back to the
        // edit page with the original request intent.
        val request = started()
        val input = open(CommonEditActivity::class.java, request)
        input.findViewById<EditText>(R.id.et_common).setText(name)
        input.findViewById<View>(R.id.tv_save).performClick()
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(input).resultIntent)
        waitUntil { tags(edit).any { it.text == name } }
    }

    @Test
    fun addressIsAddedWithAreaTagsAndContactThenShownEditedAndDeleted() {
        loginAs("13909000029")
        Navigation.navigate("/app/addressList")
        val list = open(AddressListActivity::class.java)
        list.findViewById<View>(R.id.tv_add_address).performClick()
        val addRequest = started()
        val edit = open(EditAddressActivity::class.java, addRequest)

        edit.findViewById<View>(R.id.tv_area).performClick()
        val content = edit.findViewById<View>(android.R.id.content)
        // The area dialog holds three wheels, taken in view order as province, city and area.
        val (province, city, area) = content.all().filterIsInstance<WheelView>()
        province.tapDown(1); city.tapDown(1); area.tapDown(1)
        content.withText("确定").performClick()
        // One step down on each wheel yields this area, shown joined by hyphens.
        assertEquals("江苏省-无锡市-惠山区", edit.findViewById<TextView>(R.id.tv_area).text.toString())

        addTag(edit, "学校"); addTag(edit, "宿舍")
        // Long-pressing a tag and confirming the dialog deletes it. The remaining school tag is
        // then selected for the address.
        tags(edit).first { it.text == "宿舍" }.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { tags(edit).none { it.text == "宿舍" } }
        tags(edit).first { it.text == "学校" }.performClick()

        // the contact picker hands back a phone row of the contacts provider
        val pick = Intent(Intent.ACTION_PICK, Phone.CONTENT_URI)
        // Registering a resolve entry lets the pick intent resolve to an activity in Robolectric's
        // package manager.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(pick,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "contacts"; name = "Picker" } })
        // Any query on the contacts authority answers with one row of number and name, whatever
        // uri is asked.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)).apply { addRow(arrayOf("139 0900 0290", "李四")) }
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        edit.findViewById<View>(R.id.tv_contact_list).performClick()
        // The returned uri only has to point into the phone table, because this provider ignores
        // its id.
        shadowOf(edit).receiveResult(started(), Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "7")))
        // The spaces in the provider's number are gone once it reaches the phone field.
        assertEquals("13909000290", edit.findViewById<EditText>(R.id.et_phone).text.toString())

        edit.findViewById<EditText>(R.id.et_address).setText("梁溪路8号")
        edit.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { edit.isFinishing }
        // The edit page's result code is passed back to the list with the add request, as the
        // system would do on return.
        shadowOf(list).receiveResult(addRequest, shadowOf(edit).resultCode, null)
        val row = row(list)
        // The list joins the area parts and the street with commas, and shows the contact name
        // with the chosen tag.
        assertEquals("江苏省, 无锡市, 惠山区, 梁溪路8号", row.findViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals(listOf("李四", "学校"), listOf(R.id.tv_name, R.id.tv_tab).map { row.findViewById<TextView>(it).text.toString() })

        // an existing address shows its whole area
        row.findViewById<View>(R.id.iv_edit).performClick()
        // The edit icon starts the edit page again, this time for the saved address.
        val again = open(EditAddressActivity::class.java)
        assertEquals("江苏省-无锡市-惠山区", again.findViewById<TextView>(R.id.tv_area).text.toString())
        assertTrue(tags(again).first { it.text == "学校" }.isChecked)

        row.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // A long press with confirmation deletes the address, so the server's list is polled until
        // it is empty.
        waitUntil { Api.get().getAddressList().blockingFirst().data!!.isEmpty() }
    }

    @Test
    fun openedFromConfirmOrderATapReturnsTheAddress() {
        loginAs("13909000028")
        Api.get().editAddress(mapOf("consignee" to "王五", "phone" to "13909000280", "area_text" to "浙江省-宁波市-北仑区", "address" to "港口路1号")).blockingFirst()
        // The order source turns a row tap into a pick that finishes with the tapped address as
        // the result.
        Navigation.navigate("/app/addressList", android.os.Bundle().apply { putString("source", "order") })
        val list = open(AddressListActivity::class.java)
        row(list).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        val picked = shadowOf(list).resultIntent.getSerializableExtra("addressInfoModel") as AddressInfoModel
        assertEquals(listOf("王五", 330200), listOf(picked.consignee, picked.city_id))
    }

    @Test
    fun editAddressShowsWhyATagOrAnAddressIsRefused() {
        loginAs("13909000027")
        Navigation.navigate("/app/editAddress")
        val edit = open(EditAddressActivity::class.java)
        waitUntil { tags(edit).isNotEmpty() }
        addTag(edit, "学校")
        // Each pair is a tag name fed straight back as an editor result and the toast it must
        // raise. First comes a name already present, then one of seven characters against a
        // six-character limit.
        for ((name, message) in listOf("学校" to "该标签已存在，请勿重复添加", "我的第二个家园" to "最多输入六位")) {
            tags(edit).first { it.text == "+" }.performClick()
            val request = started()
            shadowOf(edit).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("result", name))
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // Saving with no consignee is refused. Afterwards the server still holds only the one tag
        // and no address.
        edit.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请填写收货人" }
        assertEquals(listOf("学校"), Api.get().getAddressTags().blockingFirst().data!!.map { it.title })
        assertTrue(Api.get().getAddressList().blockingFirst().data!!.isEmpty())
    }
}
