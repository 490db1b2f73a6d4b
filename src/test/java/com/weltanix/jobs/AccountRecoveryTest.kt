package com.weltanix.jobs

import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.AccountUi.awaitDialog
import com.weltanix.jobs.AccountUi.awaitDialogWith
import com.weltanix.jobs.AccountUi.awaitScene
import com.weltanix.jobs.AccountUi.click
import com.weltanix.jobs.AccountUi.clickInDialog
import com.weltanix.jobs.AccountUi.type
import com.weltanix.presentation.scene.auth.forgotemail.ForgotEmailFragment
import com.weltanix.presentation.scene.auth.login.LoginFragment
import com.weltanix.presentation.scene.auth.forgotemail.censoredemail.CensoredEmailFragment
import com.weltanix.presentation.scene.auth.password.reset.ResetPasswordFragment
import com.weltanix.presentation.scene.auth.password.validate.ValidateEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Account recovery: "forgot my e-mail" on the login screen finds the account by CPF and shows its e-mail censored;
 * from there the password is reset with the e-mailed code, and the new password logs in. A CPF with no
 * account is refused on the CPF field. (Gil, seeded for this test alone.)
 */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryTest {

    @Test
    fun findsTheEmailByCpfAndResetsThePassword() {
        val main = TestApp.start()
        val flow = AccountUi.openEmailLogin(main)
        click(awaitScene<LoginFragment>(flow).requireView(), R.id.forgotEmailText)
        val forgot = awaitScene<ForgotEmailFragment>(flow).requireView()
        type(forgot, R.id.cpfEditText, "74185296355")
        click(forgot, R.id.sendButtonForgotEmail)
        val censored = awaitScene<CensoredEmailFragment>(flow).requireView()
        assertEquals("gi***@example.com", censored.findViewById<TextView>(R.id.emailEditText).text.toString())

        click(censored, R.id.changePasswordTextView)
        val validate = awaitScene<ValidateEmailFragment>(flow).requireView()
        type(validate, R.id.emailEditText, "gil@example.com")
        click(validate, R.id.sendButton)
        clickInDialog(awaitDialogWith(R.id.btnConfirmEmail), R.id.btnConfirmEmail)
        val reset = awaitScene<ResetPasswordFragment>(flow).requireView()
        type(reset, R.id.codeEditText, TestApp.backend.mailedCode("gil@example.com"))
        type(reset, R.id.passwordEditText, "gilnova12")
        type(reset, R.id.confirmPasswordEditText, "gilnova12")
        assertTrue(listOf(R.id.passwordEditText, R.id.confirmPasswordEditText).all { reset.findViewById<TextView>(it).transformationMethod is PasswordTransformationMethod })
        click(reset, R.id.registerButton)
        clickInDialog(awaitDialog("Senha alterada com sucesso!"), R.id.buttonDialogCenter)
        TestApp.back(flow, main)

        click(AccountUi.profileTab(main, loggedIn = true).requireView(), R.id.txtviewLogoutProfileLogged)
        val menu = AccountUi.logIn(main, "gil@example.com", "gilnova12").requireView()
        assertEquals("Gil", menu.findViewById<TextView>(R.id.textViewNameProfileLogged).text.toString())
    }

    @Test
    fun aCpfWithNoAccountIsRefused() {
        val flow = AccountUi.openEmailLogin(TestApp.start())
        click(awaitScene<LoginFragment>(flow).requireView(), R.id.forgotEmailText)
        val forgot = awaitScene<ForgotEmailFragment>(flow).requireView()
        type(forgot, R.id.cpfEditText, "12312312387")
        click(forgot, R.id.sendButtonForgotEmail)
        val field = forgot.findViewById<TextInputLayout>(R.id.forgotEmailInputLayout)
        TestApp.idleUntil("the CPF refused") { field.error != null }
        assertEquals("Não encontramos cadastro com este CPF.", field.error.toString())
        assertTrue(AccountUi.scene(flow) is ForgotEmailFragment)
    }
}
