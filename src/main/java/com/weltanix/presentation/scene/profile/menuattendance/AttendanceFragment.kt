/*
 * Shows the support menu and sends its rows to an external browser, a chat screen or the
 * club-cancel screen through the Cicerone router. newInstance puts the screen settings in fields
 * and in the arguments. onAttach injects the presenter and router through the lazily built
 * component. onCreate then reloads the settings from the arguments, and onViewCreated sets up the
 * toolbar before it wires the rows. Back and the toolbar home button follow one rule: a
 * positionPlan of -2 returns to the profile menu, and any other value opens the fidelity menu at
 * that position.
 */
package com.weltanix.presentation.scene.profile.menuattendance

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.ChatBotActivityScreen
import com.weltanix.presentation.common.navigator.ClubCancelScreen
import com.weltanix.presentation.common.navigator.ClubScreen
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.common.navigator.WebViewScreen
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramLinkVM
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Support menu with contact, chat, FAQ and club-cancel entries. All of its state is set through
 * newInstance, which also keeps it in the arguments, so onCreate sets it back on a fragment rebuilt
 * by the system.
 */
class AttendanceFragment : BaseFragment(), AttendanceView, BackButtonListener {

    override val analyticsScreen = AnalyticsTaggedScreen.ATTENDANCE

    @Inject
    lateinit var attendanceMenuPresenter: AttendanceMenuPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Built on first read and then kept, so injection reuses one instance. The parent fragment
     * must be a FlowContainerFragment when this is first read, or the cast fails. Assigning null
     * makes the next read build a new component.
     */
    var component: AttendanceComponent? = null
        get() {
            if (field == null) {
                // AttendanceModule(this) supplies this fragment as the AttendanceView that the
                // presenter's constructor takes.
                field = DaggerAttendanceComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
                        .attendanceModule(AttendanceModule(this))
                        .build()
            }
            return field
        }

    /**
     * newInstance sets these, and onCreate sets them again from the arguments. The initial values
     * stay only when the fragment has no arguments.
     */
    private var faqLink: UserLoyaltyProgramLinkVM? = null
    private var showClubCancel: Boolean = false
    private var showKnowMyWeltanix: Boolean = false
    private var recurrencyId: String = ""
    /**
     * -2 means "came from the profile menu" for back navigation. Any other value, including this
     * -1 default, is passed to FidelityMenuScreen.
     */
    private var positionPlan: Int = -1
    private var cityName: String? = ""
    private var loyaltyName: String? = ""
    private var userId: String? = ""
    private var userIdMethod: String? = ""
    private var userIdAnonymous: String? = ""
    private var clubName: String? = ""
    private var itemListName: String? = ""
    private var userClubName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments Bundle outlives the fragment object. A fragment rebuilt by the system gets
        // its settings back here, and when arguments are null every field keeps its default.
        arguments?.let {
            // The default "" is used when the key is missing or holds null, so recurrencyId is
            // never null.
            recurrencyId = it.getString(RECURRENCY_ID_ARG_KEY, "")
            faqLink = it.getParcelable(FAQ_LINK_ARG_KEY)
            showKnowMyWeltanix = it.getBoolean(SHOW_KNOW_MY_WELTANIX_ARG_KEY)
            showClubCancel = it.getBoolean(SHOW_CLUB_CANCEL_ARG_KEY)
            // When the key is missing, positionPlan stays -1, so back navigation goes to
            // FidelityMenuScreen(0, -1).
            positionPlan = it.getInt(POSITION_PLAN_ARG_KEY, -1)
            // Plain getString gives null for a missing key, so these analytics values can be null.
            cityName = it.getString(CITY_NAME_ARG_KEY)
            loyaltyName = it.getString(LOYALTY_NAME_ARG_KEY)
            userId = it.getString(USER_ID_ARG_KEY)
            userIdMethod = it.getString(USER_ID_METHOD_ARG_KEY)
            userIdAnonymous = it.getString(USER_ID_ANONYMOUS_ARG_KEY)
            clubName = it.getString(CLUB_NAME_ARG_KEY)
            itemListName = it.getString(ITEM_LIST_NAME_ARG_KEY)
            userClubName = it.getString(USER_CLUB_NAME_ARG_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)
        val view = inflater.inflate(R.layout.fragment_profile_attendance, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as BaseFragment).setToolbar(requireView().findViewById<View>(R.id.attendanceToolbar) as Toolbar, true)

        val toolbarTitle = requireView().findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle?.text = getString(R.string.profile_attendance)

        // Rows are wired only after the view exists, because every lookup goes through
        // requireView.
        initObservables()
    }

    private fun initObservables() {
        // The cancel row is hidden only when both checks fail. For example, recurrencyId "" with
        // showClubCancel true keeps the row visible, and a click then opens ClubCancelScreen("").
        if (recurrencyId.isEmpty() && !showClubCancel)
            requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.attendanceMenuFale).setOnClickListener {
            // The analytics event is started and not awaited, and the browser intent follows at
            // once.
            analyticsConductor.logContactUsSelected().subscribe()

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/hc/pt-br/requests/new")))
        }
        requireView().findViewById<RelativeLayout>(R.id.attendanceMenuChat).setOnClickListener {
            cicerone.router.navigateTo(ChatBotActivityScreen())
        }
        requireView().findViewById<RelativeLayout>(R.id.attendanceMenuFaq).setOnClickListener {
            analyticsConductor.logFAQSelected().subscribe()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/hc/pt-br")))
        }
        requireView().findViewById<RelativeLayout>(R.id.attendanceMenuCancelClub).setOnClickListener {
            // toString turns a null value into the text "null", so the event always gets nine
            // non-null strings. isLogged is fixed at true.
            analyticsConductor.logLoyaltySelectCancelClub(
                    cityName = cityName.toString(),
                    loyaltyName = loyaltyName.toString(),
                    userId = userId.toString(),
                    userIdMethod = userIdMethod.toString(),
                    userIdAnonymous = userIdAnonymous.toString(),
                    clubName = clubName.toString(),
                    itemListName = itemListName.toString(),
                    isLogged = true,
                    userClubName = userClubName.toString())
                    .subscribe()
            // Navigation runs right after the analytics event starts and does not depend on its
            // outcome.
            cicerone.router.navigateTo(ClubCancelScreen(recurrencyId))
        }

        if (recurrencyId.isEmpty() || showKnowMyWeltanix.not())
            requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).visibility = View.GONE

        requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.seventhItemLayout).setOnClickListener {
            cicerone.router.navigateTo(ClubScreen("", "", "", false, "", true, false))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the presenter and router are ready for every later
        // callback. The safe call is there only because the getter's type is nullable; the getter
        // builds a component before it returns.
        component?.inject(this)
    }

    override fun displayAttendance() {
        TODO("not implemented")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button uses the same routing rule as onBackPressed. With positionPlan 3, it
        // navigates to FidelityMenuScreen(0, 3).
        when (item.itemId) {
            android.R.id.home -> {
                if (positionPlan == -2)
                    cicerone.router.backTo(ProfileMenuScreen())
                else
                    cicerone.router.navigateTo(FidelityMenuScreen(0, positionPlan))
            }

        }
        // The result of super is returned, so the home selection is not reported as consumed by
        // this method.
        return super.onOptionsItemSelected(item)
    }

    private fun getWebViewScreen(model: UserLoyaltyProgramLinkVM): WebViewScreen {
        return WebViewScreen(model.url)
    }

    override fun onBackPressed(): Boolean {
        // super is called first and its result is ignored; the routing below always runs.
        super.onBackPressed()
        if (positionPlan == -2)
            cicerone.router.backTo(ProfileMenuScreen())
        else
            cicerone.router.navigateTo(FidelityMenuScreen(0, positionPlan))
        // Returning true tells the caller that this fragment handled the back press.
        return true
    }

    companion object {
        /**
         * Sets the fields read by the click listeners and visibility checks and keeps them in the
         * arguments. Nullable analytics values are logged later through toString.
         */
        fun newInstance(
            recurrencyId: String,
            faqLink: UserLoyaltyProgramLinkVM?,
            showKnowMyWeltanix: Boolean,
            showClubCancel: Boolean,
            positionPlan: Int,
            cityName: String?,
            loyaltyName: String?,
            userId: String?,
            userIdMethod: String?,
            userIdAnonymous: String?,
            clubName: String?,
            itemListName: String?,
            userClubName: String?,
        ): AttendanceFragment {
            // Setting the fields directly makes the values usable before onCreate. The arguments
            // below keep them across recreation.
            val attendanceFragment = AttendanceFragment()
            attendanceFragment.recurrencyId = recurrencyId
            attendanceFragment.faqLink = faqLink
            attendanceFragment.showKnowMyWeltanix = showKnowMyWeltanix
            attendanceFragment.showClubCancel = showClubCancel
            attendanceFragment.positionPlan = positionPlan
            attendanceFragment.cityName = cityName
            attendanceFragment.loyaltyName = loyaltyName
            attendanceFragment.userId = userId
            attendanceFragment.userIdMethod = userIdMethod
            attendanceFragment.userIdAnonymous = userIdAnonymous
            attendanceFragment.clubName = clubName
            attendanceFragment.itemListName = itemListName
            attendanceFragment.userClubName = userClubName
            // A freshly built fragment has null arguments, so a new Bundle is created. Existing
            // arguments would keep their other keys.
            attendanceFragment.arguments = (attendanceFragment.arguments ?: Bundle()).apply {
                putString(RECURRENCY_ID_ARG_KEY, recurrencyId)
                // A null faqLink is stored as null, and getParcelable reads it back as null.
                putParcelable(FAQ_LINK_ARG_KEY, faqLink)
                putBoolean(SHOW_KNOW_MY_WELTANIX_ARG_KEY, showKnowMyWeltanix)
                putBoolean(SHOW_CLUB_CANCEL_ARG_KEY, showClubCancel)
                putInt(POSITION_PLAN_ARG_KEY, positionPlan)
                putString(CITY_NAME_ARG_KEY, cityName)
                putString(LOYALTY_NAME_ARG_KEY, loyaltyName)
                putString(USER_ID_ARG_KEY, userId)
                putString(USER_ID_METHOD_ARG_KEY, userIdMethod)
                putString(USER_ID_ANONYMOUS_ARG_KEY, userIdAnonymous)
                putString(CLUB_NAME_ARG_KEY, clubName)
                putString(ITEM_LIST_NAME_ARG_KEY, itemListName)
                putString(USER_CLUB_NAME_ARG_KEY, userClubName)
            }
            return attendanceFragment
        }

        /**
         * Each key's value is its own name, so the keys stay distinct within the Bundle. They are
         * private, and only newInstance and onCreate use them.
         */
        private const val RECURRENCY_ID_ARG_KEY = "RECURRENCY_ID_ARG_KEY"
        private const val FAQ_LINK_ARG_KEY = "FAQ_LINK_ARG_KEY"
        private const val SHOW_KNOW_MY_WELTANIX_ARG_KEY = "SHOW_KNOW_MY_WELTANIX_ARG_KEY"
        private const val SHOW_CLUB_CANCEL_ARG_KEY = "SHOW_CLUB_CANCEL_ARG_KEY"
        private const val POSITION_PLAN_ARG_KEY = "POSITION_PLAN_ARG_KEY"
        private const val CITY_NAME_ARG_KEY = "CITY_NAME_ARG_KEY"
        private const val LOYALTY_NAME_ARG_KEY = "LOYALTY_NAME_ARG_KEY"
        private const val USER_ID_ARG_KEY = "USER_ID_ARG_KEY"
        private const val USER_ID_METHOD_ARG_KEY = "USER_ID_METHOD_ARG_KEY"
        private const val USER_ID_ANONYMOUS_ARG_KEY = "USER_ID_ANONYMOUS_ARG_KEY"
        private const val CLUB_NAME_ARG_KEY = "CLUB_NAME_ARG_KEY"
        private const val ITEM_LIST_NAME_ARG_KEY = "ITEM_LIST_NAME_ARG_KEY"
        private const val USER_CLUB_NAME_ARG_KEY = "USER_CLUB_NAME_ARG_KEY"
    }
}
