/*
 * Runs the screen where a user replaces the account's e-mail address: it collects a new address
 * plus a password and its confirmation, reports per-field validation, and then opens a dialog for
 * a six-digit confirmation code. Each user action is emitted as a value on one of the
 * PublishSubjects declared by NewEmailView. The NewEmailView callbacks then show field errors,
 * open or close the code dialog, and show the success and terms dialogs. Screen changes go through
 * the injected Cicerone router. The oldEmail and cpf fields are set by newInstance and copied into
 * every ChangeEmailVM this class builds. The code dialog's views are cached only when that dialog
 * is built, so displayInvalidCode and resendCodeMessage depend on showDialologCodeValidation
 * having run first.
 */
package com.weltanix.presentation.scene.auth.newemail

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.analytics.model.ProfileField
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.custom.DialogTermsAndPolicy
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.RegistrationPrivacyPolicyActivityScreen
import com.weltanix.presentation.common.navigator.RegistrationTOSActivityScreen
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.focusChanges
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_new_email.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class NewEmailFragment: BasePrimeFragment(), NewEmailView {

    /**
     * Emitted by the main send button; the VM carries the private code field, not anything typed
     * in the code dialog.
     */
    override val onRequestValidate = PublishSubject.create<ChangeEmailVM>()
    /**
     * Emitted by the resend link in the code dialog, with whatever the code box holds at that
     * moment, even if it is empty or partial.
     */
    override val onResendCode = PublishSubject.create<ChangeEmailVM>()

    /**
     * Carries the e-mail text each time that field loses focus.
     */
    override val onEmailFocusLost = PublishSubject.create<String>()

    override val onPasswordFocusLost = PublishSubject.create<String>()

    /**
     * The pair is ordered as (password, confirmation), and both values are read from the fields at
     * emission time.
     */
    override val onPasswordConfirmationFocusLost = PublishSubject.create<Pair<String, String>>()
    /**
     * Emits one Unit per tap on the accept button of the forced terms dialog.
     */
    override val onUpdatedTermsAndPolicy = PublishSubject.create<Unit>()
    /**
     * Emitted only from the code dialog's confirm button, and only when exactly six characters are
     * entered.
     */
    override val onUpdateAccount = PublishSubject.create<ChangeEmailVM>()


    @Inject
    lateinit var presenter: NewEmailPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>


    /**
     * Both fields point at views of the latest code dialog layout and are reassigned on every
     * showDialologCodeValidation call. Reading them before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var edConfirmationCode: EditText
    lateinit var txtCodeValueError: TextView


    /**
     * Created once on first use and reused for every code prompt; context!! throws if the fragment
     * is detached at that moment.
     */
    private val dialogCode: Dialog by lazy {
        Dialog(context!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    companion object {
        /**
         * The two values are stored as-is; cpf stays raw here and is passed through getCleanText
         * each time a VM is built.
         */
        fun newInstance(oldEmail: String, cpf: String) =
            NewEmailFragment().apply {
                this.oldEmail = oldEmail
                this.cpf = cpf
            }
    }

    private var oldEmail = ""
    private var cpf = ""
    private var code = "";

    /**
     * Built lazily once. It is null when there is no context. The cast throws ClassCastException
     * unless the parent fragment is a FlowContainerFragment.
     */
    val component: NewEmailComponent? by lazy {
        context?.let {
            DaggerNewEmailComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .newEmailModule(NewEmailModule(this))
                .build()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context exists during onAttach, so the component resolves here and fills presenter and
        // cicerone before any view callback can use them.
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call, onOptionsItemSelected would not receive the toolbar's home arrow.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_new_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(fragmentToolbar as Toolbar, true)
        (fragmentToolbar as Toolbar).elevation = 0f
        toolbarTitle?.text = getString(R.string.forgot_my_email)
        // Every field value is read at click time, so the VM reflects the current text, including
        // any unvalidated input.
        sendButtonNewEmail.setOnClickListener {
            onRequestValidate.onNext(
                ChangeEmailVM(
                    oldEmail = oldEmail,
                    email = newEmailEditTextToChange.text.toString(),
                    cpf = getCleanText(cpf),
                    code = code,
                    password = newEmailPasswordEditText.text.toString(),
                    confirmPassword = newEmailConfirmPasswordEditText.text.toString()
                )
            )
        }

        // skipInitialValue drops the focus state that RxBinding emits on subscribe, so no
        // validation fires while the view is first set up.
        newEmailEditTextToChange.focusChanges()
            .skipInitialValue()
            .subscribe {
                if (!it) {
                    onEmailFocusLost.onNext(newEmailEditTextToChange.text.toString())
                }
            }
            .addTo(disposables)

        newEmailPasswordEditText.focusChanges()
            .skipInitialValue()
            .subscribe {
                if (!it) {
                    onPasswordFocusLost.onNext(newEmailPasswordEditText.text.toString())
                    // Changing the password re-checks the confirmation, but only once the
                    // confirmation has text. This avoids an empty-field error on a box the user
                    // has not reached yet. The text!! throws if getText returns null.
                    if (newEmailConfirmPasswordEditText.text!!.isNotEmpty()) {
                        onPasswordConfirmationFocusLost.onNext(
                            Pair(
                                newEmailPasswordEditText.text.toString(),
                                newEmailConfirmPasswordEditText.text.toString()
                            )
                        )
                    }
                }
            }
            .addTo(disposables)

        newEmailConfirmPasswordEditText.focusChanges()
            .skipInitialValue()
            .subscribe {
                if (!it) {
                    onPasswordConfirmationFocusLost.onNext(
                        Pair(
                            newEmailPasswordEditText.text.toString(),
                            newEmailConfirmPasswordEditText.text.toString()
                        )
                    )
                }
            }
            .addTo(disposables)
    }

    /**
     * The whole recolouring is skipped when there is no context.
     */
    override fun setPrimeTheme() {
        context?.let {
            val primeDarkColor = ContextCompat.getColor(it, R.color.black)
            val whiteColor = ContextCompat.getColor(it, R.color.white)
            val primeGoldenColor = ContextCompat.getColor(it, R.color.prime_golden)
            setToolbarPrimeTheme()
            fragmentToolbar.setBackgroundColor(primeDarkColor)
            toolbarTitle.setTextColor(primeGoldenColor)
            parentViewGroupNew.setBackgroundColor(primeDarkColor)
            txtAlertValueLabel.setTextColor(whiteColor)
            newEmailInputLayout.setPrimeTheme()
            newEmailPasswordInputLayout.setPrimeTheme()
            newEmailConfirmPasswordInputLayout.setPrimeTheme()
            sendButtonNewEmail.setPrimeTheme()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow leaves the screen, but the superclass result is still returned, so the
        // item is not reported as consumed here.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true tells the caller that this fragment handled back.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun displayEmailValidationResult(validationStatus: ValidationStatusVM) {
        setInputStatus(
            newEmailInputLayout,
            validationStatus,
            getString(R.string.invalid_email)
        )
    }

    override fun handleValidateSuccess() {
    }

    override fun displayPasswordValidationResult(validationStatus: ValidationStatusVM) {
        setInputStatus(
            newEmailPasswordInputLayout,
            validationStatus,
            getString(R.string.password_must_contain)
        )
    }

    override fun displayPasswordConfirmationValidationResult(validationStatus: ValidationStatusVM) {
        setInputStatus(
            newEmailConfirmPasswordInputLayout,
            validationStatus,
            getString(R.string.passwords_must_be_equal)
        )
    }

    /**
     * Both redirect preferences are read before the dialog opens. On OK, the chain is finished
     * first. When the flag is set, the app opens FidelityMenuScreen with the stored type and -1,
     * then clears PREFS_IS_NLP and the redirect flag, so the redirect happens once.
     */
    override fun displayLoginSuccess(message: String) {
        val isToRedirect = Pref.getPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN")
        val typeToRedirect = Pref.getPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE")
        context?.let {
            RoundedCornersDialog(
                context = it,
                isPrime = isPrime()
            )
                .isCancelable(false)
                .upperText(message)
                .setCentralButton(getString(R.string.dialog_ok)) { confirmDialog ->
                    confirmDialog.dismiss()
                    cicerone.router.finishChain()
                    if (isToRedirect) {
                        cicerone.router.navigateTo(FidelityMenuScreen(typeToRedirect, -1))
                        Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", false)
                        Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN", false)
                    }

                }
                .show()
        }
    }

    /**
     * The dialog cannot be cancelled, so only accept closes it. The two text links navigate away
     * but leave the dialog open underneath.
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

    /**
     * The code dialog is closed before the non-cancellable success dialog opens, and OK there
     * finishes the whole router chain.
     */
    override fun displaySucessEmailChanged() {
        dialogCode.dismiss()
        context?.let { context ->
            RoundedCornersDialog(context = context, isPrime = isPrime())
                .isCancelable(false)
                .upperText(getString(R.string.dialog_confirm_registration_buttom))
                .setCentralButton(getString(R.string.dialog_ok)) {
                    it.dismiss()
                    cicerone.router.finishChain()
                }.show()
        }
    }


    override fun hideDialogCode() {
        dialogCode.dismiss()
    }

    override fun refreshDialogCode() {
        showDialologCodeValidation()
    }


    override fun insertCodeToValidate() {
        showDialologCodeValidation()
    }

    /**
     * Every call re-inflates the layout into the same Dialog, creates fresh views with fresh
     * listeners, and repoints the cached fields. Refreshing therefore also clears any typed code
     * and error text. The dialog stays cancellable, so the user can back out.
     */
    private fun showDialologCodeValidation() {
        dialogCode.setCancelable(true)
        dialogCode.setContentView(R.layout.dialog_code_validation)
        val confirmButton = dialogCode.findViewById<TextView>(R.id.btnConfirmCode)
        val edCode = dialogCode.findViewById<EditText>(R.id.edCode)
        val txtCodeValue = dialogCode.findViewById<TextView>(R.id.txtCodeValue)
        val txtCodeResend = dialogCode.findViewById<TextView>(R.id.txtCodeResend)
        edConfirmationCode = edCode
        txtCodeValueError = txtCodeValue


        // Only the confirm and resend texts are recoloured for prime users; the rest of the layout
        // keeps its defaults.
        if (isPrime()) {
            context?.let {
                val colorPrime = ContextCompat.getColor(it, R.color.prime_brown)
                confirmButton.setTextColor(colorPrime)
                txtCodeResend.setTextColor(colorPrime)
            }
        }

        edCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The cursor is hidden at exactly six characters: typing the sixth digit hides it, and
            // deleting one shows it again. Any non-empty input also hides the message line under
            // the box, so an old error or resend notice disappears as soon as the user types.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 6) {
                    edCode.isCursorVisible = false;
                } else {
                    edCode.isCursorVisible = true;
                }

                if (s.isNotEmpty()) {
                    edCode.setBackgroundResource(R.drawable.bg_code_selected)
                    txtCodeValue.visibility = View.INVISIBLE
                } else {
                    edCode.setBackgroundResource(R.drawable.bg_code_not_selected)
                }
            }
        })

        // The resend VM reuses the main form's current values together with the dialog's code
        // text.
        txtCodeResend.setOnClickListener {
            onResendCode.onNext(
                ChangeEmailVM(
                    oldEmail = oldEmail,
                    email = newEmailEditTextToChange.text.toString(),
                    cpf = getCleanText(cpf),
                    code = edCode.text.toString(),
                    password = newEmailPasswordEditText.text.toString(),
                    confirmPassword = newEmailConfirmPasswordEditText.text.toString()
                )
            )
        }

        // The colour is set before the length check, so a short code changes only the message
        // colour. It emits nothing and shows no error, because the message line's visibility is
        // left alone.
        confirmButton.setOnClickListener {
            txtCodeValue.setTextColor(resources.getColor(R.color.chestnut))
            if (edCode.text.toString().length == 6) {
                onUpdateAccount.onNext(
                    ChangeEmailVM(
                        oldEmail = oldEmail,
                        email = newEmailEditTextToChange.text.toString(),
                        cpf = getCleanText(cpf),
                        code = edCode.text.toString(),
                        password = newEmailPasswordEditText.text.toString(),
                        confirmPassword = newEmailConfirmPasswordEditText.text.toString()
                    )
                )
            }
        }

        dialogCode.show()
    }


    /**
     * This works on the cached views of the most recent code dialog and makes the error line
     * visible with the given text.
     */
    override fun displayInvalidCode(message: String) {
        edConfirmationCode.setBackgroundResource(R.drawable.bg_code_error)
        txtCodeValueError.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.chestnut
            )
        )
        txtCodeValueError.text = message
        txtCodeValueError.visibility = View.VISIBLE
    }


    /**
     * The message is the resource text, then a line break, then the new address as typed in the
     * main form. It replaces any error text in the same line.
     */
    override fun resendCodeMessage() {
        txtCodeValueError.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.purplish_grey
            )
        )

        val message = "${getString(R.string.dialog_code_resend_message)}\n${newEmailEditTextToChange.text}"
        // Highlight the part after the fixed message prefix (the new e-mail address)
        val start = 31
        // The bold black span runs from the fixed start offset to the end of the message. setSpan
        // requires start to be no greater than end, so the message must be at least that many
        // characters long.
        val end = message.length
        val spannable = SpannableStringBuilder(message)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        txtCodeValueError.text = spannable

        txtCodeValueError.visibility = View.VISIBLE
    }

    /**
     * This maps a validation status to the field's error state. For example, REPEATED with a null
     * invalidMessage gives an empty error string, while EMPTY always shows the mandatory-field
     * text whatever invalidMessage is.
     */
    private fun setInputStatus(
        inputLayout: TextInputLayout,
        status: ValidationStatusVM,
        invalidMessage: String?
    ) {
        val emptyFieldErrorMessage: String = getString(R.string.mandatory_field)

        val message: String = when (status) {
            ValidationStatusVM.VALID -> ""
            ValidationStatusVM.INVALID -> invalidMessage ?: ""
            ValidationStatusVM.REPEATED -> invalidMessage ?: ""
            ValidationStatusVM.EMPTY -> emptyFieldErrorMessage
        }

        // VALID turns the error off and shows the validate icon. Every other status sets the error
        // text and removes both the error and end icons, so no checkmark stays next to a failing
        // field.
        if (status == ValidationStatusVM.VALID) {
            inputLayout.isErrorEnabled = false
            inputLayout.endIconDrawable = inputLayout.context?.getDrawable(R.drawable.validate)
        } else {
            inputLayout.error = message
            inputLayout.errorIconDrawable = null
            inputLayout.endIconDrawable = null
        }
    }

}
