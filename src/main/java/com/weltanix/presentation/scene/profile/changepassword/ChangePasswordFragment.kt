/*
 * Runs the screen where a signed-in user changes their password and turns biometric login on or
 * off. The fields and the confirm button push values into PublishSubjects, which the injected
 * presenter observes, and the presenter answers through the display and navigation methods of
 * ChangePasswordView. The biometric switch starts BiometricActivity, and that activity's result
 * comes back through preference flags that onResume reads once and then clears. The flags
 * isCallFingerprint, isReturnUncheck and isReturnNotDisable let onResume and displayLoginBiometric
 * set the switch in code without starting the activity again. Dependencies come from a Dagger
 * component built on the parent fragment's flow component, injected in onAttach.
 */
package com.weltanix.presentation.scene.profile.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.analytics.model.ProfileField
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.BiometricActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_change_password.view.*

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ChangePasswordFragment : BaseFragment(), ChangePasswordView {

    @Inject
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.CHANGE_PASSWORD

    /**
     * Each subject is an input the presenter subscribes to; nothing is replayed, so events sent
     * before the presenter subscribes are lost.
     */
    override val onOldPasswordFocusLost = PublishSubject.create<String>()
    override val onNewPasswordFocusLost = PublishSubject.create<String>()
    /**
     * Sends the pair (new password, confirmation) so both can be compared in one event.
     */
    override val onNewPasswordConfirmationFocusLost = PublishSubject.create<Pair<String, String>>()
    override val onUpdateUserBiometric = PublishSubject.create<Unit>()
    override val onConfirmChangePasswordClick = PublishSubject.create<ChangePasswordVM>()
    /**
     * Both flags are checked by the switch listener: if either is true, checking the switch does
     * not start BiometricActivity.
     */
    var isReturnNotDisable: Boolean = false
    var isReturnUncheck: Boolean = false

    /**
     * Null while the fragment has no context. The cast throws a ClassCastException if the parent
     * fragment is not a FlowContainerFragment.
     */
    val component: ChangePasswordComponent? by lazy {
        context?.let {
            DaggerChangePasswordComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .changePasswordModule(ChangePasswordModule(this, it))
                    .build()
        }
    }
    /**
     * While false, unchecking the switch does not start BiometricActivity to disable biometrics.
     */
    var isCallFingerprint  = true

    companion object {
        fun newInstance(args: Bundle? = null): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, where the context is set, so the presenter and cicerone are
        // ready before onViewCreated uses them.
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun userNotLogged() {
        cicerone.router.exit()
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared right after use, so each result from BiometricActivity is handled
        // only once.
        if(Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS")){
            displayLoading()
            isCallFingerprint = false
            onUpdateUserBiometric.onNext(Unit)
            Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS", false)
        }

        if(Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_NOT_DEACTIVATED")){
            isCallFingerprint = true
            isReturnUncheck = true
            // isReturnUncheck is set first so the change listener does not start BiometricActivity
            // again; the listener then sets it back to false.
            requireView().switchUseBiometric.isChecked = true
            Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_NOT_DEACTIVATED", false)
        }

        if(Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED")){
            isReturnNotDisable = false
            isCallFingerprint = false
            // With isCallFingerprint false, the listener's unchecked branch does not start the
            // disable flow.
            requireView().switchUseBiometric.isChecked = false
            Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().fragmentToolbar as Toolbar, true)

        val toolbarTitle = requireView().toolbarTitle
        toolbarTitle?.text = "Senha e Biometria"

        // The switch is set before its listener is attached in this method, so this initial state
        // never starts BiometricActivity.
        if(Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_ACTIVATED")){
            requireView().switchUseBiometric.isChecked = true
        }else{
            requireView().switchUseBiometric.isChecked = false
        }

        // Only the old and new passwords are sent; the confirmation field is checked only through
        // its own focus-loss validation.
        requireView().btnRedifinePassword.setOnClickListener {
            //validate all fields to set Enable Status
            validateAllFields()

            //get all data and send to presenter
            onConfirmChangePasswordClick.onNext(ChangePasswordVM(requireView().oldPasswordEditText.text.toString(),
                    requireView().newPasswordEditText.text.toString()))
        }

        // Example: the user checks the switch while both return flags are false, so the enable
        // flow starts. Later they uncheck it while isCallFingerprint is true and isReturnUncheck
        // is false, so the disable flow starts.
        requireView().switchUseBiometric.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isCallFingerprint = true

                if(!isReturnNotDisable && !isReturnUncheck){
                    val intent = Intent(context, BiometricActivity::class.java)
                    intent.putExtra("isDisable", false)
                    startActivity(intent)
                }
            } else {
                if(isCallFingerprint && !isReturnUncheck){
                    val intent = Intent(context, BiometricActivity::class.java)
                    intent.putExtra("isDisable", true)
                    startActivity(intent)
                }
            }
            isReturnUncheck = false
        }

        // Obtain focus field changes insert Analytics
        RxView.focusChanges(requireView().oldPasswordEditText)
                .skipInitialValue()
                .subscribe {
                    // skipInitialValue drops the focus state emitted on subscribe. A false value
                    // (focus lost) sends the text for validation, and a true value only logs
                    // analytics.
                    if (!it) {
                        onOldPasswordFocusLost.onNext(requireView().oldPasswordEditText.text.toString())
                    } else {
                        analyticsConductor.logChangePasswordFieldFocusObtained(ProfileField.SENHA_ANTIGA).subscribe()
                    }
                }.addTo(disposables)

        RxView.focusChanges(requireView().newPasswordEditText)
                .skipInitialValue()
                .subscribe {
                    if (!it) {
                        onNewPasswordFocusLost.onNext(requireView().newPasswordEditText.text.toString())
                    } else {
                        analyticsConductor.logChangePasswordFieldFocusObtained(ProfileField.SENHA).subscribe()
                    }
                }.addTo(disposables)

        RxView.focusChanges(requireView().newPasswordConfirmationEditText)
                .skipInitialValue()
                .subscribe {
                    if (!it) {
                        // Both current texts are read when focus is lost, so an edit to the new
                        // password made afterwards is not compared until the confirmation loses
                        // focus again.
                        onNewPasswordConfirmationFocusLost.onNext(Pair(requireView().newPasswordEditText.text.toString(), requireView().newPasswordConfirmationEditText.text.toString()))
                    } else {
                        analyticsConductor.logChangePasswordFieldFocusObtained(ProfileField.CONFIRMACAO_SENHA).subscribe()
                    }
                }.addTo(disposables)

        requireView().newPasswordConfirmationEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Moving focus to the container makes the confirmation field lose focus, which
                // fires its validation before the keyboard hides.
                requireView().linearLayoutChangePassword.requestFocus()
                hideKeyboard()
            }
            // Returns true for every action, so the editor's default handling never runs.
            return@setOnEditorActionListener true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button leaves the screen through the router and still lets the base class
            // handle the item.
            android.R.id.home -> cicerone.router.exit()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // Returns true, so the back press counts as handled after the router exits.
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun loginAgain() {
        cicerone.router.exit()
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    override fun displayLoginBiometric() {
        isCallFingerprint = true
        requireView().switchUseBiometric.isChecked = true
        // Saving the activated flag makes onViewCreated show the switch as checked the next time
        // the screen opens.
        Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_ACTIVATED", true)
        context?.let {
            RoundedCornersDialog(it, false)
                    .iconResource(R.drawable.ic_alert_warn)
                    .isCancelable(false)
                    .upperText(getString(R.string.dialog_confirm_biometric_buttom))
                    .setCentralButton(getString(R.string.dialog_ok)) { confirmDialog ->
                        confirmDialog.dismiss()
                    }
                    .show()
        }
    }

    override fun changePasswordSuccess() {
        Toast.makeText(context, getString(R.string.change_password_success), Toast.LENGTH_LONG).show()

        // Success leaves the screen the same way a back press does.
        onBackPressed()
    }

    override fun displayOldPasswordValidationResult(isValid: Boolean, isEmpty: Boolean) {
        setInputStatus(requireView().oldPasswordInputLayout, isValid, isEmpty, getString(R.string.password_must_contain))
    }

    override fun displayNewPasswordValidationResult(isValid: Boolean, isEmpty: Boolean) {
        setInputStatus(requireView().newPasswordInputLayout, isValid, isEmpty, getString(R.string.password_must_contain))
    }

    override fun displayNewPasswordConfirmationValidationResult(isValid: Boolean, isEmpty: Boolean) {
        setInputStatus(requireView().newPasswordConfirmationInputLayout, isValid, isEmpty, getString(R.string.passwords_must_be_equal))
    }

    override fun biometricStatus(user: UserProfile) {

    }

    private fun setInputStatus(inputLayout: TextInputLayout, isValid: Boolean, isEmpty: Boolean, errorMessage: String) {
        // A valid field clears its error and shows the validate icon. An invalid one shows
        // "mandatory field" when empty and the given message otherwise, with no error or end icon.
        if (isValid) {
            inputLayout.isErrorEnabled = false
            inputLayout.context?.let {
                inputLayout.endIconDrawable = it.getDrawable(R.drawable.validate)
            }
        } else {
            inputLayout.error = when {
                isEmpty -> getString(R.string.mandatory_field)
                else -> errorMessage
            }
            inputLayout.errorIconDrawable = null
            inputLayout.endIconDrawable = null
        }
    }

    // Moving focus through every field triggers each field's focus-lost validation
    private fun validateAllFields() {
        requireView().oldPasswordEditText.requestFocus()
        requireView().newPasswordEditText.requestFocus()
        requireView().newPasswordConfirmationEditText.requestFocus()
        // Focus ends on the container, so the confirmation field also loses focus and all three
        // focus-loss validations have fired.
        requireView().linearLayoutChangePassword.requestFocus()
    }
}
