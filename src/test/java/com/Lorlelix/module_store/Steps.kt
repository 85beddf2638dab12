package com.Lorlelix.module_store

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.host.AppTest
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test-only call on the in-process server: its own addStorage (what a paid box draw does; payment never
 * succeeds here, so no app flow can store goods), logged as a box draw.
 */
fun giveStorage(mobile: String, type: String, itemId: Int, num: Int = 1) {
    val s = AppTest.server
    synchronized(s) {
        val user = s.javaClass.getDeclaredMethod("byMobile", String::class.java).apply { isAccessible = true }.invoke(s, mobile)
        s.javaClass.getDeclaredMethod("addStorage", user.javaClass, String::class.java, Int::class.java, Int::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(s, user, type, itemId, num, "box")
    }
}

/** waitUntil, letting the clock run so frames (layout, pager scrolls) happen too. */
fun AppTest.waitFor(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

/** Clicks the row at [pos] of a list on screen. */
fun AppTest.clickRow(list: RecyclerView, pos: Int) {
    list.scrollToPosition(pos)
    waitFor { list.findViewHolderForAdapterPosition(pos) != null }
    list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
}
