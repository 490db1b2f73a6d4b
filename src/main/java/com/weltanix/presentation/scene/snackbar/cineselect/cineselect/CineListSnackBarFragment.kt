/*
 * Shows the cinema list for the snack bar flow by reusing the shared search fragment with a snack
 * bar adapter, and gets its router and presenter from Dagger. onAttach creates the adapter before
 * injecting. The component is built lazily from the parent flow container's component, with this
 * fragment given as the view. Choosing a cinema finishes the hosting activity rather than opening
 * another screen. A cinema without a snack bar is sent straight to the confirmation subject
 * instead of showing a dialog. newInstance stores deep-link values and builds a QR code value only
 * when a code is given.
 */
package com.weltanix.presentation.scene.snackbar.cineselect.cineselect

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.CineListTutorialScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchAdapter
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchFragment
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchPresenter
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchView
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineVM
import com.weltanix.presentation.scene.home.CineQrCodeFlowVM

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class CineListSnackBarFragment : CineListSearchFragment(), CineListSearchView {

    @Inject
    override lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var cineListPresenter: CineListSearchPresenter
    override lateinit var cineListSearchAdapter: CineListSearchAdapter
    /**
     * The getter returns the field if it is set. Otherwise it builds a new component each time it
     * is read while an activity exists, and it does not store what it builds. It returns null when
     * there is no activity. The parent fragment must be a FlowContainerFragment, or the cast
     * throws ClassCastException.
     */
    var component: CineListSnackBarComponent? = null
        get() = field ?: activity?.run {
            DaggerCineListSnackBarComponent
                    .builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .cineListSnackBarModule(CineListSnackBarModule(this@CineListSnackBarFragment, this))
                    .build()
        }
    override var isDeepLinkNavigation: Boolean = false
    override var isNavigationTouch: Boolean = false
    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.SNACKBAR_CINE_LIST
    override val onDeepLinkQrcode: PublishSubject<CineQrCodeFlowVM> = PublishSubject.create()
    /**
     * Holds a placeholder with four empty values until newInstance replaces it for a non-empty
     * code.
     */
    override var deepLinkQrcode: CineQrCodeFlowVM = CineQrCodeFlowVM("", "", "", "")
    private var cityName: String? = ""
    private var cityId: String? = ""
    private var cineId: String? = ""
    private var code: String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val adapter = CineListSnackBarAdapter(context)
        cineListSearchAdapter = adapter
        // When there is no activity, component is null and injection is skipped, so the injected
        // properties remain unset.
        component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.fragmentToolbar) as Toolbar).let { setToolbar(it, isReturnable = true) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow leaves this screen through the router. The event still reaches the
            // superclass, and its result is returned.
            android.R.id.home -> cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun navigateToNextStep(cineVM: CineVM, cityName: String, userId: String, deviceUUID: String) {
        // The isAdded check keeps the activity call from running after the fragment is detached.
        if (isAdded) activity?.finish()
    }

    override fun showNoSnackBarAvailableDialog(cineVM: CineVM) {
        // Forwards the cinema to the inherited confirmation subject as if the user had confirmed,
        // so no dialog is shown.
        if (isAdded) onCineWithoutSnackBarConfirmed.onNext(cineVM)
    }

    override fun displayCineListTutorial() {
        cicerone.router.navigateTo(FlowContainerScreen(CineListTutorialScreen()))
    }

    override fun displayLoginAgain() {
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    companion object {
        fun newInstance(args: Bundle? = null,
                        isDeepLinkNavigation: Boolean = false,
                        cityId: String? = null,
                        cityName: String? = null,
                        cineId: String? = null,
                        code: String? = null): CineListSnackBarFragment {
            val cineSelectFragment = CineListSnackBarFragment()
            // These values are set on the instance and not in the arguments bundle. They are
            // therefore not restored when the system recreates the fragment.
            cineSelectFragment.arguments = args
            cineSelectFragment.isDeepLinkNavigation = isDeepLinkNavigation
            cineSelectFragment.cityId = cityId
            cineSelectFragment.cityName = cityName
            cineSelectFragment.cineId = cineId
            cineSelectFragment.code = code
            // Only a non-null, non-empty code builds the QR value. In that case cityId, cityName
            // and cineId must all be non-null, or the !! operator throws NullPointerException. For
            // example, code = null keeps the placeholder.
            code?.takeIf(String::isNotEmpty)?.let {
                cineSelectFragment.deepLinkQrcode = CineQrCodeFlowVM(cityId!!, cityName!!, cineId!!, code)
            }
            return cineSelectFragment
        }
    }
}
