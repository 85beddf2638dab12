/*
 * Checks the help center against the server's FAQ data. The list shows the server's question
 * titles, and a row expands to its answer. The yes button raises that question's yes count, and
 * the no button opens MQConversationActivity and raises its no count. The skill tab swaps in its
 * own questions.
 */
package com.Lorlelix.module_mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.net.Api
import com.Lorlelix.route.Navigation
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class HelpCenterTest : MineTest() {
    private fun faq() = Api.get().getHelpCenter(mapOf("type" to "faq")).blockingFirst().data!!.data!!

    @Test
    fun faqAndSkillTabsShowServerAnswersAndFeedbackIsSent() {
        loginAs("13909000033")
        // Both counts are read before any tap, so each later check is for one more than these.
        val (yes, no) = faq()[0].yes!! to faq()[1].no!!
        Navigation.navigate("/app/helpCenter")
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, started()).setup().get()
        val recycler = help.findViewById<RecyclerView>(R.id.recycler_qa)
        // Rows are the recycler's attached children, so only rows laid out on screen are compared.
        fun rows() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
        fun questions() = rows().map { it.findViewById<TextView>(R.id.tv_question).text.toString() }
        waitUntil { questions() == faq().map { it.title } }

        rows()[0].performClick()
        waitUntil { rows()[0].findViewById<View>(R.id.tv_answer).visibility == View.VISIBLE }
        rows()[0].findViewById<View>(R.id.tv_yes).performClick()
        waitUntil { faq()[0].yes == yes + 1 }
        rows()[1].findViewById<View>(R.id.tv_no).performClick()
        assertEquals(MQConversationActivity::class.java.name, started().component?.className)
        assertEquals(no + 1, faq()[1].no)

        help.findViewById<View>(R.id.tv_skill).performClick()
        waitUntil { questions() == listOf("如何获得更多森林币？", "什么是保护期？") }
    }
}
