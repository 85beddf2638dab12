/*
 * Checks that a 401 reply to an API call clears the stored token and opens the code-login page.
 */
package com.Lorlelix.net

import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.ui.CodeLoginActivity
import com.Lorlelix.util.LoginInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NormalInterceptorTest : AppTest() {
    @Test
    fun replyWithCode401ClearsTokenAndOpensCodeLogin() {
        // The server knows no such token, so the user-info call answers 401.
        LoginInfoUtil.saveToken("unknown-token")

        val reply = Api.get().getUserInfo().blockingFirst()

        assertEquals(401, reply.code)
        // Both a null and an empty token count as cleared.
        assertNull(LoginInfoUtil.getToken()?.ifEmpty { null })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The login page may start after the reply is returned, so the test waits for it.
        waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(CodeLoginActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
