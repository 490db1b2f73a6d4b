/*
 * Shows the account menu in one of two layouts, logged in or not logged in, and routes each menu
 * tap to a navigation screen. Which layout appears is set only when displayLoggedMenu or
 * displayNotLoggedMenu is called; until then both stay hidden. Taps on the rows are merged into
 * one throttled stream that calls cicerone.router.navigateTo, while logout and notification-count
 * requests go out through PublishSubjects. Shared state lives in Pref keys: deep-link keys pick a
 * screen to open once a layout is shown, and flags such as PREFS_NOTIFICATION_COUNT carry state
 * between visits. The Dagger component must be built and injected in onAttach before any view
 * callback touches cicerone.
 */
package com.weltanix.presentation.scene.profile.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.AboutScreen
import com.weltanix.presentation.common.navigator.AttendanceScreen
import com.weltanix.presentation.common.navigator.ChangePasswordScreen
import com.weltanix.presentation.common.navigator.CreditCardsScreen
import com.weltanix.presentation.common.navigator.DiscountCouponScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MyOrdersScreen
import com.weltanix.presentation.common.navigator.MyProfileScreen
import com.weltanix.presentation.common.navigator.NewsLetterScreen
import com.weltanix.presentation.common.navigator.NotificationsScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.common.navigator.Screen
import com.weltanix.presentation.common.navigator.TermsAndConditionsScreen
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_profile.*

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ProfileMenuFragment : BaseFragment(), ProfileMenuView {
    @Inject
    lateinit var cicerone: Cicerone<Router>

    private var count = 0
    private var deepLinkCouponId: Int = 0

    @Inject
    lateinit var profileMenuPresenter: ProfileMenuPresenter
    /**
     * These subjects are the outgoing events of the view. A PublishSubject does not replay, so
     * anything emitted before a subscriber attaches is lost.
     */
    override val analyticsScreen = AnalyticsTaggedScreen.MY_ACCOUNT
    override val onLogout = PublishSubject.create<Unit>()
    override val onGetNotificationCount = PublishSubject.create<Unit>()

    /**
     * Built on first access, which happens in onAttach. The cast throws ClassCastException unless
     * the parent fragment is a FlowContainerFragment.
     */
    val component: ProfileComponent by lazy {
        DaggerProfileComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .profileModule(ProfileModule(this))
                .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    /**
     * Injection runs here so that cicerone and profileMenuPresenter are set before onCreateView
     * and onViewCreated use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    /**
     * The icon depends only on totalPushes. For example, 3 shows the filled icon and 0 shows the
     * empty one.
     */
    override fun displayCount(totalOrders: Int, totalPushes: Int) {
        if(totalPushes > 0) {
            imgviewMeuWeltanixLogged.setBackgroundResource(R.drawable.ic_menu_notification)
        } else {
            imgviewMeuWeltanixLogged.setBackgroundResource(R.drawable.ic_menu_notification_empty)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both layouts start hidden, so no menu is shown before its logged-in state is known.
        layoutProfileNotLogged.visibility = View.GONE
        layoutProfileLogged.visibility = View.GONE
        setToolbar(fragmentToolbarProfile as Toolbar)
        (fragmentToolbarProfile as Toolbar).elevation = 0f

        toolbarTitle?.text = getString(R.string.more)

        // Restores the filled icon from the stored flag before a fresh count comes in. Tapping the
        // fidelity row clears the flag.
        if(Pref.getPreferenceBoolean(context, "PREFS_NOTIFICATION_COUNT")){
            imgviewMeuWeltanixLogged.setBackgroundResource(R.drawable.ic_menu_notification)
        }
        initObservables()
        // Emitted after the click streams are wired, asking whoever subscribes to
        // onGetNotificationCount for a count that comes back through displayCount.
        onGetNotificationCount.onNext(Unit)

        // The URL is handed to whichever installed app handles ACTION_VIEW.
        llayoutProfileRateUs.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.weltanix")))
        }

        rltlayoutProfilePromotions.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/hc/pt-br/categories/360001217532")))
        }

        // Uses the same URL as the promotions row above, for the not-logged-in layout.
        promocoesProfileNotLogged.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/hc/pt-br/categories/360001217532")))
        }
    }

    /**
     * The doOnNext analytics calls and the map bodies run before throttleFirst, so a dropped tap
     * is still logged. The throttle window is shared by all rows: a tap at 0 ms navigates, a tap
     * on another row at 400 ms is dropped, and one at 1100 ms navigates.
     */
    private fun initObservables() {
        // All menu clicks share one stream, throttled to avoid double navigation
        Observable.merge(listOf<Observable<out Screen>>(
                buttonLoginProfileNotLogged.clicks().map { FlowContainerScreen(LoginMethodScreen()) },
                rltlayoutProfileNewsletter.clicks().doOnNext { }
                        .map { NewsLetterScreen() },
                rltlayoutMyDataProfileLogged.clicks().doOnNext { analyticsConductor.logProfileSelected().subscribe() }
                        .map { MyProfileScreen(null, "") },
                rltlayoutProfileMyOrders.clicks().doOnNext { analyticsConductor.logOrdersSelected().subscribe() }
                        .map { MyOrdersScreen(null, false, null, null, null, null) },
                rltlayoutProfileMyCreditCards.clicks().doOnNext { analyticsConductor.logPaymentOptionSelected().subscribe() }
                        .map { CreditCardsScreen() },
                rltlayoutFidelity.clicks().doOnNext { analyticsConductor.logMenuFidelitySelected().subscribe() }
                        .map {
                            // This runs inside map and before the throttle, so even a dropped tap
                            // clears the notification flag.
                            Pref.setPreferenceBoolean(context,"PREFS_NOTIFICATION_COUNT", false)
                            NotificationsScreen(false)
                        },
                rltlayoutPassswordProfileLogged.clicks()
                        .map { ChangePasswordScreen() },
                Observable.merge(
                    rltlayoutFaqProfileLogged.clicks(),
                    faqProfileNotLogged.clicks())
                        .doOnNext { analyticsConductor.logProfileAttendanceSelected().subscribe() }
                        .map { AttendanceScreen("", null, false, false, -2) },
                Observable.merge(
                    rltlayoutProfileLoggedTermsAndConditions.clicks(),
                    rltlayoutProfileNotLoggedTermsAndConditions.clicks())
                        .doOnNext { analyticsConductor.logPromotionsSelected().subscribe() }
                        .map {
                            TermsAndConditionsScreen(null)
                        },
                Observable.merge(
                        rltlayoutProfileAbout.clicks(),
                        aboutProfileNotLogged.clicks())
                        .doOnNext { analyticsConductor.logAboutAppSelected().subscribe() }
                        .map { AboutScreen() },
                rltlayoutDiscountCouponProfileLogged.clicks()
                        .map { DiscountCouponScreen() }
        ))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { cicerone.router.navigateTo(it) }
                .addTo(disposables)

        // The refresh flag is written before the logout event goes out, so it is already set when
        // the logout is handled.
        txtviewLogoutProfileLogged.setOnClickListener {
            Pref.setPreferenceBoolean(context, "PREFS_REFRESH_SNACK_SCREEN", true)
            onLogout.onNext(Unit)
        }
    }

    /**
     * The nickname is shown when it is non-null, otherwise the name. Each deep-link key that is
     * set pushes its own screen, so several keys stack several screens in the order coupon,
     * orders, notifications. The coupon id is not reset here.
     */
    override fun displayLoggedMenu(userProfileVM: UserProfileVM) {
        textViewNameProfileLogged.text = userProfileVM.nickname ?: userProfileVM.name
        textViewEmailProfileLogged.text = userProfileVM.email
        layoutProfileNotLogged.visibility = View.GONE
        layoutProfileLogged.visibility = View.VISIBLE
        if (Pref.getPreferenceInt(context, "PREFS_LINK_COUPON_ID").toInt() > 0) {
            cicerone.router.navigateTo(DiscountCouponScreen())
        }
        if(!Pref.getPreferenceString(context,"PREFS_LINK_ORDER_ID").isNullOrEmpty()){
            cicerone.router.navigateTo(MyOrdersScreen(null, false, null, null, true, null))
        }
        if(Pref.getPreferenceString(context, "PREFS_LINK_NOTIFICATIONS") == "notifications") {
            // Posting to the main looper delays this navigation until the current message
            // finishes, after any navigation pushed synchronously above.
            Handler(Looper.getMainLooper()).post {
                cicerone.router.navigateTo(NotificationsScreen(false))
            }
        }
    }

    /**
     * The login type is cleared even when the layout is not updated.
     */
    override fun displayNotLoggedMenu() {
        Pref.setPreferenceString(context, "PREFS_LOGIN_TYPE", "")
        // Views are changed only while the fragment is added and visible. The coupon check below
        // runs either way.
        if (isVisible && isAdded) {
            scrollViewProfileLogged.fullScroll(View.FOCUS_UP)

            layoutProfileNotLogged.visibility = View.VISIBLE
            layoutProfileLogged.visibility = View.GONE
            isUserNlp()
        }
        // A pending coupon link sends the user to login and is then reset to 0, so it fires once.
        // For example, a stored id of 42 opens login once and leaves 0.
        if (Pref.getPreferenceInt(context, "PREFS_LINK_COUPON_ID").toInt() > 0) {
            cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
            Pref.setPreferenceInt(context, "PREFS_LINK_COUPON_ID", 0)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After exiting, the call still falls through to the superclass result.
            android.R.id.home -> cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Always exits the router and reports the back press as consumed.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()

        return true
    }

    /**
     * Resets the four stored keys to false or 0. It is called from displayNotLoggedMenu only when
     * that method updates the layout.
     */
    override fun isUserNlp() {
        Pref.setPreferenceBoolean(context, "PREFS_IS_NLP_USER", false)
        Pref.setPreferenceInt(context, "PREFS_OPT_IN_ELO", 0)
        Pref.setPreferenceBoolean(context,"PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN",false)
        Pref.setPreferenceInt(context,"PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE",0)
    }

    override fun snackNeedRefresh() {
        Pref.setPreferenceBoolean(context, "PREFS_SNACK_NEED_REFRESH", true)
    }

    override fun refreshClearCart() {
        // replaceScreen swaps the current screen for a new menu instead of pushing one, so the
        // back stack does not grow.
        cicerone.router.replaceScreen(ProfileMenuScreen())
    }

    companion object {
        /**
         * A null deepLinkCouponId leaves the field at its default of 0.
         */
        fun newInstance(args: Bundle? = null, deepLinkCouponId: Int?): ProfileMenuFragment {
            val fragment = ProfileMenuFragment()
            fragment.arguments = args
            if (deepLinkCouponId != null) {
                fragment.deepLinkCouponId = deepLinkCouponId
            }
            return fragment
        }
    }
}
