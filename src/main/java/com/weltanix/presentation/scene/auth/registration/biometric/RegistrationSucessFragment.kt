/*
 * Shows the registration-success screen, which offers to activate biometrics or skip. The Dagger
 * component is built lazily from the parent flow and injects the Cicerone router in onAttach,
 * before any click can use it. Activating replaces this screen with RegistrationBiometricScreen
 * and skipping exits. The toolbar's up action finishes the router chain and, when the redirect
 * preference read in onViewCreated is true, opens FidelityMenuScreen and clears the redirect
 * flags.
 */
package com.weltanix.presentation.scene.auth.registration.biometric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.RegistrationBiometricScreen

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class RegistrationSucessFragment : BaseFragment(), RegistrationSucessView, BackButtonListener {

    companion object {
        fun newInstance(args: Bundle? = null) =
            RegistrationSucessFragment().also { it.arguments = args }
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    // Built lazily from the parent flow's component once the fragment has a context
    var component: RegistrationSucessComponent? = null
        get() {
            // A null context leaves the field null for a retry; the cast requires the parent
            // fragment to be a FlowContainerFragment.
            if (field == null) {
                field = context?.let {
                    DaggerRegistrationSucessComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
                        .registrationSucessModule(RegistrationSucessModule(this))
                        .build()
                }
            }
            return field
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach has already run, so context is set and the getter can build the
        // component; cicerone must be injected here before the listeners use it.
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_registration_sucess, container, false)
    }

    /**
     * Filled from preferences in onViewCreated; only redirectToScreen == true changes the up
     * action.
     */
    var redirectToScreen: Boolean? = null
    var redirectType: Int? = null
    private var isBiometricSucess = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        redirectToScreen = Pref.getPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN")
        redirectType = Pref.getPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE")

        requireView().findViewById<LinearLayout>(R.id.llActiveBiometric).setOnClickListener {
            // replaceScreen swaps this screen out instead of stacking on top of it, so going back
            // does not return here.
            cicerone.router.replaceScreen(RegistrationBiometricScreen())
        }

        requireView().findViewById<Button>(R.id.btnMaybeLater).setOnClickListener {
            cicerone.router.exit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {

            // The chain is finished before the optional navigateTo, so the menu screen opens after
            // the flow's screens close; when redirect is false or null, only the chain is
            // finished.
            cicerone.router.finishChain()

            if(redirectToScreen != null && redirectToScreen == true) {
                // redirectType!! requires the type preference to have been read; for example, type
                // 3 opens FidelityMenuScreen(3, -1).
                cicerone.router.navigateTo(FidelityMenuScreen(redirectType!!, -1))
                Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", false)
                Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN", false)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Defers entirely to BaseFragment.
     */
    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }
}
