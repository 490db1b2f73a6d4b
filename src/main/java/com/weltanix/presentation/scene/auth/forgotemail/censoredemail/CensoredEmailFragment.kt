/*
 * Shows the email address it is given in the forgot-email flow and sends the user on through the
 * Cicerone router, either back to login or on to email validation or registration. Its Dagger
 * component is built from the parent FlowContainerFragment's flowComponent and injected in
 * onAttach, so cicerone and presenter are set before onViewCreated uses them. A non-empty message
 * switches the layout to a second mode in which the confirm button leads to registration with cpf.
 * A clickable span opens a dialog whose confirm button launches a web page in another app.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.withClickableSpan
import com.weltanix.presentation.common.custom.DialogForgotEmailSac
import com.weltanix.presentation.common.navigator.LoginScreen
import com.weltanix.presentation.common.navigator.RegistrationScreen
import com.weltanix.presentation.common.navigator.ValidateEmailScreen
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class CensoredEmailFragment : BasePrimeFragment(), CensoredEmailView {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var presenter: CensoredEmailPresenter

    /**
     * These fields are set by newInstance and kept in the saved instance state, not in arguments.
     * An empty message leaves the default layout and buttons in place.
     */
    private var email = ""
    private var message = ""
    private var cpf = ""

    /**
     * Built on first use, which needs an attached context, so the isPrime() result is fixed when
     * the dialog is first created.
     */
    private val dialogSac by lazy { DialogForgotEmailSac(requireContext(), isPrime()) }

    /**
     * Null when there is no context. Otherwise it requires the parent fragment to be a
     * FlowContainerFragment, since the cast throws for any other parent or none. Being lazy, it is
     * built once per fragment instance.
     */
    val component: CensoredEmailComponent? by lazy {
        context?.let { ctx ->
            DaggerCensoredEmailComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .censoredEmailModule(CensoredEmailModule(this))
                .build()
        }
    }

    companion object {

        private const val KEY_EMAIL = "censored_email_email"
        private const val KEY_MESSAGE = "censored_email_message"
        private const val KEY_CPF = "censored_email_cpf"

        /**
         * Sets the fields directly rather than through arguments, so after recreation by the
         * system they come back only through onCreate's savedInstanceState branch.
         */
        fun newInstance(email: String, message: String, cpf: String) = CensoredEmailFragment().apply {
            this.email = email
            this.message = message
            this.cpf = cpf
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Falls back to the current field value when a key is missing, which is the
            // empty-string default in a freshly recreated instance.
            email = it.getString(KEY_EMAIL, email)
            message = it.getString(KEY_MESSAGE, message)
            cpf = it.getString(KEY_CPF, cpf)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_EMAIL, email)
        outState.putString(KEY_MESSAGE, message)
        outState.putString(KEY_CPF, cpf)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, because the click listeners and onBackPressed read the
        // lateinit cicerone.
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Without this, onOptionsItemSelected would not receive the toolbar's home item.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_censored_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(requireView().findViewById(R.id.fragmentToolbar), isReturnable = true)

        requireView().findViewById<Toolbar>(R.id.fragmentToolbar).elevation = 0F

        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.forgot_my_email)

        requireView().findViewById<TextInputEditText>(R.id.emailEditText).setText(email)

        // newRootScreen clears the back stack, so login becomes the only screen.
        requireView().findViewById<AppCompatButton>(R.id.confirmButton).setOnClickListener { cicerone.router.newRootScreen(LoginScreen()) }

        requireView().findViewById<TextView>(R.id.changePasswordTextView).setOnClickListener {
            // Resetting to login first means leaving ValidateEmailScreen returns to login rather
            // than to this screen.
            cicerone.router.newRootScreen(LoginScreen())
            cicerone.router.navigateTo(ValidateEmailScreen(""))
        }

        // Replaces the confirm listener set above, so with message "x" a tap opens
        // RegistrationScreen(false, cpf) on top of login instead of only going to login.
        if (message.isNotEmpty()){
            requireView().findViewById<TextView>(R.id.censoredMessage).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.censoredMessage).text = message
            requireView().findViewById<AppCompatButton>(R.id.confirmButton).text = "FINALIZAR CADASTRO"
            requireView().findViewById<AppCompatButton>(R.id.confirmButton).setOnClickListener {
                cicerone.router.newRootScreen(LoginScreen())
                cicerone.router.navigateTo(RegistrationScreen(false, cpf))
            }
            requireView().findViewById<TextView>(R.id.changePasswordTextView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.sacTextView).visibility = View.GONE
        }

        val contactTxt = getString(R.string.forgot_email_contact)
        val linkTxt = getString(R.string.forgot_email_sac)
        // Joins the two strings with a space and makes only the linkTxt part clickable, calling
        // showSacDialog.
        requireView().findViewById<TextView>(R.id.sacTextView).text = (SpannableString("$contactTxt $linkTxt")).withClickableSpan(linkTxt, false, true, context) { showSacDialog() }
        // Clicks on spans are dispatched only when the TextView has a LinkMovementMethod.
        requireView().findViewById<TextView>(R.id.sacTextView).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Reads views through requireView(), so this must run only while the view exists. It does
     * nothing when there is no context.
     */
    override fun setPrimeTheme() {
        context?.let { ctx ->
            val white = ContextCompat.getColor(ctx, R.color.white)
            val black = ContextCompat.getColor(ctx, R.color.black)
            val black44 = ContextCompat.getColor(ctx, R.color.black_44)
            val golden = ContextCompat.getColor(ctx, R.color.prime_golden)

            setToolbarPrimeTheme()
            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(black)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(golden)
            requireView().findViewById<View>(R.id.viewCurvedTopCensoredEmail).setBackgroundColor(black)
            requireView().findViewById<TextInputEditText>(R.id.emailEditText).background.setTint(black44)
            requireView().findViewById<TextView>(R.id.censoredEmailTxtView).setTextColor(white)
            requireView().findViewById<TextView>(R.id.changePasswordTextView).setTextColor(golden)
            requireView().findViewById<TextView>(R.id.sacTextView).setTextColor(white)
            requireView().findViewById<TextView>(R.id.sacTextView).setLinkTextColor(golden)
            requireView().findViewById<TextView>(R.id.censoredEmailTxtView).setTextColor(white)

            requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).setPrimeTheme()
            requireView().findViewById<AppCompatButton>(R.id.confirmButton).setPrimeTheme()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Leaves the flow on the toolbar's home arrow, but still returns the superclass result
        // rather than marking the item as handled.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        // Returning true reports the back press as consumed after the router has exited.
        return true
    }

    /**
     * Sets the listeners again on the same lazily created dialog at every call. Confirm dismisses
     * the dialog before starting an ACTION_VIEW intent for the web page.
     */
    private fun showSacDialog(){
        if (context != null){
            dialogSac.setConfirmButton{dialog ->
                dialog.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/hc/pt-br/requests/new")))

            }.setBackButton { dialog ->
                dialog.dismiss()
            }.show()
        }
    }
}
