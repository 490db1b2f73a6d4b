/*
 * Shows one order's voucher in a list, with a toolbar, a retry error layout and a cancel-order
 * dialog. newInstance sets the order id, the screen the user came from and display flags. The
 * flags go into the arguments, and the id and origin screen go into the saved state, so both
 * survive recreation. The id is handed out through onOrderIdObtained, user actions leave through
 * onTryAgainClick and onOrderCancel, and the overridden SnackbarVoucherView methods update the
 * list, the errors and the exit. onAttach must inject and build the adapter before onViewCreated
 * and onResume use it.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.DeliveryType
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.CancelOrderFragment
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class SnackbarVoucherFragment : BaseFragment(), SnackbarVoucherView, BackButtonListener {

    /**
     * Chooses how displayVoucher fills the adapter and the toolbar title. It is kept in the saved
     * state because it is not in the arguments.
     */
    enum class PreviousScreen {
        PAYMENT, ORDERS
    }

    override val analyticsScreen: AnalyticsTaggedScreen
        get() = AnalyticsTaggedScreen.SNACKBAR_VOUCHER

    companion object {
        /**
         * Only the three flags go into the arguments. orderId and previousScreen are set as fields
         * only, and come back after recreation from onSaveInstanceState.
         */
        fun newInstance(
            orderId: String,
            previousScreen: PreviousScreen,
            isPrime: Boolean = false,
            isOrderCouch: Boolean,
            deliveryType: Int
        ): SnackbarVoucherFragment {
            val fragment = SnackbarVoucherFragment()
            fragment.orderId = orderId
            fragment.previousScreen = previousScreen
            fragment.isPrime = isPrime
            fragment.isOrderCouch = isOrderCouch
            fragment.deliveryType = deliveryType
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_IS_PRIME, isPrime)
                putBoolean(ARG_IS_ORDER_COUCH, isOrderCouch)
                putInt(ARG_DELIVERY_TYPE, deliveryType)
            }
            // onOrderIdObtained is a BehaviorSubject, so it keeps this id and replays it to any
            // later subscriber. A subscriber that only connects during injection in onAttach still
            // receives it.
            fragment.onOrderIdObtained.onNext(orderId)
            return fragment
        }

        private const val ARG_IS_PRIME = "ARG_IS_PRIME"
        private const val ARG_IS_ORDER_COUCH = "ARG_IS_ORDER_COUCH"
        private const val ARG_DELIVERY_TYPE = "ARG_DELIVERY_TYPE"
    }

    /**
     * Carries the current order id. It gets a value from newInstance, and again from onViewCreated
     * after a restore.
     */
    override val onOrderIdObtained: BehaviorSubject<String> = BehaviorSubject.create<String>()
    override val onTryAgainClick: PublishSubject<String> = PublishSubject.create<String>()
    override val onOrderCancel: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * This is null while the fragment has no context, and onAttach then skips injection. Otherwise
     * the parent fragment must be a FlowContainerFragment, or the cast throws.
     */
    val component: SnackbarVoucherComponent? by lazy {
        if (context != null) {
            DaggerSnackbarVoucherComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .snackbarVoucherModule(SnackbarVoucherModule(this))
                .build()
        } else {
            null
        }
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var voucherPresenter: SnackbarVoucherPresenter

    private lateinit var voucherAdapter: SnackbarVoucherAdapter

    private lateinit var previousScreen: PreviousScreen

    /**
     * Stays TAKE_AWAY unless newInstance or the arguments set another value. onAttach passes this
     * fallback as the default to getInt.
     */
    private var deliveryType: Int = DeliveryType.TAKE_AWAY.value

    private lateinit var orderId: String

    private var isPrime = false

    private var isOrderCouch : Boolean = false

    /**
     * Bundle keys read by onViewCreated and written by onSaveInstanceState.
     */
    private val orderIdKeyBundle = "orderIdKeyBundle"

    private val previousScreenKeyBundle = "previousScreenKeyBundle"

    /**
     * The adapter's cancel taps, subscribed in onViewCreated and again on each resume: each
     * subscription replaces the one before, so one tap opens one cancel dialog.
     */
    private val cancelClicks = SerialDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { args ->
            isPrime = args.getBoolean(ARG_IS_PRIME)
            isOrderCouch = args.getBoolean(ARG_IS_ORDER_COUCH)
            // Reading the arguments here means a recreated fragment, whose fields start at their
            // defaults, gets back the flags newInstance set.
            deliveryType = args.getInt(ARG_DELIVERY_TYPE, deliveryType)
        }

        component?.inject(this)
        // Uses the flags as set by newInstance, or as set back from the arguments above after
        // recreation (orderId and previousScreen come back from the saved state).
        voucherAdapter = SnackbarVoucherAdapter(context, isOrderCouch, deliveryType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_voucher, container, false)
    }

    /**
     * Always returns true, so the back press counts as handled once the router has exited this
     * screen.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    /**
     * Binds the list, the toolbar and the click streams again on each resume. Only the toolbar of
     * the prime look is applied here, while onViewCreated applies the full prime theme.
     */
    override fun onResume() {
        super.onResume()

        requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher).adapter = voucherAdapter
        setToolbar(requireView().findViewById<Toolbar>(R.id.fragmentToolbar), true)
        if (isPrime) {
            setToolbarPrimeTheme()
        }
        requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).clicks()
            .subscribe {
                requireView().findViewById<View>(R.id.layoutVoucherError).visibility = View.GONE
                onTryAgainClick.onNext(orderId)
            }
            .addTo(disposables)

        voucherAdapter.onOrderCancelClicked
            .subscribe {
                showCancelDialog()
                // The analytics call returns a stream that does nothing until it is subscribed.
                // This subscription is not kept.
                analyticsConductor.logSnackVoucherCancelPressed().subscribe()
            }
            .also { cancelClicks.set(it) }
            .addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore the arguments after the fragment was recreated
        if (!::previousScreen.isInitialized || !::orderId.isInitialized) {
            if (savedInstanceState?.getSerializable(previousScreenKeyBundle) != null) {
                previousScreen = savedInstanceState.getSerializable(previousScreenKeyBundle) as PreviousScreen
            }
            if (savedInstanceState?.getString(orderIdKeyBundle) != null) {
                orderId = savedInstanceState.getString(orderIdKeyBundle).toString()
                // Sends the restored id out again, so the voucher can be reloaded for this new
                // instance.
                onOrderIdObtained.onNext(orderId)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher).adapter = voucherAdapter
        setToolbar(requireView().findViewById<Toolbar>(R.id.fragmentToolbar), true)

        requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).clicks()
            .subscribe {
                requireView().findViewById<View>(R.id.layoutVoucherError).visibility = View.GONE
                onTryAgainClick.onNext(orderId)
            }
            .addTo(disposables)

        voucherAdapter.onOrderCancelClicked
            .subscribe {
                showCancelDialog()
                analyticsConductor.logSnackVoucherCancelPressed().subscribe()
            }
            .also { cancelClicks.set(it) }
            .addTo(disposables)

        if (isPrime) {
            setPrimeTheme()
        }
    }

    /**
     * Does nothing without a context. It turns the toolbar black with a golden title, hides the
     * background container, darkens the categories layout and switches the list to its prime
     * style.
     */
    private fun setPrimeTheme() {
        context?.let { context ->

            val textColor = ContextCompat.getColor(context, R.color.white)
            val accentColor = ContextCompat.getColor(context, R.color.prime_golden)
            val primeBackgroundColor = ContextCompat.getColor(context, R.color.black)

            setToolbarPrimeTheme()
            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(primeBackgroundColor)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(accentColor)

            requireView().findViewById<View>(R.id.containerBackground).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.layoutProductCategories).setBackgroundColor(primeBackgroundColor)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher).setPrimeTheme(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Exits through the router but still returns the superclass result, so the item is not
        // marked as handled here.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Throws if orderId or previousScreen was never set, because reading an uninitialized lateinit
     * property fails.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(orderIdKeyBundle, orderId)
        outState.putSerializable(previousScreenKeyBundle, previousScreen)

    }

    override fun displayVoucher(voucherVM: VoucherVM) {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher).visibility = View.VISIBLE
        // Passes the prime flag on before the data is set, so the adapter can use it when it
        // binds.
        voucherAdapter.isPrime = isPrime
        when (previousScreen) {
            PreviousScreen.PAYMENT -> {
                voucherAdapter.setDataFromPayment(voucherVM)
                // From PAYMENT, an empty code shows the plain voucher_title. A code such as "A12"
                // shows the voucher_order string followed by ": A12". The ORDERS branch always
                // shows the prefixed form, even for an empty code.
                if (voucherVM.code.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.toolbarTitle).text = "${getString(R.string.voucher_order)}: " + voucherVM.code
                } else {
                    requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.voucher_title)
                }
            }
            else -> {
                voucherAdapter.setDataFromOrders(voucherVM)
                requireView().findViewById<TextView>(R.id.toolbarTitle).text = "${getString(R.string.voucher_order)}: " + voucherVM.code
            }
        }
    }

    /**
     * Passes the error layout, its text, its icon and the list to the BaseFragment helper. The
     * message argument is not used here.
     */
    override fun displayBlockingGenericError(message: String?) {
        val errorLayout = requireView().findViewById<View>(R.id.layoutVoucherError)
        val errorMessage = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val errorIcon = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        setAndShowDefaultGenericErrorLayout(errorLayout, errorMessage, errorIcon, requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher))
    }

    override fun displayBlockingNoInternetError() {
        val errorLayout = requireView().findViewById<View>(R.id.layoutVoucherError)
        val errorMessage = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val errorIcon = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        setAndShowDefaultNoInternetLayout(errorLayout, errorMessage, errorIcon, requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucher))
    }

    /**
     * Shows a success toast before leaving. displayOrderCancelingSuccess below only leaves.
     */
    override fun cancelOrderCompleted() {
        Toast.makeText(context, getString(R.string.voucher_cancel_success), Toast.LENGTH_LONG).show()
        cicerone.router.exit()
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

    /**
     * Each call builds a new dialog. Its subscriptions go into the dialog's own disposables, so
     * they are tied to that dialog rather than to this fragment.
     */
    private fun showCancelDialog() {
        val cancelDialog = CancelOrderFragment.newInstance()

        cancelDialog.onConfirmCancel
            .subscribe {
                // Sends the current orderId out through onOrderCancel only after the user confirms
                // in the dialog.
                onOrderCancel.onNext(orderId)
                analyticsConductor.logSnackVoucherDialogConfirmCancel().subscribe()
            }
            .addTo(cancelDialog.disposables)

        cancelDialog.onDontCancelOrder.subscribe {
            analyticsConductor.logSnackVoucherDialogDontConfirmCancel().subscribe()
        }.addTo(cancelDialog.disposables)

        // Uses childFragmentManager, so the dialog is attached to this fragment.
        cancelDialog.show(childFragmentManager, CancelOrderFragment.className)
    }
}
