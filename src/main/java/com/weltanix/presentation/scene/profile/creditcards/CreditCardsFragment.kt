/*
 * Shows the user's saved payment cards and lets them add a card by typing it in or scanning it
 * with the card.io camera. On attach, a Dagger component is built from the parent flow container's
 * component and injects the router and presenter. The presenter listens to the delete and register
 * streams from CreditCardsView and calls back through displayCreditCards, addCompleted,
 * displayLoginAgain and cardType. The isCardScreen flag records whether the payment type panel or
 * the card list is in front, which decides where back and the home arrow lead.
 */
package com.weltanix.presentation.scene.profile.creditcards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class CreditCardsFragment : BaseFragment(), CreditCardsView, BackButtonListener {
    /**
     * Built lazily and only when a context exists, so it can be null. The parent fragment must be
     * a FlowContainerFragment, or the cast throws.
     */
    val component: CreditCardsComponent? by lazy {
        context?.let {
            DaggerCreditCardsComponent
                .builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .creditCardsModule(CreditCardsModule(this, it))
                .build()
        }
    }

    /**
     * Each read wraps the adapter stream again, so every subscriber logs one analytics event per
     * deletion click.
     */
    override val onDeleteCreditCards: Observable<String>
        get() = creditCardsAdapter.onCardDeleteClick().doOnNext {
            analyticsConductor.logDeleteCreditCardSelected().subscribe()
        }
    /**
     * This follows the same pattern as deletion: each emitted InsertCreditCardVM logs a
     * registration event before it reaches the subscriber.
     */
    override val onRegisterNewCard: Observable<InsertCreditCardVM>
        get() = creditCardsAdapter.onRegisterNewCreditCardClick().doOnNext {
            analyticsConductor.logRegisterCreditCard().subscribe()
        }
    private lateinit var insertCreditCardCustomView: InsertCreditCardCustomView

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var creditCardsPresenter: CreditCardsPresenter

    private lateinit var creditCardsAdapter: CreditCardsAdapter

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.CREDIT_CARD_LIST

    /**
     * Injection happens here so that cicerone and the presenter are set before onViewCreated runs.
     * A new adapter is made on each attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component?.inject(this)
        creditCardsAdapter = CreditCardsAdapter(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call, onOptionsItemSelected would not receive the toolbar home arrow.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_credit_cards, container, false)
    }

    private fun showMenuPaymentType() {
        // The list is made INVISIBLE rather than GONE, so it keeps its layout space while hidden.
        requireView().findViewById<RecyclerView>(R.id.rclviewCreditCards).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.layoutPaymentType).visibility = View.VISIBLE
        isCardScreen = false
    }

    private fun showMenuPaymentTypeCards() {
        requireView().findViewById<RecyclerView>(R.id.rclviewCreditCards).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.layoutPaymentType).visibility = View.INVISIBLE
        isCardScreen = true
    }

    /**
     * False means the payment type panel is shown and true means the card list is shown.
     */
    private var isCardScreen: Boolean = false
    /**
     * Always returns true, so the host does no further back handling. From the card list it
     * returns to the payment type panel; otherwise it makes the profile menu the new root.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        if (!isCardScreen) {
            cicerone.router.newRootScreen(ProfileMenuScreen())
        } else {
            showMenuPaymentType()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep card data out of screenshots and the recent apps preview
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        val toolbar = requireView().findViewById<Toolbar>(R.id.fragmentToolbar)
        setToolbar(toolbar, true)

        requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.credit_card_my)

        requireView().findViewById<RecyclerView>(R.id.rclviewCreditCards).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rclviewCreditCards).adapter = creditCardsAdapter
        // Camera taps on a card row open the card.io scanner.
        creditCardsAdapter.onCameraClick()
            .doOnNext {
                analyticsConductor.logCameraReadCreditCard().subscribe()
            }
            .subscribe { insertView ->
                Intent(context, CardIOActivity::class.java).apply {
                    // Manual entry and the confirmation step stay on, and the card.io logo and
                    // PayPal icon are hidden.
                    putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false)
                    putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                    putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false)
                    putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, false)
                }.apply {
                    // This request code is never checked in onActivityResult, so any result that
                    // carries a scan extra fills the card number.
                    startActivityForResult(this, InsertCreditCardCustomView.REQUEST_CODE)
                }
                // Set in the same click handler that starts the scanner. The result arrives later,
                // so onActivityResult can use this view. A scan result with no prior camera click
                // is ignored.
                insertCreditCardCustomView = insertView
            }.addTo(disposables)
        // Logs only analytics; the presenter handles the actual add through onRegisterNewCard.
        creditCardsAdapter.onCreditCardAddSubject.subscribe {
            analyticsConductor.logAddCreditCardButtonPressed().subscribe()
        }.addTo(disposables)
        requireView().findViewById<TextView>(R.id.txtGoToCards).setOnClickListener {
            showMenuPaymentTypeCards()
        }

        // Opens the club payment info link in a new MainActivity.
        requireView().findViewById<TextView>(R.id.txtGoToClub).setOnClickListener {
            val webUrl = getString(R.string.weltanix_club_payment_info_internal_link)
            navigateToLinkedScreen(webUrl)
        }
    }

    override fun onDestroyView() {
        // The adapter saves its form state before the views are destroyed. The secure flag is
        // cleared so other screens in the activity can be captured again.
        creditCardsAdapter.storeFormState()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three guards apply: the result must have data, it must carry a scan extra, and a row
        // view must already be remembered. The safe calls skip the fill if the card or its number
        // is missing.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) && ::insertCreditCardCustomView.isInitialized) {
            data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)?.cardNumber?.let(insertCreditCardCustomView::fillCreditCardNumber)
        }
    }

    /**
     * Does the same as onBackPressed for the home arrow, but still passes the item to super and
     * returns super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!isCardScreen) {
                cicerone.router.newRootScreen(ProfileMenuScreen())
            } else {
                showMenuPaymentType()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The adapter receives the list the presenter supplies.
     */
    override fun displayCreditCards(resumedCreditCardVMs: List<PaymentCreditCardVM>) {
        creditCardsAdapter.setData(resumedCreditCardVMs)
    }

    /**
     * First returns to the profile menu flow, then opens the login method flow on top of it, so
     * leaving login lands on the profile menu.
     */
    override fun displayLoginAgain() {
        cicerone.router.backTo(FlowContainerScreen(ProfileMenuScreen()))
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    override fun addCompleted() {
        Toast.makeText(context, getString(R.string.credit_card_added), Toast.LENGTH_LONG).show()
    }

    /**
     * Reads the card type from the adapter's form when the presenter asks for it.
     */
    override fun cardType(): Int = creditCardsAdapter.getCardType()

    /**
     * Does nothing if the fragment is detached and has no context.
     */
    fun navigateToLinkedScreen(link: String) {
        context?.let {
            startActivity(MainActivity.newIntent(it,  link))
        }
    }

    companion object {

        /**
         * When args is null, arguments are left unset.
         */
        fun newInstance(args: Bundle? = null) = CreditCardsFragment().apply {
            arguments = args
        }
    }
}
