/*
 * Fragment that takes an email, publishes it for validation through the view contract's subjects,
 * and shows the resulting error state or a success dialog. It builds its Dagger component from the
 * parent FlowContainerFragment on attach, so injection depends on that parent. An email given to
 * newInstance fills the field and requests validation at once; otherwise the send button or
 * leaving the field triggers it. On success, confirming the dialog navigates to
 * RecoverPasswordScreen with the analytics values stored earlier by analyticsParameters.
 */
package com.weltanix.presentation.scene.auth.password.validate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.custom.DialogCensoredEmail
import com.weltanix.presentation.common.navigator.RecoverPasswordScreen
import com.jakewharton.rxbinding2.view.focusChanges
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_validate_email.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ValidateEmailFragment : BasePrimeFragment(), ValidateEmailView {

    companion object {

        /**
         * Bundle key that newInstance writes and onCreate reads back.
         */
        private const val KEY_EMAIL = "validate_email_email"

        fun newInstance(email: String): ValidateEmailFragment {
            return ValidateEmailFragment().apply {
                // The field is set directly and also stored in the arguments; onCreate then
                // reloads it from the arguments, falling back to this value.
                this.email = email
                arguments = Bundle().apply { putString(KEY_EMAIL, email) }
            }
        }
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var presenter: ValidateEmailPresenter

    /**
     * Set when send is tapped while the input layout has focus, so the focus loss that the tap
     * then causes is swallowed once instead of emitting onEmailFocusLost.
     */
    private var sendEmailClicked = false

    /**
     * Subjects
     */
    override val onRequestValidate: PublishSubject<String> = PublishSubject.create<String>()
    override val onEmailFocusLost: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * These stay empty until analyticsParameters fills them; they feed the log call and
     * RecoverPasswordScreen.
     */
    private var deviceUUID: String = ""
    private var userId: String = ""
    private var cityName: String = ""
    private var loginMethod: String = ""
    private var email: String = ""

    override fun setPrimeTheme() {
        // Without a context, nothing is recolored.
        context?.let {
            val whiteColor = ContextCompat.getColor(it, R.color.white)
            val blackColor = ContextCompat.getColor(it, R.color.black)
            val goldColor = ContextCompat.getColor(it, R.color.prime_golden)

            setToolbarPrimeTheme()
            fragmentToolbar.setBackgroundColor(blackColor)
            toolbarTitle.setTextColor(goldColor)
            viewCurvedTop.setBackgroundColor(blackColor)
            validateEmailTxtView.setTextColor(whiteColor)

            validateEmailInputLayout.setPrimeTheme()
            sendButton.setPrimeTheme()
        }
    }

    /**
     * Lazy, so requireContext only runs on first use, inside handleValidateSuccess after its
     * context check.
     */
    private val dialogCensoredEmail: DialogCensoredEmail by lazy {
        DialogCensoredEmail(requireContext(), isPrime())
    }

    /**
     * This is null when there is no context, and then onAttach skips injection. The cast throws if
     * the parent is not a FlowContainerFragment.
     */
    private val component: ValidateEmailComponent? by lazy {
        context?.let {
            DaggerValidateEmailComponent
                .builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .validateEmailModule(ValidateEmailModule(this))
                .build()
        }
    }

    /**
     * Fragment lifecycle
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreate, so cicerone and presenter are set for every later
        // callback.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The email comes back from the arguments, so a recreated fragment stays in the
        // change-password flow.
        email = arguments?.getString(KEY_EMAIL, email) ?: email
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onOptionsItemSelected would not receive the toolbar home item.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_validate_email, container, false)
    }

    /**
     * Contract implementation
     */
    override fun analyticsParameters(deviceUUID: String, userId: String, cityName: String) {
        this.deviceUUID = deviceUUID
        this.userId = userId
        this.cityName = cityName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(fragmentToolbar, true)
        fragmentToolbar.elevation = 0f
        toolbarTitle?.text = getString(R.string.forgot_my_password)

        // A preset email switches the title to change password. It fills the field and emits it
        // right away; a PublishSubject does not replay, so only subscribers already present
        // receive this emission.
        if (email.isNotEmpty()) {
            toolbarTitle?.text = getString(R.string.change_password)
            emailEditText.setText(email)
            onRequestValidate.onNext(email)
        }

        sendButton
            .clicks()
            .subscribe {
                // The login method is read at each tap, so the value later passed to
                // RecoverPasswordScreen is the current one.
                loginMethod = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
                analyticsConductor.logPwdRecovery(
                    cityName,
                    userId,
                    loginMethod,
                    deviceUUID
                ).subscribe()

                if (validateEmailInputLayout.hasFocus()) {
                    sendEmailClicked = true
                }

                // This validates the current text. Moving focus to another view makes the email
                // field lose focus, and that focus loss is handled by the flag above.
                onRequestValidate.onNext(emailEditText.text.toString())
                layoutProductCategories.requestFocus()
            }.addTo(disposables)

        emailEditText
            .focusChanges()
            .skipInitialValue()
            .subscribe {
                // A focus loss right after a send tap only clears the flag. Any other focus loss
                // emits the text; gaining focus does nothing.
                when {
                    sendEmailClicked -> sendEmailClicked = false
                    it.not() -> onEmailFocusLost.onNext(emailEditText.text.toString())
                }
            }.addTo(disposables)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow exits the router and still falls through to the default handling.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // The back press is always reported as consumed, after exiting the router.
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun handleValidateSuccess() {
        context?.let {
            // The dialog uses the field's text at success time, not the emitted value. That text
            // is what confirm passes to the next screen.
            val email = emailEditText.text.toString()
            dialogCensoredEmail
                .setEmail(email)
                .setConfirm { dialog ->
                    dialog.dismiss()
                    // Navigation happens only after the user confirms, and the dialog is dismissed
                    // first.
                    cicerone.router.navigateTo(
                        RecoverPasswordScreen(email, "", deviceUUID, userId, cityName, loginMethod)
                    )
                }.show()
        }
    }

    override fun displayEmailValidationResult(
        isValid: Boolean,
        isEmpty: Boolean,
        errorMessage: String
    ) {
        // An empty errorMessage becomes the generic invalid-email text.
        setInputStatus(
            isValid, isEmpty, errorMessage.ifEmpty { getString(R.string.invalid_email) }
        )
    }

    private fun setInputStatus(isValid: Boolean, isEmpty: Boolean, errorMessage: String) {
        validateEmailInputLayout.run {
            // Valid turns the error off. When invalid, an empty field shows mandatory_field
            // whatever the message is, e.g. isValid=false and isEmpty=true. The icons are cleared
            // so only the text shows.
            when (isValid) {
                true -> isErrorEnabled = false
                else -> {
                    error = if (isEmpty) getString(R.string.mandatory_field) else errorMessage
                    errorIconDrawable = null
                    endIconDrawable = null
                }
            }
        }
    }
}
