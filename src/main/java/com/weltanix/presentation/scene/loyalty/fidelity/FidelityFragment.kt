/*
 * Shows the loyalty area as one of several states: a login box for signed-out users, a plan list,
 * a sign-up message image, or a member menu with a membership pager and rows that open other
 * screens through the Cicerone router. The overrides of FidelityView fill these states; the
 * fragment itself is handed to FidelityModule when the component is built. displayToFidelityMenu
 * stores the plan summary, payment id, links and club flags in fields, and the click listeners
 * wired once in onViewCreated read those fields at tap time. So the menu rows work only after that
 * call has run. planType and position come from newInstance and decide which screen opens on its
 * own and which page the pager starts on. analyticsTags must run before taps for the analytics
 * calls to carry real tag values.
 */
package com.weltanix.presentation.scene.loyalty.fidelity

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.inngage.sdk.InngageService
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.InngageConstants
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.utility.stringToDate
import com.weltanix.presentation.common.getStringToDate
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.custom.DialogConfirmRedButton
import com.weltanix.presentation.common.navigator.AttendanceScreen
import com.weltanix.presentation.common.navigator.ClubBenefitsScreen
import com.weltanix.presentation.common.navigator.ClubBenefitsTicketsScreen
import com.weltanix.presentation.common.navigator.ClubCancelScreen
import com.weltanix.presentation.common.navigator.ClubCatalogScreen
import com.weltanix.presentation.common.navigator.ClubExtractScreen
import com.weltanix.presentation.common.navigator.ClubPaymentInfoScreen
import com.weltanix.presentation.common.navigator.ClubScreen
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.common.navigator.RegistrationScreen
import com.weltanix.presentation.common.navigator.WebViewScreen
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.ReactivationOptionsVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramLinkVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramSummaryVM
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * All state lives in plain instance fields. planType and position can only be set from outside
 * through newInstance. Every other field is filled by the FidelityView callbacks or by taps.
 */
class FidelityFragment : BaseFragment(), FidelityView {

    /**
     * Filled by component?.inject in onAttach, so it stays unset if the component could not be
     * built.
     */
    @Inject
    lateinit var presenter: FidelityPresenter

    /**
     * Every screen change goes through cicerone.router. navigateTo pushes a screen, newRootScreen
     * replaces the whole stack, exit pops the current screen and backTo returns to an earlier
     * screen in the stack.
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>

    private var isConnected = false
    private var isLogged = false
    /**
     * Set only by newInstance and reset to 0 after 91, 92 or 93 has opened its screen once. The
     * values 30, 31, 32, 90, 91, 92 and 93 each trigger a specific navigation in the display
     * methods, and any other value opens nothing on its own.
     */
    private var planType = 0
    /**
     * Becomes true in redirectToScreen and is then written to preferences along with planType.
     */
    private var redirectToScreen = false
    /**
     * Recomputed in each displayToFidelityMenu call: true only when the club's category type is 2.
     * The combos row uses it to choose the category number, and it is passed to the payment,
     * benefits and pager screens.
     */
    private var isClubBlack = false
    /**
     * cancelled, allowSignUp and updateCardEnabled are copied from the club summary only while the
     * club is not expired. Otherwise they keep their earlier values, which start as false.
     */
    private var cancelled = false
    private var allowSignUp = false
    private var updateCardEnabled = false
    /**
     * Kept as given to displayPlans. Only the entry whose name matches the club is copied into
     * loyaltyProgramClub.
     */
    private var loyaltyProgramList: List<LoyaltyProgramPlanVM>? = null
    private var loyaltyProgramMyCnk: LoyaltyProgramPlanVM? = null
    /**
     * A field-by-field copy of the matched plan, so later changes to the presenter's list object
     * do not show through it.
     */
    private var loyaltyProgramClub: LoyaltyProgramPlanVM? = null
    /**
     * lateinit: the tickets and benefits rows read it when tapped, so displayToFidelityMenu must
     * have assigned it before those taps.
     */
    private lateinit var userPlanSummary: UserLoyaltyProgramSummaryVM
    /**
     * Taken from the club's first link when the club has any links, and otherwise from the first
     * link of myWeltanix. It is only passed on to AttendanceScreen.
     */
    private var faqLink: UserLoyaltyProgramLinkVM? = null
    /**
     * The first summary link titled "Resgatar Pontos" with a non-empty url, or null. It decides
     * whether the second row and the benefits row do anything, and it is the target for planType
     * or stored id 91.
     */
    private var redeemRewardsLink: UserLoyaltyProgramLinkVM? = null
    /**
     * The number of the club's free tickets whose status is 1; for example statuses [1, 0, 1] give
     * 2. It is passed to the benefits screen and the pager adapter.
     */
    private var ticketsAvailable = 0
    private lateinit var fidelityDiscoveryAdapter: FidelityDiscoveryAdapter
    /**
     * The payment id handed to the payment info, attendance and cancel screens. Page changes
     * switch it between recurrencyIdCancel and recurrencyIdNotCancel.
     */
    private var recurrencyId: String = ""
    /**
     * A copy of the club's payment id, made so that selecting the club page can restore
     * recurrencyId after another page replaced it.
     */
    private var recurrencyIdCancel: String = ""
    private var recurrencyIdNotCancel: String = ""
    /**
     * -1 means no page was requested. 0 or 1 come from newInstance or from the page listener,
     * which writes back the page the user selected. The value picks the starting page and is
     * passed to AttendanceScreen.
     */
    private var position: Int = -1
    /**
     * The text shown by showDialogAllowSignUp when a cancelled member may not sign up again.
     */
    private var allowSignUpMessage: String = ""
    /**
     * The dot views of the page indicator. addDot rebuilds the array on every call.
     */
    var dot: Array<TextView?>? = null
    /**
     * The membership labels shown as pager pages. displayToFidelityMenu rebuilds it on each call
     * with up to two entries and trims it to at most one before the adapter is created.
     */
    var arrayList: ArrayList<String>? = null
    /**
     * Copied from the unexpired club and passed unchanged to each ClubPaymentInfoScreen that
     * opens.
     */
    private var reactivationOptions: List<ReactivationOptionsVM> = arrayListOf()

    override val analyticsScreen = AnalyticsTaggedScreen.FIDELITY
    /**
     * One object shared across calls, so each displayToFidelityMenu call overwrites the same keys
     * instead of starting fresh. Keys from an earlier call stay when a later call skips them, for
     * example the club date key once the club expires.
     */
    var eventValues: JSONObject = JSONObject()

    /**
     * These tag fields are sent with every analytics call. analyticsTags fills them, and
     * loyaltyName keeps "Loyalty" until it does.
     */
    private var cityName = ""
    private var loyaltyName = "Loyalty"
    private var userId = ""
    /**
     * Read from preferences at the end of onViewCreated. analyticsTags has no parameter for it, so
     * that stored value is what the analytics calls carry.
     */
    private var userIdMethod = ""
    private var userIdAnonymous = ""
    private var clubName = ""
    private var itemListName = ""
    /**
     * Overwritten by analyticsTags and rebuilt by displayToFidelityMenu from the memberships.
     * Whichever ran last decides the label that analytics and ClubScreen receive.
     */
    private var userClubName = ""

    private val dialog: Dialog by lazy { Dialog(requireContext()) }

    /**
     * Injection happens before any view exists. When the component getter returns null because
     * there is no context, the safe call skips injection and the lateinit fields stay unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component?.inject(this)
    }

    /**
     * Turns on the cart action in the toolbar before the layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_fidelity, container, false)
    }

    /**
     * Set through getIsPrime and read only when the second row is tapped, where it is passed to
     * ClubCatalogScreen. A later update is therefore still seen by later taps.
     */
    var isPrime = false

    override fun getIsPrime(isPrime: Boolean) {
        this.isPrime = isPrime
    }

    /**
     * Wires every listener once. Each listener reads the fields when it runs, not when it is
     * wired, so values set later by displayToFidelityMenu or the page listener reach the taps.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is discarded here. displayInitialScreen checks connectivity again and acts on
        // that result.
        checkConnectivity(requireContext())
        setToolbar(requireView().findViewById<Toolbar>(R.id.fidelityToolbar), false)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.profile_fidelity)
        // The dark backgrounds set here are the default. displaySignUpMessage switches the toolbar
        // to the primary color, and displayPlans and displayToFidelityMenu switch it back.
        requireView().findViewById<View>(R.id.viewClubCorners).setBackgroundResource(R.drawable.shape_top_corners_black)
        requireView().findViewById<View>(R.id.fidelityToolbar).setBackgroundColor(ContextCompat.getColor(this.context!!, R.color.club_black_bg))
        requireView().findViewById<View>(R.id.viewTop).setBackgroundColor(ContextCompat.getColor(this.context!!, R.color.club_black_bg))
        // A horizontal list for the club banners, which get an adapter only in
        // displayToFidelityMenu when there are banners.
        requireView().findViewById<RecyclerView>(R.id.rclviewDiscovery).layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false)
        // The label set here lasts until showLoginBox replaces it. Both buttons push their screen
        // inside a FlowContainerScreen.
        requireView().findViewById<AppCompatButton>(R.id.buttonEnter).text = getString(R.string.client_club)
        requireView().findViewById<AppCompatButton>(R.id.buttonEnter).setOnClickListener {
            this.cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        }
        requireView().findViewById<TextView>(R.id.textViewRegister).setOnClickListener {
            this.cicerone.router.navigateTo(FlowContainerScreen(RegistrationScreen(true)))
        }

        requireView().findViewById<ImageView>(R.id.txtMyCnkOption).setOnClickListener {

        }

        // The number is appended as text to the internal link, so the link string followed by "2"
        // starts a new MainActivity. The menu screen is then pushed on this router as well.
        requireView().findViewById<RelativeLayout>(R.id.changeVoucherItemLayout).setOnClickListener {
            analyticsConductor.logLoyaltySelectVouchers(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
            navigateToLinkedScreen(getString(R.string.product_category_internal_link) + 2)
            this.cicerone.router.navigateTo(FidelityMenuScreen(0, -1))
        }

        // Logs the club selection before navigation and the item-list view after it. Both use
        // fixed club and list names instead of the clubName and itemListName fields.
        requireView().findViewById<ImageView>(R.id.txtClubOption).setOnClickListener {
            analyticsConductor.logSelectClub(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, "Weltanix Club", "Loyalty Club", isLogged, userClubName).subscribe()
            this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, false, false))
            analyticsConductor.logLoyaltyViewItemList(cityName, userId, userIdMethod, userIdAnonymous, "Weltanix Club", "Loyalty", isLogged, userClubName, "").subscribe()
        }
        // Reads userPlanSummary at tap time, so the screen is built from the summary of the latest
        // displayToFidelityMenu call.
        requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).setOnClickListener {
            analyticsConductor.logLoyaltySelectMeusIngressos(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
            this.cicerone.router.navigateTo(
                userPlanSummary.weltanixClub?.benefits?.let { ClubBenefitsTicketsScreen(it.freeTickets, true) }
            )
        }

        // A stored PREFS_CINE value decides between the two outcomes. With one, the category
        // number (158 when isClubBlack, otherwise 110) is appended and the menu screen is pushed.
        // Without one, the bare link starts the activity and nothing is pushed.
        requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).setOnClickListener {
            analyticsConductor.logLoyaltySelectCombo(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
            if (isClubBlack) {
                if (!Pref.getPreferenceString(context, "PREFS_CINE").isNullOrEmpty()) {
                    navigateToLinkedScreen(getString(R.string.product_category_internal_link) + 158)
                    this.cicerone.router.navigateTo(FidelityMenuScreen(0, -1))
                } else {
                    navigateToLinkedScreen(getString(R.string.product_category_internal_link) + "")
                }
            } else {
                if (!Pref.getPreferenceString(context, "PREFS_CINE").isNullOrEmpty()) {
                    navigateToLinkedScreen(getString(R.string.product_category_internal_link) + 110)
                    this.cicerone.router.navigateTo(FidelityMenuScreen(0, -1))
                } else {
                    navigateToLinkedScreen(getString(R.string.product_category_internal_link) + "")
                }
            }
        }

        // Three outcomes. A cancelled member who may not sign up gets the warning dialog. A
        // cancelled member who may sign up gets ClubScreen with its last flag true. Anyone not
        // cancelled gets the payment info screen.
        requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).setOnClickListener {
            if (this.cancelled) {
                if (!this.allowSignUp) {
                    showDialogAllowSignUp()
                } else {
                    this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, false, true))
                }
            } else {
                // Uses the recurrencyId current at tap time, which the page listener may have
                // switched.
                this.cicerone.router.navigateTo(ClubPaymentInfoScreen(recurrencyId, cancelled, updateCardEnabled, isClubBlack, reactivationOptions))
            }
        }

        // The event is logged before the checks, so it fires even when no screen opens.
        requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).setOnClickListener {
            analyticsConductor.logLoyaltySelectBenefits(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
            // A screen is built only when both the club and the redeem link exist; otherwise
            // nothing is opened.
            userPlanSummary.weltanixClub?.let { club ->
                redeemRewardsLink?.let { redeemLink ->
                    ClubBenefitsScreen(userPlanSummary.balance, club.benefits, redeemLink, isClubBlack, false, ticketsAvailable)
                }
            }?.let { this.cicerone.router.navigateTo(it) }
        }

        // Opens the same screen as the zero row does for a member who has not cancelled, with the
        // same arguments.
        requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).setOnClickListener {
            analyticsConductor.logLoyaltySelectPaymentInfoClub(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
            this.cicerone.router.navigateTo(ClubPaymentInfoScreen(recurrencyId, cancelled, updateCardEnabled, isClubBlack, reactivationOptions))
        }

        requireView().findViewById<RelativeLayout>(R.id.sixthItemLayout).setOnClickListener {
            // The event is logged before the stack is replaced.
            analyticsConductor.logLoyaltySelectServiceClub(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
            // newRootScreen replaces the whole stack, unlike the other rows. It passes
            // showKnowMyWeltanix and showClubCancel as they stand at tap time, which
            // displayToFidelityMenu and the page listener set.
            this.cicerone.router.newRootScreen(
                AttendanceScreen(
                    recurrencyId,
                    faqLink,
                    showKnowMyWeltanix,
                    showClubCancel,
                    position,
                    cityName,
                    loyaltyName,
                    userId,
                    userIdMethod,
                    userIdAnonymous,
                    clubName,
                    itemListName,
                    userClubName
                )
            )
        }

        // Same destination as the zero row gives a cancelled member who may sign up again.
        requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).setOnClickListener {
            this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, false, true))
        }

        // This row's event always reports isLogged as true, whatever the field holds. The cancel
        // screen receives the recurrencyId current at tap time.
        requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).setOnClickListener {
            analyticsConductor.logLoyaltySelectCancelClub(cityName.toString(), loyaltyName.toString(), userId.toString(), userIdMethod.toString(), userIdAnonymous.toString(), clubName.toString(), itemListName.toString(), true, userClubName.toString()).subscribe()
            this.cicerone.router.navigateTo(ClubCancelScreen(recurrencyId))
        }

        requireView().findViewById<AppCompatButton>(R.id.buttonTryAgainFidelity).setOnClickListener {

        }

        // Runs after all listeners are set, which is still before any tap can read it.
        userIdMethod = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
    }

    /**
     * Starts a new MainActivity with the link rather than navigating inside this router. It does
     * nothing while the fragment has no activity.
     */
    fun navigateToLinkedScreen(link: String) {
        activity?.let {
            startActivity(MainActivity.newIntent(it, link))
        }
    }



    /**
     * Inside this method isLogged is the parameter, not the field, so the ClubScreen calls use
     * what the presenter passed.
     */
    override fun displayInitialScreen(isLogged: Boolean) {

        // With no connection, only the no-internet layout is shown and planType is ignored.
        if (checkConnectivity(this.context!!)) {
            if (isLogged) {
                hideLoginBox()
            } else {
                showLoginBox()
            }
            requireView().findViewById<View>(R.id.layoutNoInterntFidelity).visibility = View.GONE
            requireView().findViewById<View>(R.id.llFidelityOptions).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.svFidelityPlans).visibility = View.GONE
            // 30, 31 and 32 exclude each other. They differ only in the last ClubScreen argument:
            // none, 1 or 2.
            if (planType == 30) {
                this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, true, false))
            } else if (planType == 31) {
                this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, true, false, 1))
            } else if (planType == 32) {
                this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, true, false, 2))
            }

            // Checked separately from the chain above, but a planType can only equal one of the
            // values, so at most one screen is pushed.
            if (planType == 90) {
                this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, false, false))
            }

        } else {
            // The options list and the plan view are both hidden, so only the retry layout
            // remains.
            requireView().findViewById<View>(R.id.layoutNoInterntFidelity).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.llFidelityOptions).visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.svFidelityPlans).visibility = View.GONE
        }
    }

    /**
     * Inside this method isLogged is the parameter. Every plan whose name matches the club (see
     * the comment below) triggers its own navigation, and plans that do not match are only stored.
     */
    override fun displayPlans(loyaltyProgramList: List<LoyaltyProgramPlanVM>, isLogged: Boolean) {
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.profile_fidelity)
        requireView().findViewById<View>(R.id.fidelityToolbar).setBackgroundColor(ContextCompat.getColor(this.context!!, R.color.club_black_bg))
        requireView().findViewById<View>(R.id.llFidelitySignUp).visibility = View.GONE
        this.loyaltyProgramList = loyaltyProgramList
        for (loyaltyProgram in loyaltyProgramList) {
            // Lower-casing with Locale.ROOT keeps the name match independent of the device locale,
            // so "Weltanix Club" matches in any casing.
            val planName = loyaltyProgram.name.lowercase(Locale.ROOT)
            if (planName.contains("weltanix club")) {
                // map is used only for its side effect. Each asset of type 1 is loaded into the
                // same image, so a later load replaces an earlier one.
                loyaltyProgram.assets.map {
                    if (it.type == 1) {
                        context?.let { it1 ->

                            GlideApp.with(it1)
                                .load(it.url)
                                .placeholder(R.drawable.ic_default_horizontal)
                                .fitCenter().into(requireView().findViewById<ImageView>(R.id.txtClubOption))
                        }
                    }
                }
                loyaltyProgramClub = LoyaltyProgramPlanVM(
                    id = loyaltyProgram.id,
                    name = loyaltyProgram.name,
                    description = loyaltyProgram.description,
                    actionText = loyaltyProgram.actionText,
                    planType = loyaltyProgram.planType,
                    assets = loyaltyProgram.assets,
                    active = loyaltyProgram.active,
                    displayOrder = loyaltyProgram.displayOrder,
                    categories = loyaltyProgram.categories,
                    categoryType = loyaltyProgram.categoryType,
                    bannersBenefit = loyaltyProgram.bannersBenefit,
                    bannersProduct = loyaltyProgram.bannersProduct,
                    faq = loyaltyProgram.faq,
                    cvv = loyaltyProgram.cvv
                )
                // When logged, the "Nenhum" label is stored in clubName. It goes into the last
                // ClubScreen below and into every later analytics call.
                if (isLogged) {
                    clubName = "Nenhum"
                }
                // planType 30, 31 and 32 push ClubScreen with its first flag true. Any other value
                // pushes it with both flags false and with clubName and itemListName.
                if (planType == 30) {
                    this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, true, false))
                } else if (planType == 31) {
                    this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, true, false, 1))
                } else if (planType == 32) {
                    this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, true, false, 2))
                } else {
                    this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, false, false, null, null, clubName, itemListName))
                }
            }
        }
    }


    /**
     * The string is treated as an image url and loaded into ivMessage. Nothing runs when the
     * fragment has no context, including the analytics call.
     */
    override fun displaySignUpMessage(string: String) {
        context?.let {
            requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = "Club"
            requireView().findViewById<View>(R.id.fidelityToolbar).setBackgroundColor(ContextCompat.getColor(it, R.color.colorPrimary))
            analyticsConductor.logLoyaltyNotAvailable(cityName, userId, userIdMethod, userIdAnonymous, clubName, isLogged)
            requireView().findViewById<ScrollView>(R.id.svFidelityPlans).visibility = View.GONE
            requireView().findViewById<View>(R.id.llFidelitySignUp).visibility = View.VISIBLE
            GlideApp.with(it)
                .load(string)
                .placeholder(R.drawable.ic_default_vertical)
                .into(requireView().findViewById<ImageView>(R.id.ivMessage))
            // Tapping the image starts MainActivity with the home internal link.
            requireView().findViewById<ImageView>(R.id.ivMessage).setOnClickListener {
                navigateToLinkedScreen(getString(R.string.home_internal_link))
            }
        }
    }

    /**
     * Fills the member menu from the summary in a fixed order: early exits for planType 92, 30 and
     * 90; links and row visibility; membership fields and labels; analytics and the event; the
     * list trim, the pager and its listener; stored-link navigation; and banners. Fields set here
     * (recurrencyId, cancelled, isClubBlack, showClubCancel and others) are what the click
     * listeners later read. A malformed adhesion date throws ParseException.
     */
    @Throws(ParseException::class, JSONException::class)
    override fun displayToFidelityMenu(userPlanSummary: UserLoyaltyProgramSummaryVM,
                                       userId: String,
                                       userProfile: UserProfile?
    ) {
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.profile_fidelity)
        requireView().findViewById<View>(R.id.fidelityToolbar).setBackgroundColor(ContextCompat.getColor(this.context!!, R.color.club_black_bg))
        requireView().findViewById<View>(R.id.llFidelitySignUp).visibility = View.GONE
        this.userPlanSummary = userPlanSummary

        // With planType 92 and no club, ClubScreen is pushed, loading is dismissed and nothing
        // else is filled. With a club, 92 falls through and opens the payment info screen near the
        // end.
        if (planType == 92) {
            if (userPlanSummary.weltanixClub == null) {
                this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, true, userClubName, false, false))
                dismissLoading()
                return
            }
        }

        // Unlike the early exits, these pushes do not stop the method, so the menu underneath is
        // still filled.
        if (planType == 30) {
            this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, true, userClubName, true, false))
        } else if (planType == 31) {
            this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, true, userClubName, true, false, 1))
        } else if (planType == 32) {
            this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, true, userClubName, true, false, 2))
        }

        // availableLinks is null-safe here, and an empty list counts as having no link. When a
        // link is found, paymentInfo must be present for the
        // !! on the next line.
        val firstWeltanixClub = userPlanSummary.weltanixClub?.availableLinks?.firstOrNull()
        if (firstWeltanixClub != null) {
            // Both !! need a club with paymentInfo once a club link exists. A missing one throws a
            // NullPointerException before anything else is filled.
            recurrencyId = userPlanSummary.weltanixClub!!.paymentInfo!!.recurrentPaymentId
            faqLink = userPlanSummary.weltanixClub!!.availableLinks!!.first()
            // Saved so that the club page can restore recurrencyId later.
            recurrencyIdCancel = recurrencyId
            // With planType 30 and no first link for myWeltanix, ClubScreen is pushed and the
            // method returns before the rows and the pager are set up.
            if (planType == 30 && userPlanSummary.myWeltanix?.availableLinks?.first() == null) {
                this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, true, false))
                return
            }
        }

        // Each row link is the first link whose title matches exactly and whose url is not empty.
        // A link with a matching title but an empty url leaves its row hidden.
        val firstLink = userPlanSummary.availableLinks?.firstOrNull { item -> item.title == "Extrato de Pontos" && item.url.isNotEmpty() }
        redeemRewardsLink = userPlanSummary.availableLinks?.firstOrNull { item -> item.title == "Resgatar Pontos" && item.url.isNotEmpty() }
        val thirdLink = userPlanSummary.availableLinks?.firstOrNull { item -> item.title == "Meus Resgates" && item.url.isNotEmpty() }

        // The club has no usable link here. planType 90 then pushes ClubScreen and returns before
        // the rows are filled.
        if (userPlanSummary.weltanixClub?.availableLinks?.firstOrNull() == null) {
            faqLink = userPlanSummary.myWeltanix?.availableLinks?.first()
            if (planType == 90) {
                this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, false, false))
                return
            }
        }

        // The three rows follow the three links. A null link gives a null title, which clears the
        // row's text.
        requireView().findViewById<RelativeLayout>(R.id.firstItemLayout).visibility = if (firstLink != null) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.firstItemTitleTextView).text = firstLink?.title

        requireView().findViewById<RelativeLayout>(R.id.secondItemLayout).visibility = if (redeemRewardsLink != null) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.secondItemTitleTextView).text = redeemRewardsLink?.title

        requireView().findViewById<RelativeLayout>(R.id.thirdItemLayout).visibility = if (thirdLink != null) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.thirdItemTitleTextView).text = thirdLink?.title

        // Rebuilt from nothing on each call, so entries from an earlier summary do not carry over.
        arrayList = arrayListOf()
        var myWeltanixClubLog = false
        var myWeltanixFanLog = false
        // Only an unexpired club (isExpired exactly false) adds the club entry and copies its
        // flags. A null or true isExpired leaves the flags from before.
        if (userPlanSummary.weltanixClub != null) {
            if (userPlanSummary.weltanixClub?.isExpired == false) {
                userClubName ="Weltanix Club Plus"
                // Category type 2 changes the label from Plus to Black. Any other value, or null,
                // keeps Plus.
                if(userPlanSummary.weltanixClub?.weltanixClubCategoryType != null && userPlanSummary.weltanixClub?.weltanixClubCategoryType == 2){
                    userClubName ="Weltanix Club Black"
                }
                // Each !! requires the matching summary field to be present. A null one throws and
                // stops the rest of the menu setup.
                ticketsAvailable = userPlanSummary.weltanixClub?.benefits?.freeTickets?.count { it.status == 1 }!!
                allowSignUp = userPlanSummary.weltanixClub?.allowSignUp!!
                allowSignUpMessage = userPlanSummary.weltanixClub?.allowSignUpMessage!!
                cancelled = userPlanSummary.weltanixClub?.cancelled!!
                updateCardEnabled = userPlanSummary.weltanixClub?.updateCardEnabled!!
                reactivationOptions = userPlanSummary.weltanixClub?.reactivationOptions!!
                arrayList?.add("Weltanix Club")
                // Only the first 10 characters are used, so any time part after the date is
                // ignored.
                val clubAdhesionDate = userPlanSummary.weltanixClub!!.associateDate
                // The server's date is ISO (yyyy-MM-dd...); its day is turned into the dd/MM/yyyy
                // form stringToDate reads, which can throw ParseException on a malformed date.
                eventValues.put("FD - Data Adesão Weltanix Club", stringToDate(getStringToDate(clubAdhesionDate.substring(0, 10))))
                // The zero row becomes visible for card updates, and for cancelled members it also
                // gets the new-accession title and icon. Nothing here hides it when both flags are
                // false.
                if (updateCardEnabled) {
                    requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                }
                if (cancelled) {
                    requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.zeroItemTitleTextView).text = getString(R.string.club_new_accession)
                    requireView().findViewById<ImageView>(R.id.imgViewReactiveClub).setBackgroundResource(R.drawable.ic_menu_fidelity)
                }

                myWeltanixClubLog = true
            }
        }

        // myWeltanix counts whenever isExpired is set, whether true or false. In both cases the
        // club rows are hidden.
        if (userPlanSummary.myWeltanix != null) {
            if (userPlanSummary.myWeltanix?.isExpired != null) {
                // With both memberships, the labels are joined, for example "Weltanix Club Plus |
                // Weltanix Club Fan".
                if(this.userClubName.isNotEmpty()){
                    this.userClubName += " | Weltanix Club Fan"
                } else {
                    this.userClubName ="Weltanix Club Fan"
                }
                arrayList?.add("Meu Weltanix")
                // Hidden here even when the club entry was added above. The pager branches below
                // may show these rows again.
                requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.GONE
                // Converted in the same way as the club date, so the same ParseException can occur
                // here.
                val clubFanAdhesionDate = userPlanSummary.myWeltanix?.associateDate.toString()
                eventValues.put("FD - Data da Adesão Weltanix Club Fan", stringToDate(getStringToDate(clubFanAdhesionDate.substring(0, 10))))
                myWeltanixFanLog = true
            }
        }
        // One click stream per row that has a link. listOfNotNull drops the rows without one. Each
        // stream logs its event inside map, before the throttle, so a tap that the throttle drops
        // is still logged.
        val lstLoy = listOfNotNull(
            if (firstLink != null) requireView().findViewById<RelativeLayout>(R.id.firstItemLayout)
                .clicks()
                .map {
                    analyticsConductor.logLoyaltySelectExtrato(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
                    ClubExtractScreen() } else null,
            if (redeemRewardsLink != null) requireView().findViewById<RelativeLayout>(R.id.secondItemLayout)
                .clicks()
                .map {
                    analyticsConductor.logLoyaltySelectResgatar(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
                    ClubCatalogScreen(isPrime = isPrime) } else null,
            if (thirdLink != null) requireView().findViewById<RelativeLayout>(R.id.thirdItemLayout)
                .clicks()
                .map {
                    analyticsConductor.logLoyaltySelectMeusResgates(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, isLogged, userClubName).subscribe()
                    this.getWebViewScreen(thirdLink) } else null
        )
        // Ignore repeated taps on the menu items within one second
        Observable.merge(lstLoy)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                this.cicerone.router.navigateTo(it)
            }.addTo(disposables)

        // Always reports isLogged as true, since this method only runs for a member summary.
        analyticsConductor.logLoyaltyHomeLogged(this.cityName, this.loyaltyName, userId, userIdMethod, userIdAnonymous, clubName, itemListName, true, userClubName).subscribe()

        // Each key records whether its block above ran. Both are written on every call, so they
        // reflect this summary even though eventValues is shared.
        eventValues.put("FD - Adesão Weltanix Club", myWeltanixClubLog)
        eventValues.put("FD - Adesão Weltanix Club Fan", myWeltanixFanLog)


        // The profile's cpf is used when a profile is given. The event carries all keys that
        // eventValues holds at this point.
        InngageService.sendEvent(InngageConstants.inngageAppToken, userProfile?.cpf ?: "", "AdesaoLoyalty", eventValues)

        // These checks run before the list is trimmed below. They see up to two entries. A
        // club-only list ends with showKnowMyWeltanix true and the seventh row hidden. Both
        // entries give false and hidden. A list with only the second entry shows the seventh row
        // and clears showClubCancel.
        if (arrayList!!.size == 2) {
            showKnowMyWeltanix = false
            requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).visibility = View.GONE
        } else if (arrayList!!.size == 1 && arrayList!!.contains("Weltanix Club")) {
            showKnowMyWeltanix = false
            requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).visibility = View.GONE
        }
        if (arrayList!!.size == 1 && arrayList!!.contains("Weltanix Club")) {
            showKnowMyWeltanix = true
        }
        if (arrayList!!.size == 1 && arrayList!!.contains("Meu Weltanix")) {
            requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).visibility = View.VISIBLE
            showClubCancel = false
        }
        // Recomputed after the labels but before the adapter is built, so the adapter and the
        // later taps see this summary's value.
        if(userPlanSummary.weltanixClub?.weltanixClubCategoryType != null && userPlanSummary.weltanixClub?.weltanixClubCategoryType == 2){
            isClubBlack = true
        } else {
            isClubBlack = false
        }
        // Either check trims a two-entry list to one entry: showWeltanixClubSubscription true
        // keeps the club entry, false keeps the other. From here on the list holds at most one
        // entry.
        if (arrayList!!.size == 2 && userPlanSummary.showWeltanixClubSubscription) {
            arrayList!!.remove("Meu Weltanix")
        }
        if (arrayList!!.size == 2 && !userPlanSummary.showWeltanixClubSubscription) {
            arrayList!!.remove("Weltanix Club")
        }

        // The adapter receives the trimmed list, so it has at most one page.
        val adapter = FidelityPagerAdapter(context, arrayList!!, userPlanSummary, isClubBlack, cancelled, ticketsAvailable)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        if (arrayList?.size!! > 1) {
            requireView().findViewById<ViewPager>(R.id.viewPager).setPadding(
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft,
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingTop,
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingRight + (requireView().findViewById<ViewPager>(R.id.viewPager).paddingRight / 2),
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingBottom
            )
            requireView().findViewById<ViewPager>(R.id.viewPager).pageMargin = 56
            if (position != -1) {
                if (position == 0 &&  userPlanSummary.showWeltanixClubSubscription) {
                    requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
                    addDot(0)
                    requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.VISIBLE

                    if (cancelled || updateCardEnabled) {
                        requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                    }
                    showClubCancel = true

                    this.recurrencyId = recurrencyIdCancel

                } else {
                    requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
                    addDot(1)
                    requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.GONE
                    showClubCancel = false
                    this.recurrencyId = recurrencyIdNotCancel
                }
            } else {
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
                addDot(0)
                requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.VISIBLE

                if (cancelled || updateCardEnabled) {
                    requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                }
                showClubCancel = true

                this.recurrencyId = recurrencyIdCancel
            }

            if (planType == 30 && userPlanSummary.myWeltanix?.isExpired != null) {
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
                addDot(1)
                requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.GONE
                showClubCancel = false
                this.recurrencyId = recurrencyIdNotCancel
            }

            if (arrayList!!.size == 1 && arrayList!!.contains("Meu Weltanix")) {
                showClubCancel = false
            }
            requireView().findViewById<ViewPager>(R.id.viewPager).setPadding(
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft,
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingTop,
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft + (requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft / 2),
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingBottom
            )
        } else {
            // Single-page or empty list: the padding is set to the current values, so the pager
            // keeps its size.
            requireView().findViewById<ViewPager>(R.id.viewPager).setPadding(
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft,
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingTop,
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingRight,
                requireView().findViewById<ViewPager>(R.id.viewPager).paddingBottom
            )
            requireView().findViewById<ViewPager>(R.id.viewPager).pageMargin = 56
            // With one entry or none, addDot hides the dot or has none to draw, so the indicator
            // stays empty.
            addDot(0)
            // Without a requested page, or with page 0 and the club subscription shown, the club
            // rows return. showClubCancel is then set and recurrencyId is restored. Any other
            // position leaves the rows as the blocks above set them.
            if (position == -1) {
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
                addDot(0)
                requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.VISIBLE


                if (cancelled || updateCardEnabled) {
                    requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                }
                showClubCancel = true

                this.recurrencyId = recurrencyIdCancel

            } else if(position == 0 &&  userPlanSummary.showWeltanixClubSubscription){
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
                addDot(0)
                requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.VISIBLE


                if (cancelled || updateCardEnabled) {
                    requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                }
                showClubCancel = true

                this.recurrencyId = recurrencyIdCancel
            }

            // Example: both memberships with showWeltanixClubSubscription false. The list is
            // trimmed to the second entry, and the seventh row was already hidden because the list
            // held two entries, so this block shows the zero row.
            if (arrayList!!.size == 1 && arrayList!!.contains("Meu Weltanix")) {
                // The seventh row gets the new-accession title either when there is no club and
                // myWeltanix is expired, or when any club exists.
                if(userPlanSummary.weltanixClub == null && userPlanSummary.myWeltanix?.isExpired == true) {
                    requireView().findViewById<TextView>(R.id.seventhItemTitleTextView).text = getString(R.string.club_new_accession)
                } else if (userPlanSummary.weltanixClub != null) {
                    requireView().findViewById<TextView>(R.id.seventhItemTitleTextView).text = getString(R.string.club_new_accession)
                }

                requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.GONE

                if(requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).visibility == View.GONE) {
                    requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                }

                showClubCancel = false
            }


        }

        // For a single page, selecting it shows the zero row again under the same condition as
        // above and resets the padding. Inside the listener, position is the selected page; the
        // field is written through this@FidelityFragment.
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (arrayList?.size!! > 1) {
                    if (position == 0) {
                        this@FidelityFragment.position = 0
                        requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.VISIBLE


                        if (cancelled || updateCardEnabled) {
                            requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                        }
                        showClubCancel = true

                        recurrencyId = recurrencyIdCancel

                        requireView().findViewById<ViewPager>(R.id.viewPager).setPadding(
                            requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft,
                            requireView().findViewById<ViewPager>(R.id.viewPager).paddingTop,
                            requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft + (requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft / 2),
                            requireView().findViewById<ViewPager>(R.id.viewPager).paddingBottom
                        )

                    } else {
                        this@FidelityFragment.position = 1
                        requireView().findViewById<RelativeLayout>(R.id.ticketsItemLayout).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.combosItemLayout).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.fourthItemLayout).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.fifthItemLayout).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.GONE
                        showClubCancel = false
                        recurrencyId = recurrencyIdNotCancel

                        requireView().findViewById<ViewPager>(R.id.viewPager).setPadding(
                            requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft,
                            requireView().findViewById<ViewPager>(R.id.viewPager).paddingTop,
                            requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft + (requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft / 5),
                            requireView().findViewById<ViewPager>(R.id.viewPager).paddingBottom
                        )
                    }
                }else {
                    // Repeats the check at the end of the single-page setup, so the zero row
                    // reappears if the seventh row is hidden.
                    if (arrayList!!.size == 1 && arrayList!!.contains("Meu Weltanix")) {
                        if(requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).visibility == View.GONE) {
                            requireView().findViewById<RelativeLayout>(R.id.zeroItemLayout).visibility = View.VISIBLE
                        }

                    }
                    requireView().findViewById<ViewPager>(R.id.viewPager).setPadding(
                        requireView().findViewById<ViewPager>(R.id.viewPager).paddingLeft,
                        requireView().findViewById<ViewPager>(R.id.viewPager).paddingTop,
                        requireView().findViewById<ViewPager>(R.id.viewPager).paddingRight,
                        requireView().findViewById<ViewPager>(R.id.viewPager).paddingBottom
                    )
                }

                // Uses the selected page, so the highlighted dot follows the user's choice.
                addDot(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The member menu replaces the options list from displayInitialScreen.
        requireView().findViewById<View>(R.id.llFidelityOptions).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.svFidelityPlans).visibility = View.VISIBLE

        // Open the screen requested by the plan type or by the stored fidelity link id
        if (planType == 91 || Pref.getPreferenceInt(context, "PREFS_LINK_FIDELITY_ID") == 91) {
            // The stored id is cleared before navigating, so a later call does not open the screen
            // again. Example: with planType 0 and stored 92, the 91 check fails, the 92 check
            // clears the preference and opens payment info, and the 93 check then reads 0.
            Pref.setPreferenceInt(context, "PREFS_LINK_FIDELITY_ID", 0)
            this.cicerone.router.navigateTo(redeemRewardsLink?.let { getWebViewScreen(it) })
            planType = 0
        }

        // Reaching this point with a planType of 92 means a club exists, because the start of the
        // method returned when there was none.
        if (planType == 92 || Pref.getPreferenceInt(context, "PREFS_LINK_FIDELITY_ID") == 92) {
            Pref.setPreferenceInt(context, "PREFS_LINK_FIDELITY_ID", 0)
            // Receives recurrencyId as the pager setup above left it.
            this.cicerone.router.navigateTo(ClubPaymentInfoScreen(recurrencyId, cancelled, updateCardEnabled, isClubBlack, reactivationOptions))
            planType = 0
        }

        // The stored id is cleared even when there are no benefits to open.
        if (planType == 93 || Pref.getPreferenceInt(context, "PREFS_LINK_FIDELITY_ID") == 93) {
            Pref.setPreferenceInt(context, "PREFS_LINK_FIDELITY_ID", 0)
            // With no club or no benefits, nothing opens, but planType is still reset.
            if (userPlanSummary.weltanixClub?.benefits != null) {
                userPlanSummary.weltanixClub?.benefits?.let {
                    this.cicerone.router.navigateTo(ClubBenefitsTicketsScreen(it.freeTickets, true))
                }
            }

            planType = 0
        }

        // Banners appear only when the list is present and not empty. Otherwise the list keeps
        // whatever adapter it had before.
        if (userPlanSummary.weltanixClub?.banners?.banners != null &&
            userPlanSummary.weltanixClub?.banners?.banners!!.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.txtBannersDiscoveryTitle).text =
                userPlanSummary.weltanixClub?.banners?.title
            // The adapter is created again on each call that has banners.
            fidelityDiscoveryAdapter = FidelityDiscoveryAdapter(context, userPlanSummary.weltanixClub?.banners?.banners)
            requireView().findViewById<RecyclerView>(R.id.rclviewDiscovery).adapter = fidelityDiscoveryAdapter
        }

    }

    /**
     * Copies the analytics tags into the fields that every later analytics call and screen reads.
     */
    override fun analyticsTags(cityName: String, loyaltyName: String, userId: String, userIdAnonymous: String, clubName: String, itemListName: String, isLogged: Boolean, userClubName: String) {
        this.cityName = cityName
        this.loyaltyName = loyaltyName
        this.userId = userId
        this.userIdMethod = userIdMethod
        this.userIdAnonymous = userIdAnonymous
        this.clubName = clubName
        this.itemListName = itemListName
        this.isLogged = isLogged
        this.userClubName = userClubName
    }

    /**
     * Both flags start true and are changed only by displayToFidelityMenu and the page listener.
     * They reach AttendanceScreen only through the sixth row.
     */
    private var showKnowMyWeltanix = true
    private var showClubCancel = true

    /**
     * Opens the link's url in a web view. The title is not passed.
     */
    private fun getWebViewScreen(link: UserLoyaltyProgramLinkVM) = WebViewScreen(link.url)

    /**
     * Either stored redirect flag pops this screen and pushes the login flow. Without either flag,
     * the router returns to the profile menu flow first and then pushes login.
     */
    override fun loginAgain() {
        val redirect = Pref.getPreferenceBoolean(context, "PREFS_REDIRECT_TO_LOGIN_MY_WELTANIX")
        val redirect2 = Pref.getPreferenceBoolean(context, "PREFS_REDIRECT_TO_LOGIN_WELTANIX_CLUB")
        if (redirect) {
            this.cicerone.router.exit()
            this.cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        } else if (redirect2) {
            this.cicerone.router.exit()
            this.cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        } else {
            this.cicerone.router.backTo(FlowContainerScreen(ProfileMenuScreen()))
            this.cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        }
    }

    /**
     * One dot per entry in arrayList. A page_position outside arrayList's size leaves every dot
     * gray. Each call clears the layout first, so repeated calls just redraw the same dots.
     */
    fun addDot(page_position: Int) {
        dot = arrayOfNulls(arrayList!!.size)
        val layout = requireView().findViewById<LinearLayout>(R.id.layout_dot)
        layout.removeAllViews()

        for (i in dot!!.indices) {
            // Fresh TextViews are created on every call, because the layout was cleared just
            // before.
            dot!![i] = TextView(context)
            dot!![i]!!.text = Html.fromHtml("\u25cf ")
            dot!![i]!!.textSize = 12f
            dot!![i]!!.setTextColor(resources.getColor(R.color.dot_gray))
            requireView().findViewById<LinearLayout>(R.id.layout_dot).addView(dot!![i])
        }
        dot!!.getOrNull(page_position)?.setTextColor(resources.getColor(R.color.dot_red))

        // A single page needs no indicator
        if (dot!!.size <= 1) {
            dot!!.forEach {
                it!!.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The two values go straight into fields and are not placed in the fragment's arguments.
         */
        fun newInstance(planType: Int, positionPlan: Int) =
            FidelityFragment().apply {
                this.planType = planType
                this.position = positionPlan
            }
    }

    /**
     * Stores the flag and the current planType so that they can be read after registration or
     * login.
     */
    override fun redirectToScreen() {
        redirectToScreen = true
        Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN", redirectToScreen)
        Pref.setPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE", planType)
    }

    /**
     * Pushes ClubScreen with its first flag true, using the current tag fields.
     */
    override fun redirectToMyuWeltanixScreen() {
        this.cicerone.router.navigateTo(ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, true, false))
    }

    /**
     * Emits on each onResume. Nothing in this class subscribes to it.
     */
    override val onGetThemePrime: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The router's exit pops this screen after the base handling. Returning true marks the press
     * as handled.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        this.cicerone.router.exit()
        return true
    }

    /**
     * Hides the whole initial box, including both login buttons.
     */
    override fun hideLoginBox() {
        requireView().findViewById<View>(R.id.fidelityInitial).visibility = View.GONE
    }

    /**
     * Replaces the button label set in onViewCreated before showing the box.
     */
    override fun showLoginBox() {
        requireView().findViewById<AppCompatButton>(R.id.buttonEnter).text = getString(R.string.enter_fidelity_not_logged)
        requireView().findViewById<View>(R.id.fidelityInitial).visibility = View.VISIBLE
    }

    /**
     * Uses ConnectivityManager.activeNetworkInfo. No active network returns false, and otherwise
     * the result is that network's isConnected.
     */
    fun checkConnectivity(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected
        } else {
            isConnected = false
            false
        }
    }

    /**
     * The sign-up layout is hidden on every resume, so the message from displaySignUpMessage does
     * not survive a pause.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<View>(R.id.llFidelitySignUp).visibility = View.GONE
        onGetThemePrime.onNext(Unit)
    }
    /**
     * Built lazily on first read and then reused. It stays null while there is no context.
     * parentFragment must be a FlowContainerFragment, or the cast throws.
     */
    var component: FidelityComponent? = null

        get() {
            // Reads before the first build, and reads while there is no context, both see null.
            if (field == null) {
                context?.let {
                    field = DaggerFidelityComponent
                        .builder()
                        .flowComponent(
                            (parentFragment as FlowContainerFragment).flowComponent
                        )
                        .fidelityModule(FidelityModule(this, it))
                        .build()
                }
            }
            return field
        }

    /**
     * Shows allowSignUpMessage with a single OK button whose callback is empty.
     */
    fun showDialogAllowSignUp() {
        DialogConfirmRedButton(context)
            .iconResource(R.drawable.ic_alert_warn)
            .upperText(this.allowSignUpMessage)
            .setConfirmButton(getString(R.string.ok)) { }
            .show()
    }
}
