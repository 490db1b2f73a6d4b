/*
 * Shows one order's tickets, snacks, external coupons and other items, and passes the user's
 * actions back out through Rx subjects. onAttach builds the Dagger component and injects the
 * presenter and router. 200 ms after the view exists, the fragment emits the order id on
 * onOrderIdObtained and binds the click streams. The MyOrderView callbacks, mainly displayOrder,
 * then fill the layout and store per-order state such as cartContent, stablishments, pixPayment,
 * isPrime and order, which later dialogs, analytics and navigation read. Snack preparation is a
 * chain of DialogOrderPrepare dialogs that ends by emitting an OrderPrepareRM on
 * onSendSnackToPrepare or an id on onValidateOrder.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.CheckinFlow
import com.weltanix.common.DeliveryType
import com.weltanix.common.isPrimeSession
import com.weltanix.common.isPrimeSessionOrderProductVM
import com.weltanix.common.isPrimeSessionOrderTicketVM
import com.weltanix.common.prefs.Pref
import com.weltanix.data.remote.model.OrderPrepareRM
import com.weltanix.domain.model.OrderStatus
import com.weltanix.domain.model.ValidateOrder
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.GlideOptions
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.movieCategoryString
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.ticketypeString
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.common.custom.CancelOrderFragment
import com.weltanix.presentation.common.custom.DialogNewExperience
import com.weltanix.presentation.common.custom.DialogOrderPrepare
import com.weltanix.presentation.common.custom.DialogReceiveOnSeat
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.SelectMovieSessionDetailsDialog
import com.weltanix.presentation.common.custom.SelectMovieSessionDialog
import com.weltanix.presentation.common.navigator.ExternalVoucherScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MyOrdersScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.common.navigator.SnackBarVoucherScreen
import com.weltanix.presentation.common.navigator.TicketsVoucherScreen
import com.weltanix.presentation.scene.voucher.snackbar.SnackbarVoucherFragment
import com.weltanix.presentation.scene.voucher.tickets.MovieAgeRatingVM
import com.google.android.play.core.review.ReviewManagerFactory
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat

import javax.inject.Inject

import jp.wasabeef.glide.transformations.GrayscaleTransformation

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MyOrderFragment : BaseFragment(), MyOrderView, BackButtonListener {

    /**
     * Copied from each OrderVM passed to displayOrder.
     */
    private var otherItems: List<OtherItemsVM>? = null
    /**
     * lateinit, and only displayOrder assigns it, so displayPrepareOrderDialog throws if it runs
     * before the first displayOrder.
     */
    private lateinit var stablishments: List<StablishmentsVM>

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.MY_ORDER

    /**
     * Publish subjects deliver only to observers subscribed at the moment of emission; an id sent
     * before anyone subscribes is lost.
     */
    override val onValidateOrder = PublishSubject.create<String>()
    /**
     * A BehaviorSubject keeps the latest id and replays it to each new subscriber, so a subscriber
     * that attaches after the delayed setup still gets the id emitted there.
     */
    override val onOrderIdObtained: BehaviorSubject<String> = BehaviorSubject.create<String>()
    /**
     * Emits the order id when the cancel dialog is confirmed; isCancel is raised in the same step
     * so displayLoginAgain can tell this case from the others.
     */
    override val onCancelOrder = PublishSubject.create<String>()
    /**
     * Carries each prepare request: the order id, an empty second field, the DeliveryType value
     * and the presenter's checkinFlow value.
     */
    override val onSendSnackToPrepare: PublishSubject<OrderPrepareRM> = PublishSubject.create<OrderPrepareRM>()
    /**
     * Emits the current order id for each tap on buttonTryAgain; nothing is sent while
     * screenParameters is null.
     */
    override val onTryAgain = PublishSubject.create<String>()

    /**
     * Set by displayOrder: BOTH when there are tickets and products, TICKETS when there are
     * tickets only, SNACKS otherwise, including an order with neither. It only chooses which
     * analytics event each cancel handler logs.
     */
    private enum class CartContent {
        TICKETS,
        SNACKS,
        BOTH
    }

    /**
     * Injected in onAttach through component; its checkinFlow chooses the prepare dialog path and
     * its deliveryType feeds labels and the snack voucher screen.
     */
    @Inject
    lateinit var myOrderPresenter: MyOrderPresenter

    /**
     * Its router carries every navigation call here, including back, exit and the login screens.
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Assigned by newInstance. Its orderId is the id sent on every subject. When it is null, the
     * delayed setup emits an empty id, and the try-again, cancel and navigation actions do
     * nothing.
     */
    var screenParameters: MyOrderScreenParametersVM? = null
    /**
     * When true, every displayOrder call ends by asking for the in-app review flow.
     */
    var isMaybeShowRating: Boolean? = null
    private lateinit var cartContent: CartContent

    /**
     * Refreshed by displayOrder. Its qrCode is read when the copy link is tapped, so the clipboard
     * gets the latest order's code. A non-null value also lets setupSnacks show the pix message.
     */
    var pixPayment: PixPaymentVM? = null
    /**
     * Set only when the order has tickets. setupTickets reads its pixPayment and showCancelDialog
     * builds refund analytics from it. For a snack-only order it keeps its earlier value or stays
     * null.
     */
    var order: OrderVM? = null
    /**
     * Written only by setupSnacks.
     */
    private var isOrderConfirmed: Boolean = false
    /**
     * Public and mutable. In TO_PREPARE it gives the chair label priority, and every snack voucher
     * navigation passes it on.
     */
    var isOrderCouch: Boolean = false
    /**
     * Order-level flag copied in displayOrder. setupTickets hides the ticket cancel button for a
     * ticket only when both this flag and the ticket's own flag are false.
     */
    private var cancelAllowed: Boolean = false
    /**
     * Set to true in displayOrder when the order has tickets and other items. Nothing here sets it
     * back to false, so it stays true on later calls. It keeps setupOtherItems from running and is
     * passed to the cancel dialog.
     */
    private var ticketTogetherClub = false
    private var ticketTogetherClubToCancel = false

    /**
     * False until displayOrder reads it from the order, so dialogs opened before then use the
     * non-prime icons.
     */
    private var isPrime: Boolean = false
    /**
     * Filled by analyticsParameters and sent only in the refund event.
     */
    private var isLogged: Boolean = false

    /**
     * Both adapters are created in onAttach, because they need a Context, and are reused for every
     * displayOrder call.
     */
    private lateinit var myOrderAdapterTickets: MyOrderAdapter
    private lateinit var myOrderAdapterSnacks: MyOrderAdapter

    /**
     * Holds the delayed view setup on the main thread so that onDestroyView can cancel it.
     */
    private val delayedSetupHandler = Handler(Looper.getMainLooper())

    /**
     * Code of the chosen establishment. displayPrepareOrderDialog sets the first establishment as
     * the default, and the dialog's first and second choices replace it. It is read through
     * stablishmentCode().
     */
    var stablishmentCode: String = ""

    private var deviceUUID: String = ""
    private var userId: String = ""
    private var cityName: String = ""
    /**
     * Raised only when a cancel is confirmed, and cleared again by displayLoginAgain.
     */
    private var isCancel: Boolean = false
    /**
     * Nullable. Only an explicit true changes behaviour: the stored link id is cleared and back
     * goes to MyOrdersScreen instead of exiting.
     */
    private var isDeepLink: Boolean? = false
    /**
     * Rebuilt by setupExternal and shown in the external card.
     */
    var prodName: String = ""

    /**
     * Built lazily on first access and null when there is no context. The cast requires the parent
     * fragment to be a FlowContainerFragment and throws ClassCastException for any other parent.
     */
    val component: MyOrderComponent? by lazy {
        context?.let { ctx ->
            DaggerMyOrderComponent
                .builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .myOrderModule(MyOrderModule(this, ctx))
                .build()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapters exist before injection, so any display callback that runs after attach
        // finds them set.
        myOrderAdapterTickets = MyOrderAdapter(context)
        myOrderAdapterSnacks = MyOrderAdapter(context)
        // With no component nothing is injected, and myOrderPresenter and cicerone stay
        // uninitialised.
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed for the toolbar home item to reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_my_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below runs on the main thread 200 ms after the view is created. The order id
        // reaches the presenter only then, and taps before that do nothing. The pending run is
        // dropped when the view is destroyed.
        delayedSetupHandler.postDelayed( {

            // Emitted even when it is empty, because a missing screenParameters falls back to an
            // empty string.
            onOrderIdObtained.onNext(screenParameters?.orderId ?: "")

            // Clears PREFS_LINK_ORDER_ID only when the screen was opened with isDeepLink true.
            if (isDeepLink == true) {
                Pref.setPreferenceString(context, "PREFS_LINK_ORDER_ID", "")
            }

            // Each list gets its own vertical LinearLayoutManager and the adapter made in
            // onAttach; setupTickets and setupSnacks later fill those same adapter instances.
            requireView().findViewById<RecyclerView>(R.id.rclviewMyOrderTickets).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.rclviewMyOrderTickets).adapter = myOrderAdapterTickets
            // Logs the detail event before it navigates. The Completable from the log call is
            // subscribed on its own and is not added to disposables.
            requireView().findViewById<TextView>(R.id.txtViewSeeMoreMyOrderTickets).clicks()
                .doOnNext { analyticsConductor.logDetailOrderTicket().subscribe() }
                .subscribe { navigateToTicketVoucher() }.addTo(disposables)

            requireView().findViewById<RecyclerView>(R.id.rclviewMyOrderSnacks).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.rclviewMyOrderSnacks).adapter = myOrderAdapterSnacks
            requireView().findViewById<TextView>(R.id.txtViewSeeMoreOrderSnack).clicks()
                .doOnNext { analyticsConductor.logDetailOrderSnack().subscribe() }
                .subscribe { navigateToSnackVoucher() }.addTo(disposables)

            // Opens the cancel dialog and logs by cartContent. cartContent is lateinit, so
            // displayOrder must have run before a tap reaches this handler.
            requireView().findViewById<TextView>(R.id.txtViewCancelOrderButton).clicks()
                .subscribe {
                    showCancelDialog()
                    when (cartContent) {
                        CartContent.TICKETS -> analyticsConductor.logMyOrderCancelTicket().subscribe()
                        CartContent.SNACKS -> analyticsConductor.logMyOrderCancelSnacks().subscribe()
                        CartContent.BOTH -> analyticsConductor.logMyOrderCancelAll().subscribe()
                        else -> {
                        }
                    }
                }.addTo(disposables)

            // Reads pixPayment when tapped rather than when bound, so the copied code follows the
            // most recent displayOrder.
            requireView().findViewById<TextView>(R.id.txtViewTicketsPixCode).setOnClickListener {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Código", pixPayment?.qrCode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Código copiado com sucesso.", Toast.LENGTH_LONG).show()
            }

            // Same behaviour as the txtViewCancelOrderButton handler above: both buttons open the
            // same dialog and log the same events.
            requireView().findViewById<TextView>(R.id.txtViewCancelTicketOrderButton).clicks()
                .subscribe {
                    showCancelDialog()
                    when (cartContent) {
                        CartContent.TICKETS -> analyticsConductor.logMyOrderCancelTicket().subscribe()
                        CartContent.SNACKS -> analyticsConductor.logMyOrderCancelSnacks().subscribe()
                        CartContent.BOTH -> analyticsConductor.logMyOrderCancelAll().subscribe()
                        else -> {
                        }
                    }
                }.addTo(disposables)

            // Resends the order id from screenParameters on each tap.
            requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).clicks()
                .subscribe {
                    screenParameters?.let {
                        onTryAgain.onNext(it.orderId)
                    }
                }.addTo(disposables)

            // RxBinding's clicks() installs the view's single OnClickListener. If
            // setupLayoutOrderPrepare or setupLayoutDetailUper subscribes to this view later, that
            // subscription takes over the taps.
            requireView().findViewById<TextView>(R.id.txtViewPrepareOrderSnack).clicks()
                .subscribe {
                    navigateToSnackVoucher()
                }.addTo(disposables)

        }, 200)

    }

    /**
     * Pending callbacks are removed before the view goes away, so a view destroyed within the 200
     * ms never runs the setup block.
     */
    override fun onDestroyView() {
        delayedSetupHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Recolours the screen for a prime order: it marks both adapters, sets the prime toolbar,
     * reloads ivVaccinationOrder with a golden tint, and swaps tiles, text colours, panels and
     * dividers. displayOrder calls it after every card is built, so these colours replace the ones
     * set earlier.
     */
    fun setPrimeTheme(vaccinationImageUrl: String) {
        myOrderAdapterTickets.isPrime = true
        myOrderAdapterSnacks.isPrime = true

        setToolbarPrimeTheme()

        context?.let {
            val primeBackgroundColor = ContextCompat.getColor(it, R.color.black)
            // Unlike the three values beside it, this is a resource id and not a resolved colour;
            // each place that uses it resolves it with ContextCompat.getColor.
            val primeGolden = R.color.prime_golden
            val primeBrown = ContextCompat.getColor(it, R.color.prime_brown)
            val primeBackgroundPanel = ContextCompat.getColor(it, R.color.black_22)

            // Starts a new load into ivVaccinationOrder, whether or not displayOrder showed the
            // vaccination row, and replaces any load displayOrder started there.
            GlideApp.with(requireContext())
                .load(vaccinationImageUrl)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    // The golden tint is applied only once the drawable has arrived. Returning
                    // false lets Glide still put the drawable into the target.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        requireView().findViewById<ImageView>(R.id.ivVaccinationOrder).imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), primeGolden)
                        )
                        return false
                    }
                })
                .fitCenter()
                .centerCrop()
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .into(requireView().findViewById<ImageView>(R.id.ivVaccinationOrder))

            // Compound drawables on both cinema labels are tinted white; the same views get white
            // text further down.
            requireView().findViewById<TextView>(R.id.txtMyOrderCine).setCompoundDrawableTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            )
            requireView().findViewById<TextView>(R.id.txtMyOrderSnackCine).setCompoundDrawableTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            )

            // Hidden for every prime order, even when setupTickets showed it for a matching ticket
            // type.
            requireView().findViewById<LinearLayout>(R.id.llBradescoTextOrder).visibility = LinearLayout.GONE

            // The top and bottom tiles of the external, snack and ticket cards switch to the prime
            // drawables whether or not those cards are visible.
            requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderExternalTopBGExternal)
                .setBackgroundResource(R.drawable.tile_my_order_drawable_up_prime)
            requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderSnacksTopBG)
                .setBackgroundResource(R.drawable.tile_my_order_drawable_up_prime)
            requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderTicketsTopBG)
                .setBackgroundResource(R.drawable.tile_my_order_drawable_up_prime)

            requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderLoyaltyBottomBGExternal)
                .setBackgroundResource(R.drawable.tile_my_order_drawable_down_prime)
            requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderSnacksBottomBG)
                .setBackgroundResource(R.drawable.tile_my_order_drawable_down_prime)
            requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderTicketsBottomBG)
                .setBackgroundResource(R.drawable.tile_my_order_drawable_down_prime)

            // Hidden for prime, although displayOrder made it visible just before calling this
            // method.
            requireView().findViewById<View>(R.id.roundedCornerBackground).visibility = View.GONE

            it.let {
                val golden = ContextCompat.getColor(it, primeGolden)

                requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(golden)
                requireView().findViewById<TextView>(R.id.txtviewMyOrderTicketCode).setTextColor(golden)
                requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCodeLabel).setTextColor(golden)
                requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCode).setTextColor(golden)

                requireView().findViewById<TextView>(R.id.txtViewCancelTicketOrderButton).setTextColor(golden)

                requireView().findViewById<TextView>(R.id.txtviewMySeats).setTextColor(golden)
                requireView().findViewById<TextView>(R.id.txtViewSeeMoreMyOrderTickets).setTextColor(golden)

                // These ids are looked up inside the two included layouts, so each lookup goes
                // through the container view first.
                requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).findViewById<TextView>(R.id.txtViewPrepareOrderSnack)
                    .setTextColor(golden)
                requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).findViewById<TextView>(R.id.txtViewCancelOrderButton)
                    .setTextColor(golden)

                requireView().findViewById<View>(R.id.layout_order_preparing_or_ready).findViewById<TextView>(R.id.txtViewOrderReadySnack)
                    .setTextColor(golden)

                requireView().findViewById<View>(R.id.layout_order_preparing_or_ready).findViewById<TextView>(R.id.txtViewSeeMoreOrderSnack)
                    .setTextColor(golden)

                requireView().findViewById<TextView>(R.id.txtviewMyOrderLoyaltyCodeLabelExternal).setTextColor(golden)
                requireView().findViewById<TextView>(R.id.txtviewMyOrderLoyaltyCodeExternal).setTextColor(golden)
                requireView().findViewById<TextView>(R.id.txtViewSeeMoreMyOrderTicketsExternal).setTextColor(golden)

                // The category area takes the black background, while the snack and ticket panels
                // below take the darker panel colour.
                requireView().findViewById<RelativeLayout>(R.id.layoutProductCategories).setBackgroundColor(primeBackgroundColor)

                requireView().findViewById<RelativeLayout>(R.id.snackBackground).setBackgroundColor(primeBackgroundPanel)
                requireView().findViewById<RelativeLayout>(R.id.ticketBackground).setBackgroundColor(primeBackgroundPanel)

                val white = ContextCompat.getColor(it, R.color.white)

                requireView().findViewById<TextView>(R.id.txtVaccinationMessageOrder).setTextColor(white)

                requireView().findViewById<TextView>(R.id.txtViewSnacksWithDraw).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtViewTicketsLabel).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtViewSnacksLabel).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtMyOrderLocalizationType).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtMyOrderCine).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtviewMyOrderCineRoom).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtviewMyOrderDate).setTextColor(white)
                requireView().findViewById<TextView>(R.id.snackBarTitle).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtMyOrderSnackCine).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtviewMyOrderMovieTitle).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtViewPrepareOrderCineMessage)
                    .setTextColor(white)

                requireView().findViewById<TextView>(R.id.txtViewLoyaltyLabelExternal)
                    .setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtNameLoyaltyOrderMyCnkExternal)
                    .setTextColor(white)

                requireView().findViewById<ImageView>(R.id.imgviewMyOrderExternal)
                    .setImageResource(R.drawable.img_order_external_prime)

                requireView().findViewById<RelativeLayout>(R.id.loyaltyBackgroundExternal)
                    .setBackgroundColor(primeBackgroundPanel)


                // The four divider views and both included-layout dividers use the brown colour.
                requireView().findViewById<View>(R.id.movieInfoDivider).setBackgroundColor(primeBrown)
                requireView().findViewById<View>(R.id.movieMiddleDivider).setBackgroundColor(primeBrown)
                requireView().findViewById<View>(R.id.viewDividerTicketOrder).setBackgroundColor(primeBrown)
                requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).findViewById<View>(R.id.viewDividerOrder)
                    .setBackgroundColor(primeBrown)
                requireView().findViewById<View>(R.id.layout_order_preparing_or_ready).findViewById<View>(R.id.viewDividerOrderReady)
                    .setBackgroundColor(primeBrown)

                requireView().findViewById<LinearLayout>(R.id.llVaccinationOrder)
                    .setBackgroundResource(R.drawable.border_vaccination_message_prime)

                // The toolbar background is set last, after setToolbarPrimeTheme has already run
                // at the start of this method.
                requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundResource(R.color.black)
            }

        }

    }

    /**
     * For the home item, a deep-linked screen returns to MyOrdersScreen with Cicerone's backTo and
     * any other screen exits. The superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (isDeepLink == true) {
                    cicerone.router.backTo(MyOrdersScreen(null, false, null, null, null, null))
                } else {
                    cicerone.router.exit()
                }
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Calls the superclass, routes the same way as the home button, and returns true to report the
     * back press as handled.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        if (isDeepLink == true) {
            cicerone.router.backTo(MyOrdersScreen(null, false, null, null, null, null))
        } else {
            cicerone.router.exit()
        }
        return true
    }

    /**
     * Informational dialog; its OK button has an empty handler, and the icon follows isPrime.
     */
    public override fun displayNewExperienceDialog() {

        DialogNewExperience(requireContext(), isPrime)
            .apply {
                iconResource(if (isPrime) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            }
            .upperText(getString(R.string.dialog_confirm_payment_atention))
            .centralText(getString(R.string.dialog_confirm_payment_atention_text))
            .setCentralButton("OK") {
            }
            .show()
    }

    /**
     * First step of the prepare flow. It offers the names of the first and last establishments and
     * asks whether the user is at the cinema. "Not here" leads to setDialogNotInCinema. Confirming
     * goes on to setDialogOrderOption() when checkinFlow is enabled, and otherwise sends a
     * take-away request straight away.
     */
    override fun displayPrepareOrderDialog() {
        val prepareStablishment1: String
        val prepareStablishment2: String
        // With a single establishment, first and last are the same element, so both choices show
        // the same name and set the same code.
        if (stablishments.isNotEmpty()) {
            prepareStablishment1 = stablishments.first().name
            prepareStablishment2 = stablishments.last().name
            // The first establishment is the default choice until the user picks one.
            stablishmentCode = stablishments.first().code

        } else {
            prepareStablishment1 = ""
            prepareStablishment2 = ""
        }

        // When there is no first name, the location choice is hidden; this includes the case where
        // stablishments is empty.
        DialogOrderPrepare(requireContext(), isPrime)
            .apply {
                iconResource(if (isPrime) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            }
            .wherePrepare(if (prepareStablishment1.isNullOrEmpty()) View.GONE else View.VISIBLE)
            .upperText(getString(R.string.dialog_did_you_get_to_the_cinema))
            .wherePickUpOrderFirst(prepareStablishment1)
            .wherePickUpOrderSecond(prepareStablishment2)
            .setImNotInTheCinema(getString(R.string.dialog_im_not_in_the_cinema)){
                setDialogNotInCinema()
                it.dismiss()
            }
            .setSelectedFirst {
                // The selection callbacks read stablishments again, so the code follows the list
                // stored by the latest displayOrder.
                stablishmentCode = stablishments.first().code
            }
            .setSelectedSecond {
                stablishmentCode = stablishments.last().code
            }
            .setConfirmButton(getString(R.string.dialog_im_here)){
                // Any enabled checkinFlow moves on to asking how to receive the order. NOT_ENABLED
                // clears isOrderCouch and emits a TAKE_AWAY request with the presenter's flow
                // value.
                if (myOrderPresenter.checkinFlow != CheckinFlow.NOT_ENABLED) {
                    setDialogOrderOption()
                } else {
                    isOrderCouch = false
                    this.screenParameters?.let {
                        onSendSnackToPrepare.onNext(OrderPrepareRM(it.orderId, "", DeliveryType.TAKE_AWAY.value, myOrderPresenter.checkinFlow.value))
                    }
                }
                // The dialog is dismissed after either branch.
                it.dismiss()
            }
            .show()
    }

    /**
     * Final dialog: no location choice, the line is shown, and the back button's handler is empty,
     * so nothing is sent.
     */
    private fun setDialogNotInCinema() {
        DialogOrderPrepare(requireContext(), isPrime)
            .apply {
                iconResource(if (isPrime) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            }
            .wherePrepare(View.GONE)
            .shouldLineAppear(View.VISIBLE)
            .upperText(getString(R.string.dialog_is_necessary_to_be_in_cinema))
            .setImNotInTheCinema(getString(R.string.dialog_voltar)){}
            .show()
    }

    /**
     * Second step, asking how to receive the order. Receive on seat in SNACK_TICKET_SAME_ORDER
     * goes to the overload below and sends RECEIVE_ON_SEAT with isOrderCouch false. Other flows
     * emit the order id on onValidateOrder. Collecting at the counter only opens the snack voucher
     * and sends nothing.
     */
    private fun setDialogOrderOption() {
        DialogOrderPrepare(requireContext(), isPrime)
            .apply {
                iconResource(if (isPrime) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            }
            .wherePrepare(View.GONE)
            .shouldWarningAppear(View.VISIBLE)
            .upperText(getString(R.string.dialog_how_do_you_want_to_receive))
            .setImNotInTheCinema(getString(R.string.dialog_voltar)){}
            .setConfirmButton(getString(R.string.dialog_want_to_receive_in_chair)){
                // This overload takes arguments: it sends a request and shows no dialog.
                if (myOrderPresenter.checkinFlow == CheckinFlow.SNACK_TICKET_SAME_ORDER) {
                    setDialogOrderOption(true, DeliveryType.RECEIVE_ON_SEAT)
                } else {
                    // An absent screenParameters sends an empty id here.
                    onValidateOrder.onNext(screenParameters?.orderId?: "")
                }
                it.dismiss()
            }
            .setConfirmButtonGold(getString(R.string.dialog_want_to_collect_in_the_counter)) {
                // No prepare request is sent on this path; navigateToSnackVoucher passes the
                // presenter's current deliveryType.
                navigateToSnackVoucher()
                it.dismiss()
            }
            .show()
    }

    /**
     * Step for flows that validate the order first. The session picker appears when the result has
     * orders or when the flow is not SNACK_SESSION. Only SNACK_SESSION with no orders shows the
     * movie list, then a details dialog. Every branch ends with the same RECEIVE_ON_SEAT request;
     * the choices made in these dialogs are not passed into it.
     */
    override fun displayValidateOrder(validateOrder: ValidateOrder) {
        if ((!validateOrder.orders.isNullOrEmpty()) || myOrderPresenter.checkinFlow != CheckinFlow.SNACK_SESSION) {
            // True only in SNACK_SESSION when the showtimes hold at least one movie. Example:
            // SNACK_SESSION, two orders and one movie gives the picker with isMovieOpen true; any
            // other flow gives false.
            val isMovieOpen = (myOrderPresenter.checkinFlow == CheckinFlow.SNACK_SESSION) && (!(validateOrder.showtimes?.movies.isNullOrEmpty()))

            // orders.orEmpty() lets a null orders list open the picker with an empty list when the
            // flow is not SNACK_SESSION.
            SelectMovieSessionDialog(
                requireContext(),
                validateOrder.orders.orEmpty(),
                isMovieOpen
            ) {
                setDialogOrderOption(false, DeliveryType.RECEIVE_ON_SEAT)
            }.show()

        } else {
            DialogReceiveOnSeat(
                requireContext(),
                validateOrder.showtimes?.movies.orEmpty()
            ) {
                // The dialog's arguments are ignored, so the request is the same for any session
                // chosen.
                SelectMovieSessionDetailsDialog(requireContext(), it) { _, _ ->
                    setDialogOrderOption(false, DeliveryType.RECEIVE_ON_SEAT)
                }.show()
            }.show()

        }

    }

    /**
     * Sends the prepare request for the given delivery type. isOrderCouch is stored first and is
     * updated even when screenParameters is null and nothing is sent.
     */
    private fun setDialogOrderOption(isOrderCouch: Boolean, deliveryType: DeliveryType) {
        this.isOrderCouch = isOrderCouch
        screenParameters?.let {
            onSendSnackToPrepare.onNext(OrderPrepareRM(it.orderId, "", deliveryType.value, myOrderPresenter.checkinFlow.value))
        }
    }

    /**
     * Empty until displayPrepareOrderDialog has run with at least one establishment.
     */
    override fun stablishmentCode(): String  = stablishmentCode

    /**
     * Fills the whole screen from one order. It copies order-level state into fields, then builds
     * the cards in order: external coupons, other items (only without tickets), tickets, snacks.
     * Next it decides the cancel and prepare panels, the toolbar, the messages and the rating row,
     * and finally applies the prime theme and the review prompt. Later steps override views that
     * earlier steps set.
     */
    override fun displayOrder(orderVM: OrderVM, isVaccinationShow: Boolean, vaccinationImageUrl: String, vaccinationMessage: String) {
        // Each call replaces the earlier values, but views shown by an earlier call are not hidden
        // again here.
        otherItems = orderVM.otherItems

        pixPayment = orderVM.pixPayment

        cancelAllowed = orderVM.cancelAllowed

        // Set before any card is built, because the setup methods and dialogs read isPrime.
        isPrime = orderVM.isPrimeSession()
        stablishments = orderVM.stablishments

        // Examples: 2 tickets and 3 products give BOTH; 2 tickets and no products give TICKETS; no
        // tickets with any number of products give SNACKS.
        cartContent = if (orderVM.tickets.isNotEmpty() && orderVM.products.isNotEmpty()) {
            CartContent.BOTH
        } else if (orderVM.tickets.isNotEmpty() && orderVM.products.isEmpty()) {
            CartContent.TICKETS
        } else { CartContent.SNACKS }

        // Only a non-empty coupon list builds the external card, which meets setupExternal's need
        // for a first element.
        if (!orderVM.externalCoupons.isNullOrEmpty()) {
            setupExternal(orderVM.externalCoupons.orEmpty())
        }

        // When tickets and other items come together, the other-items card is not built at all.
        if (orderVM.tickets.isNotEmpty() && !orderVM.otherItems.isNullOrEmpty()) {
            ticketTogetherClub = true
        }

        if (!orderVM.otherItems.isNullOrEmpty() && !ticketTogetherClub) {
            setupOtherItems(orderVM)
        }

        // order has to be set before setupTickets, which reads order.pixPayment.
        if (orderVM.tickets.isNotEmpty()) {
            order = orderVM
            setupTickets(orderVM.tickets, orderVM.isOrderConfirmed)
        }

        if (orderVM.products.isNotEmpty()) {
            setupSnacks(orderVM.products, orderVM.isOrderConfirmed)

            // Only the first product's sendSnackPdv counts. When it is set and checkinFlow is
            // enabled, the button opens the prepare dialogs; otherwise it becomes a snacks link.
            if(orderVM.products.first().sendSnackPdv && myOrderPresenter.checkinFlow != CheckinFlow.NOT_ENABLED) {
                setupLayoutOrderPrepare()
            } else {
                setupLayoutDetailUper()
            }

        }

        // Visible only when every ticket and every product is TO_REDEEM and cancelAllowed is true.
        // An empty list passes, because any() on it is false. Example: one ticket in another
        // status hides it whatever the products are.
        requireView().findViewById<TextView>(R.id.txtViewCancelOrderButton).visibility =
            if  (orderVM.tickets.any { it.status != OrderItemStatusVM.TO_REDEEM }) View.GONE
            else if (orderVM.products.any { it.status != OrderItemStatusVM.TO_REDEEM }) View.GONE
            else if (orderVM.cancelAllowed) View.VISIBLE else View.GONE

        // Same rule for the whole panel, but the block just below assigns this visibility again
        // and its result is the one that stays.
        requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).visibility =
            if  (orderVM.tickets.any { it.status != OrderItemStatusVM.TO_REDEEM }) View.GONE
            else if (orderVM.products.any { it.status != OrderItemStatusVM.TO_REDEEM }) View.GONE
            else if (orderVM.cancelAllowed) View.VISIBLE else View.GONE

        // Final panel rule: visible whenever some product is TO_REDEEM, with viewDividerOrder made
        // invisible when some ticket is not TO_REDEEM; hidden otherwise. Example: a CANCELED
        // ticket with a TO_REDEEM product shows the panel without its divider.
        if (orderVM.tickets.any { it.status != OrderItemStatusVM.TO_REDEEM } &&
            orderVM.products.any { it.status == OrderItemStatusVM.TO_REDEEM }) {
            requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewDividerOrder).visibility = View.INVISIBLE
        } else if (orderVM.products.any { it.status == OrderItemStatusVM.TO_REDEEM }) {
            requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).visibility = View.GONE
        }

        if (isVaccinationShow) {
            // The first 8 characters of the message are bolded.
            val spannableStringBuilderMessage = SpannableStringBuilder(vaccinationMessage)
            spannableStringBuilderMessage.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                8,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            requireView().findViewById<TextView>(R.id.txtVaccinationMessageOrder).text =
                spannableStringBuilderMessage

            requireView().findViewById<LinearLayout>(R.id.llVaccinationOrder).visibility =
                LinearLayout.VISIBLE

            GlideApp.with(requireContext())
                .load(vaccinationImageUrl)
                .fitCenter()
                .centerCrop()
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .into(requireView().findViewById<ImageView>(R.id.ivVaccinationOrder))
        }

        // The toolbar and the rounded background appear only after an order has been displayed.
        setToolbar(requireView().findViewById(R.id.fragmentToolbar), true)
        requireView().findViewById<View>(R.id.fragmentToolbar).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.roundedCornerBackground).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            getString(R.string.orders_title)

        // A non-empty theater message makes its row visible; an empty one leaves the row in its
        // current state.
        if (!orderVM.orderTheaterMessage.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.txtViewPrepareOrderCineMessage).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtViewPrepareOrderCineMessage).text = orderVM.orderTheaterMessage
        }

        // Each product with a refill message writes the same TextView, so the last such product
        // decides what is shown.
        orderVM.products.onEach { product ->
            if (!product.orderRefillMessage.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.txtViewRefillMessage).visibility =
                    View.VISIBLE
                context?.let {
                    val refillHighlightColor = R.color.chestnut

                    val spannableString = SpannableString(product.orderRefillMessage)

                    // The first 7 characters get the chestnut colour and bold.
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(it, refillHighlightColor)),
                        0,
                        7,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        7,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    requireView().findViewById<TextView>(R.id.txtViewRefillMessage).text =
                        spannableString

                    // Prime rebuilds the text from the raw message, with a golden highlight and
                    // white base text, and replaces what was set just above.
                    if (isPrime) {
                        val refillHighlightPrimeColor = R.color.prime_golden

                        requireView().findViewById<TextView>(R.id.txtViewRefillMessage)
                            .setTextColor(ContextCompat.getColor(it, R.color.white))

                        val spannableStringPrime = SpannableString(product.orderRefillMessage)

                        spannableStringPrime.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    it,
                                    refillHighlightPrimeColor
                                )
                            ),
                            0,
                            7,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        spannableStringPrime.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            7,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        requireView().findViewById<TextView>(R.id.txtViewRefillMessage).text =
                            spannableStringPrime
                    }
                }
            }
        }

        // Only the first ticket's rating fills this row.
        if (!orderVM.tickets.isNullOrEmpty()) {
            if (!orderVM.tickets.first().ratingDescription.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.llRatingMessageOrderDetail).visibility = LinearLayout.VISIBLE

                context?.let {
                    // The description holds literal backslash-n pairs. The first replace joins a
                    // double break before "(" into a space; the second turns each remaining double
                    // break into one real newline. Example: A\n\n(B)\n\nC becomes "A (B)", a
                    // newline, then "C".
                    val ratingTitle = orderVM.tickets.first().ratingDescription?.replace("\\n\\n(", " (")

                    val ratingDescription = ratingTitle.toString().replace("\\n\\n", "\n")
                    val white = R.color.white

                    // Six leading spaces: the image span below covers the first three, and the
                    // other three separate the icon from the text.
                    val spannableStringBuilderRatingDescription = SpannableStringBuilder("      $ratingDescription")

                    val ratingDescriptionIconSize =
                        it.resources.getDimension(R.dimen.dimen_22_sp).toInt()

                    // Picks one of four icons: the non-prime or prime pair, each switched on
                    // AC_EIGHTEEN. rating!! requires a rating whenever a description exists.
                    var ratingImage = it.resources.getDrawable(R.drawable.ic_clas_18, null)

                    if (orderVM.tickets.first().rating!!.toMovieAgeRatingVM() == MovieAgeRatingVM.AC_EIGHTEEN) {
                        ratingImage =
                            it.resources.getDrawable(R.drawable.ic_clas_al_18, null)
                    }

                    if (isPrime) {
                        ratingImage = it.resources.getDrawable(R.drawable.ic_classificacao_18_prime, null)

                        if (orderVM.tickets.first().rating!!.toMovieAgeRatingVM() == MovieAgeRatingVM.AC_EIGHTEEN) {
                            ratingImage =
                                it.resources.getDrawable(R.drawable.ic_classificacao_a18_prime, null)
                        }

                        requireView().findViewById<TextView>(R.id.txtRatingMessageOrderDetail)
                            .setBackgroundResource(R.drawable.shape_golden_box_rounded)

                        requireView().findViewById<TextView>(R.id.txtRatingMessageOrderDetail)
                            .setTextColor(ContextCompat.getColor(it, white))
                    }

                    // ImageSpan draws using the drawable's bounds, so the icon is sized to the
                    // dimension read above.
                    ratingImage.setBounds(0, 0, ratingDescriptionIconSize, ratingDescriptionIconSize)
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at position 0 would fall inside
                    // the image span.
                    spannableStringBuilderRatingDescription.setSpan(
                        ImageSpan(ratingImage, ImageSpan.ALIGN_BOTTOM),
                        0,
                        3,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // The offsets count the six leading spaces. Characters 31 to 36 are bolded
                    // only when the builder is at least 37 characters long.
                    if (37 <= spannableStringBuilderRatingDescription.length) {
                        spannableStringBuilderRatingDescription.setSpan(
                            StyleSpan(Typeface.BOLD),
                            31,
                            37,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // The builder is 6 + ratingDescription.length long, so this bold runs from 233
                    // to 5 + length and is skipped unless the description is longer than 228.
                    // Example: 240 characters give a span from 233 to 245 in a 246-character
                    // builder.
                    if (233 < 5 + ratingDescription.length) {
                        spannableStringBuilderRatingDescription.setSpan(
                            StyleSpan(Typeface.BOLD),
                            233,
                            5 + ratingDescription.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    requireView().findViewById<TextView>(R.id.txtRatingMessageOrderDetail)
                        .setText(spannableStringBuilderRatingDescription)
                }

            }
        }

        // Both blocks below need a context; without one, neither the division alert nor the prime
        // theme is applied.
        context?.let { context ->
            val white = ContextCompat.getColor(context, R.color.white)
            // The extra message is written only alongside a non-empty division alert.
            if (!orderVM.divisionAlertMessage.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.layoutSeatDivisionMyOrder).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtDivisionMessage).text =
                    orderVM.divisionAlertMessage
                requireView().findViewById<TextView>(R.id.txtDivisionCine).text =
                    orderVM.divisionAlertMessageAdditional
            }

            // setPrimeTheme runs after every card, so its colours win; the division row is then
            // given golden and white colours as well.
            if (isPrime) {
                setPrimeTheme(vaccinationImageUrl)
                requireView().findViewById<ImageView>(R.id.ivDivision).imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.prime_golden)
                )
                requireView().findViewById<LinearLayout>(R.id.llDivision).setBackgroundResource(
                    R.drawable.border_vaccination_message_prime)
                requireView().findViewById<TextView>(R.id.txtDivisionMessage).setTextColor(white)
                requireView().findViewById<TextView>(R.id.txtDivisionCine).setTextColor(white)
            }
        }

        // Runs on every displayOrder call while the flag is true.
        if (isMaybeShowRating == true) {
            askRatings()
        }
    }

    /**
     * Asks the in-app review API for review info and, on success with the fragment still attached
     * to an activity, launches the review flow. A failed request or a null result does nothing,
     * and the final completion listener is empty. Whether a prompt actually appears is decided by
     * the review API.
     */
    fun askRatings() {
        val manager = ReviewManagerFactory.create(requireContext())
        val flow = manager.requestReviewFlow()
        flow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // This inner flow shadows the request task above; it is null when there is no
                // activity or no review info.
                val flow = activity?.let {
                    if (reviewInfo != null) {
                        manager.launchReviewFlow(it, reviewInfo)
                    } else {
                        null
                    }
                }
                flow?.addOnCompleteListener { _ ->
                }
            }
        }
    }

    /**
     * Sets up the prepare variant: the pickup message is hidden, the button gets the prepare
     * label, and taps open displayPrepareOrderDialog.
     */
    private fun setupLayoutOrderPrepare() {
        requireView().findViewById<TextView>(R.id.txtOrderPrepareSnackMessage).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtViewPrepareOrderSnack).text = getString(R.string.order_prepare)
        // This subscription replaces the click listener installed during the delayed setup, so
        // from then on taps open the dialog and no longer navigate.
        requireView().findViewById<TextView>(R.id.txtViewPrepareOrderSnack).clicks()
            .subscribe {
                displayPrepareOrderDialog()
            }.addTo(disposables)
    }

    /**
     * Fallback when the first product is not sent for preparation or the flow is disabled. It
     * shows the panel, colours the first 8 characters of the layout's message text, and turns the
     * button into a snacks link.
     */
    private fun setupLayoutDetailUper() {
        requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).visibility = View.VISIBLE
        var foreground: CharacterStyle

        // Starts from whatever text the layout already holds, keeping any spans that are already
        // on it.
        val sbOrder = SpannableStringBuilder(requireView().findViewById<TextView>(R.id.txtOrderPrepareSnackMessage).text)
        if (isPrime) {
            requireView().findViewById<TextView>(R.id.txtOrderPrepareSnackMessage)
                .setTextColor(ContextCompat.getColor(context!!, R.color.white))
            val prime = ContextCompat.getColor(context!!, R.color.prime_golden)
            foreground = ForegroundColorSpan(prime)
            // SPAN_EXCLUSIVE_INCLUSIVE makes the end inclusive, so text inserted at position 8
            // would take the colour too.
            sbOrder.setSpan(foreground, 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            val chestnut = ContextCompat.getColor(context!!, R.color.chestnut)
            foreground = ForegroundColorSpan(chestnut)
            sbOrder.setSpan(foreground, 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        requireView().findViewById<TextView>(R.id.txtOrderPrepareSnackMessage).text = sbOrder
        requireView().findViewById<TextView>(R.id.txtViewPrepareOrderSnack).text = "VER SNACKS"
        // Like the prepare variant, this subscription becomes the view's single click listener.
        requireView().findViewById<TextView>(R.id.txtViewPrepareOrderSnack).clicks()
            .subscribe {
                navigateToSnackVoucher()
            }.addTo(disposables)
    }

    /**
     * Each coupon adds its name, a points line and a blank line to prodName. prodName is
     * rebuilt from empty on each call.
     */
    private fun setupExternal(externalCouponVM: List<ExternalCouponVM>) {
        prodName = ""

        requireView().findViewById<LinearLayout>(R.id.linlayoutMyOrderExternal).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderExternalTopBGExternal).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderLoyaltyBottomBGExternal).visibility = View.VISIBLE

        // The code shown is the first coupon's; displayOrder calls this only with a non-empty
        // list.
        val orderCouponCode = externalCouponVM.first().orderCode

        externalCouponVM.forEach {
            // Each coupon's points are summed as numbers and truncated to Int before formatting.
            // Example: points 10.5 and 4.7 sum to 15.2 and appear as 15.
            prodName = prodName + it.name + "\n" + (context?.getString(R.string.club_points_value_partner, it.coupons.map { it.points }.sum().toInt())) + "\n\n"
        }

        requireView().findViewById<TextView>(R.id.txtNameLoyaltyOrderMyCnkExternal).text =
            prodName
        requireView().findViewById<TextView>(R.id.txtviewMyOrderLoyaltyCodeExternal).text = orderCouponCode
        // The list captured here is passed whole to the external voucher screen.
        requireView().findViewById<TextView>(R.id.txtViewSeeMoreMyOrderTicketsExternal).clicks()
            .subscribe {
                navigateToExternalVoucher(externalCouponVM)
            }.addTo(disposables)
    }

    /**
     * Builds the other-items card from only the first otherItems entry. orderOtherItemType 1 fills
     * the llLoyaltyOrderMyCnk panel and 2 fills llLoyaltyOrderClub; any other value leaves just
     * the card frames visible. The order status then chooses among the finished, pix-processing
     * and not-concluded states.
     */
    private fun setupOtherItems(orderVM: OrderVM) {
        requireView().findViewById<LinearLayout>(R.id.linlayoutMyOrderLoyalty).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderLoyaltyTopBG).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderLoyaltyBottomBG).visibility = View.VISIBLE

        // The first item's total is formatted as currency in the app's locale, and both panel
        // types share this one price string.
        val format = NumberFormat.getCurrencyInstance(getLocale())
        val price = format.format(orderVM.otherItems?.first()?.total)

        // Both branches use otherItems!!, so they rely on the list being non-null, which the
        // caller's isNullOrEmpty check provides.
        when (orderVM.otherItems?.first()?.orderOtherItemType) {

            1 -> {
                requireView().findViewById<LinearLayout>(R.id.llLoyaltyOrderMyCnk).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtViewLoyaltyLabel).text =
                    orderVM.otherItems!!.first().otherItemName
                requireView().findViewById<TextView>(R.id.txtviewMyOrderLoyaltyCode).text = orderVM.externalId

                context?.let {
                    GlideApp.with(it)
                        .load(orderVM.otherItems?.first()?.imageUrl)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .fitCenter()
                        .into(requireView().findViewById<ImageView>(R.id.ivLoyaltyOrderMyCnk))
                }
                // A fixed prefix followed by placeDate formatted as dd/MM/yyyy.
                requireView().findViewById<TextView>(R.id.txtDataLoyaltyOrderMyCnk).text = "Adesão: ".plus(
                    orderVM.placeDate.parseToDateFormat("dd/MM/yyyy")
                )
                requireView().findViewById<TextView>(R.id.txtValueLoyaltyOrderMyCnk).text = price
                // paymentType 1, 2 and 3 each set an icon and a label; any other value keeps the
                // layout defaults.
                when (orderVM.otherItems?.first()?.paymentType) {
                    1 -> {
                        requireView().findViewById<ImageView>(R.id.ivLoyaltyPaymentTypeOrderMyCnk).setImageDrawable(context?.getDrawable(R.drawable.ic_credit_order))
                        requireView().findViewById<TextView>(R.id.txtLoyaltyPaymentTypeOrderMyCnk).text = "Cartão de Crédito"
                    }
                    2 -> {
                        requireView().findViewById<ImageView>(R.id.ivLoyaltyPaymentTypeOrderMyCnk).setImageDrawable(context?.getDrawable(R.drawable.ic_debit_order))
                        requireView().findViewById<TextView>(R.id.txtLoyaltyPaymentTypeOrderMyCnk).text = "Cartão de Débito"
                    }
                    3 -> {
                        requireView().findViewById<ImageView>(R.id.ivLoyaltyPaymentTypeOrderMyCnk).setImageDrawable(context?.getDrawable(R.drawable.ic_pix))
                        requireView().findViewById<TextView>(R.id.txtLoyaltyPaymentTypeOrderMyCnk).text = "Pix"
                    }
                }
                val orderId = orderVM.id
                // Received shows the pix-processing panel with the QR code and a copy button, but
                // only when the item has a name. Authorized shows the finished panel.
                // NotAuthorized rewrites both message texts and reloads the image in greyscale.
                // Other statuses change nothing.
                when (orderVM.status) {
                    is OrderStatus.Received -> {
                        if (!orderVM.otherItems?.first()?.otherItemName.isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.llLoyaltyOrderFinished).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.llLoyaltyOrderPixProcessing).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txtPixCodeOrderPixProcessing).text =
                                orderVM.pixPayment?.qrCode

                            // Copies orderVM's own pixPayment, captured when the listener was set,
                            // and not the pixPayment field.
                            requireView().findViewById<TextView>(R.id.btnPixCodeOrderPixProcessing).setOnClickListener {
                                val clipboard =
                                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip =
                                    ClipData.newPlainText("Código", orderVM.pixPayment?.qrCode)
                                clipboard.setPrimaryClip(clip)
                                Toast.makeText(
                                    context,
                                    "Código copiado com sucesso.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    is OrderStatus.Authorized -> {
                        requireView().findViewById<LinearLayout>(R.id.llLoyaltyOrderFinished).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llLoyaltyOrderPixProcessing).visibility = View.GONE
                    }
                    is OrderStatus.NotAuthorized -> {
                        requireView().findViewById<TextView>(R.id.txtMessageLoyaltyOrderMyCNK).text = "Cancelado"
                        requireView().findViewById<TextView>(R.id.txtMessageLoyaltyOrderClub).text = "Pedido não concluído"

                        context?.let {
                            // A second load into the same ImageView that replaces the coloured
                            // image loaded above.
                            GlideApp.with(it)
                                .load(orderVM.otherItems?.first()?.imageUrl)
                                .placeholder(R.drawable.ic_default_horizontal)
                                .fitCenter()
                                .apply(GlideOptions.bitmapTransform(GrayscaleTransformation()))
                                .into(requireView().findViewById<ImageView>(R.id.ivLoyaltyOrderMyCnk))
                        }
                    }
                    else -> {
                    }
                }
            }
            // Club panel: the date has no prefix, and the type label and installments come from
            // the first item. Received keeps the layout as designed.
            2 -> {
                requireView().findViewById<LinearLayout>(R.id.llLoyaltyOrderClub).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtViewLoyaltyLabel).text =
                    orderVM.otherItems!!.first().otherItemName
                requireView().findViewById<TextView>(R.id.txtviewMyOrderLoyaltyCode).text = orderVM.externalId

                context?.let {
                    GlideApp.with(it)
                        .load(orderVM.otherItems?.first()?.imageUrl)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .fitCenter()
                        .into(requireView().findViewById<ImageView>(R.id.ivLoyaltyOrderClub))
                }
                requireView().findViewById<TextView>(R.id.txtDataLoyaltyOrderClub).text = orderVM.placeDate.parseToDateFormat("dd/MM/yyyy")
                requireView().findViewById<TextView>(R.id.txtValueLoyaltyOrderClub).text = price
                requireView().findViewById<TextView>(R.id.txtTypeLoyaltyOrderClub).text =
                    orderVM.otherItems!!.first().categoryTypeLabel
                requireView().findViewById<TextView>(R.id.txtInstallmentsLoyaltyOrderClub).text =
                    orderVM.otherItems!!.first().installmentsDetail
                // Authorized toggles the same finished and processing panels as type 1;
                // NotAuthorized sets only the club message.
                when (orderVM.status) {
                    is OrderStatus.Received -> {
                    }
                    is OrderStatus.Authorized -> {
                        requireView().findViewById<LinearLayout>(R.id.llLoyaltyOrderFinished).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llLoyaltyOrderPixProcessing).visibility = View.GONE
                    }
                    is OrderStatus.NotAuthorized -> {
                        requireView().findViewById<TextView>(R.id.txtMessageLoyaltyOrderClub).text = "Pedido não concluído"
                    }
                    else -> {
                    }
                }
            }

        }
    }

    /**
     * Fills the ticket card. The movie, cine, session, code and labels come from the first ticket;
     * seats, pix state and button visibility look at all of them. The card counts as active only
     * when the first ticket is TO_REDEEM and the order is confirmed; otherwise the code and seats
     * turn grey, the poster goes greyscale and the voucher link stops being clickable. Nothing
     * runs without a context.
     */
    private fun setupTickets(tickets: List<OrderTicketVM>, isOrderConfirmed: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.linlayoutMyOrderTickets).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderTicketsTopBG).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderTicketsBottomBG).visibility = View.VISIBLE

        context?.let {
            val movie = tickets.first().movie
            val cine = tickets.first().cine
            val session = tickets.first().session
            val orderCode = tickets.first().code

            // The pix message needs a pix payment on order, an unconfirmed order, and at least one
            // ticket that is not CANCELED.
            if (order?.pixPayment != null && !isOrderConfirmed) {
                if (tickets.any { ticket -> ticket.status != OrderItemStatusVM.CANCELED }) {
                    requireView().findViewById<TextView>(R.id.txtViewTicketsPixMessage).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txtViewTicketsPixCode).visibility = View.VISIBLE

                    if (isPrime) {
                        requireView().findViewById<TextView>(R.id.txtViewTicketsPixMessage)
                            .setTextColor(ContextCompat.getColor(it, R.color.white))

                        requireView().findViewById<TextView>(R.id.txtViewTicketsPixMessage)
                            .setBackgroundResource(R.drawable.border_vaccination_message_prime)

                        requireView().findViewById<TextView>(R.id.txtViewTicketsPixCode)
                            .setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.prime_golden
                                )
                            )
                    }
                }
            }

            // Example: code ABC gives the order_title string, a colon, two spaces and ABC; an
            // empty code hides the row.
            if (orderCode.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.txtviewMyOrderTicketCode).text =
                    getString(R.string.order_title) + ":  " + orderCode

                // Chestnut only when the first ticket is TO_REDEEM and the order is confirmed,
                // purplish grey otherwise.
                requireView().findViewById<TextView>(R.id.txtviewMyOrderTicketCode).setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (tickets.first().status == OrderItemStatusVM.TO_REDEEM && isOrderConfirmed) R.color.chestnut else R.color.purplish_grey
                    )
                )
            } else {
                requireView().findViewById<TextView>(R.id.txtviewMyOrderTicketCode).visibility = View.GONE
            }

            if (tickets.first().localizationType != null) {
                requireView().findViewById<TextView>(R.id.txtMyOrderLocalizationType).text =
                    tickets.first().localizationType
            }

            var roomTypePrint : String

            // Checked in order with case-sensitive contains, so the first matching substring
            // decides the label; no match gives an empty label.
            val sessionType = tickets.firstOrNull()?.sessionType

            roomTypePrint = when {
                sessionType == null -> {
                    ""
                }
                sessionType.contains("3D") -> {
                    "3D "
                }
                sessionType.contains("Cine Materna") -> {
                    "Cine Materna "
                }
                else -> {
                    ""
                }
            }

            // With no session label, a blue ticket writes its label here, and the IMAX check just
            // below overwrites it when both are true.
            if (roomTypePrint.isEmpty()) {
                if (tickets.firstOrNull()?.isBlue == true) {
                    requireView().findViewById<TextView>(R.id.txtMyOrderLocalizationType).text =
                        "${tickets.firstOrNull()?.localizationType} / Ingresso Azul"
                }
            }

            if (roomTypePrint.isEmpty()) {
                if (tickets.firstOrNull()?.isImax == true) {
                    requireView().findViewById<TextView>(R.id.txtMyOrderLocalizationType).text =
                        "${tickets.firstOrNull()?.localizationType} / IMAX"
                }
            }

            // When sessionType names 3D or Cine Materna this sets the label, and the isBlue or
            // isImax label above is not used.
            // localizationType "Dublado" with sessionType "3D" gives "Dublado / 3D ".
            if (roomTypePrint.isNotEmpty()) {
                val localization = "${tickets.firstOrNull()?.localizationType} / $roomTypePrint"
                requireView().findViewById<TextView>(R.id.txtMyOrderLocalizationType).text =
                    localization
            }


            "".also {
                requireView().findViewById<TextView>(R.id.txtMyOrderCine).text =
                    " ${cine.name}"
            }

            requireView().findViewById<TextView>(R.id.txtviewMyOrderMovieTitle).text = movie.localTitle

            // roomType is checked case-sensitively in this order, and the first match wins. The
            // result reuses roomTypePrint and keeps its trailing space.
            val roomType = tickets.firstOrNull()?.roomType

            roomTypePrint = when {
                roomType == null -> {
                    ""
                }
                roomType.contains("D-BOX") -> {
                    "D-BOX "
                }
                roomType.contains("PRIME") -> {
                    "PRIME "
                }
                roomType.contains("Prime") -> {
                    "Prime "
                }
                roomType.contains("XD") -> {
                    "XD "
                }
                else -> {
                    ""
                }
            }

            // Example: auditorium 5 with an XD roomType passes "5 - XD " to cine_movies_room_x;
            // with no match, just "5".
            if (roomTypePrint.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.txtviewMyOrderCineRoom).text =
                    it.getString(
                        R.string.cine_movies_room_x,
                        "${session.auditorium} - $roomTypePrint"
                    )
            } else {
                requireView().findViewById<TextView>(R.id.txtviewMyOrderCineRoom).text =
                    it.getString(
                        R.string.cine_movies_room_x,
                        "${session.auditorium}"
                    )
            }

            val myOrderDate =
                tickets.firstOrNull()?.session?.dateString?.let { sessionDate ->
                    var dateFormatted = sessionDate.substring(0, 8)
                    // Keeps characters 0 to 7 and 9 to 13 of dateString, dropping character 8, and
                    // joins them with " - ". dateString must be at least 14 characters long.
                    dateFormatted += " - " + sessionDate.substring(9, 14)
                    dateFormatted
                }
            myOrderDate?.let {
                requireView().findViewById<TextView>(R.id.txtviewMyOrderDate).text =
                    it
            }

            // The plural label is chosen for the ticket count. Seat names then follow, each with
            // any seat type suffix and separated by ", ". The label already ends with a space and
            // the first seat adds another, so two spaces come before the first seat.
            val seatNameList = it.run {
                var firstSeat = true
                var allSeats = resources.getQuantityString(R.plurals.seat, tickets.size) + " "
                tickets.onEach { ticket ->

                    val seatName = ticket.seatName + getSeatType(ticket.seatType)

                    if (firstSeat) {
                        allSeats += " " + seatName
                        firstSeat = false
                    } else {
                        allSeats += ", " + seatName
                    }
                }
                allSeats
            }

            requireView().findViewById<TextView>(R.id.txtviewMySeats).text = seatNameList

            // Only clickability changes here; the link's visibility is decided further down.
            if (tickets.first().status != OrderItemStatusVM.TO_REDEEM || !isOrderConfirmed) {
                requireView().findViewById<TextView>(R.id.txtViewSeeMoreMyOrderTickets).isClickable = false
            }
            requireView().findViewById<TextView>(R.id.txtviewMySeats).setTextColor(
                ContextCompat.getColor(
                    it,
                    if (tickets.first().status == OrderItemStatusVM.TO_REDEEM && isOrderConfirmed) R.color.chestnut else R.color.purplish_grey
                )
            )

            // Starts from the layout's text and colours its first 8 characters, golden for prime
            // and chestnut otherwise.
            val spannableStringBuilderDescription = SpannableStringBuilder(
                requireView()
                    .findViewById<TextView>(R.id.txtUseThisScreen).text
            )

            if (isPrime) {
                requireView().findViewById<TextView>(R.id.txtUseThisScreen).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )

                spannableStringBuilderDescription.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it,
                            R.color.prime_golden
                        )
                    ),
                    0,
                    8,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } else {
                spannableStringBuilderDescription.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it,
                            R.color.chestnut
                        )
                    ),
                    0,
                    8,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            requireView().findViewById<TextView>(R.id.txtUseThisScreen).text =
                spannableStringBuilderDescription

            // Hidden under the same inactive condition that greys the code and the seats.
            if (tickets.first().status != OrderItemStatusVM.TO_REDEEM || !isOrderConfirmed) {
                requireView().findViewById<TextView>(R.id.txtUseThisScreen).visibility =
                    View.GONE
            }

            // The shared request builder; the greyscale transform is added only for an inactive
            // card.
            val builder = GlideApp.with(it)
                .load(movie.posterURL)
                .placeholder(R.drawable.ic_default_vertical)
                .fitCenter()
                .transition(DrawableTransitionOptions.with(transitionFactory))

            if (tickets.first().status != OrderItemStatusVM.TO_REDEEM || !isOrderConfirmed) {
                builder
                    .apply(GlideOptions.bitmapTransform(GrayscaleTransformation()))
                    .into(requireView().findViewById<ImageView>(R.id.imgviewMyOrderTickets))
            } else {
                builder
                    .into(requireView().findViewById<ImageView>(R.id.imgviewMyOrderTickets))
            }

            // Loaded only when the first ticket has a rating image URL.
            if (tickets.first().ratingImageUrl != null) {
                GlideApp.with(it)
                    .load(tickets.first().ratingImageUrl)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .centerCrop()
                    .into(requireView().findViewById<ImageView>(R.id.classificationImageViewOrder))
            }

            // Shown when any ticket is TO_REDEEM in a confirmed order. The checks below can only
            // hide the divider and the cancel button again, never show them.
            if (tickets.any { ticket -> ticket.status == OrderItemStatusVM.TO_REDEEM } && isOrderConfirmed) {
                requireView().findViewById<TextView>(R.id.txtViewSeeMoreMyOrderTickets).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.viewDividerTicketOrder).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtViewCancelTicketOrderButton).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.txtViewSeeMoreMyOrderTickets).visibility = View.GONE
                requireView().findViewById<View>(R.id.viewDividerTicketOrder).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtViewCancelTicketOrderButton).visibility = View.GONE
            }

            // Shows this text row if any ticket has the checked ticket type; setPrimeTheme later
            // hides the same row for prime orders.
            for (ticket in tickets) {
                if (ticket.ticketType is TicketTypeVM.HalfPriceBradesco) {
                    requireView().findViewById<LinearLayout>(R.id.llBradescoTextOrder).visibility = LinearLayout.VISIBLE
                }
            }

            // A ticket whose type name, uppercased, equals the checked literal hides the cancel
            // controls.
            if (tickets.any { ticket -> ticket.ticketType.name.toString().toUpperCase() == "SUPER SAVER" }) {
                requireView().findViewById<View>(R.id.viewDividerTicketOrder).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtViewCancelTicketOrderButton).visibility = View.GONE
            }

            // Hides them when any ticket disallows cancelling and the order-level cancelAllowed is
            // false too; when the order flag is true, this loop hides nothing.
            tickets.onEach { ticket ->
                if (!ticket.cancelAllowed && !cancelAllowed) {
                    requireView().findViewById<View>(R.id.viewDividerTicketOrder).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.txtViewCancelTicketOrderButton).visibility = View.GONE
                }
            }

            // The adapter receives the whole list and a prime flag computed from the tickets
            // themselves, not the isPrime field.
            myOrderAdapterTickets.setDataTicket(tickets, isOrderConfirmed, tickets.isPrimeSessionOrderTicketVM())
        }
    }

    /**
     * Fills the snack card. The state comes from the first product only, and the card is inactive
     * when that product is EXPIRED or CANCELED or the order is not confirmed. It also stores
     * isOrderConfirmed and sets the prepare and preparing panels by status. displayOrder calls it
     * only with a non-empty list.
     */
    private fun setupSnacks(products: List<OrderProductVM>, isOrderConfirmed: Boolean) {
        this.isOrderConfirmed = isOrderConfirmed
        requireView().findViewById<LinearLayout>(R.id.linlayoutMyOrderSnacks).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderSnacksTopBG).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rltlayoutMyOrderSnacksBottomBG).visibility = View.VISIBLE

        // Uses the same pix TextViews as setupTickets, keyed on the pixPayment field and the first
        // product not being CANCELED.
        if (pixPayment != null && !isOrderConfirmed && products.first().status != OrderItemStatusVM.CANCELED) {
            requireView().findViewById<TextView>(R.id.txtViewTicketsPixMessage).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtViewTicketsPixCode).visibility = View.VISIBLE

            if (isPrime) {
                requireView().findViewById<TextView>(R.id.txtViewTicketsPixMessage)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )

                requireView().findViewById<TextView>(R.id.txtViewTicketsPixMessage)
                    .setBackgroundResource(R.drawable.border_vaccination_message_prime)

                requireView().findViewById<TextView>(R.id.txtViewTicketsPixCode)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.prime_golden
                        )
                    )
            }
        }

        val orderCode = products.first().code
        // The theater name is written with one leading space.
        val cineName = " ${products.first().theaterName}"

        requireView().findViewById<TextView>(R.id.txtMyOrderSnackCine).text = cineName

        // The code and its label are chestnut unless the first product is EXPIRED or CANCELED or
        // the order is unconfirmed; an empty code hides the code view.
        if (orderCode.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCode).text = orderCode

            context?.let {
                requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCode).setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (products.first().status != OrderItemStatusVM.EXPIRED && products.first().status != OrderItemStatusVM.CANCELED &&
                            isOrderConfirmed) R.color.chestnut else R.color.purplish_grey
                    )
                )
            }

            context?.let {
                requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCodeLabel).setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (products.first().status != OrderItemStatusVM.EXPIRED && products.first().status != OrderItemStatusVM.CANCELED &&
                            isOrderConfirmed) R.color.chestnut else R.color.purplish_grey
                    )
                )
            }
        } else {
            requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCode).visibility = View.GONE
        }

        if (products.first().status == OrderItemStatusVM.EXPIRED || products.first().status == OrderItemStatusVM.CANCELED ||
            !isOrderConfirmed) {
            requireView().findViewById<TextView>(R.id.txtViewSeeMoreOrderSnack).isClickable = false
        }

        // Every product is checked, and later matches overwrite earlier ones. The first branch
        // needs a non-prime product whose lowercased name contains both checked words; the second
        // needs only the first word. So a prime product with both words gets the second image, and
        // with no match the default stays.
        var imgSnackOn = R.drawable.img_snack_on

        products.forEach {
            when {
                !it.isPrime && it.name.lowercase().contains("bradesco") && it.name.lowercase().contains("elo") -> imgSnackOn = R.drawable.img_order_snack_elo
                it.name.lowercase().contains("bradesco") -> imgSnackOn = R.drawable.img_order_snack_bradesco
            }
        }

        if (products.first().status == OrderItemStatusVM.EXPIRED || products.first().status == OrderItemStatusVM.CANCELED ||
            !isOrderConfirmed) {
            requireView().findViewById<TextView>(R.id.txtOrderPrepareSnackMessage).visibility =
                View.GONE
        }

        // Nothing is loaded without a context.
        context?.let {
            GlideApp.with(it)
                .load(imgSnackOn)
                .fitCenter()
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .apply {
                    // Inside this apply block, apply(...) and into(...) resolve to the Glide
                    // request, so into here starts the load; inactive products load in greyscale.
                    if (products.first().status == OrderItemStatusVM.EXPIRED ||
                        products.first().status == OrderItemStatusVM.CANCELED ||
                        !isOrderConfirmed) {
                        apply(GlideOptions.bitmapTransform(GrayscaleTransformation()))
                            .into(requireView().findViewById<ImageView>(R.id.imgviewMyOrderSnacks))
                    } else {
                        into(requireView().findViewById<ImageView>(R.id.imgviewMyOrderSnacks))
                    }
                }
        }

        // The first product's status chooses the panels. TO_REDEEM shows prepare or cancel.
        // TO_PREPARE and READY show the preparing/ready layout. Any other status leaves both
        // panels as they were.
        when (products.first().status) {
            OrderItemStatusVM.TO_REDEEM -> {
                requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.layout_order_preparing_or_ready).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCodeLabel).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtViewSnacksWithDraw).visibility = View.VISIBLE
            }
            OrderItemStatusVM.TO_PREPARE -> {
                requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).visibility = View.GONE
                requireView().findViewById<View>(R.id.layout_order_preparing_or_ready).visibility = View.VISIBLE

                // isOrderCouch takes priority. Next, the presenter's TAKE_AWAY shows the withdraw
                // text and appends the establishment name when present. Any other delivery type
                // shows the chair label and hides the withdraw text. Example: establishment Lobby
                // gives the preparing text, " NO " and LOBBY.
                if (isOrderCouch) {
                    requireView().findViewById<TextView>(R.id.txtViewOrderReadySnack).text =
                        getString(R.string.order_prepare_preparing_chair)
                } else if (myOrderPresenter.deliveryType == DeliveryType.TAKE_AWAY) {
                    requireView().findViewById<TextView>(R.id.txtViewSnacksWithDraw).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txtViewOrderReadySnack).text =
                        getString(R.string.order_prepare_preparing)

                    if (!products.first().establishmentName.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.txtViewOrderReadySnack).text = getString(R.string.order_prepare_preparing)
                            .plus(" NO ")
                            .plus(products.first().establishmentName!!.toUpperCase())
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.txtViewSnacksWithDraw).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.txtViewOrderReadySnack).text =
                        getString(R.string.order_prepare_preparing_chair)
                }
                requireView().findViewById<TextView>(R.id.txtViewOrderReadySnackMessage).visibility = View.GONE

                requireView().findViewById<View>(R.id.viewDividerOrderReady).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCodeLabel).visibility = View.VISIBLE
            }
            // READY shows the product's own message under the ready title and hides the divider.
            OrderItemStatusVM.READY -> {
                requireView().findViewById<View>(R.id.layout_order_prepare_or_cancel).visibility = View.GONE
                requireView().findViewById<View>(R.id.layout_order_preparing_or_ready).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.txtViewOrderReadySnack).text =
                    getString(R.string.order_prepare_ready)
                requireView().findViewById<TextView>(R.id.txtViewOrderReadySnackMessage).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.viewDividerOrderReady).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCodeLabel).visibility =
                    View.VISIBLE

                requireView().findViewById<TextView>(R.id.txtViewOrderReadySnackMessage).text =
                    products.first().message
            }
            else -> {
            }
        }

        // Runs after the status branch, so for an unconfirmed TO_REDEEM product it hides what that
        // branch had just shown.
        if (products.first().status == OrderItemStatusVM.TO_REDEEM && !isOrderConfirmed) {
            requireView().findViewById<TextView>(R.id.txtViewPrepareOrderSnack).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtviewMyOrderSnackCodeLabel).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewDividerOrder).visibility = View.GONE
        }

        // Like the ticket adapter, this one gets a prime flag computed from the products.
        myOrderAdapterSnacks.setDataSnack(products, isOrderConfirmed, products.isPrimeSessionOrderProductVM())
    }

    /**
     * Values stored here are sent only in the refund event that showCancelDialog logs.
     */
    override fun analyticsParameters(deviceUUID: String, userId: String, cityName: String, isUserLogged: Boolean) {
        this.deviceUUID = deviceUUID
        this.userId = userId
        this.cityName = cityName
        this.isLogged = isUserLogged
    }

    /**
     * Opens the cancel dialog. Confirming emits onCancelOrder, logs the dialog event by
     * cartContent and logs a refund built from order; declining only logs. Both subscriptions go
     * to the dialog's disposables, not the fragment's.
     */
    private fun showCancelDialog() {

        val dialog = CancelOrderFragment.newInstance(
            false,
            isPrime,
            ticketTogetherClub
        ).also { view ->

            view.onConfirmCancel
                .subscribe {
                    // isCancel is raised only when an id was actually emitted.
                    screenParameters?.let {
                        onCancelOrder.onNext(it.orderId)
                        isCancel = true
                    }
                    when (cartContent) {
                        CartContent.TICKETS -> analyticsConductor.logMyOrderDialogCancelTicket().subscribe()
                        CartContent.SNACKS -> analyticsConductor.logMyOrderDialogCancelSnacks().subscribe()
                        CartContent.BOTH -> analyticsConductor.logMyOrderDialogCancelAll().subscribe()
                        else -> {
                        }
                    }

            // Read from preferences under PREFS_LOGIN_TYPE and passed as-is to the refund event.
            val cicloId = Pref.getPreferenceString(view.context, "PREFS_LOGIN_TYPE")

            val ticketTags = arrayListOf<FirebaseAnalyticsRecorder.MovieItemTag>()
            val snackTags = arrayListOf<FirebaseAnalyticsRecorder.MovieItemTag>()

            // True when order holds at least one product.
            val purchase = order?.products.isNullOrEmpty().not()

            var totalValue = 0.0
            var dingValue = 0.0
            var cineLocation = ""

            // Each product adds a tag with quantity 1 whose last field is subTotal - price; that
            // same difference is added to dingValue and subTotal to totalValue. Example: (subTotal
            // 30, price 25) and (10, 10) give totalValue 40 and dingValue 5.
            order?.products?.forEach {
                snackTags.add(
                    FirebaseAnalyticsRecorder.MovieItemTag(
                        it.name,
                        it.id.toString(),
                        it.price,
                        "Acme",
                        "Snackbar",
                        "",
                        "",
                        "",
                        "",
                        "Snackbar",
                        "",
                        "",
                        0L,
                        1L,
                        "",
                        false,
                        it.subTotal - it.price
                    )
                )

                dingValue += it.subTotal - it.price

                totalValue += it.subTotal

                // Overwritten on each product, so the last product's establishment name is used.
                cineLocation = it.establishmentName.toString()
            }

            // The movie fields in every tag and in the event come from the first ticket.
            val movie = order?.tickets?.first()?.movie

            // Example: ticket types A, A and B give counts 2, 2 and 1, so each of the two A
            // tickets adds its own tag carrying quantity 2.
            order?.tickets?.forEach { ticket ->
                // Number of tickets in the order sharing this ticket's type
                val ticketTypeCount = order?.tickets?.groupBy { it.ticketType }?.getValue(ticket.ticketType)?.size

                // Five ticket attributes joined with " | ", with sessionType and roomType
                // separated by a space.
                val movieLocalization = "${ticket.localizationType} | ${ticket.sessionType} " +
                    "${ticket.roomType} | ${ticket.isBlue} | ${ticket.isImax}"

                if (ticketTypeCount != null) {
                    ticketTags.add(
                        FirebaseAnalyticsRecorder.MovieItemTag(
                            movie?.localTitle.toString(),
                            movie?.id.toString(),
                            ticket.ticketType.price!!,
                            movie?.distributor.toString(),
                            "Movie ticket",
                            movieLocalization,
                            ticket.session.date.toString(),
                            ticketypeString(view.requireContext(), ticket.ticketType),
                            movieCategoryString(view.requireContext(), movie?.category.toString()),
                            ticket.seatName,
                            movieCategoryString(view.requireContext(), movie?.category.toString()),
                            "",
                            0L,
                            ticketTypeCount.toLong(),
                            movie?.genre.toString(),
                            false,
                            ticket.ticketType.total - ticket.ticketType.price!!
                        )
                    )
                }

                // Each ticket adds total - price to dingValue and total to totalValue, whether or
                // not a tag was added.
                dingValue += ticket.ticketType.total - ticket.ticketType.price!!
                totalValue += ticket.ticketType.total

                // The ticket's cine name is used only when no product set a location.
                if (cineLocation.isEmpty()) {
                    cineLocation = ticket.cine.name.toString()
                }
            }

            // Logs the refund in BRL with the totals worked out above, the analyticsParameters
            // values and the ticket and snack tags.
            analyticsConductor.logRefund(
                "BRL",
                totalValue,
                order?.id.toString(),
                dingValue,
                cityName,
                cineLocation,
                userId,
                cicloId,
                deviceUUID,
                movie?.localTitle.toString(),
                movie?.id.toString(),
                purchase,
                isLogged,
                "",
                "",
                "",
                ticketTags,
                snackTags
            ).subscribe()
        }.addTo(view.disposables)

            view.onDontCancelOrder.subscribe{
                when (cartContent) {
                    CartContent.TICKETS -> analyticsConductor.logMyOrderDialogDontCancelTicket().subscribe()
                    CartContent.SNACKS -> analyticsConductor.logMyOrderDialogDontCancelSnacks().subscribe()
                    CartContent.BOTH -> analyticsConductor.logMyOrderDialogDontCancelAll().subscribe()
                    else -> {}
                }
            }.addTo(view.disposables)
        }
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, CancelOrderFragment.className)
    }

    /**
     * After a confirmed cancel, finishes the host activity and clears the flag. Otherwise it
     * pushes the profile menu and then the login method, each inside a FlowContainerScreen.
     */
    override fun displayLoginAgain() {
        if (isCancel) {
            activity?.finish()
            isCancel = false
        } else {
            cicerone.router.navigateTo(FlowContainerScreen(ProfileMenuScreen()))
            cicerone.router.navigateTo(FlowContainerScreen(
                LoginMethodScreen()
            ))
        }
    }

    /**
     * Opens the ticket voucher for the current order with the order's prime flag; nothing happens
     * without screenParameters.
     */
    private fun navigateToTicketVoucher() {
        screenParameters?.let {
            cicerone.router.navigateTo(
                TicketsVoucherScreen(
                    orderId = it.orderId,
                    isPrime = isPrime
                )
            )
        }
    }

    /**
     * previousScreen is PAYMENT when the parameters mark an order confirmation and ORDERS
     * otherwise; all other arguments are the same.
     */
    private fun navigateToSnackVoucher() {
        screenParameters?.let {
            if (it.isOrderConfirmation) {

                cicerone.router.navigateTo(
                    SnackBarVoucherScreen(
                        orderId = it.orderId,
                        previousScreen = SnackbarVoucherFragment.PreviousScreen.PAYMENT,
                        isPrime = isPrime,
                        isOrderCouch = isOrderCouch,
                        deliveryType = myOrderPresenter.deliveryType.value
                    )
                )
            } else {
                cicerone.router.navigateTo(
                    SnackBarVoucherScreen(
                        orderId = it.orderId,
                        previousScreen = SnackbarVoucherFragment.PreviousScreen.ORDERS,
                        isPrime = isPrime,
                        isOrderCouch = isOrderCouch,
                        deliveryType = myOrderPresenter.deliveryType.value
                    )
                )
            }
        }
    }

    /**
     * Passes the coupon list captured by setupExternal together with the current isPrime.
     */
    private fun navigateToExternalVoucher(externalCouponVM: List<ExternalCouponVM>) {
        cicerone.router.navigateTo(FlowContainerScreen(
            ExternalVoucherScreen(
                externalCouponVM = externalCouponVM,
                isPrime = isPrime
            )
        ))
    }

    /**
     * A null message falls back to generic_error; the icon is always the non-prime warning.
     */
    override fun displayOrderCancelingError(message: String?) {
        RoundedCornersDialog(context)
            .apply { iconResource(R.drawable.ic_alert_warn) }
            .middleText(message ?: getString(R.string.generic_error))
            .setCentralButton(getString(R.string.ok))
            .show()
    }

    /**
     * Returns " (label)", which is appended directly to the seat name, so A1 with a companion seat
     * becomes "A1 (" plus that label plus ")". Unlisted types and a fragment with no context give
     * an empty string.
     */
    private fun getSeatType(type: SeatTypeVM): String {
        return context?.let { context ->
            when (type) {
                SeatTypeVM.CHAISE_LONGUE_LEFT -> " (" + context.getString(R.string.seat_chaise_longue_left) + ")"
                SeatTypeVM.CHAISE_LONGUE_RIGHT -> " (" + context.getString(R.string.seat_chaise_longue_right) + ")"
                SeatTypeVM.COMPANION -> " (" + context.getString(R.string.seat_companion) + ")"
                SeatTypeVM.COUPLE_LEFT -> " (" + context.getString(R.string.seat_couple_left) + ")"
                SeatTypeVM.COUPLE_RIGHT -> " (" + context.getString(R.string.seat_couple_right) + ")"
                SeatTypeVM.DBOX -> " (" + context.getString(R.string.seat_dbox) + ")"
                SeatTypeVM.OBESE -> " (" + context.getString(R.string.seat_obese) + ")"
                SeatTypeVM.REDUCED_MOBILITY -> " (" + context.getString(R.string.seat_reduced_mobility) + ")"
                SeatTypeVM.WHEELCHAIR -> " (" + context.getString(R.string.seat_desability) + ")"
                SeatTypeVM.WHEELCHAIR_COMPANION -> " (" + context.getString(R.string.seat_desability_companion) + ")"
                SeatTypeVM.VIP -> " (" + context.getString(R.string.seat_vip) + ")"
                SeatTypeVM.VIP_COUPLE_RIGHT -> " (" + context.getString(R.string.seat_vip_couple_right) + ")"
                SeatTypeVM.VIP_COUPLE_LEFT -> " (" + context.getString(R.string.seat_vip_couple_left) + ")"
                SeatTypeVM.VIP_OBESE -> " (" + context.getString(R.string.seat_vip_obese) + ")"
                SeatTypeVM.VIP_REDUCED_MOBILITY -> " (" + context.getString(R.string.seat_vip_reduced_mobility) + ")"
                SeatTypeVM.VIP_HYBRID -> " (" + context.getString(R.string.seat_vip_hybrid) + ")"
                SeatTypeVM.VIP_WHEELCHAIR -> " (" + context.getString(R.string.seat_vip_desability) + ")"
                SeatTypeVM.VIP_WHEELCHAIR_COMPANION -> " (" + context.getString(R.string.seat_vip_desability_companion) + ")"
                else -> ""
            }
        }.orEmpty()
    }

    /**
     * Passes the error container, message, icon and scroll content to the base class helper.
     */
    override fun displayBlockingNoInternetError() {
        setAndShowDefaultNoInternetLayout(requireView().findViewById(R.id.layoutError), requireView().findViewById(R.id.txtviewErrorMessage), requireView().findViewById(R.id.imgviewErrorIcon), requireView().findViewById<ScrollView>(R.id.scrollContent))
    }

    /**
     * Uses the same four views as the no-internet case.
     */
    override fun displayBlockingGenericError(message: String?) {
        setAndShowDefaultGenericErrorLayout(requireView().findViewById(R.id.layoutError), requireView().findViewById(R.id.txtviewErrorMessage), requireView().findViewById(R.id.imgviewErrorIcon), requireView().findViewById<ScrollView>(R.id.scrollContent))
    }

    companion object {
        /**
         * The only place shown that sets these three fields. They default to null, and the two
         * flags then behave as false.
         */
        fun newInstance(
            screenParameters: MyOrderScreenParametersVM?,
            isMaybeShowRating: Boolean? = null,
            isDeepLink: Boolean? = null
        ) = MyOrderFragment().apply {
            this.screenParameters = screenParameters
            this.isMaybeShowRating = isMaybeShowRating
            this.isDeepLink = isDeepLink
        }
    }
}
