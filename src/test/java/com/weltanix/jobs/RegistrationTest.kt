package com.weltanix.jobs

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.AccountUi.awaitDialog
import com.weltanix.jobs.AccountUi.awaitScene
import com.weltanix.jobs.AccountUi.click
import com.weltanix.jobs.AccountUi.profileTab
import com.weltanix.jobs.AccountUi.type
import com.weltanix.presentation.common.searchablelist.SimpleSearchableListFragment
import com.weltanix.presentation.scene.auth.login.LoginFragment
import com.weltanix.presentation.scene.auth.loginmethod.LoginMethodFragment
import com.weltanix.presentation.scene.auth.registration.RegistrationFragment
import com.weltanix.presentation.scene.auth.registration.biometric.RegistrationSucessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Registration: sign-up by e-mail from the login method screen, the e-mailed code, the success screen with its
 * biometric offer; then log out and log in again with the same e-mail and password.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    private fun openRegistration(): Pair<com.weltanix.presentation.common.MainActivity, FragmentActivity> {
        val main = TestApp.start()
        click(profileTab(main, loggedIn = false).requireView(), R.id.buttonLoginProfileNotLogged)
        val flow = TestApp.followFlow(main)
        click(awaitScene<LoginMethodFragment>(flow).requireView(), R.id.textViewRegister)
        return main to flow
    }

    /** Picks the first row of the state or city list that the field opens. */
    private fun pickFirst(flow: FragmentActivity, field: Int) {
        click(awaitScene<RegistrationFragment>(flow).requireView(), field)
        val list = awaitScene<SimpleSearchableListFragment>(flow).requireView().findViewById<RecyclerView>(R.id.recyclerViewSimpleSearchList)
        TestApp.idleUntil("list rows") { (list.adapter?.itemCount ?: 0) > 0 }
        check(AccountUi.row(list, 0).findViewById<View>(R.id.linearLayoutSimpleSearchableItem).performClick())
        awaitScene<RegistrationFragment>(flow)
    }

    private fun fillForm(flow: FragmentActivity, email: String, cpf: String) {
        pickFirst(flow, R.id.stateEditText)
        pickFirst(flow, R.id.cityEditText)
        val form = awaitScene<RegistrationFragment>(flow).requireView()
        type(form, R.id.nameEditText, "Diego Alves")
        type(form, R.id.nickNameEditText, "Diego")
        type(form, R.id.emailEditText, email)
        type(form, R.id.passwordEditText, "segredo1")
        type(form, R.id.passwordConfirmationEditText, "segredo1")
        type(form, R.id.cpfEditText, cpf)
        type(form, R.id.phoneNumberEditText, "11912345678")
        form.findViewById<TextView>(R.id.birthDateEditText).text = "12/03/1995"
        form.findViewById<TextView>(R.id.genderSelectorEditText).text = form.resources.getStringArray(R.array.gender_list)[1]
        click(form, R.id.tosCheckBox)
        click(form, R.id.cbDeclaration)
        click(form, R.id.registerButton)
    }

    @Test
    fun registersLogsOutAndLogsInAgain() {
        val (main, flow) = openRegistration()
        fillForm(flow, "diego@example.com", "24681357928")
        val codeDialog = AccountUi.awaitDialogWith(R.id.edCode)
        val code = TestApp.backend.mailedCode("diego@example.com")!!
        // a mistyped code first: refused, then the right one still registers
        codeDialog.findViewById<TextView>(R.id.edCode).text = "%06d".format((code.toInt() + 1) % 1_000_000)
        check(codeDialog.findViewById<View>(R.id.btnConfirmCode).performClick())
        awaitDialog("Código de confirmação inválido.")
        codeDialog.findViewById<TextView>(R.id.edCode).text = code
        check(codeDialog.findViewById<View>(R.id.btnConfirmCode).performClick())
        val success = awaitScene<RegistrationSucessFragment>(flow).requireView()
        assertTrue(success.findViewById<View>(R.id.llActiveBiometric).isShown)
        click(success, R.id.btnMaybeLater)
        TestApp.back(flow, main)

        var menu = profileTab(main, loggedIn = true).requireView()
        assertEquals("Diego", menu.findViewById<TextView>(R.id.textViewNameProfileLogged).text.toString())
        click(menu, R.id.txtviewLogoutProfileLogged)
        profileTab(main, loggedIn = false)

        menu = AccountUi.logIn(main, "diego@example.com", "segredo1").requireView()
        assertEquals("diego@example.com", menu.findViewById<TextView>(R.id.textViewEmailProfileLogged).text.toString())
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefused() {
        val (_, flow) = openRegistration()
        fillForm(flow, "ana@example.com", "97531864282")
        awaitDialog("Este e-mail já possui um cadastro.")
        assertTrue(AccountUi.scene(flow) is RegistrationFragment)
        val form = AccountUi.scene(flow)!!.requireView()
        for (id in listOf(R.id.passwordEditText, R.id.passwordConfirmationEditText))
            assertTrue(form.findViewById<TextView>(id).transformationMethod is PasswordTransformationMethod)
    }

    /** The profile read after sign-up answers later than the app's 200 ms: the success screen still shows. */
    @Test
    fun aSlowProfileStillEndsOnTheSuccessScreen() {
        val (_, flow) = openRegistration()
        fillForm(flow, "otto@example.com", "11235813207")
        val codeDialog = AccountUi.awaitDialogWith(R.id.edCode)
        codeDialog.findViewById<TextView>(R.id.edCode).text = TestApp.backend.mailedCode("otto@example.com")
        check(codeDialog.findViewById<View>(R.id.btnConfirmCode).performClick())
        // the app's clock runs 250 ms ahead of each answer
        TestApp.idleUntil("the success screen after the sign-up", stepMs = 250) { (AccountUi.scene(flow) as? RegistrationSucessFragment)?.view != null }
    }
}
