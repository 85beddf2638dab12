package com.Lorlelix.module_mall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.host.AppTest
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.net.Api
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Mall and order tests: routes opened through ARouter, rows and buttons clicked as a user would. */
abstract class ShopTest : AppTest() {
    /** The user's default address, made through the server's address call as the address editor does. */
    fun addAddress(mobile: String): AddressInfoModel = Api.get().editAddress(mapOf("consignee" to "李四", "phone" to mobile,
        "area_text" to "广东省-深圳市-南山区", "address" to "科技园路8号", "is_default" to true, "tab_id" to 0)).blockingFirst().data!!

    /** waitUntil, letting the clock run so frames (layout, pager pages) happen too. */
    fun waitFrames(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    /** The intent of the next activity the app started. */
    fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** Opens the activity the last navigation started. */
    inline fun <reified T : Activity> openStarted(): T {
        val intent = started()
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.clickRow(position: Int) = row(position).performClick()

    fun View.texts(): List<String> = if (this is ViewGroup) children.flatMap { it.texts() }.toList()
        else listOfNotNull((this as? TextView)?.text?.toString())
}
