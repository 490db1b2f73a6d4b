package com.weltanix.jobs

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.AccountUi.awaitDialog
import com.weltanix.jobs.AccountUi.awaitScene
import com.weltanix.jobs.AccountUi.click
import com.weltanix.jobs.AccountUi.profileTab
import com.weltanix.jobs.AccountUi.type
import com.weltanix.presentation.scene.auth.forgotemail.ForgotEmailFragment
import com.weltanix.presentation.scene.auth.login.LoginFragment
import com.weltanix.presentation.scene.auth.loginmethod.LoginMethodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Login: from the "more" tab, the login method, then e-mail and password; the fingerprint offer is put off
 * and the menu shows the account. A wrong password is refused on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun logsInWithEmailAndPassword() {
        val menu = AccountUi.logIn(TestApp.start(), "ana@example.com", "ana12345").requireView()
        assertEquals("Ana", menu.findViewById<TextView>(R.id.textViewNameProfileLogged).text.toString())
        assertEquals("ana@example.com", menu.findViewById<TextView>(R.id.textViewEmailProfileLogged).text.toString())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val main = TestApp.start()
        click(profileTab(main, loggedIn = false).requireView(), R.id.buttonLoginProfileNotLogged)
        val flow = TestApp.followFlow(main)
        val method = awaitScene<LoginMethodFragment>(flow).requireView()
        assertEquals(View.VISIBLE, method.findViewById<View>(R.id.googleLoginLayout).visibility)
        click(method, R.id.emailLoginLayout)
        val login = awaitScene<LoginFragment>(flow).requireView()
        type(login, R.id.emailEditText, "ana@example.com")
        type(login, R.id.passwordEditText, "not-her-password")
        assertTrue(login.findViewById<TextView>(R.id.passwordEditText).transformationMethod is PasswordTransformationMethod)
        click(login, R.id.loginButton)
        awaitDialog("E-mail ou senha inválidos.")
        assertTrue(AccountUi.scene(flow) is LoginFragment)
    }

    @Test
    fun leavingTheLoginLetsScreenshotsBackIn() {
        val flow = AccountUi.openEmailLogin(TestApp.start())
        val login = awaitScene<LoginFragment>(flow).requireView()
        assertTrue(flow.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        click(login, R.id.forgotEmailText)
        awaitScene<ForgotEmailFragment>(flow)
        assertEquals(0, flow.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }
}
