/*
 * Shows the mania menu screen. It builds its Dagger scene component from the parent flow container
 * and injects the router and presenter on attach. Once the view exists, it sets up the toolbar and
 * a throttled tap on the card list row. displayManiaCardMenu, from the view contract, handles the
 * renewal row. Both the back press and the toolbar home button leave through the Cicerone router.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.WeltanixManiaCardListScreen
import com.weltanix.presentation.common.navigator.WeltanixManiaRenewCardScreen
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class WeltanixManiaMenuFragment : BaseFragment(), WeltanixManiaMenuView {

    companion object {
        fun newInstance(): WeltanixManiaMenuFragment = WeltanixManiaMenuFragment()
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>
    @Inject
    lateinit var presenter: WeltanixManiaMenuPresenter

    override val analyticsScreen: AnalyticsTaggedScreen
        get() = AnalyticsTaggedScreen.WELTANIX_MANIA_MENU

    /**
     * Built lazily on first access, which happens in onAttach. The cast fails unless the parent
     * fragment is a FlowContainerFragment, and the module is given this fragment as its view.
     */
    val component: WeltanixManiaMenuComponent by lazy {
        (DaggerWeltanixManiaMenuComponent
            .builder())
            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
            .weltanixManiaMenuModule(WeltanixManiaMenuModule(this))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_weltanix_mania_menu, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreateView and onViewCreated, so cicerone and presenter
        // are set before the click subscriptions use them.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, true)

        val toolbarTitle = requireView().findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle?.text = getString(R.string.weltanix_mania)

        // throttleFirst passes the first click and ignores any others within the next 1000 ms, so
        // a double tap opens the card list once; the subscription is kept in disposables.
        requireView().findViewById<RelativeLayout>(R.id.cardListLayout)
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { cicerone.router.navigateTo(WeltanixManiaCardListScreen()) }
            .addTo(disposables)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home arrow exits through the router; the return value still comes from the
        // superclass.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun displayManiaCardMenu(inactiveManiaCardListIsNotEmpty: Boolean) {
        if (inactiveManiaCardListIsNotEmpty) {
            TODO("Invisivel devido a indefinição de negócio")
            val relativeLayout = requireView().findViewById<RelativeLayout>(R.id.cardListRenewLayout)
            relativeLayout.visibility = View.VISIBLE
            relativeLayout.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { cicerone.router.navigateTo(WeltanixManiaRenewCardScreen()) }.addTo(disposables)
        } else {
            // When there are no inactive cards, the renewal row is hidden.
            requireView().findViewById<RelativeLayout>(R.id.cardListRenewLayout).visibility = View.GONE
        }
    }

    /**
     * Runs the base back handling first, then exits through the router and returns true to mark
     * the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }
}
