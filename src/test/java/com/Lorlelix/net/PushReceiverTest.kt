/*
 * Checks that after an SMS login and opening the main page, the push receiver logs an alias result
 * whose alias is the user's id, with sequence 0.
 */
package com.Lorlelix.net

import com.Lorlelix.MainActivity
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.smsUser
import com.Lorlelix.module_login.startedActivity
import com.Lorlelix.route.Navigation
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class PushReceiverTest : AppTest() {
    @Test
    fun receiverGetsTheAliasSetForTheLoggedInUser() {
        smsUser("13906000009")
        val id = Api.get().getUserInfo().blockingFirst().data!!.id
        Navigation.navigateToMain()
        startedActivity(MainActivity::class.java)
        // The text matches how JPushMessage.toString prints a sequence and alias, logged under the
        // tag "TAG".
        waitUntil { ShadowLog.getLogsForTag("TAG").any { it.msg.contains("sequence=0, alias='$id'") } }
    }
}
