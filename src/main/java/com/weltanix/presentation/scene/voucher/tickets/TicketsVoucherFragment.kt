/*
 * Shows the ticket voucher of one order in a list and turns user actions into order-id events on
 * Rx subjects that the TicketsVoucherView interface exposes. newInstance sets orderId and isPrime.
 * onAttach builds the Dagger component from the parent FlowContainerFragment, injects this
 * fragment and creates the adapter. onViewCreated emits the order id and connects the adapter's
 * validate and cancel events to those subjects. The display methods then fill in the list, the
 * toolbar title, error layouts or the cancel result. orderId must be set before the view is
 * created, and the parent must be a FlowContainerFragment.
 */
package com.weltanix.presentation.scene.voucher.tickets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.CancelOrderFragment
import com.weltanix.presentation.common.custom.InputDialog
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class TicketsVoucherFragment : BaseFragment(), TicketsVoucherView, BackButtonListener {

    private lateinit var voucherAdapter: TicketsVoucherAdapter
    /**
     * Defaults to false here, but newInstance defaults it to true; it selects the prime colors and
     * is passed to the adapter and to the cancel dialog.
     */
    var isPrime = false

    override val analyticsScreen = AnalyticsTaggedScreen.TICKET_VOUCHER

    /**
     * A BehaviorSubject keeps the last order id, so a subscriber that arrives after onViewCreated
     * still receives it. The other subjects are PublishSubjects and reach only the subscribers
     * present when they emit.
     */
    override val onOrderIdObtained = BehaviorSubject.create<String>()
    override val onTryAgainClick = PublishSubject.create<String>()
    override val onValidateTicketsRequest = PublishSubject.create<String>()
    override val onOrderCancel = PublishSubject.create<String>()

    /**
     * Set by newInstance or by state restore; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderId: String

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var voucherPresenter: TicketsVoucherPresenter


    private val inputDialog by lazy { InputDialog(context) }

    /**
     * The first access is in onAttach, where context is set. If context were null then, lazy would
     * cache null for good and injection would never run. The cast throws ClassCastException when
     * the parent is not a FlowContainerFragment.
     */
    val component: TicketsVoucherComponent? by lazy {
        context?.let {
            return@lazy DaggerTicketsVoucherComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .ticketsVoucherModule(TicketsVoucherModule(this))
                .build()
        }
    }

    companion object {

        fun newInstance(orderId: String, isPrime: Boolean = true) : TicketsVoucherFragment {
            val fragment = TicketsVoucherFragment().also {
                it.orderId = orderId
                it.isPrime = isPrime
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because cicerone and voucherPresenter are lateinit and are
        // used later in the lifecycle.
        component?.inject(this)
        this.voucherAdapter = TicketsVoucherAdapter(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_tickets_voucher, container, false)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view emits the same id again, and the
        // BehaviorSubject replays it.
        onOrderIdObtained.onNext(orderId)

        setToolbar(requireView().findViewById(R.id.fragmentToolbar), true)

        requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.voucher_title)

        with(requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher)) {
            layoutManager = LinearLayoutManager(context)
            adapter = voucherAdapter
        }

        // The adapter events carry no id; this fragment adds its own orderId before forwarding
        // them.
        voucherAdapter.onTicketsValidated
            .subscribe{ onValidateTicketsRequest.onNext(orderId) }
            .addTo(disposables)

        voucherAdapter.onOrderCancelClicked
            .subscribe {
                showCancelDialog()
                analyticsConductor.logTicketVoucherCancelPressed().subscribe()
        }.addTo(disposables)

        // Runs last so that the prime colors replace the toolbar setup and title styling done
        // above.
        if (isPrime) setPrimeTheme()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Exits the router on the home button but still returns the superclass result rather than
        // consuming the event.
        if (item.itemId == android.R.id.home) cicerone.router.exit()
        return super.onOptionsItemSelected(item)
    }


    override fun displayVoucher(voucherVM: VoucherVM) {

        // Replaces the plain title set in onViewCreated with the voucher_order text, a colon and
        // the voucher code.
        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            "${getString(R.string.voucher_order)}: ${voucherVM.code}"

        voucherAdapter.setData(voucherVM, isPrime)
    }

    override fun displayBlockingGenericError(message: String?) {
        setAndShowDefaultGenericErrorLayout(
            requireView().findViewById(R.id.layoutVoucherError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.recyclerViewVoucher))
    }

    override fun displayBlockingNoInternetError() {
        // While the input dialog is open, the base handling is used instead of swapping the list
        // for the inline error layout.
        if (inputDialog.isShowing) super.displayBlockingNoInternetError()

        else setAndShowDefaultNoInternetLayout(
            requireView().findViewById(R.id.layoutVoucherError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.recyclerViewVoucher))
    }

    override fun displayOrderCancelingSuccess() {
        cicerone.router.exit()
    }

    override fun displayOrderCancelingError(message: String?) {

        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .middleText(message ?: getString(R.string.generic_error))
            .setCentralButton(getString(R.string.ok))
            .show()

    }

    private fun showCancelDialog() {

        // Each opening of the dialog adds two more subscriptions to the fragment's disposables,
        // and they stay there until those disposables are cleared.
        CancelOrderFragment.newInstance(true,isPrime).apply {

            onConfirmCancel.subscribe{
                    onOrderCancel.onNext(orderId)
                    this@TicketsVoucherFragment.analyticsConductor.logTicketVoucherDialogConfirmCancel().subscribe()
                }.addTo(disposables)

            onDontCancelOrder.subscribe{
                this@TicketsVoucherFragment.analyticsConductor.logTicketVoucherDialogDontConfirmCancel().subscribe()
            }.addTo(disposables)

            show(this@TicketsVoucherFragment.childFragmentManager, CancelOrderFragment.className)
        }

    }

    private fun setPrimeTheme() {

        // Theming is skipped when the fragment has no context.
        context?.let {

            val black = ContextCompat.getColor(it, R.color.black)
            val golden = ContextCompat.getColor(it, R.color.prime_golden)

            setToolbarPrimeTheme()
            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(black)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(golden)
            requireView().findViewById<View>(R.id.vBackground).setBackgroundColor(black)

            with (requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher)) {
                setPrimeTheme(true)
            }
        }
    }

}
