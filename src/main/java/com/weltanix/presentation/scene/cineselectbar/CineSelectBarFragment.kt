/*
 * Shows a bar naming the user's current cinema, with a link to change it. On attach, the fragment
 * reads the saved deep-link QR codes. It then injects itself through a component built from the
 * grandparent FlowContainerFragment's flow component. The presenter then calls displayCurrentCine
 * or hideBar. displayCurrentCine saves the shortened name and the snack availability to
 * preferences, and it wires the change link to open the cinema list screen. isDeepLinkQRCode lets
 * the presenter skip updates while more than one QR code is stored.
 */
package com.weltanix.presentation.scene.cineselectbar

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.navigator.CineListSnackBarScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.android.synthetic.main.cine_select_bar.view.*

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class CineSelectBarFragment : BaseFragment(), CineSelectBarView {

    override val analyticsScreen: AnalyticsTaggedScreen?
        get() = null

    companion object {

        const val CINE_ID_STRING = "currentCineId"
        fun newInstance(args: Bundle? = null): CineSelectBarFragment {
            val fragment = CineSelectBarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var cineSelectBarPresenter: CineSelectBarPresenter

    var qrcodeList: ArrayList<String>? = null

    /**
     * Built lazily on first access, and null when no activity is attached. The cast throws if the
     * grandparent fragment is not a FlowContainerFragment.
     */
    val component: CineSelectBarComponent? by lazy {
        activity ?: return@lazy null

        val flowFrag = this@CineSelectBarFragment
        DaggerCineSelectBarComponent
            .builder()
            .flowComponent((flowFrag.parentFragment?.parentFragment as FlowContainerFragment).flowComponent)
            .cineSelectBarModule(CineSelectBarModule(this as CineSelectBarView))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        qrcodeList =
            Pref.getPreferenceArrayListString(context, "PREFS_DEEP_LINK_QRCODE")
        // With a null component, injection is skipped and the lateinit fields stay unset.
        component?.inject(this)
    }

    override fun isDeepLinkQRCode(): Boolean {
        if (qrcodeList != null) {
            // True only with two or more saved codes. A single code, or a null list, counts as no
            // deep link.
            return qrcodeList!!.size > 1
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cine_select_bar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The change link is made visible only under MainActivity. Other hosts keep the layout's
        // default visibility.
        if (activity is MainActivity) {
            this.view!!.txtviewCineSelectBarChange.visibility = View.VISIBLE
        }
        ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun displayCurrentCine(cine: CineVM) {
        // The bar shows when the name is non-empty and the snack bar is available. It also shows
        // whenever indoor ticket purchase is available, even with an empty name.
        if ((cine.name.isNotEmpty() && cine.isSnackbarAvailable) || cine.isIndoorSaleTicketPurchaseAvailable) {
            // E.g. "Weltanix Plaza" becomes "Plaza"; names without that prefix stay unchanged.
            val cineModifiedStr = cine.name.removePrefix("Weltanix ")

            view!!.youAreAtWeltanixTextView.text = getString(R.string.you_are_at_cine)
            view!!.cineNameTextView.text = cineModifiedStr

            // Stores the shortened name, not the full cinema name.
            Pref.setPreferenceString(context, "PREFS_CINE", cineModifiedStr)
            Pref.setPreferenceBoolean(context, "PREFS_IS_PRAPARE_SNACK_AVAILABLE", cine.isSnackbarAvailable)
            view!!.txtviewCineSelectBarChange.clicks()
                .subscribe {
                    // isAdded prevents logging and navigation after the fragment has been
                    // detached.
                    if (isAdded) {
                        analyticsConductor.logChangeCine().subscribe()
                        cicerone.router.navigateTo(
                            FlowContainerScreen(
                                CineListSnackBarScreen()
                            )
                        )
                    }
                }
                .addTo(disposables)
            view!!.cineSelectBarParentLinear.visibility = View.VISIBLE
        } else {
            // If neither condition holds, the whole bar is hidden.
            view!!.cineSelectBarParentLinear.visibility = View.GONE

        }
    }

    override fun hideBar() {
        view!!.cineSelectBarParentLinear.visibility = View.GONE
    }
}
