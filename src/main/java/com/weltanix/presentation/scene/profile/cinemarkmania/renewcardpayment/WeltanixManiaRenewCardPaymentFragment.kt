/*
 * Runs the payment step for renewing an inactive mania card, paid either with a saved card or with
 * a newly typed one. newInstance stores the card VM. onAttach restores it from the arguments,
 * builds the PaymentAdapter with its renewal price and injects the presenter through a Dagger
 * component built from the parent flow's component. onViewCreated emits the card VM, wires the
 * card list and card.io camera scanning, and makes the finish button open a confirmation dialog
 * before emitting on the selected-card or new-card subject. The subjects exposed through
 * WeltanixManiaRenewCardPaymentView are this screen's outputs, and the other view overrides are
 * callbacks such as displayCreditCards, exitScene and alertOperationInProgress.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.DialogPayment
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentAdapter
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class WeltanixManiaRenewCardPaymentFragment : BaseFragment(), WeltanixManiaRenewCardPaymentView {
    /**
     * A PublishSubject only delivers to subscribers present at emission time, so the card VM
     * emitted in onViewCreated reaches only those subscribed before then, and each newly created
     * view emits it again.
     */
    override val onInactiveManiaCardObtained = PublishSubject.create<InactiveManiaCardVM>()

    private lateinit var insertCreditCardCustomView: InsertCreditCardCustomView

    /**
     * Lazy, so the dialog is built on the first alertOperationInProgress and reused afterwards; OK
     * emits on onOperationInProgressAlertProceeded before dismissing.
     */
    private val closingPaymentDialog: AlertDialog by lazy {
        getDialogBuilder()
                .setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.back_on_payment))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    onOperationInProgressAlertProceeded.onNext(Unit)
                    dialog.dismiss()
                }.create()
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    private lateinit var weltanixManiaPaymentRenewAdapter: PaymentAdapter

    @Inject
    lateinit var weltanixManiaRenewCardPaymentPresenter: WeltanixManiaRenewCardPaymentPresenter

    override val analyticsScreen = AnalyticsTaggedScreen.WELTANIX_MANIA_RENEW_CARD_PAYMENT

    /**
     * Carries the id of the saved card once the user confirms the payment dialog.
     */
    internal val onFinishWithSelectedCardClickSubject = PublishSubject.create<String>()
    override val onFinishWithNewCard: Observable<InsertCreditCardVM>
        get() = onFinishWithNewCardClickSubject
    /**
     * Carries the typed form values once the user confirms the payment dialog.
     */
    internal val onFinishWithNewCardClickSubject = PublishSubject.create<InsertCreditCardVM>()
    override val onSceneExit = PublishSubject.create<Unit>()
    override val onOperationInProgressAlertProceeded = PublishSubject.create<Unit>()

    /**
     * Must hold a value before onAttach, either from newInstance or from the arguments; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var inactiveManiaCardVM: InactiveManiaCardVM

    /**
     * Built on first access in onAttach; the cast throws if the parent fragment is not a
     * FlowContainerFragment.
     */
    val component by lazy {
        DaggerWeltanixManiaRenewCardPaymentComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .weltanixManiaRenewCardPaymentModule(WeltanixManiaRenewCardPaymentModule(this))
                .build()
    }

    companion object {
        /**
         * inactiveManiaCardVM is set here and also kept in the arguments, so a recreated fragment
         * gets it back at the start of onAttach, which reads the lateinit field.
         */
        fun newInstance(inactiveManiaCardVM: InactiveManiaCardVM) =
                WeltanixManiaRenewCardPaymentFragment().apply {
                    this.inactiveManiaCardVM = inactiveManiaCardVM
                    // Adds the key to an existing arguments bundle if there is one, instead of
                    // replacing it.
                    arguments = (arguments ?: Bundle()).apply {
                        putParcelable(INACTIVE_MANIA_CARD_ARG_KEY, inactiveManiaCardVM)
                    }
                }

        private const val INACTIVE_MANIA_CARD_ARG_KEY = "INACTIVE_MANIA_CARD_ARG_KEY"
    }

    override val onFinishWithSelectedCard: Observable<String> = onFinishWithSelectedCardClickSubject

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_weltanix_mania_card_renew_payment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Order matters: the card is restored first, the adapter then reads its renewalPrice, and
        // injection comes last; if the arguments lack the key, the value set by newInstance stays.
        arguments?.getParcelable<InactiveManiaCardVM>(INACTIVE_MANIA_CARD_ARG_KEY)?.let { inactiveManiaCardVM = it }
        weltanixManiaPaymentRenewAdapter = PaymentAdapter(context, inactiveManiaCardVM.renewalPrice)

        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view.findViewById<Toolbar>(R.id.toolbar_renew_card_payment), false, true)
        view.findViewById<TextView>(R.id.toolbarTitle)?.text =
                getString(R.string.weltanix_mania_menu_card_renew)

        onInactiveManiaCardObtained.onNext(inactiveManiaCardVM)

        view.findViewById<RecyclerView>(R.id.rclviewManiaRenewPayment).run {
            adapter = weltanixManiaPaymentRenewAdapter
            layoutManager = LinearLayoutManager(context)

            // Each camera click logs analytics, then launches a card.io scan with manual entry and
            // confirmation suppressed.
            weltanixManiaPaymentRenewAdapter.onCameraClick()
                    .doOnNext {
                        analyticsConductor.logCameraReadCreditCard()
                                .subscribe()
                    }
                    .subscribe { insertCreditCardCustomView ->
                        val scanIntent = Intent(this@WeltanixManiaRenewCardPaymentFragment.context, CardIOActivity::class.java).apply {
                            putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
                            putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                            putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false)
                            putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)

                        }

                        startActivityForResult(scanIntent, InsertCreditCardCustomView.REQUEST_CODE)
                        // Remembers which card form asked for the scan, so that onActivityResult
                        // can fill that view when the result arrives.
                        this@WeltanixManiaRenewCardPaymentFragment.insertCreditCardCustomView = insertCreditCardCustomView
                    }.addTo(disposables)

            weltanixManiaPaymentRenewAdapter.onSaveCreditCardClick()
                    .subscribe {
                        analyticsConductor.logSaveCreditCardSelected()
                                .subscribe()
                    }.addTo(disposables)

            // A selected saved card with a non-null id takes priority; otherwise the adapter's
            // form values are used; if neither is available, the click only logs analytics.
            view.findViewById<AppCompatButton>(R.id.btnRenewManiaPaymentFinish)
                    .setOnClickListener {
                        analyticsConductor.logPaymentSelected()
                                .subscribe()

                        val card = weltanixManiaPaymentRenewAdapter.getSelectedCard()
                        val id = card?.id
                        if (card != null && id != null) {
                            showDialog(
                                    cardValue = card.finalNumbers + " " + card.expirationDate,
                                    cardName = card.cardName
                            ) { onFinishWithSelectedCardClickSubject.onNext(id) }
                        } else weltanixManiaPaymentRenewAdapter.getFormFieldValues()?.let { formFieldValues ->
                            showDialog(
                                    cardValue = formFieldValues.number.filter { it.isDigit() }.takeLast(4) + " " + formFieldValues.expirationDate,
                                    cardName = formFieldValues.cardName
                            ) { onFinishWithNewCardClickSubject.onNext(formFieldValues) }
                        }
                    }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result carrying a scan extra fills the stored form once a camera click has stored
        // one; without a stored view the result is ignored.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) && ::insertCreditCardCustomView.isInitialized) {
            val scanResult: CreditCard? = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            scanResult?.let {
                scanResult.cardNumber?.let {
                    insertCreditCardCustomView.fillCreditCardNumber(it)
                }
            }
        }

    }

    override fun displayCreditCards(paymentCreditCardVMs: List<PaymentCreditCardVM>) {
        // Hands the presenter's card list to the adapter.
        weltanixManiaPaymentRenewAdapter.setData(paymentCreditCardVMs)
    }

    override fun exitScene() {
        // Shows a non-cancelable success dialog, and the router exits only after OK is tapped;
        // nothing is shown if the fragment is detached.
        context?.let { context ->
            RoundedCornersDialog(context)
                    .isCancelable(false)
                    .upperText(getString(R.string.weltanix_mania_menu_card_renewed))
                    .setCentralButton(getString(R.string.ok).toUpperCase()) {
                        it.dismiss()
                        cicerone.router.exit()
                    }
                    .iconResource(R.drawable.ic_alert_warn)
                    .show()
        }
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // Always leaves through the router and reports the back press as handled.
        cicerone.router.exit()
        return true
    }

    override fun alertOperationInProgress() {
        // Reuses the same lazily built dialog on every call.
        closingPaymentDialog.show()
    }

    override fun displayNonBlockingGenericError(message: String?) {
        context?.let {
            RoundedCornersDialog(it)
                    .iconResource(R.drawable.ic_alert_warn)
                    .upperText(message ?: getString(R.string.generic_error))
                    .setCentralButton(it.getString(R.string.ok)).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the whole activity instead of going through the router, and the method
            // still returns super's result.
            android.R.id.home -> activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * totalPrice defaults to the renewal price, e.g. 29.9 with a US locale shows "Total: $29.90";
     * Cancel logs and dismisses, while Confirm logs, dismisses and then runs setConfirm.
     */
    private fun showDialog(
            totalPrice: Double = inactiveManiaCardVM.renewalPrice,
            cardValue: String, cardName: String, setConfirm: (Unit) -> Unit
    ) {
        // If the fragment has no context, no dialog appears and setConfirm never runs.
        context?.let {
            DialogPayment(it)
                    .upperText(it.getString(R.string.dialog_confirm_payment))
                    .valueText("Total: " + NumberFormat.getCurrencyInstance(locale).format(totalPrice))
                    .cardText("**** $cardValue")
                    .iconDrawable(cardName)
                    .setCancel(it.getString(R.string.dialog_cancel)) {
                        analyticsConductor.logModalCancel()
                                .subscribe()
                        it.dismiss()
                    }
                    .setConfirm(it.getString(R.string.dialog_confirm)) {
                        analyticsConductor.logModalConfirm()
                                .subscribe()
                        it.dismiss()
                        setConfirm(Unit)
                    }.show()
        }
    }
}
