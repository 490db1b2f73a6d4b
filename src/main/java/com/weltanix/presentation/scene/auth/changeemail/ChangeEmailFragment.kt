/*
 * Screen where the user enters an email to be checked together with a cpf received at creation.
 * Clicks on the send button and focus loss on the email field are pushed into two PublishSubjects
 * exposed through ChangeEmailView. The ChangeEmailView callbacks either show the field's error
 * state or move on through the Cicerone router. The Dagger component is built lazily in onAttach
 * from the parent flow container's component, so presenter and cicerone are usable only after
 * attach.
 */
package com.weltanix.presentation.scene.auth.changeemail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.NewEmailScreen
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.focusChanges
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ChangeEmailFragment : BasePrimeFragment(), ChangeEmailView {

    companion object {
        /**
         * cpf is kept in a field and also in the arguments, so onCreate sets it back on a fragment
         * rebuilt by the system. It is sent with the email on validation and to NewEmailScreen.
         */
        fun newInstance(cpf: String): ChangeEmailFragment = ChangeEmailFragment().apply {
            this.cpf = cpf
            arguments = (arguments ?: Bundle()).apply { putString(CPF_ARG_KEY, cpf) }
        }

        private const val CPF_ARG_KEY = "CPF_ARG_KEY"
    }

    /**
     * Built only when the fragment has a context; otherwise it is null and the inject in onAttach
     * does nothing. The cast requires the parent fragment to be a FlowContainerFragment and fails
     * otherwise. The module receives this fragment as the scene's ChangeEmailView.
     */
    val component: ChangeEmailComponent? by lazy {
        context?.let {
            DaggerChangeEmailComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .changeEmailModule(ChangeEmailModule(this))
                    .build()
        }
    }

    /**
     * Set by component injection in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var presenter: ChangeEmailPresenter

    /**
     * Emits a pair of (email as typed, cpf passed through getCleanText) on each send click.
     */
    override val onRequestValidate: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * Emits the field's current text when the email field loses focus, unless sendEmailClicked
     * swallows that change.
     */
    override val onEmailFocusLost: PublishSubject<String> = PublishSubject.create()

    /**
     * While true, the next focus change only resets this flag to false instead of emitting.
     */
    private var sendEmailClicked = false

    /**
     * Empty until newInstance or onCreate sets it.
     */
    private var cpf: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores cpf when the system recreates the fragment with only its arguments; a missing
        // key gives an empty string.
        arguments?.let { cpf = it.getString(CPF_ARG_KEY).orEmpty() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_change_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(requireView().findViewById<Toolbar>(R.id.fragmentToolbar), true)
        // Zero elevation removes the toolbar's drop shadow.
        requireView().findViewById<Toolbar>(R.id.fragmentToolbar).elevation = 0f
        // The safe call tolerates a layout without toolbarTitle.
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.forgot_my_email)
        requireView().findViewById<AppCompatButton>(R.id.sendButtonChangeEmail).setOnClickListener {
            onRequestValidate.onNext(Pair(requireView().findViewById<TextInputEditText>(R.id.emailEditTextToChange).text.toString(),
                    getCleanText(cpf)))
            // Moving focus to the parent layout takes it off the email field if it had it, which
            // also triggers the focus subscription below.
            requireView().findViewById<ConstraintLayout>(R.id.parentViewGroupToChangeEmail).requestFocus()
        }
        requireView().findViewById<TextInputEditText>(R.id.emailEditTextToChange).focusChanges()
                .skipInitialValue()
                .subscribe {
                    if (sendEmailClicked) sendEmailClicked = false
                    else if (!it) onEmailFocusLost.onNext(requireView().findViewById<TextInputEditText>(R.id.emailEditTextToChange).text.toString())
                }
                .addTo(disposables)
    }

    override fun setPrimeTheme() {
        // The whole recoloring is skipped when the fragment has no context.
        context?.let {
            val blackColor = ContextCompat.getColor(it, R.color.black)
            val whiteColor = ContextCompat.getColor(it, R.color.white)
            val primeGoldenColor = ContextCompat.getColor(it, R.color.prime_golden)

            setToolbarPrimeTheme()
            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(blackColor)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(primeGoldenColor)
            requireView().findViewById<View>(R.id.viewCurvedTop).setBackgroundColor(blackColor)
            requireView().findViewById<TextView>(R.id.validateEmailtxtView).setTextColor(whiteColor)
            requireView().findViewById<TextInputLayout>(R.id.validateEmailToChangeInputLayout).setPrimeTheme()
            requireView().findViewById<AppCompatButton>(R.id.sendButtonChangeEmail).setPrimeTheme()

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home, the toolbar's back arrow, leaves this screen; super still runs and its result is
        // returned.
        if (item.itemId == android.R.id.home) cicerone.router.exit()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Always returns true, marking the back press as handled once the router has left this screen.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun navigateToNewEmail() {
        // Passes the field's text as it stands now, not a previously validated value, along with
        // the raw cpf.
        cicerone.router.navigateTo(NewEmailScreen(requireView().findViewById<TextInputEditText>(R.id.emailEditTextToChange).text.toString(), cpf))
    }

    override fun handleValidateSuccess(email: String) = cicerone.router.navigateTo(LoginMethodScreen())

    override fun displayEmailValidationResult(isValid: Boolean, isEmpty: Boolean, errorMessage: String) {
        // An empty message falls back to the generic invalid-email text; for example, (false,
        // false, "") shows R.string.invalid_email.
        setInputStatus(isValid, isEmpty, errorMessage.ifEmpty { getString(R.string.invalid_email) })
    }

    private fun setInputStatus(isValid: Boolean, isEmpty: Boolean, errorMessage: String) {
        requireView().findViewById<TextInputLayout>(R.id.validateEmailToChangeInputLayout).apply {
            // Valid input hides the error. Invalid input shows the mandatory-field text when the
            // field is empty, or the given message otherwise, and clears both icons so only the
            // text remains.
            if (isValid) isErrorEnabled = false else {
                error = if (isEmpty) getString(R.string.mandatory_field) else errorMessage
                errorIconDrawable = null
                endIconDrawable = null
            }
        }
    }

}
