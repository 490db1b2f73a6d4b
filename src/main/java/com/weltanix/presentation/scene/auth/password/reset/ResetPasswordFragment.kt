/*
 * Shows a password reset form prefilled with an email and a code, and turns user actions into
 * events on PublishSubjects exposed through ResetPasswordView. Losing focus on the code, password
 * or confirmation field emits that field's current text, and the button emits a ResetPasswordVM
 * built from all four fields. Results come back through the display methods, which all route
 * through setInputStatus to show an error text or a validated end icon. handleResetPasswordSuccess
 * logs analytics and shows a dialog whose button finishes the activity. Dependencies are injected
 * in onAttach from a component built out of the parent FlowContainerFragment's flowComponent.
 */
package com.weltanix.presentation.scene.auth.password.reset

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.setPrimeTheme
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.Geolocation
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Both the Android fragment for the form and the ResetPasswordView the presenter calls back into.
 */
class ResetPasswordFragment : BasePrimeFragment(), ResetPasswordView {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    /**
     * A PublishSubject delivers only to observers subscribed at the moment onNext is called, so
     * clicks made before anyone subscribes are lost.
     */
    override val onRegisterButtonClicked: PublishSubject<ResetPasswordVM> = PublishSubject.create()
    override val onBirthDateFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onPasswordFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onCodeFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onPasswordConfirmationFocusLost: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * A member extension, so it can only be used inside this class. The getter converts the
     * field's Editable to a String, and the setter calls setText.
     */
    var EditText.value: String
        get() = text.toString()
        set(value) {
            setText(value)
        }

    /**
     * Each field starts empty and is filled by newInstance or, after the system recreates the
     * fragment, from the arguments in onCreate.
     */
    private var email: String = ""
    private var code: String = ""
    private var deviceUUID: String = ""
    private var userId: String = ""
    private var cityName: String = ""
    private var loginMethod: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs once a context is available, so the lazy component is built with a
        // non-null context here and the lateinit fields are set before onCreate.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field's current value is the getString default, so a missing key keeps whatever
        // newInstance already set.
        arguments?.let {
            email = it.getString(KEY_EMAIL, email)
            code = it.getString(KEY_CODE, code)
            deviceUUID = it.getString(KEY_DEVICE_UUID, deviceUUID)
            cityName = it.getString(KEY_CITY_NAME, cityName)
        }
    }

    /**
     * Built once per instance on first access. The cast requires the parent fragment to be a
     * FlowContainerFragment and throws if it is missing or of another type.
     */
    val component: ResetPasswordComponent? by lazy {
        context?.let { context ->
            DaggerResetPasswordComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .resetPasswordModule(ResetPasswordModule(this))
                .build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call onOptionsItemSelected never receives the toolbar's home item.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_recover_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.fragmentToolbar)
        setToolbar(toolbar, true)
        toolbar.elevation = 0f
        val toolbarTitle = requireView().findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle?.text = getString(R.string.change_password)

        // Only the email and code are prefilled. Both password fields start empty.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).setText(email)
        requireView().findViewById<TextInputEditText>(R.id.codeEditText).setText(code)

        requireView().findViewById<AppCompatButton>(R.id.registerButton)
            .setOnClickListener {
                // The VM reads the fields when the click happens, so it reflects edits made since
                // the prefill. Nothing is checked here before emitting.
                onRegisterButtonClicked
                    .onNext(
                        ResetPasswordVM(
                            email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).value,
                            code = requireView().findViewById<TextInputEditText>(R.id.codeEditText).value,
                            password = requireView().findViewById<TextInputEditText>(R.id.passwordEditText).value,
                            confirmPassword = requireView().findViewById<TextInputEditText>(R.id.confirmPasswordEditText).value,
                            appInfo = AppInfo(
                                version = "",
                                deviceModel = "",
                                devicePlatform = "",
                                geolocation = Geolocation(
                                    latitude = 0.0,
                                    longitude = 0.0
                                ),
                                deviceUUID = "",
                                deviceBlackBox = ""
                            )
                        )
                    )
            }

        // skipInitialValue drops the focus state RxBinding emits on subscription, so only real
        // changes arrive. A false value means focus was lost. The subscription joins disposables,
        // which are cleared outside this class.
        RxView.focusChanges(requireView().findViewById<TextInputEditText>(R.id.codeEditText))
            .skipInitialValue()
            .subscribe {
                if (!it) onCodeFocusLost.onNext(requireView().findViewById<TextInputEditText>(R.id.codeEditText).text.toString())
            }.addTo(disposables)

        RxView.focusChanges(requireView().findViewById<TextInputEditText>(R.id.passwordEditText))
            .skipInitialValue()
            .subscribe {
                if (!it) {
                    onPasswordFocusLost.onNext(requireView().findViewById<TextInputEditText>(R.id.passwordEditText).value)
                    // When the confirmation is already filled, the match is checked again, so
                    // changing the password after confirming it still updates the confirmation
                    // field's state.
                    if (requireView().findViewById<TextInputEditText>(R.id.confirmPasswordEditText).text!!.isNotEmpty()) {
                        onPasswordConfirmationFocusLost.onNext(
                            Pair<String, String>(
                                requireView().findViewById<TextInputEditText>(R.id.passwordEditText).value,
                                requireView().findViewById<TextInputEditText>(R.id.confirmPasswordEditText).value
                            )
                        )
                    }
                }
            }.addTo(disposables)

        RxView.focusChanges(requireView().findViewById<TextInputEditText>(R.id.confirmPasswordEditText))
            .skipInitialValue()
            .subscribe {
                if (!it)
                    // The pair is always ordered as (password, confirmation), the same order used
                    // when the password field loses focus.
                    onPasswordConfirmationFocusLost
                        .onNext(
                            Pair<String, String>(
                                requireView().findViewById<TextInputEditText>(R.id.passwordEditText).value,
                                requireView().findViewById<TextInputEditText>(R.id.confirmPasswordEditText).value
                            )
                        )
            }.addTo(disposables)
    }

    override fun setPrimeTheme() {
        // Does nothing without a context. requireView means it must only run after onCreateView
        // has returned a view.
        context?.let {
            val primeBlack = ContextCompat.getColor(it, R.color.black)
            val primeBlack44 = ContextCompat.getColor(it, R.color.black_44)
            val primeWhite = ContextCompat.getColor(it, R.color.white)
            val primeGolden = ContextCompat.getColor(it, R.color.prime_golden)
            setToolbarPrimeTheme()

            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(primeBlack)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(primeGolden)
            requireView().findViewById<View>(R.id.viewCurvedTop).setBackgroundColor(primeBlack)
            requireView().findViewById<TextInputEditText>(R.id.emailEditText).setBackgroundColor(primeBlack44)
            requireView().findViewById<TextInputEditText>(R.id.emailEditText).setTextColor(primeGolden)
            requireView().findViewById<TextView>(R.id.strong_password_text).setTextColor(primeWhite)
            requireView().findViewById<TextInputLayout>(R.id.codeInputLayout)
                .setPrimeTheme()
            requireView().findViewById<TextInputLayout>(R.id.passwordInputLayout)
                .setPrimeTheme()
            requireView().findViewById<TextInputLayout>(R.id.confirmPasswordInputLayout)
                .setPrimeTheme()
            requireView().findViewById<AppCompatButton>(R.id.registerButton).setPrimeTheme()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On the home item, exit is called twice on the router, and the item is then passed on to
        // the base class.
        if (item.itemId == android.R.id.home) {
            (cicerone.router as Router).exit()
            (cicerone.router as Router).exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs the base handling, calls exit twice like the home item, and returns true to report the
     * back press as handled.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        (cicerone.router as Router).exit()
        (cicerone.router as Router).exit()
        return true
    }

    override fun handleResetPasswordSuccess(userId: String) {
        // userId comes from the presenter's argument, not from the field. The subscription has no
        // handlers, so the dialog is shown without waiting for the log call.
        analyticsConductor.logPwdRecoveryConfirmation(cityName, userId, "E-mail", deviceUUID).subscribe()

        // The dialog cannot be cancelled, so only its OK button dismisses it. isAdded keeps finish
        // from running after the fragment has been detached.
        DialogAlertNormalBold(context, isPrime)
            .setCentralButton(getString(R.string.dialog_ok)) {
                it.dismiss()
                if (isAdded)
                    activity?.finish()
            }
            .setIsCancelable(false)
            .bottomText(getString(R.string.change_password_success))
            .iconResource(R.drawable.ic_alert_warn)
            .show()
    }

    /**
     * takeIf keeps a non-empty message and turns null or "" into null, so the elvis falls back.
     * For example, "Too short" is shown as is, while "" shows password_must_contain. Either text
     * is used only for INVALID or REPEATED.
     */
    override fun displayPasswordValidationResult(validationStatus: ValidationStatusVM, message: String?) {
        requireView().findViewById<TextInputLayout>(R.id.passwordInputLayout)
            .setInputStatus(
                validationStatus,
                invalidMessage = message.takeIf { it.isNullOrEmpty().not() } ?: getString(R.string.password_must_contain)
            )
    }

    /**
     * Uses the same fallback text as the password field, applied to the confirmation layout.
     */
    override fun displayPasswordConfirmationValidationResult(validationStatus: ValidationStatusVM, message: String?) {
        requireView().findViewById<TextInputLayout>(R.id.confirmPasswordInputLayout)
            .setInputStatus(
                validationStatus,
                invalidMessage = message.takeIf { it.isNullOrEmpty().not() } ?: getString(R.string.password_must_contain)
            )
    }

    override fun displayBirthDateValidationResult(validationStatus: ValidationStatusVM) {
    }

    /**
     * Passes mandatory_field as the invalid message, so EMPTY and INVALID show the same text here.
     */
    override fun displayCodeValidationResult(validationStatus: ValidationStatusVM) {
        requireView().findViewById<TextInputLayout>(R.id.codeInputLayout)
            .setInputStatus(validationStatus, getString(R.string.mandatory_field))
    }

    override fun displayRegisterBirthDateValidationResult(validationStatus: ValidationStatusVM, message: String?) {

    }

    /**
     * Same takeIf fallback as the password methods, with error_invalid_code as the default. For
     * example, a null message on INVALID shows error_invalid_code.
     */
    override fun displayRegisterCodeValidationResult(validationStatus: ValidationStatusVM, message: String?) {
        requireView().findViewById<TextInputLayout>(R.id.codeInputLayout)
            .setInputStatus(
                validationStatus,
                invalidMessage = message.takeIf { it.isNullOrEmpty().not() } ?: getString(R.string.error_invalid_code)
            )
    }

    /**
     * Maps a status to the layout's look. EMPTY gives mandatory_field, INVALID and REPEATED give
     * invalidMessage, and VALID clears the error and adds the validated end icon.
     */
    private fun TextInputLayout.setInputStatus(status: ValidationStatusVM, invalidMessage: String? = null) {
        val emptyErrorMessage = getString(R.string.mandatory_field)
        val errorMessage = when (status) {
            ValidationStatusVM.EMPTY -> emptyErrorMessage
            ValidationStatusVM.INVALID,
            ValidationStatusVM.REPEATED -> invalidMessage
            ValidationStatusVM.VALID -> null
        }
        if (status == ValidationStatusVM.VALID) {
            // Turning off the error removes the error text left from an earlier invalid state.
            isErrorEnabled = false
            context?.let {
                endIconDrawable = it.getDrawable(R.drawable.validate)
            }
        } else {
            // A null invalidMessage becomes an empty string, so an INVALID status with no message
            // sets an empty error.
            error = errorMessage ?: ""
            // Clearing the end icon removes a validated mark left from an earlier VALID state.
            errorIconDrawable = null
            endIconDrawable = null
        }
    }

    companion object {
        /**
         * Bundle keys written by newInstance and read by onCreate. Both sides must use the same
         * constants.
         */
        private const val KEY_EMAIL = "reset_password_email"
        private const val KEY_CODE = "reset_password_code"
        private const val KEY_DEVICE_UUID = "reset_password_device_uuid"
        private const val KEY_CITY_NAME = "reset_password_city_name"

        fun newInstance(
            email: String,
            code: String,
            deviceUUID: String,
            userId: String,
            cityName: String,
            loginMethod: String
        ) = ResetPasswordFragment().also {
            // The values are set as fields on the new instance; those read here (all but userId
            // and loginMethod) are also kept in its arguments bundle, from which onCreate sets them
            // again on an instance the system recreates. onViewCreated reads email and code to
            // prefill the form, and the success analytics read cityName and deviceUUID.
            it.email = email
            it.code = code
            it.deviceUUID = deviceUUID
            it.userId = userId
            it.cityName = cityName
            it.loginMethod = loginMethod
            it.arguments = Bundle().apply {
                putString(KEY_EMAIL, email)
                putString(KEY_CODE, code)
                putString(KEY_DEVICE_UUID, deviceUUID)
                putString(KEY_CITY_NAME, cityName)
            }
        }
    }
}
