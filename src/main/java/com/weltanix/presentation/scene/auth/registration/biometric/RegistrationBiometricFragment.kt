/*
 * Shows the biometric step of registration. A button opens BiometricActivity, and when the
 * fragment resumes with the PREFS_BIOMETRIC_STATUS preference set, it shows a confirmation dialog.
 * Redirect preferences read in onViewCreated decide what happens after that dialog and on the
 * toolbar's up action: either navigate to FidelityMenuScreen through the Cicerone router or finish
 * the hosting activity after a short delay. Shared preferences hold the state that links this
 * fragment to the rest of the flow.
 */
package com.weltanix.presentation.scene.auth.registration.biometric

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.BiometricActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.FidelityMenuScreen

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class RegistrationBiometricFragment : BaseFragment(), RegistrationBiometricView, BackButtonListener {

    companion object {
        fun newInstance(args: Bundle? = null) =
            RegistrationBiometricFragment().also { it.arguments = args }
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    // Built lazily from the parent flow's component once the fragment has a context
    var component: RegistrationBiometricComponent? = null
        get() {
            // If context is null, the field stays null and the next access tries again; building
            // it requires the parent fragment to be a FlowContainerFragment, or the cast throws.
            if (field == null) {
                field = context?.let {
                    DaggerRegistrationBiometricComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
                        .registrationBiometricModule(RegistrationBiometricModule(this))
                        .build()
                }
            }
            return field
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Enables options-menu callbacks so the toolbar's home/up item reaches
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_registration_biometric, container, false)
    }

    override fun onResume() {
        super.onResume()

        // The status flag is cleared after the dialog is shown and the activated flag is set. A
        // later resume therefore shows the dialog again only if the flag has been set true once
        // more.
        if(Pref.getPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS")) {
            biometricSucess()
            Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_ACTIVATED", true)
            Pref.setPreferenceBoolean(context, "PREFS_BIOMETRIC_STATUS", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(requireView().findViewById<View>(R.id.registrationBiometricToolbar) as Toolbar, true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.registration)

        // Until these are read, both fields are null, which the dialog and the up action treat as
        // the finish-after-500-ms case.
        redirectToScreen = Pref.getPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN")
        redirectType = Pref.getPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE")
        requireView().findViewById<Button>(R.id.btnUseBiometric).setOnClickListener {

            // Opens a separate activity; when it returns, onResume checks the status preference.
            context?.startActivity(Intent(context, BiometricActivity::class.java))
        }
    }

    /**
     * Null means not yet read, true means open the menu screen of type redirectType, and false
     * means close the activity.
     */
    var redirectToScreen: Boolean? = null
    var redirectType: Int? = null

    /**
     * Shows a non-cancelable dialog whose single button picks the next step from the redirect
     * fields.
     */
    fun biometricSucess() {

        context?.let {
            RoundedCornersDialog(it, false).iconResource(R.drawable.ic_biometric_user)
                .isCancelable(false)
                .upperText(getString(R.string.dialog_confirm_biometric_buttom))
                .setCentralButton(getString(R.string.dialog_ok)) { dialog ->
                    dialog.dismiss()

                    // Posting defers the decision to a later main-loop pass, after the dismiss
                    // call has returned.
                    Handler(Looper.getMainLooper()).post {
                        if(redirectToScreen != null) {

                            if(redirectToScreen == true) {
                                // redirectType!! throws if the type was never read. Both flags are
                                // cleared afterwards so a later pass through the flow does not
                                // redirect again; for example, true with type 2 opens
                                // FidelityMenuScreen(2, -1).
                                cicerone.router.navigateTo(FidelityMenuScreen(redirectType!!, -1))
                                Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", false)
                                Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN", false)
                            } else {
                                // False finishes the activity after 200 ms; the null branch below
                                // waits 500 ms.
                                Handler(Looper.getMainLooper()).postDelayed( {
                                    activity?.finish()
                                }, 200)
                            }

                        } else {
                            Handler(Looper.getMainLooper()).postDelayed( {
                                activity?.finish()
                            }, 500)
                        }
                    }
                }.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Repeats the dialog's decision, except that the false case waits 500 ms instead of 200
        // ms.
        if(item.itemId == android.R.id.home) {

            if(redirectToScreen != null) {

                if(redirectToScreen == true) {
                    cicerone.router.navigateTo(FidelityMenuScreen(redirectType!!, -1))
                    Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", false)
                    Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN", false)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed( {
                        activity?.finish()
                    }, 500)
                }

            } else {
                Handler(Looper.getMainLooper()).postDelayed( {
                    activity?.finish()
                }, 500)
            }
        }

        // The result comes from the superclass in every case, including after home is handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Defers entirely to BaseFragment.
     */
    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }
}
