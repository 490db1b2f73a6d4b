/*
 * Shows the loyalty club benefits screen. The fragment gets its balance, ticket count, plan flag
 * and view models through newInstance, and builds its Dagger component from the parent flow
 * container on attach. In onViewCreated it styles the layout for the black or standard plan and
 * fills in the balance and ticket texts. Tapping a benefit tile either pushes a Cicerone screen on
 * the injected router or starts MainActivity with an internal link. Both the toolbar home button
 * and back presses leave the screen through the router's exit.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.fidelityScore
import com.weltanix.presentation.common.navigator.ClubBenefitsTicketsScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.WebViewScreen
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.FidelityClubBenefitsVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramLinkVM
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ClubBenefitsFragment : BaseFragment(), ClubBenefitsView, BackButtonListener {

    companion object {
        /**
         * Creates the fragment and copies each argument into its private fields. All of these
         * fields are read in onViewCreated, so they have to be set before the view is created.
         */
        fun newInstance(
            balance: BigDecimal,
            fidelityClubBenefitsVM: FidelityClubBenefitsVM?,
            redeemRewardsLink: UserLoyaltyProgramLinkVM?,
            isClubBlack: Boolean,
            goFreeTickets: Boolean,
            ticketsAvailable: Int
        )  = ClubBenefitsFragment().apply {
            this.balance = balance
            this.fidelityClubBenefitsVM = fidelityClubBenefitsVM
            this.redeemRewardsLink = redeemRewardsLink
            this.isClubBlack = isClubBlack
            this.goFreeTickets = goFreeTickets
            this.ticketsAvailable = ticketsAvailable
        }
    }


    private var fidelityClubBenefitsVM: FidelityClubBenefitsVM? = null
    private var redeemRewardsLink: UserLoyaltyProgramLinkVM? = null

    private var ticketsAvailable = 0

    private var balance: BigDecimal = BigDecimal.ZERO
    private var goFreeTickets = false
    private var isClubBlack = false

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var clubBenefitsPresenter: ClubBenefitsPresenter

    /**
     * Built lazily on the first read and then cached. It stays null while the fragment has no
     * context. The parent fragment has to be a FlowContainerFragment, otherwise the cast throws
     * ClassCastException.
     */
    var component: ClubBenefitsComponent? = null
        get() {
            if (field == null) {
                if (context != null) {
                    field = DaggerClubBenefitsComponent
                        .builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .clubBenefitsModule(ClubBenefitsModule(this))
                        .build()
                }
            }
            return field
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so context is non-null and the component can be built. The
        // cicerone field is lateinit and the listeners set in onViewCreated use it, so injection
        // has to happen here first.
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasCartMenu(true)

        return inflater.inflate(R.layout.fragment_club_benefits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.clubBenefitsToolbar)

        setToolbar(toolbar, true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.club_screen_benefits)
        // The toolbar and top strip get the black club background for both plans; only the views
        // below them differ by plan.
        requireView().findViewById<Toolbar>(R.id.clubBenefitsToolbar).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.club_black_bg))
        requireView().findViewById<View>(R.id.viewTop).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.club_black_bg))
        // The black plan swaps in the black drawables and the snack discount text. The other plan
        // keeps the layout's drawables but switches the balance and ticket texts to black.
        if (isClubBlack) {
            requireView().findViewById<View>(R.id.viewFidelityBenefitsClub).setBackgroundResource(R.drawable.shape_top_corners_black)
            requireView().findViewById<ImageView>(R.id.ivFidelityPlanLogo).setBackgroundResource(R.drawable.logo_cnk_club_black)
            requireView().findViewById<LinearLayout>(R.id.llCnkClubInfoTop).setBackgroundResource(R.drawable.ic_bg_cnk_club_black)
            requireView().findViewById<View>(R.id.viewBalanceBene).setBackgroundResource(R.color.club_gray_line)
            requireView().findViewById<ImageView>(R.id.ivTickesBalanceBene).setBackgroundResource(R.drawable.ic_tickets_club_black)
            requireView().findViewById<ImageView>(R.id.ivBenefitsFirst).setBackgroundResource(R.drawable.img_box_ingresso_black)
            requireView().findViewById<TextView>(R.id.txtSnackDiscount).text = "       " + "ATÉ 25% OFF NO SNACK BAR" + "       "

            requireView().findViewById<ImageView>(R.id.ivBenefitsThird).setBackgroundResource(R.drawable.img_box_pontos_black)
            requireView().findViewById<ImageView>(R.id.ivBenefitsFourth).setBackgroundResource(R.drawable.img_box_comboaniversario)

        } else {
            requireView().findViewById<ImageView>(R.id.ivBenefitsTotalBalance).setBackgroundResource(R.drawable.ic_fidelity_saldo_black)
            requireView().findViewById<TextView>(R.id.txtBenefitsTotalBalance).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            requireView().findViewById<TextView>(R.id.txtBenefitsBalance).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            requireView().findViewById<TextView>(R.id.txtBenefitsTotalBalanceScore).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            requireView().findViewById<ImageView>(R.id.ivTickesBalanceBene).setBackgroundResource(R.drawable.ic_tickets_club_plus)
            requireView().findViewById<TextView>(R.id.txtTicketsBalanceBene).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            requireView().findViewById<View>(R.id.viewBalanceBene).setBackgroundResource(R.color.black)
        }

        // longValueExact throws ArithmeticException if balance has a nonzero fraction or exceeds
        // the Long range, so balance must be a whole number. For example, 1500.00 becomes "1500"
        // before it is passed to fidelityScore.
        requireView().findViewById<TextView>(R.id.txtBenefitsBalance).text =
            fidelityScore(balance.longValueExact().toString())

        // Picks singular or plural text. A count of 0 gives the no-tickets message, 1 gives "1
        // ingresso disponível" and 3 gives "3 ingressos disponíveis". Negative counts also fall
        // into the plural branch.
        when (ticketsAvailable) {
            0 -> {
                requireView().findViewById<TextView>(R.id.txtTicketsBalanceBene).text = "Não há ingressos disponíveis"
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.txtTicketsBalanceBene).text = "$ticketsAvailable ingresso disponível"
            }
            else -> {
                requireView().findViewById<TextView>(R.id.txtTicketsBalanceBene).text = "$ticketsAvailable ingressos disponíveis"
            }
        }

        requireView().findViewById<ImageView>(R.id.ivBenefitsFirst).setOnClickListener{
            // When fidelityClubBenefitsVM is null, the elvis return leaves the listener before
            // navigateTo, so the tap does nothing. Otherwise the tickets screen gets the free
            // tickets and the goFreeTickets flag.
            cicerone.router.navigateTo(
                fidelityClubBenefitsVM?.let {
                    ClubBenefitsTicketsScreen(
                        it.freeTickets,
                        goFreeTickets
                    )
                } ?: return@setOnClickListener
            )
        }

        // The link is the internal product-category prefix from resources plus a numeric suffix
        // that depends on the plan. navigateToLinkedScreen opens it in MainActivity.
        requireView().findViewById<LinearLayout>(R.id.ivBenefitsSecond).setOnClickListener{
            if (isClubBlack) {
                navigateToLinkedScreen(
                   "${getString(R.string.product_category_internal_link)}158"
                )
            } else {
                navigateToLinkedScreen(
                    "${getString(R.string.product_category_internal_link)}110"
                )
            }

        }
        // The tile stays visible only when the birthday combo status is exactly 1. A null view
        // model or a null birthdayCombo makes the comparison null != 1, so the tile is hidden.
        if (fidelityClubBenefitsVM?.birthdayCombo?.status != 1) {
            requireView().findViewById<ImageView>(R.id.ivBenefitsThird).visibility = View.GONE
        }
        // Uses the same prefix-plus-suffix link scheme as the second tile, with the suffix chosen
        // by plan.
        requireView().findViewById<ImageView>(R.id.ivBenefitsThird).setOnClickListener {
            isClubBlack?.let { isClub ->
                if (isClub) {
                    navigateToLinkedScreen(
                        "${getString(R.string.product_category_internal_link)}159"
                    )
                } else {
                    navigateToLinkedScreen(
                        "${getString(R.string.product_category_internal_link)}114"
                    )
                }
            }
        }

        // listOfNotNull gives an empty list when redeemRewardsLink is null, so the merged stream
        // emits nothing and the fourth tile gets no click handling. With a link, each click maps
        // to a WebViewScreen for its url. throttleFirst lets only the first click in each
        // one-second window navigate, so a double tap opens one web view.
        val mergedDisposable = Observable.merge(
            listOfNotNull(
                redeemRewardsLink?.let { link ->
                    requireView().findViewById<ImageView>(R.id.ivBenefitsFourth).clicks().map { getWebViewScreen(link) }
                }
            )
        )
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { screen ->
                cicerone.router.navigateTo(screen)
            }
        // Registers the click subscription in the inherited disposables container, so it is
        // released together with the fragment's other subscriptions.
        mergedDisposable.addTo(disposables)

    }




    private fun getWebViewScreen(link: UserLoyaltyProgramLinkVM) =
        WebViewScreen(link.url)

    /**
     * Does nothing when the fragment is detached, because context is then null. Otherwise it
     * starts MainActivity with the link in its intent.
     */
    fun navigateToLinkedScreen(link: String) {
        context?.let {
            startActivity(MainActivity.newIntent(it, link))
        }
    }

    override fun displayRecurrentCanceling() {
    }

    override fun displayRecurrentCancelingError(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * Pushes the login method screen, wrapped in a new flow container screen, onto the current
     * router.
     */
    override fun displayLoginAgain() {
        cicerone.router.navigateTo(
            FlowContainerScreen(
                LoginMethodScreen()
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button exits the current router screen. The super result is still returned
        // for every item.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs the base back handling, then exits the router screen, and always returns true.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

}
