/*
 * Screen where a user types a CPF number to recover the email tied to it. Input reaches the
 * presenter through two subjects: the send button pushes the cleaned CPF into onRequestValidate,
 * and leaving the field pushes it into onCpfFocusLost. The presenter answers through the view
 * callbacks, which mark the input field, show dialogs or move on through the injected Cicerone
 * router. Injection runs in onAttach from a component built on the parent FlowContainerFragment's
 * flow component, so this fragment must be hosted inside one. Navigation targets get the field's
 * text as displayed, not the getCleanText result.
 */
package com.weltanix.presentation.scene.auth.forgotemail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.DialogCensoredForgotEmail
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.common.custom.setMask
import com.weltanix.presentation.common.navigator.CensoredEmailScreen
import com.weltanix.presentation.common.navigator.ChangeEmailScreen
import com.weltanix.presentation.common.navigator.LoginScreen
import com.weltanix.presentation.common.navigator.RegistrationScreen
import com.jakewharton.rxbinding2.view.focusChanges
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_forgot_email.view.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ForgotEmailFragment : BasePrimeFragment(), ForgotEmailView {

    companion object {
        fun newInstance() = ForgotEmailFragment()
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var presenter: ForgotEmailPresenter
    /**
     * PublishSubject does not replay, so a value emitted before the presenter subscribes is lost.
     */
    override val onRequestValidate: PublishSubject<String> = PublishSubject.create()
    override val onCpfFocusLost: PublishSubject<String> = PublishSubject.create()

    private val dialogCensoredEmail by lazy {
        DialogCensoredForgotEmail(context, isPrime())
    }

    /**
     * Null when there is no context, and then onAttach skips injection. The cast throws if the
     * parent fragment is not a FlowContainerFragment. Being lazy, the component is built once and
     * reused on later attaches.
     */
    val component by lazy {
        this.context?.let {
            DaggerForgotEmailComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .forgotEmailModule(ForgotEmailModule(this))
                .build()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything touches cicerone or presenter, since both are lateinit and
        // throw if read unset.
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_forgot_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().fragmentToolbar as Toolbar, true)
        (requireView().fragmentToolbar as Toolbar).elevation = 0F
        requireView().toolbarTitle?.text = getString(R.string.forgot_my_email)

        requireView().sendButtonForgotEmail.setOnClickListener {
            val cpf = requireView().cpfEditText.text.toString().getCleanText()
            onRequestValidate.onNext(cpf)
            // Moving focus to the parent on the next line makes the field lose focus, which would
            // fire a second, focus-loss validation on top of the send request. The flag lets the
            // focus listener swallow that one event.
            sendCpfClicked = requireView().cpfEditText.hasFocus()
            requireView().parentViewGroupForgot.requestFocus()
        }

        // Shapes typed input into three groups of three digits and a final pair, 11 digit slots in
        // all.
        requireView().cpfEditText.setMask(listOf("###.###.###-##"))

        // skipInitialValue drops the focus state emitted at subscription, so only real changes
        // count. The subscription is disposed with disposables.
        requireView().cpfEditText
            .focusChanges()
            .skipInitialValue()
            .subscribe { hasFocus ->
                when {
                    // Consumes the flag once. For example, if the user taps send while typing, the
                    // following focus loss only resets the flag and does not validate.
                    sendCpfClicked -> sendCpfClicked = false
                    !hasFocus -> onCpfFocusLost.onNext(requireView().cpfEditText.getCleanText())
                }
            }.addTo(disposables)
    }

    /**
     * Colours are applied only while a context exists.
     */
    override fun setPrimeTheme() {
        context?.let { ctx ->

            val white = ContextCompat.getColor(ctx, R.color.white)
            val black = ContextCompat.getColor(ctx, R.color.black)
            val golden = ContextCompat.getColor(ctx, R.color.prime_golden)

            setToolbarPrimeTheme()
            requireView().fragmentToolbar.setBackgroundColor(black)
            requireView().toolbarTitle.setTextColor(golden)
            requireView().viewCurvedTopForgotEmail.setBackgroundColor(black)
            requireView().forgotEmailTxtView.setTextColor(white)
            requireView().forgotEmailInputLayout.setPrimeTheme()
            requireView().sendButtonForgotEmail.setPrimeTheme()
        }
    }

    override fun displayError(message: String) {
        context?.let {
            RoundedCornersDialog(it, isPrime())
                .iconResource(if(isPrime()) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                .isCancelable(false)
                .upperText(message)
                .setCentralButton(getString(R.string.dialog_ok)) { dialog ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow leaves the screen. The method still returns the superclass
        // result.
        if (item.itemId == android.R.id.home) cicerone.router.exit()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // Back always leaves this screen, and returning true marks the press as handled.
        cicerone.router.exit()
        return true
    }

    override fun handleValidateSuccess(email: String, message: String) {
        cicerone.router.navigateTo(
            CensoredEmailScreen(email, message, requireView().cpfEditText.text.toString())
        )
    }

    /**
     * Starts false at construction, even though it is declared below the code that reads it.
     */
    private var sendCpfClicked = false

    override fun displayCpfValidationResult(isValid: Boolean, isEmpty: Boolean,
                                            errorMessage: String) {
        // An empty message from the presenter falls back to the generic invalid-CPF text.
        setInputStatus(
            isValid = isValid,
            isEmpty = isEmpty,
            errorMessage = if (errorMessage.isEmpty()) getString(R.string.invalid_cpf)
            else errorMessage
        )
    }

    private fun setInputStatus(isValid: Boolean, isEmpty: Boolean, errorMessage: String) {
        requireView().forgotEmailInputLayout.apply {
            if (isValid) {
                isErrorEnabled = false
            } else {
                // Emptiness wins over the given message. With isValid false and isEmpty true, the
                // mandatory-field text shows. Both icons are cleared so only the text marks the
                // error.
                error = if (isEmpty) getString(R.string.mandatory_field) else errorMessage
                errorIconDrawable = null
                endIconDrawable = null
            }
        }
    }

    /**
     * The dialog cannot be cancelled. Its only button dismisses it and opens the change-email
     * screen for the CPF as typed.
     */
    fun sixtyDaysMessage() {
        context?.let {
            RoundedCornersDialog(it, isPrime())
                .isCancelable(false)
                .upperText(getString(R.string.dialog_sixty_days_message))
                .setCentralButton(getString(R.string.dialog_sixty_days_message_confirm)) { dialog ->
                    dialog.dismiss()
                    cicerone.router.navigateTo(
                        ChangeEmailScreen(requireView().cpfEditText.text.toString())
                    )
                }.show()
        }
    }

    override fun redirectToRegister(message: String) {
        context?.let {
            RoundedCornersDialog(it, isPrime())
                .iconResource(if(isPrime()) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                .isCancelable(false)
                .upperText(message)
                .setCentralButton(getString(R.string.dialog_ok)) { dialog ->
                    dialog.dismiss()
                    // Replacing the whole stack with login and then pushing registration means
                    // that going back from registration lands on login, not here.
                    cicerone.router.newRootScreen(LoginScreen())
                    cicerone.router.navigateTo(
                        RegistrationScreen(
                            false,
                            requireView().cpfEditText.text.toString()
                        )
                    )
                }.show()
        }
    }
}
