/*
 * Drives the login screen. Typed or biometric credentials become LoginVM events on the
 * PublishSubjects that LoginView exposes, and the code answers through the display, redirect and
 * dialog methods here. Email and password usually pass through WeltanixFunctions().crypt before
 * they are emitted. The typed values are mirrored into PREFS_EMAIL and PREFS_PASSE until the user
 * leaves or login succeeds. A six-digit code dialog, a biometric opt-in bottom dialog and several
 * alerts branch off the main path, linked by fields such as isCloseDialogCode, notNow and the
 * saved success arguments. On success it logs analytics, writes flow flags to preferences,
 * registers the profile with InngageService and finishes the host activity after a short delay.
 */
package com.weltanix.presentation.scene.auth.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import br.com.inngage.sdk.InngageService

import com.weltanix.BuildConfig
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.analytics.model.ProfileField
import com.weltanix.common.InngageConstants
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.Gender
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BiometricActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.getStringToDate
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.setColors
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.common.custom.DialogTermsAndPolicy
import com.weltanix.presentation.common.custom.InputDialog
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.facebookAuth.FacebookAuthSceneFragment
import com.weltanix.presentation.common.navigator.ForgotEmailScreen
import com.weltanix.presentation.common.navigator.LoginScreen
import com.weltanix.presentation.common.navigator.MyProfileScreen
import com.weltanix.presentation.common.navigator.RecoverPasswordScreen
import com.weltanix.presentation.common.navigator.RegistrationPrivacyPolicyActivityScreen
import com.weltanix.presentation.common.navigator.RegistrationTOSActivityScreen
import com.weltanix.presentation.common.navigator.ValidateEmailScreen
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.focusChanges

import io.reactivex.subjects.PublishSubject

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_login.*

import org.json.JSONException
import org.json.JSONObject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Dependencies arrive only through component in onAttach, so cicerone and loginPresenter must not
 * be used before the fragment is attached.
 */
class LoginFragment : FacebookAuthSceneFragment(), LoginView {

    /**
     * Filled by component?.inject in onAttach; nothing else in this class reads it.
     */
    @Inject
    lateinit var loginPresenter: LoginPresenter

    /**
     * Set only through newInstance and read in displayLoginSuccess as analytics labels; calling
     * toString on a null one yields the text "null".
     */
    private var userClubName: String? = null
    private var clubName: String? = null
    private var movieName: String? = null
    private var movieId: String? = null
    private var cineId: String? = null
    private var cityName: String? = null
    /**
     * Copies of the last displayLoginSuccessActiveBio arguments, kept so onResume can complete the
     * login later through displayLoginSuccess; until that call they are null.
     */
    private var userSucess: UserProfile? = null
    private var deviceUUIDSucess: String? = null
    private var userIdSucess: String? = null
    private var cityNameSucess: String? = null
    /**
     * Nullable on purpose: displayLoginSuccess writes each one to preferences only when it is
     * non-null, so null leaves the stored flow flag untouched.
     */
    private var isLoginPaymentFlow: Boolean? = null
    private var isLoginLoyaltyFlow: Boolean? = null
    private var isLoginClubFanFlow: Boolean? = null
    private var isLoginSeatMapFlow: Boolean? = null
    /**
     * Checked with == true, so a null passed to newInstance behaves like false.
     */
    private var isLoginPurchaseLoyalty: Boolean? = false
    private var isLoginPurchase: Boolean? = false
    /**
     * Set when the user picks "not now" in the biometric dialog, which keeps
     * displayLoginSuccessActiveBio from offering that dialog again in this fragment instance.
     */
    private var notNow = false

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.LOGIN

    /**
     * One Dialog is reused for every code prompt; it is created on first use, so a context must be
     * attached at that moment.
     */
    private val dialogCode by lazy { Dialog(requireContext()) }
    /**
     * Becomes true only when checkDeviceHasBiometric gets BIOMETRIC_SUCCESS; showLoginBiometric
     * and displayLoginSuccessActiveBio gate on it.
     */
    private var isBiometricSucess = false
    /**
     * Makes displayLoginSuccess report the "Biometrics" login type; only setBiometricLogin sets
     * it, and only when saved biometric credentials exist.
     */
    private var isLoginWithBiometrics = false
    /**
     * Filled by showLoginBiometric; setBiometricLogin uses these values instead of the text fields
     * only when both are non-empty.
     */
    private var emailBio = ""
    private var userBio = ""
    var user = ""
    var pass = ""

    /**
     * Built lazily on its first access in onAttach and null when there is no context, in which
     * case nothing is injected; the cast requires the parent fragment to be a
     * FlowContainerFragment, or it throws.
     */
    val component: LoginComponent? by lazy {
        context?.let {
            DaggerLoginComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .loginModule(LoginModule(this, it))
                    .build()
        }
    }

    /**
     * LoginView event streams, each fed by a listener or dialog in this class; a PublishSubject
     * delivers only to subscribers present at emission time.
     */
    override val onEmailFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onPasswordFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onLogin: PublishSubject<LoginVM> = PublishSubject.create()
    override val onForgotPasswordSent: PublishSubject<String> = PublishSubject.create()
    override val onUpdatedTermsAndPolicy: PublishSubject<Unit> = PublishSubject.create()
    override val onSearchChange: PublishSubject<String> = PublishSubject.create()
    override val onResendCode: PublishSubject<LoginVM> = PublishSubject.create()

    /**
     * Set when a forgot link is tapped while an input has focus; the focus listeners consume them
     * so the focus loss caused by the link's requestFocus clears errors instead of validating.
     */
    private var forgotEmailClicked = false
    private var forgotPasswordClicked = false
    private val inputDialog by lazy { InputDialog(this@LoginFragment.context) }
    /**
     * Sent unchanged with every LoginVM; nothing in this class reassigns it.
     */
    private var appInfo = AppInfo("", "", "", Geolocation(0.0, 0.0), "", "")
    private var code = ""
    /**
     * Decides what a dismissal of dialogCode means: while true, the dismiss listener reopens
     * LoginScreen. displayLoginSuccess and redirectRegisterUpdate set it false first, so their own
     * dismiss does not trigger that.
     */
    private var isCloseDialogCode = true
    /**
     * Point at views inside dialogCode and are assigned only by showDialogCodeValidation, so
     * displayInvalidCode and resendCodeMessage throw if they run before that dialog has been
     * built.
     */
    lateinit var edConfirmationCode: EditText
    lateinit var txtCodeValueError: TextView

    @Inject
    lateinit var cicerone: Cicerone<Router>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills loginPresenter and cicerone; if component is null, both stay uninitialized and any
        // later use throws.
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets onOptionsItemSelected receive the toolbar home button.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the form
        // is shown; onDestroyView clears it again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // A pending biometric-status flag triggers exactly one login through setBiometricLogin;
        // clearing the flag afterwards stops the next resume from logging in again.
        if (Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS")) {
            setBiometricLogin()

            Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS", false)
        }

        // Completes a login left open by the biometric opt-in by replaying the arguments saved by
        // displayLoginSuccessActiveBio. It runs once, and only while biometrics are not activated.
        if (Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED") && !Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_ACTIVATED")){
            displayLoginSuccess( cityNameSucess.toString(),
                    userIdSucess.toString(),
                    deviceUUIDSucess.toString(), userSucess)

            Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED", false)
        }
    }

    /**
     * Saves the credentials for setBiometricLogin. It then opens BiometricActivity in its
     * logged-out mode, but only when the device supports biometrics and the user has activated
     * them.
     */
    override fun showLoginBiometric(emailBio: String, userBio: String) {
        this.emailBio = emailBio
        this.userBio = userBio
        val isBiometricActive = Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_ACTIVATED")

        if (isBiometricSucess && isBiometricActive){
            val i = Intent(context, BiometricActivity::class.java)
            i.putExtra("isDisable", false)
            i.putExtra("isEnabledLoggedOut", true)
            startActivity(i)
        }
    }

    /**
     * Emits a login whose last flag is true. Saved credentials win: the email is encrypted and
     * userBio is sent as saved. Otherwise both values come encrypted from the fields. In either
     * case PREFS_BIOMETRIC_ACTIVATED is set afterwards.
     */
    fun setBiometricLogin() {
        if (emailBio.isNotEmpty() && userBio.isNotEmpty()) {
            isLoginWithBiometrics = true
            onLogin.onNext(LoginVM(WeltanixFunctions().crypt(emailBio), userBio, "", appInfo, "", true))
        } else {
            onLogin.onNext(LoginVM(WeltanixFunctions().crypt(emailEditText.text.toString()), WeltanixFunctions().crypt(passwordEditText.text.toString()), "", appInfo, "", true))
        }

        Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_ACTIVATED", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.fragmentToolbar)
        setToolbar(toolbar, true)
        fragmentToolbar.elevation = 0f
        toolbarTitle?.text = getString(R.string.login)
        // Must run before any login result arrives, because the biometric branches read
        // isBiometricSucess.
        checkDeviceHasBiometric()

        // Done on the password keyboard submits like the login button, with the last LoginVM flag
        // following PREFS_BIOMETRIC_STATUS; returning true consumes every editor action, not only
        // Done.
        passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Moving focus away first fires the inputs' focus-loss handlers, so blur
                    // validation is emitted before the login event.
                    layoutProductCategories.requestFocus()
                    hideKeyboard()

                    // The email is stored as typed and the password encrypted; onViewCreated
                    // restores the email from here, and exit, back, success and
                    // redirectRegisterUpdate wipe both.
                    Pref.setPreferenceString(context, "PREFS_EMAIL", emailEditText.text.toString())
                    Pref.setPreferenceString(context, "PREFS_PASSE", WeltanixFunctions().crypt(passwordEditText.text.toString()))

                    if (Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS")) {
                        onLogin.onNext(LoginVM(WeltanixFunctions().crypt(emailEditText.text.toString()), WeltanixFunctions().crypt(passwordEditText.text.toString()), "", appInfo, "", true))
                    } else {
                        onLogin.onNext(LoginVM(WeltanixFunctions().crypt(emailEditText.text.toString()), WeltanixFunctions().crypt(passwordEditText.text.toString()), "", appInfo, "", false))
                    }
                }
            }
            true
        }

        forgotEmailText.clicks()
                .doOnNext { }
                .subscribe {
                    // Checked before requestFocus, because afterwards neither input has focus and
                    // the flag could no longer be set.
                    if (emailEditText.hasFocus() || passwordEditText.hasFocus()) forgotEmailClicked = true
                    layoutProductCategories.requestFocus()
                    cicerone.router.navigateTo(ForgotEmailScreen())
                }

        forgotMyPasswordText.clicks()
                .doOnNext { analyticsConductor.logForgotPasswordButtonPressed().subscribe() }
                .subscribe {
                    if (emailEditText.hasFocus() || passwordEditText.hasFocus()) forgotPasswordClicked = true
                    layoutProductCategories.requestFocus()
                    cicerone.router.navigateTo(ValidateEmailScreen(""))
                }

        // skipInitialValue drops the focus state at subscription, so only real changes arrive.
        // Forgot flags win over validation. The else branch covers gaining focus and also losing
        // focus with empty text, and both are logged as focus obtained.
        emailEditText.focusChanges()
                .skipInitialValue()
                .subscribe { hasFocus ->
                    when {
                        forgotEmailClicked -> {
                            // forgotPasswordClicked is false here, so setInputStatus shows the
                            // validate icon on both inputs.
                            displayEmailValidationResult(true)
                            displayPasswordValidationResult(true)
                            forgotEmailClicked = false
                        }
                        forgotPasswordClicked -> {
                            // The flag is still true during these calls, so setInputStatus removes
                            // both end icons instead of showing validate; it is reset only
                            // afterwards.
                            displayEmailValidationResult(true)
                            displayPasswordValidationResult(true)
                            forgotPasswordClicked = false
                        }
                        !hasFocus && emailEditText.text.toString().isNotEmpty() -> {
                            // The email is encrypted before it goes out for validation; the
                            // password branch below sends plain text.
                            onEmailFocusLost.onNext(WeltanixFunctions().crypt(emailEditText.text.toString()))
                        }
                        else -> analyticsConductor.logLoginFieldFocusObtained(ProfileField.EMAIL).subscribe()
                    }
                }

        context?.let {
            passwordInputLayout.typeface = ResourcesCompat.getFont(it, R.font.regular)
        }

        passwordEditText.focusChanges()
                .skipInitialValue()
                .subscribe { hasFocus ->
                    when {
                        forgotPasswordClicked -> {
                            displayEmailValidationResult(true)
                            displayPasswordValidationResult(true)
                            forgotPasswordClicked = false
                        }
                        !hasFocus && passwordEditText.text.toString().isNotEmpty() -> {
                            onPasswordFocusLost.onNext(passwordEditText.text.toString())
                        }
                        else -> analyticsConductor.logLoginFieldFocusObtained(ProfileField.SENHA).subscribe()
                    }
                }

        // Only the email is put back into its field.
        val emailSaved = Pref.getPreferenceString(context, "PREFS_EMAIL")
        val passwordSaved = Pref.getPreferenceString(context, "PREFS_PASSE")
        emailEditText.setText(emailSaved)

        // Saves the typed values, logs the press, then emits a non-biometric login with an empty
        // code.
        loginButton.setOnClickListener {
            Pref.setPreferenceString(context, "PREFS_EMAIL", emailEditText.text.toString())
            Pref.setPreferenceString(context, "PREFS_PASSE", WeltanixFunctions().crypt(passwordEditText.text.toString()))

            analyticsConductor.logLoginButtonPressed().subscribe()
            onLogin.onNext(LoginVM(WeltanixFunctions().crypt(emailEditText.text.toString()), WeltanixFunctions().crypt(passwordEditText.text.toString()), "", appInfo, "", false))
        }
    }

    /**
     * Repaints the toolbar, background, inputs, links and button in the black and golden palette;
     * it does nothing without a context.
     */
    override fun setPrimeTheme() {
        context?.let {
            val black = ContextCompat.getColor(it, R.color.black)
            val goldenPrime = ContextCompat.getColor(it, R.color.prime_golden)
            val brownPrime = ContextCompat.getColor(it, R.color.prime_brown)

            setToolbarPrimeTheme()
            fragmentToolbar.setBackgroundColor(black)
            toolbarTitle.setTextColor(goldenPrime)
            viewCurvedTop.setBackgroundResource(R.drawable.shape_top_corners_black)
            layoutProductCategories.setBackgroundColor(black)
            txtViewWelcomeLabel.setTextColor(goldenPrime)
            txtViewWelcomeLabel.setBackgroundColor(black)
            emailInputLayout.setPrimeTheme()
            passwordInputLayout.setPrimeTheme()
            forgotEmailText.setTextColor(goldenPrime)
            forgotMyPasswordText.setTextColor(goldenPrime)
            loginButton.setTextColor(brownPrime)
            loginButton.setBackgroundResource(R.drawable.riple_button_prime)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home clears the mirrored credentials before leaving; the method still returns
            // whatever super reports.
            android.R.id.home -> {
                Pref.setPreferenceString(context, "PREFS_EMAIL", "")
                Pref.setPreferenceString(context, "PREFS_PASSE", "")
                cicerone.router.exit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun displayEmailValidationResult(isValid: Boolean, isEmpty: Boolean) {
        setInputStatus(emailInputLayout, isValid, isEmpty, getString(R.string.invalid_email))
    }

    override fun displayPasswordValidationResult(isValid: Boolean, isEmpty: Boolean) {
        setInputStatus(passwordInputLayout, isValid, isEmpty, getString(R.string.password_must_contain))
    }

    /**
     * When valid, the error is hidden and the end icon is set to validate unless
     * forgotPasswordClicked is set. When invalid, an empty field gets mandatory_field and anything
     * else gets errorMessage, and both icons are removed. Example: isValid false, isEmpty true
     * shows the mandatory-field text.
     */
    private fun setInputStatus(inputLayout: TextInputLayout, isValid: Boolean, isEmpty: Boolean, errorMessage: String) {
        if (isValid) {
            inputLayout.isErrorEnabled = false
            inputLayout.context?.let { ctx ->
                inputLayout.endIconDrawable = if (!forgotPasswordClicked) { ctx.getDrawable(R.drawable.validate) } else { null }
            }
        } else {
            inputLayout.error = if (isEmpty) { getString(R.string.mandatory_field)} else errorMessage
            inputLayout.setErrorIconDrawable(null)
            inputLayout.endIconDrawable = null
        }
    }

    /**
     * Saves the arguments for onResume, then offers the biometric dialog only if it was not
     * declined, is not disabled, the device is capable and biometrics are not yet activated.
     * Example: capable device, preferences unset, notNow false leads to showBottomDialog;
     * otherwise login finishes at once.
     */
    override fun displayLoginSuccessActiveBio(cityName: String, userId: String, deviceUUID: String, user: UserProfile?) {
        dismissLoading()
        this.cityNameSucess = cityName
        this.userIdSucess = userId
        this.deviceUUIDSucess = deviceUUID
        this.userSucess = user
        val isBiometricDisable = Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_DISABLE")

        //abrir active biometric somente se não estiver desabilitado e nem ativo
        if (!notNow && !isBiometricDisable && isBiometricSucess && !Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_ACTIVATED")) {
            showBottomDialog(cityName, userId, deviceUUID, user)
        } else {
           displayLoginSuccess( cityName, userId, deviceUUID, user)
        }
    }

    override fun displayLoginSuccess(cityName: String, userId: String, deviceUUID: String, user: UserProfile?) {
        Pref.setPreferenceBoolean(context, "PREFS_IS_FISRT_TIME", false)
        // Cleared before dismiss so the dialog's dismiss listener does not replace this screen
        // with LoginScreen.
        isCloseDialogCode = false
        dialogCode.dismiss()
        val loginType = if (isLoginWithBiometrics) "Biometrics" else "E-mail"
        // The loyalty event does not depend on the purchase branch below. With
        // isLoginPurchaseLoyalty true and isLoginPurchase false, both logLoginPurchaseLoyalty and
        // logLogin fire. A clubName containing "club" picks the first plan label; a null clubName
        // picks the second.
        if (isLoginPurchaseLoyalty == true) {
            analyticsConductor.logLoginPurchaseLoyalty(cityName, "Loyalty", userId, loginType, deviceUUID,
                    clubName.toString(), if (clubName?.contains("club") == true) "Loyalty" else "Loyalty Meu Weltanix", true, userClubName.toString()).subscribe()
        }

        if (isLoginPurchase == true) {
            analyticsConductor.logLoginPurchase(cityName, cineId.toString(), userId, loginType, deviceUUID,
                    movieName.toString(), movieId.toString()).subscribe()
        } else {
            analyticsConductor.logLogin(cityName, userId, loginType, deviceUUID).subscribe()
        }

        Pref.setPreferenceString(context, "PREFS_LOGIN_TYPE", loginType)
        Pref.setPreferenceBoolean(context, "PREFS_SNACK_NEED_REFRESH", true)
        // Read before the delay; if a redirect was pending, the delayed block writes these
        // captured values back after finishing the activity.
        val isRedirect = Pref.getPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN")
        val redirectType = Pref.getPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE")

        Pref.setPreferenceString(context, "PREFS_EMAIL", "")
        Pref.setPreferenceString(context, "PREFS_PASSE", "")
        // Runs 200 ms later on the main thread. The isAdded check skips all writes if the fragment
        // has been detached by then. Otherwise it stores the non-null flow flags, requests a snack
        // refresh and finishes the host activity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {

                isLoginPaymentFlow?.let { Pref.setPreferenceBoolean(context, "PREFS_IS_PAYMENT_FLOW", it) }
                isLoginLoyaltyFlow?.let { Pref.setPreferenceBoolean(context, "PREFS_IS_LOYALTY_FLOW", it) }
                isLoginClubFanFlow?.let { Pref.setPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW", it) }
                isLoginSeatMapFlow?.let { Pref.setPreferenceBoolean(context, "PREFS_IS_SEAT_MAP_FLOW", it) }

                Pref.setPreferenceBoolean(context, "PREFS_REFRESH_SNACK_SCREEN", true)
                activity?.finish()
                if (isRedirect) {
                    Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN", true)
                    Pref.setPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE", redirectType)
                }
            }
        }, 200)

        // Runs immediately, before the delayed block above.
        handleSubscription(user)

        dismissLoading()
    }

    /**
     * A non-cancelable alert whose only button leads to redirectRegisterUpdate, so the user cannot
     * skip that redirect.
     */
    override fun closeDialogCode(message: String) {
        DialogAlertNormalBold(context)
                .setCentralButton(getString(R.string.dialog_ok)) {
                    redirectRegisterUpdate(message)
                    it.dismiss()
                }
                .setIsCancelable(false)
                .bottomText(message)
                .iconResource(R.drawable.ic_alert_warn)
                .show()
    }

    /**
     * Closes the code dialog without triggering its relogin, clears the stored credentials and
     * after 300 ms opens MyProfileScreen carrying the message.
     */
    override fun redirectRegisterUpdate(message: String) {
        isCloseDialogCode = false
        dialogCode.dismiss()
        Pref.setPreferenceString(context, "PREFS_EMAIL", "")
        Pref.setPreferenceString(context, "PREFS_PASSE", "")
        Handler(Looper.getMainLooper()).postDelayed({
            cicerone.router.navigateTo(MyProfileScreen(null, message))
        }, 300)
    }

    override fun displayInvalidCredentials(message: String) {
        if (isAdded) {
            // The button reads dialog_ok when the lowercased message contains "bloqueada" and
            // try_again2 otherwise; both buttons only dismiss.
            val textButton = if (message.lowercase(Locale.getDefault()).contains("bloqueada")) getString(R.string.dialog_ok) else getString(R.string.try_again2)

            RoundedCornersDialog(this@LoginFragment.context, isPrime())
                    .setCentralButton(textButton) { it.dismiss() }
                    .middleText(message)
                    .show()
        }
    }

    /**
     * The OK button passes the typed email and password as plain text, plus four empty strings, to
     * RecoverPasswordScreen.
     */
    override fun redirectForgotPassword(message: String) {
        DialogAlertNormalBold(context)
                .setCentralButton(getString(R.string.dialog_ok)) {
                    cicerone.router.navigateTo(RecoverPasswordScreen(emailEditText.text.toString(),
                            passwordEditText.text.toString(), "", "", "", ""))
                    it.dismiss()
                }
                .setIsCancelable(false)
                .bottomText(message)
                .iconResource(R.drawable.ic_alert_warn)
                .show()
    }

    /**
     * Drives inputDialog. On success it shows a toast, closes the dialog and leaves the screen.
     * Otherwise it puts the mandatory-field or invalid-email message inside the dialog.
     */
    override fun displayForgotPasswordResult(isValid: Boolean, isEmpty: Boolean) {
        if (isValid) {
            Toast.makeText(context, getString(R.string.password_sent), Toast.LENGTH_LONG).show()
            inputDialog.dismiss()
            cicerone.router.exit()
        } else {
            val errorMessage = if (isEmpty) { getString(R.string.mandatory_field)} else getString(R.string.invalid_email)
            inputDialog.setError(errorMessage)
        }
    }

    override fun onStop() {
        super.onStop()
        // Empties both inputs every time the fragment stops, so later reads of the fields, as in
        // redirectForgotPassword or resendCodeMessage, see only what was typed after returning.
        emailEditText.setText("")
        passwordEditText.setText("")
        print("onStop")
    }

    override fun onDestroyView() {
        // Removes the flag set in onResume before the view is torn down.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    /**
     * A blocking terms dialog: the two links navigate to the documents, and only accept emits
     * onUpdatedTermsAndPolicy and closes it.
     */
    override fun showBlockingForcedTermsAndPolicy() {
        DialogTermsAndPolicy(context)
                .isCancelable(false)
                .upperText(getString(R.string.we_have_updated_our_terms))
                .middleText(getString(R.string.see_terms_of_use)) {
                    analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.TERMOS_DE_USO).subscribe()
                    cicerone.router.navigateTo(RegistrationTOSActivityScreen())
                }
                .bottomText(getString(R.string.see_privacy_policy)) {
                    analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.TERMOS_DE_USO).subscribe()
                    cicerone.router.navigateTo(RegistrationPrivacyPolicyActivityScreen())
                }
                .setCentralButton(getString(R.string.accept)) {
                    onUpdatedTermsAndPolicy.onNext(Unit)
                    it.dismiss()
                }
                .show()
    }

    override fun updatePartnerUserId(id: String) {
    }

    override fun displayForgotPasswordLoading(show: Boolean) {
        inputDialog.setLoading(show)
    }

    /**
     * Captures the encrypted email and password now. The resend and confirm buttons reuse these
     * copies, so later edits to the fields, or onStop clearing them, do not change what is sent.
     */
    override fun insertCodeToValidate(message: String) {
        showDialogCodeValidation(message, WeltanixFunctions().crypt(emailEditText.text.toString()), WeltanixFunctions().crypt(passwordEditText.text.toString()))
    }

    private fun showDialogCodeValidation(message: String, email: String, pass: String) {
        context?.let { ctx ->

            val colorError = ContextCompat.getColor(ctx, R.color.chestnut)

            // The window feature is requested before setContentView, as Android requires.
            dialogCode.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogCode.setCancelable(true)

            dialogCode.setContentView(R.layout.dialog_code_validation)
            val btnDialog: TextView = dialogCode.findViewById(R.id.btnConfirmCode)
            val edCode: EditText = dialogCode.findViewById(R.id.edCode)
            val txtCodeValue: TextView = dialogCode.findViewById(R.id.txtCodeValue)
            val txtResend: TextView = dialogCode.findViewById(R.id.txtCodeResend)
            val txtAlert: TextView = dialogCode.findViewById(R.id.txtAlertValue)
            txtAlert.text = message
            // Exposed as fields so displayInvalidCode and resendCodeMessage can update this
            // dialog's views.
            edConfirmationCode = edCode
            txtCodeValueError = txtCodeValue

            // The cursor hides at exactly six characters. Any text sets the selected background
            // and hides the message line; empty text restores the unselected background.
            edCode.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.length == 6) edCode.isCursorVisible = false
                    else edCode.isCursorVisible = true

                    if (s.isNotEmpty()) {
                        edCode.setBackgroundResource(R.drawable.bg_code_selected)
                        txtCodeValue.visibility = View.INVISIBLE
                    } else edCode.setBackgroundResource(R.drawable.bg_code_not_selected)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Fires on every dismissal, but only while isCloseDialogCode is still true does it
            // show loading and, after 500 ms, replace the current screen with a fresh LoginScreen.
            dialogCode.setOnDismissListener {
                if (isCloseDialogCode) {
                    displayLoading()
                    Handler(Looper.getMainLooper()).postDelayed({
                        cicerone.router.replaceScreen(LoginScreen())
                        dismissLoading()
                    }, 500)
                }
            }

            txtResend.setOnClickListener {
                // Resends using the credentials captured in insertCodeToValidate, with an empty
                // code.
                onResendCode.onNext(LoginVM(email, pass, "", appInfo, "", false))
            }

            // The error colour is applied on every press. A code of any length other than six
            // sends nothing, so the user sees no feedback beyond that colour change.
            btnDialog.setOnClickListener {
                txtCodeValue.setTextColor(colorError)

                //Verifica se foi passado 6 dígitos
                if (edCode.text.toString().length == 6) {
                    // Same captured credentials, now with the typed code as the third argument.
                    onLogin.onNext(LoginVM(email, pass, edCode.text.toString(), appInfo, "", false))
                }
            }
            dialogCode.show()
        }
    }

    /**
     * Marks the code field with the error background and shows the message beneath it in the error
     * colour.
     */
    override fun displayInvalidCode(message: String) {
        context?.let {

            edConfirmationCode.setBackgroundResource(R.drawable.bg_code_error)
            txtCodeValueError.setTextColor(ContextCompat.getColor(it, R.color.chestnut))
            txtCodeValueError.text = message
            txtCodeValueError.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the resend text in grey, then a newline and the typed email. Everything from offset 31
     * to the end is bold and black; for a 50-character result, the span covers offsets 31 to 49.
     */
    override fun resendCodeMessage() {
        context?.let { ctx ->

            txtCodeValueError.setTextColor(ContextCompat.getColor(ctx, R.color.purplish_grey))

            val result = getString(R.string.dialog_code_resend_message) + "\n" + emailEditText.text

            val spannableStr = SpannableStringBuilder(result)
            val afterLength = result.length
            spannableStr.setSpan(StyleSpan(Typeface.BOLD), 31, afterLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.black)), 31, afterLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtCodeValueError.text = spannableStr
            txtCodeValueError.visibility = View.VISIBLE
        }
    }


    /**
     * Acts only for a non-null user whose guidId is non-empty. It collects profile attributes into
     * a JSONObject and subscribes the device through InngageService, using user.cpf as the
     * identifier.
     */
    private fun handleSubscription(user: UserProfile?) {
        if (user != null) {
            if (user.guidId != null && user.guidId?.length!! > 0) {
                val attributes = JSONObject()

                // Any other value, including null, maps to the last label.
                val genderString: String = when (user.gender) {
                    Gender.MALE -> "Masculino"
                    Gender.FEMALE -> "Feminino"
                    Gender.RATHER_NOT_ANSWER -> "Prefiro não responder"
                    else -> "Não Binário"
                }
                try {
                    attributes.put("Nome", user.name)
                    attributes.put("Apelido", user.nickname)
                    attributes.put("Email", user.email)
                    attributes.put("Cpf", user.cpf)
                    // A missing birth date, state or city becomes an empty string, so these keys
                    // are always present.
                    attributes.put("Data de Nascimento", user.birthDate?.parseToDateFormat("dd/MM/yyyy") ?: "")
                    attributes.put("Gênero", genderString)
                    attributes.put("Estado", user.state?.name ?: "")
                    attributes.put("Cidade", user.city?.name ?: "")

                    // The club fan keys are added only when loyaltPlan exists; its dates use their
                    // first ten characters, and only the join date goes through getStringToDate.
                    if (user.loyaltPlan != null) {
                        val clubFanActive = if (user.loyaltPlan?.active == true) "Sim" else "Não"
                        if (!user.loyaltPlan?.associateDate.isNullOrEmpty())
                            attributes.put("Club Fan - Data de Adesão",
                                    getStringToDate(user.loyaltPlan?.associateDate?.substring(0, 10).toString()))
                        else attributes.put("Club Fan - Data de Adesão", "")

                        if (!user.loyaltPlan?.expiredDate.isNullOrEmpty())
                            attributes.put("Club Fan - Data de Expiração", user.loyaltPlan?.expiredDate?.substring(0, 10).toString())
                        else
                            attributes.put("Club Fan - Data de Expiração", "")

                        attributes.put("Club Fan - Adesão Ativa", clubFanActive)
                    }

                    // Starts as "Sim" and becomes "Não" when the plan is missing, active is null
                    // or active is false. Example: a null weltanixClubPlan gives a null active, so
                    // the result is "Não".
                    var clubActive = "Sim"

                    if (user.weltanixClubPlan?.active == null || user.weltanixClubPlan?.active.toString() == "")
                        clubActive = "Não"
                    else {
                        if (user.weltanixClubPlan != null) {
                            if (!user.weltanixClubPlan?.active!!) {
                                clubActive = "Não"
                            }
                        }
                    }
                    // A null value falls back to "", which matches no branch, so a missing plan
                    // gives an empty name; 1 and 2 map to labels and any other number to "".
                    val weltanixPlan = when (user.weltanixClubPlan?.weltanixClubCategoryType ?: "") {
                        1 -> "Club Plus"
                        2 -> "Club Black"
                        else -> ""
                    }

                    // Same fallback: 1, 2 and 3 map to labels, while null or other values give "".
                    val weltanixTPlan = when (user.weltanixClubPlan?.weltanixClubCategory ?: "") {
                        1 -> "Mensal"
                        2 -> "Anual"
                        3 -> "Trimestral"
                        else -> ""
                    }

                    // Present dates are cut to ten characters and converted with getStringToDate;
                    // absent ones are stored as empty values.
                    if (user.weltanixClubPlan?.associateDate != null) {
                        attributes.put("Weltanix Club - Data de Adesão",
                                getStringToDate(user.weltanixClubPlan?.associateDate?.substring(0, 10).toString()))
                    }
                    else {
                        attributes.put("Weltanix Club - Data de Adesão", "")
                    }

                    if (user.weltanixClubPlan?.expirationDate != null) {
                        attributes.put("Weltanix Club - Data de Expiração",
                                getStringToDate(user.weltanixClubPlan?.expirationDate?.substring(0, 10).toString()))
                    }
                    else {
                        attributes.put("Weltanix Club - Data de Expiração", "")
                    }

                    attributes.put("Weltanix Club - Adesão Ativa", clubActive)
                    attributes.put("Weltanix Club - Nome do Plano", weltanixPlan)
                    attributes.put("Weltanix Club - Tipo de Adesão", weltanixTPlan)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Sits outside the try block, so it is reached even after a JSONException, with
                // whatever attributes were added before the failure.
                InngageService.subscribe(context, InngageConstants.inngageAppToken, BuildConfig.INNGAGE_ENVIRONMENT, InngageConstants.googleMessageProvider, user.cpf, attributes)
            }
        }
    }

    /**
     * newRootScreen first resets the stack to a fresh LoginScreen, then ValidateEmailScreen is
     * pushed on top with the typed email, so back returns to a clean login.
     */
    override fun redirectToChangePassword(message: String) {
        RoundedCornersDialog(this@LoginFragment.context, isPrime())
                .setCentralButton("OK") {
                    it.dismiss()
                    cicerone.router.newRootScreen(LoginScreen())
                    cicerone.router.navigateTo(ValidateEmailScreen(emailEditText.text.toString()))
                }
                .middleText(message)
                .show()
    }

    /**
     * Accepts strong biometrics or device credential; any other result leaves isBiometricSucess
     * unchanged.
     */
    fun checkDeviceHasBiometric() {
        val biometricManager = BiometricManager.from(requireContext())
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                isBiometricSucess = true
            }
        }
    }

    /**
     * A non-cancelable, full-width, transparent dialog anchored to the bottom with
     * DialogAnimation. A ticked checkbox under either choice stores PREFS_BIOMETRIC_DISABLE, which
     * blocks the offer on later logins.
     */
    private fun showBottomDialog(cityName: String, userId: String, deviceUUID: String, user: UserProfile?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottomsheetlayout)
        dialog.setCancelable(false)
        val ckbDisableBiometric = dialog.findViewById(R.id.checkBoxUseBiometric) as CheckBox
        val btnUseBiometricActive = dialog.findViewById(R.id.btnUseBiometricActive) as Button
        val txtUseBiometricNotNow = dialog.findViewById(R.id.txtUseBiometricNotNow) as TextView
        setColors(ckbDisableBiometric, requireContext(), R.color.rouge, R.color.pinkish_grey)

        // Opens BiometricActivity without extras and does not call displayLoginSuccess; completion
        // is left to onResume's PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED check, which uses the stored
        // fields.
        btnUseBiometricActive.setOnClickListener {
            if (ckbDisableBiometric.isChecked)
                Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_DISABLE", true)
            dialog.dismiss()
            context?.startActivity(Intent(context, BiometricActivity::class.java))
        }

        txtUseBiometricNotNow.setOnClickListener {
            dialog.dismiss()
            if (ckbDisableBiometric.isChecked)
                Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_DISABLE", true)

                // These lines sit outside the if: only the preference write depends on the
                // checkbox, while notNow and displayLoginSuccess run on every "not now".
                notNow = true
                displayLoginSuccess(cityName, userId, deviceUUID, user)
        }

        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Same cleanup as the home button; returning true reports the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()

        Pref.setPreferenceString(context, "PREFS_EMAIL", "")
        Pref.setPreferenceString(context, "PREFS_PASSE", "")
        cicerone.router.exit()

        return true
    }

    companion object {
        /**
         * Copies each argument into its field. Nullable flags keep their null, which
         * displayLoginSuccess treats as false or as "leave the preference alone".
         */
        fun newInstance(userClubName: String?,
                        clubName: String?,
                        isLoginPurchaseLoyalty: Boolean?,
                        isLoginPurchase: Boolean?,
                        movieName: String?,
                        movieId: String?,
                        cineId: String?,
                        cityName: String?,
                        isLoginPaymentFlow: Boolean?,
                        isLoginLoyaltyFlow: Boolean?,
                        isLoginClubFanFlow: Boolean?,
                        isLoginSeatMapFlow: Boolean?): LoginFragment {

            val fragment = LoginFragment()
            fragment.userClubName = userClubName
            fragment.clubName = clubName
            fragment.isLoginPurchaseLoyalty = isLoginPurchaseLoyalty
            fragment.isLoginPurchase = isLoginPurchase
            fragment.movieName = movieName
            fragment.movieId = movieId
            fragment.cineId = cineId
            fragment.cityName = cityName
            fragment.isLoginPaymentFlow = isLoginPaymentFlow
            fragment.isLoginLoyaltyFlow = isLoginLoyaltyFlow
            fragment.isLoginClubFanFlow = isLoginClubFanFlow
            fragment.isLoginSeatMapFlow = isLoginSeatMapFlow

            return fragment
        }
    }
}
