/*
 * Routes to the welcome page and checks its login button starts code login, then routes to the
 * login page and checks it does not finish itself at once.
 */
package com.Lorlelix.module_mine

import android.view.View
import com.Lorlelix.R
import com.Lorlelix.host.AppTest
import com.Lorlelix.module_login.nextStarted
import com.Lorlelix.module_login.startedActivity
import com.Lorlelix.module_login.ui.CodeLoginActivity
import com.Lorlelix.route.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class WelcomeTest : AppTest() {
    @Test
    fun welcomeOpensCodeLoginAndLoginPageOpens() {
        Navigation.navigate("/app/welcome")
        startedActivity(WelcomeActivity::class.java).findViewById<View>(R.id.tv_login).performClick()
        assertEquals(CodeLoginActivity::class.java.name, nextStarted().component?.className)
        Navigation.navigate("/app/login")
        assertFalse(startedActivity(LoginActivity::class.java).isFinishing)
    }
}
