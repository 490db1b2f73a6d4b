/*
 * Hosts the loyalty screen inside a flow container and acts as the view that the presenter calls
 * back. It builds its Dagger component from the parent's flow component and injects the Cicerone
 * router and the presenter on attach. Navigation arrives through loginAgain, displayRabidFan and
 * displayToMyWeltanixMenu, which move the router or swap a child menu fragment into the layout
 * container. The toolbar home item and the back press both leave through the router.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.KnowMoreFanScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu.MyWeltanixMenuFragment

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * criação da tela "MY WELTANIX"
 */

class MyWeltanixFragment : BaseFragment(), MyWeltanixView {

    companion object {
        private const val MY_WELTANIX_MENU_TAG = "MY_WELTANIX_MENU_TAG"
        private const val MY_WELTANIX_RABID_FAN = "MY_WELTANIX_RABID_FAN"
        fun newInstance() = MyWeltanixFragment()
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var presenter: MyWeltanixPresenter

    /**
     * Built on first access, and it needs the parent fragment to be a FlowContainerFragment, since
     * otherwise the cast throws ClassCastException.
     */
    val component by lazy {
        DaggerMyWeltanixComponent.builder()
            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
            .myWeltanixModule(MyWeltanixModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets the lateinit cicerone and presenter before the later lifecycle
        // callbacks read them.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Opts into options-menu callbacks, which onOptionsItemSelected relies on to see the home
        // item.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_my_weltanix, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarMyWeltanix), true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text =
            context?.getString(R.string.my_weltanix)
    }

    override fun loginAgain() {
        // With the flag set, the current screen is exited before login opens; otherwise the chain
        // is unwound to the profile menu first, so login opens on top of it.
        if (Pref.getPreferenceBoolean(context, "PREFS_REDIRECT_TO_LOGIN_MY_WELTANIX")) {
            cicerone.router.exit()
            cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        } else {
            cicerone.router.backTo(FlowContainerScreen(ProfileMenuScreen()))
            cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        }
    }

    /**
     * exibe a tela "MY WELTANIX MENU"
     */

    override fun displayToMyWeltanixMenu(userPlanSummary: UserLoyaltyProgramSummaryVM) {
        // Hides the curved header view before the child menu fills the container.
        requireView().findViewById<View>(R.id.viewCurvedTop).visibility = View.GONE
        val transaction = childFragmentManager.beginTransaction()
        // Using replace rather than add means repeated calls leave a single menu fragment in the
        // container.
        transaction.replace(
            R.id.myWeltanixFragmentContainer,
            getMyWeltanixMenuFragment(userPlanSummary),
            MY_WELTANIX_MENU_TAG
        )
        transaction.commit()
    }
    private fun getMyWeltanixMenuFragment(userPlanSummary: UserLoyaltyProgramSummaryVM): MyWeltanixMenuFragment {
        val fragment = MyWeltanixMenuFragment.newInstance(userPlanSummary)
        return fragment
    }

    override fun displayRabidFan(loyaltyProgramPlanVM: LoyaltyProgramPlanVM) {
        cicerone.router.navigateTo(FlowContainerScreen(KnowMoreFanScreen()))
        cicerone.router.backTo(FidelityMenuScreen(0, -1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item exits the screen through the router, and the event is still passed to
        // super.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled once the router has exited.
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

}
