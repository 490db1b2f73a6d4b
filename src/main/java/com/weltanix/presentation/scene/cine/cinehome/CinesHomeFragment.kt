/*
 * Cinema list screen that extends the shared cinema search fragment, picks a stored QR deep link
 * up from preferences and navigates on with Cicerone. onAttach creates the adapter, injects the
 * presenter and router through a lazily built component, and turns any saved QR data into
 * deepLinkQrcode. When a cinema is picked, navigateToNextStep logs it, then goes either to the
 * session list or to a two-choice dialog. Afterwards it overwrites the stored QR data and clears
 * the deep-link flag, so the link is used only once.
 */
package com.weltanix.presentation.scene.cine.cinehome

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.toCamelCase
import com.weltanix.presentation.common.navigator.CineListTutorialScreen
import com.weltanix.presentation.common.navigator.CineSessionTimeListScreen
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

class CinesHomeFragment : CineListSearchFragment(), CineListSearchView {

    companion object {
        /**
         * Only args goes into the fragment arguments, and every other value is set straight on a
         * field.
         */
        fun newInstance(
            args: Bundle? = null,
            isDeepLinkNavigation: Boolean,
            isNavigationTouch: Boolean,
            deviceUUID: String? = null,
            userId: String? = null,
            isLogged: Boolean? = null,
            cityId: String? = null,
            cityName: String? = null,
            cineId: String? = null,
            code: String? = null
            ) =
            CinesHomeFragment().apply {
                arguments = args
                this.isDeepLinkNavigation = isDeepLinkNavigation
                this.isNavigationTouch = isNavigationTouch
                this.deviceUUID = deviceUUID
                this.userId = userId
                this.isLogged = isLogged
                this.cityId = cityId
                this.cityName = cityName
                this.cineId = cineId
                this.code = code
            }
    }

    @Inject
    override lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var cineListPresenter: CineListSearchPresenter

    override lateinit var cineListSearchAdapter: CineListSearchAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter is created before injection, so it exists before the injected presenter can
        // use it.
        cineListSearchAdapter = CineListSearchAdapter(context)
        componentCinesHome?.inject(this)

        // The stored list is read in the order cineId, code, cityName, cityId, and only when it
        // holds more than one entry.
        val deepLinkQrcodeShared = Pref.getPreferenceArrayListString(context, "PREFS_DEEP_LINK_QRCODE")

        if (deepLinkQrcodeShared != null && deepLinkQrcodeShared.size > 1) {
            cineId = deepLinkQrcodeShared.get(0).toString()
            code = deepLinkQrcodeShared.get(1).toString()
            cityName = deepLinkQrcodeShared.get(2).toString()
            cityId = deepLinkQrcodeShared.get(3).toString()
        }

        // A non-empty code marks a deep link, and the !! casts need cityId, cityName and cineId to
        // be non-null by this point.
        if (!code.isNullOrEmpty()) {
            isDeepLinkNavigation = true
            deepLinkQrcode = CineQrCodeFlowVM(
                cityId!!,
                cityName!!,
                cineId!!,
                code!!
            )
        }
    }

    override fun navigateToNextStep(
        cineVM: CineVM,
        cityName: String,
        userId: String,
        deviceUUID: String
    ) {
        //Log cinema selected
        val loginTypeShared = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
        // The analytics call is subscribed and then left to run, so navigation does not wait for
        // it.
        analyticsConductor.logTheaterInfo(cityName, cineVM.name, userId, loginTypeShared, deviceUUID)
            .subscribe()

        // Cinema id 716 opens a dialog that asks which venue is meant, and every other cinema goes
        // straight to its session list.
        if (cineVM.id == 716) {
            showDialogAricanduva()
        } else {
            (cicerone.router as Router).navigateTo(
                CineSessionTimeListScreen(
                    cityName = cityName,
                    isDeepLinkNavigation = isDeepLinkNavigation,
                    code = code
                )
            )
        }

        // A list holding only "1" has size 1, so the size check in onAttach fails next time and
        // the QR deep link is not applied again.
        val deepLinkQrcode: ArrayList<String> = ArrayList()
        deepLinkQrcode.add("1")

        Pref.setPreferenceArrayListString(context, "PREFS_DEEP_LINK_QRCODE", deepLinkQrcode)

        // The flag is cleared only after it has been passed on to the session list or captured by
        // showDialogAricanduva.
        isDeepLinkNavigation = false
    }

    // Built on first access, once the parent flow container is available
    var componentCinesHome: CinesHomeComponent? = null
        get() {
            // The component is built once and then cached, and CinesHomeModule(this) binds this
            // fragment as the CineListSearchView for the scene.
            if (field == null) {
                field = DaggerCinesHomeComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .cinesHomeModule(CinesHomeModule(this))
                    .build()
            }
            return field
        }


    /**
     * These fields are set by newInstance, and onAttach may overwrite the city, cinema and code
     * fields from preferences.
     */
    override var isDeepLinkNavigation: Boolean = false
    override var isNavigationTouch: Boolean = false
    var deviceUUID: String? = ""
    var userId: String? = ""
    var isLogged: Boolean? = false
    private var cityId: String? = ""
    private var cityName: String? = ""
    private var cineId: String? = ""
    private var code: String? = ""

    override val analyticsScreen get() = AnalyticsTaggedScreen.CINES_HOME


    /**
     * The dialog is built on first use, which needs an attached context, and the same instance is
     * reused on later shows.
     */
    private val dialogAricanduva: Dialog by lazy {
        (Dialog(requireContext())).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
    }

    fun showDialogAricanduva() {
        // The flag is copied here because navigateToNextStep clears it before the user taps a
        // button.
        val isDeepLinkAtShow = isDeepLinkNavigation
        dialogAricanduva.setCancelable(true)
        // The layout is set again on each show, so the listeners below are attached to freshly
        // inflated buttons.
        dialogAricanduva.setContentView(R.layout.dialog_aricanduva)
        val btnDiologAri = dialogAricanduva.findViewById(R.id.btnDiologAri) as Button
        val btnDiologInter = dialogAricanduva.findViewById(R.id.btnDiologInter) as Button
        btnDiologAri.setOnClickListener {
            (cicerone.router as Router).navigateTo(
                CineSessionTimeListScreen(
                    cityName = cityName,
                    isDeepLinkNavigation = isDeepLinkAtShow,
                    code = code,
                    whichAricanduva = "aricanduva",

                )
            )
            dialogAricanduva.dismiss()
        }
        btnDiologInter.setOnClickListener {
            (cicerone.router as Router).navigateTo(
                CineSessionTimeListScreen(
                    cityName = cityName,
                    isDeepLinkNavigation = isDeepLinkAtShow,
                    code = code,
                    whichAricanduva = "interlar"
                )
            )
            dialogAricanduva.dismiss()
        }
        val window = dialogAricanduva.window
        // MATCH_PARENT width makes the dialog span the screen, and WRAP_CONTENT height fits it to
        // its buttons.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogAricanduva.show()
    }


    /**
     * The empty values stay until onAttach finds a non-empty code.
     */
    override var deepLinkQrcode = CineQrCodeFlowVM("", "", "", "")
    /**
     * A PublishSubject passes values only to subscribers present when they are emitted.
     */
    override val onDeepLinkQrcode = PublishSubject.create<CineQrCodeFlowVM>()

    override fun showNoSnackBarAvailableDialog(cineVM: CineVM) {
        // No dialog is shown here, and the cinema is pushed into the confirmation stream as if the
        // user had already agreed.
        onCineWithoutSnackBarConfirmed.onNext(cineVM)
    }

    override fun displayCineListTutorial() {
        (cicerone.router as Router).navigateTo(FlowContainerScreen(CineListTutorialScreen()))
    }

    override fun displayLoginAgain() {
        (cicerone.router as Router).navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    override fun displayCityName(cityName: String) {
        // Storing the name here means later navigation uses the city the presenter reported.
        this.cityName = cityName
        val titleCity = view?.findViewById<TextView>(R.id.toolbarTitleCity)
        titleCity?.let { it.text = cityName.toCamelCase() }

        // The title is made visible only when the toolbar view exists.
        if (view?.findViewById<TextView>(R.id.toolbarTitleCity) != null)
            view?.findViewById<TextView>(R.id.toolbarTitleCity)?.visibility = View.VISIBLE

    }

}
