/*
 * Turns an OrderVM into the rows of a shopping cart list. setData clears the adapter and adds, in
 * order, a club points row, a ticket section, a snack section, an external partner coupon section
 * and the coupon input row. Each row is an inner Item that reads adapter state such as
 * isPrimeSession, hasCoupon, clubFanPrice, clubFanVivo and ticketType when it binds, not when it
 * is created. Row clicks go into private PublishSubjects that callers see as read-only
 * Observables. Each setData call emits one ticket total and one snack total. The caller drives the
 * coupon row back through three public subjects for errors, filled text and add button state.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.looping.LoopingPagerAdapter
import com.weltanix.common.looping.LoopingViewPager
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.custom.clubpoints.ClubPointsAdapterItem
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.scene.myorder.myorder.toMovieAgeRatingVM
import com.weltanix.presentation.scene.tickets.seatselection.DivisionAlertVM
import com.weltanix.presentation.scene.voucher.tickets.MovieAgeRatingVM
import com.jakewharton.rxbinding2.widget.textChanges
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_suggested_snackbar_products.view.*
import kotlinx.android.synthetic.main.fragment_suggested_snackbar_products_list.view.*
import kotlinx.android.synthetic.main.item_insert_coupon_section.view.*
import kotlinx.android.synthetic.main.item_order_clean.view.*
import kotlinx.android.synthetic.main.item_order_movie_info.view.*
import kotlinx.android.synthetic.main.item_order_seats.view.*
import kotlinx.android.synthetic.main.item_order_section_header.view.*
import kotlinx.android.synthetic.main.item_order_snack.view.*
import kotlinx.android.synthetic.main.item_order_snack_bottom_options.view.*
import kotlinx.android.synthetic.main.item_order_tickets.view.*
import kotlinx.android.synthetic.main.item_order_total_price.view.*
import java.text.NumberFormat
import kotlin.math.ceil

/**
 * The Context supplies every string, color, drawable and preference the rows use. The delegate
 * provides the `disposables` collection that coupon row subscriptions are added to.
 */
class OrderAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>(),
    DisposableHolder by DisposableHolderDelegate() {

    /**
     * Each private subject below is paired with a public Observable over the same instance, so
     * rows call onNext and callers can only subscribe. A PublishSubject delivers only to observers
     * subscribed at that moment, so a click emitted before the caller subscribes is dropped.
     */
    private val onClearTicketsCartClickSubject: PublishSubject<Unit> = PublishSubject.create()
    val onClearCartTickets: Observable<Unit> = onClearTicketsCartClickSubject

    private val onKeepBuyingCartClickSubject: PublishSubject<Unit> = PublishSubject.create()
    val onKeepBuying: Observable<Unit> = onKeepBuyingCartClickSubject

    private val onSuggestedSnackProductAddedSubject: PublishSubject<SuggestedSnackProductVM> = PublishSubject.create()
    val onSuggestedSnackProductAdded: Observable<SuggestedSnackProductVM> = onSuggestedSnackProductAddedSubject

    /**
     * Receives a productId when the plus button of a single, non-partner snack is tapped while
     * hasCoupon is true at click time.
     */
    private val onAddSnackClick: PublishSubject<Int> = PublishSubject.create()
    val onAddSnack: Observable<Int> = onAddSnackClick

    /**
     * Receives the same product id event when hasCoupon is false. CouponItem also sends here the
     * number it parses from its description.
     */
    private val onAddSnackNoCouponClick: PublishSubject<Int> = PublishSubject.create()
    val onAddSnackNoCoupon: Observable<Int> = onAddSnackNoCouponClick

    /**
     * Receives the last id of a snack row whose quantity is above 1, when hasCoupon was false at
     * the time the row was bound.
     */
    private val onRemoveSnackNoCouponClick: PublishSubject<List<String>> = PublishSubject.create()
    val onRemoveSnackNoCoupon: Observable<List<String>> = onRemoveSnackNoCouponClick

    /**
     * Receives one id to remove when hasCoupon was true at bind time and the row quantity is above
     * 1. CouponItem rows with a quantity above 1 also send their description here, whatever
     * hasCoupon holds.
     */
    private val onRemoveSnackClick: PublishSubject<List<String>> = PublishSubject.create()
    val onRemoveSnack: Observable<List<String>> = onRemoveSnackClick

    /**
     * Receives every id of a snack row from its trash button, or the single id from the minus
     * button when the row quantity is 1. CouponItem rows send their description on the same
     * subject, so subscribers get snack ids and coupon descriptions on one stream.
     */
    private val onRemoveAllSnacksClick: PublishSubject<List<String>> = PublishSubject.create()
    val onRemoveAllSnacks: Observable<List<String>> = onRemoveAllSnacksClick

    /**
     * Emits true when the coupon header is tapped while the expanded layout is GONE, and false
     * otherwise. The adapter does not change that layout itself, so a subscriber has to.
     */
    private val onCouponExpandToggleSubject: PublishSubject<Boolean> = PublishSubject.create()
    val onCouponExpandToggle: Observable<Boolean> = onCouponExpandToggleSubject

    /**
     * Carries the entered code only when the field is non-empty; the field is cleared right after
     * the emission.
     */
    private val onCouponAddSubject: PublishSubject<String> = PublishSubject.create()
    val onCouponAdd: Observable<String> = onCouponAddSubject

    /**
     * Carries the bound coupon's code, or an empty string when the row was built without a coupon.
     */
    private val onCouponRemoveSubject: PublishSubject<String> = PublishSubject.create()
    val onCouponRemove: Observable<String> = onCouponRemoveSubject

    /**
     * Fires on every bind of a coupon row whose discountDescription is non-empty, so a rebind can
     * fire it again for the same coupon.
     */
    private val onShowCouponSubject: PublishSubject<Unit> = PublishSubject.create()
    val onCouponShow: Observable<Unit> = onShowCouponSubject

    private val onCouponWarningShowSnacksSubject: PublishSubject<Unit> = PublishSubject.create()
    val onCouponWarningShowSnacks: Observable<Unit> = onCouponWarningShowSnacksSubject

    /**
     * startWith(0.0) gives each new subscriber 0.0 first and then only later emissions; a total
     * emitted by an earlier setData is not replayed. Example: setData emits 54.0, then a caller
     * subscribes and sees 0.0 until the next setData.
     */
    private val onTicketsTotalPriceChange: PublishSubject<Double> = PublishSubject.create()
    val onTicketsPriceChanged = onTicketsTotalPriceChange.startWith(0.0)

    /**
     * Follows the same startWith rule as the ticket total. Its values are the snack total minus
     * the snack coupon discount.
     */
    private val onSnacksTotalPriceChange: PublishSubject<Double> = PublishSubject.create()
    val onSnacksTotalPriceChanged = onSnacksTotalPriceChange.startWith(0.0)

    /**
     * Emits only user edits: the coupon row forwards a text change only when it differs from
     * lastInput and the field has focus.
     */
    private val onCouponInputChangedSubject: PublishSubject<String> = PublishSubject.create()
    val onCouponInputChanged: Observable<String> = onCouponInputChangedSubject

    /**
     * Relays the onLoading stream of each ClubPointsAdapterItem that setData creates.
     */
    private val onLoadingPointsSubject: PublishSubject<Boolean> = PublishSubject.create()
    val onLoadingPoints: Observable<Boolean> = onLoadingPointsSubject

    /**
     * Public so the caller can push states: true makes the add button clickable and colored, false
     * greys it out. The coupon row also pushes false itself when an error arrives.
     */
    val onCouponAddButtonStateSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Each value pairs an error message with coupon text. A non-empty message shows the error,
     * refills the field when the text is non-empty and disables the add button. An empty message
     * clears the error.
     */
    val onNewCouponInputErrorSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    /**
     * Each value pairs the text to place in the coupon field with the add button state to apply
     * after it.
     */
    val onFillCouponTextFieldInput: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()

    /**
     * Tracks only the coupon row's subscriptions, so a rebind can drop them from `disposables`
     * without touching any other subscription held there.
     */
    private val couponSectionDisposables = mutableListOf<Disposable>()

    /**
     * Registers the subscription in both places: in couponSectionDisposables for the next rebind
     * of the coupon row, and in `disposables` for disposal together with the adapter's other
     * subscriptions.
     */
    private fun Disposable.addToCouponSection() {
        couponSectionDisposables.add(this)
        addTo(disposables)
    }

    /**
     * Replaced on every setData call before any other row is added; this initial instance only
     * lasts until the first call.
     */
    var clubPointsView = ClubPointsAdapterItem(false, false, false, false, false, 0.0, false)
    /**
     * setData stores both club fan values and SessionTotalPriceItem reads them at bind time. A
     * non-null clubFanPrice, or a usable clubFanVivo on ticket rows, turns on the club fan line in
     * the totals.
     */
    var clubFanPrice: Double? = 0.0
    var clubFanVivo: Double? = 0.0
    /**
     * Ends up holding the ticket list of the last seat group setData visits. SessionTotalPriceItem
     * hides the item line when this list has exactly one entry and clubFanVivo is above zero.
     */
    var ticketType = listOf<TicketCartProductVM>()

    /**
     * Set once the prime expand icon has been applied. This class only ever sets it to true, so
     * later coupon rows skip that icon change.
     */
    var hasAlreadyChangedPrimeTheme: Boolean = false
    /**
     * Chooses which add and remove subjects the snack rows use. Within this class it only turns
     * true, when a coupon row binds with a discount description, so snack rows bound before that
     * row read the old value.
     */
    var hasCoupon: Boolean = false
    /**
     * Both flags go into the next ClubPointsAdapterItem. setData sets them when the coupon map
     * lacks the matching key and resets both to false right after building the item, so a true
     * never carries into a later call.
     */
    var removeCouponTicket: Boolean = false
    var removeCouponSnack: Boolean = false

    /**
     * Keys for the coupon discount map, and the mode that picks the labels and visible lines of
     * SessionTotalPriceItem.
     */
    enum class OrderType {
        SNACK, TICKET, COUPON
    }

    /**
     * Returns an empty map when there is no coupon or for coupon types other than TICKET and
     * SNACK; otherwise it returns one entry for the coupon's type. A TICKET coupon always yields a
     * TICKET key, 0.0 when the session is null or has no session-level discounts. A SNACK coupon
     * always yields a SNACK key, 0.0 when the snack list is null. Example: with session discounts
     * non-empty and three tickets whose discounts are 5.0, 5.0 and 2.0, the result is TICKET =
     * 12.0.
     */
    private fun calculateCouponDiscounts(orderVM: OrderVM): Map<OrderType, Double> {
        val couponDiscountGroupedList = mutableMapOf<OrderType, Double>()
        orderVM.coupon?.let { coupon ->
            when (coupon.type) {
                CouponTypeVM.TICKET -> {
                    var ticketTotal = 0.0
                    // Stored before the sum so the key exists even when there is no session.
                    couponDiscountGroupedList[OrderType.TICKET] = 0.0

                    orderVM.sessionCartProductVM?.let {
                        // The non-empty test looks at the session-level discounts, while the sum
                        // reads each ticket's own discounts of every type.
                        if (!it.discounts.isNullOrEmpty()) {
                            orderVM.sessionCartProductVM!!.tickets.values.forEach { ticketCartProducts ->
                                ticketCartProducts.forEach { ticketCartProduct ->
                                    ticketCartProduct.discounts.forEach { couponDiscount ->
                                        ticketTotal += couponDiscount.value
                                    }
                                }
                            }
                        }
                    }
                    couponDiscountGroupedList[OrderType.TICKET] = ticketTotal
                }
                CouponTypeVM.SNACK -> {
                    var snackTotal = 0.0
                    // Only COUPON-type discounts count. Example: a product with a COUPON discount
                    // of 3.0 and a discount of another type of 2.0 adds 3.0.
                    orderVM.snackbarCartProductVMs?.let { snackProducts ->
                        snackTotal = snackProducts.sumOf { p ->
                            p.discounts
                                .filter { it.type == CouponDiscountTypeVM.COUPON }
                                .sumOf { it.value }
                        }
                    }
                    couponDiscountGroupedList[OrderType.SNACK] = snackTotal
                }
                else -> {
                }
            }
        }
        return couponDiscountGroupedList
    }

    /**
     * Rebuilds the whole list, and rows appear in the order of the add calls below. The club fan
     * values are stored before clear() so rows bound afterwards see the new ones.
     */
    fun setData(
        orderVM: OrderVM,
        divisionAlert: DivisionAlertVM,
        clubFanPrice: Double?,
        clubFanVivo: Double?,
        isLoginExpired: Boolean
    ) {
        val couponDiscounts = calculateCouponDiscounts(orderVM)

        this.clubFanPrice = clubFanPrice
        this.clubFanVivo = clubFanVivo
        // Drops the previous rows; without this, every call would append another full cart below
        // the last one.
        clear()

        var hasTickets = false
        var hasSnacks = false

        // Filtering a map by key leaves 0 or 1 entries. The flag therefore turns true when the
        // coupon map has no TICKET key, for example with no coupon or with a SNACK coupon.
        val toRemoveCouponTicket = couponDiscounts.filter { it.key == OrderType.TICKET }
        if (toRemoveCouponTicket.size < 1) removeCouponTicket = true

        val toRemoveCouponSnack = couponDiscounts.filter { it.key == OrderType.SNACK }
        if (toRemoveCouponSnack.size < 1) removeCouponSnack = true

        clubPointsView = ClubPointsAdapterItem(
            showCompact = false,
            checkCart = true,
            removeCouponTicket = removeCouponTicket,
            removeCouponSnack = removeCouponSnack,
            isPrime = this.isPrimeSession
        )

        // The club points row is the first row of the list. Its loading stream is forwarded so the
        // caller sees points loading through onLoadingPoints.
        add(clubPointsView)
        clubPointsView.onLoading.subscribe(onLoadingPointsSubject)
        removeCouponTicket = false
        removeCouponSnack = false

        // The ticket section, with its header, movie info, seat groups, totals and clear button,
        // appears only when the order has a session.
        orderVM.sessionCartProductVM?.let { sessionCartProductVM ->

            val ticketHeaderText = context.getString(R.string.tickets_section_title)
            add(HeaderItem(ticketHeaderText))
            add(MovieInfoItem(orderVM.sessionCartProductVM!!, divisionAlert))

            // Declared outside the loop over seat groups, so the count accumulates: groups with 1
            // and then 2 club tickets write 1 and then 3 to the preference.
            var haventTicketsClub = 0

            // Each seat type group adds one SeatItem and its ticket rows. ticketType is
            // overwritten on each pass and keeps the last group's list.
            sessionCartProductVM.tickets.forEach { (soldSeats, ticketProducts) ->
                ticketType = ticketProducts
                for (i in ticketProducts.indices) {
                    // The courtesy preference is only ever written as true; this method never
                    // resets it.
                    if (ticketProducts[i].ticketType == TicketProductTypeVM.LoyaltyProgramTicketVM) {
                        Pref.setPreferenceBoolean(
                            context,
                            "PREFS_HAVE_TICKET_COURTESY_CART",
                            true
                        )
                    }
                    if (ticketProducts[i].ticketType == TicketProductTypeVM.LoyaltyProgramTicketClubVM) {
                        haventTicketsClub++

                    }
                }
                if (haventTicketsClub > 0) {
                    Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", haventTicketsClub)
                } else {
                    Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", 0)

                }
                add(SeatItem(ticketProducts.map { it.seatName }, soldSeats))

                // Ticket rows are added in three passes per group: regular types first, then
                // HalfPriceVivoTicketVM, then generic ones. This pass sorts by displayName and
                // keeps the first product of each ticketType, compared with equals. That product's
                // quantity is what the row shows.
                addAll(
                    ticketProducts.sortedWith(compareBy { it.displayName })
                        .distinctBy { it.ticketType }
                        .filter { it.ticketType !is TicketProductTypeVM.GenericTicketVM && it.ticketType !is TicketProductTypeVM.HalfPriceVivoTicketVM   }
                        .map { TicketItem(it) }
                )

                // The second distinctBy keys on a Boolean that is true for every product passing
                // the filter, so at most one HalfPriceVivoTicketVM row is added per group.
                addAll(
                    ticketProducts.sortedWith(compareBy { it.displayName })
                        .distinctBy { it.ticketType }
                        .filter { it.ticketType is TicketProductTypeVM.HalfPriceVivoTicketVM  }
                        .distinctBy { it.ticketType is TicketProductTypeVM.HalfPriceVivoTicketVM  }
                        .map { TicketItem(it) })

                // Generic tickets are told apart by ticketName only, so two generic products with
                // the same name give one row.
                addAll(
                    ticketProducts.sortedBy { it.displayName }
                        .filter { it.ticketType is TicketProductTypeVM.GenericTicketVM }
                        .distinctBy { (it.ticketType as TicketProductTypeVM.GenericTicketVM).ticketName }
                        .map {
                            TicketItem(it)
                        }
                )
            }

            // Sums each ticket's total. The exception is partnerId 2 tickets with a loyalty
            // subscription and an indoor discount, which contribute total - (total - price), which
            // is the price. Example: totals 32.0 and 32.0, where the second ticket matches with
            // price 30.0, give 62.0.
            val sumOfSessionTotal = orderVM.sessionCartProductVM?.let { session ->
                session.tickets.values.flatMap { ticketPriceList ->
                    ticketPriceList.map { ticketPrice ->
                        if (ticketPrice.partnerId == 2 && ticketPrice.hasLoyaltyProgramSubscription && ticketPrice.indoorDiscount != null) {
                            ticketPrice.total - (ticketPrice.total - ticketPrice.price)
                        } else {
                            ticketPrice.total
                        }
                    }
                }
            }?.sum() ?: 0.0

            // Any non-empty indoorSaleTitle switches the ticket and snack math to the indoor
            // rules.
            val isIndoorSale = !orderVM.indoorSaleTitle.isNullOrEmpty()

            // Picks the indoor discount from the first ticket across all seat groups. When that is
            // null it falls back to the first non-null discount of the later tickets, or null
            // when there is none. An empty ticket map makes first() throw
            // NoSuchElementException, so at least one ticket is required here.
            val indoorDiscount = orderVM.sessionCartProductVM!!
                .tickets.values.flatMap { ticketPriceList ->
                    ticketPriceList.map { ticketPrice ->
                        ticketPrice.indoorDiscount
                    }
                }.let { indoorDiscounts ->
                    indoorDiscounts.first() ?: run {
                        if (indoorDiscounts.size >= 2) {
                            indoorDiscounts[1] ?: run {
                                if (indoorDiscounts.size >= 3) {
                                    indoorDiscounts.drop(2).firstOrNull { it != null }
                                } else null

                            }
                        } else null
                    }
                }

            // For each ticket: an indoor sale without an indoor discount takes total - price, an
            // indoor sale with one takes the discount, and any other sale takes the price. Example
            // for an indoor sale: discounts of 5.0 and 5.0 give 10.0.
            var sessionOrderPrice = orderVM.sessionCartProductVM!!
                .tickets.values.flatMap { ticketPriceList ->
                    ticketPriceList.map { ticketPrice ->
                        if (isIndoorSale && ticketPrice.indoorDiscount == null) {
                            ticketPrice.total - ticketPrice.price
                        } else if (isIndoorSale) {
                            ticketPrice.indoorDiscount?.let { indoor ->
                                indoor
                            } ?: run {
                                0.0
                            }

                        } else {
                            ticketPrice.price
                        }
                    }
                }.sum()

            // Outside indoor sales, the sum of prices becomes the gap to the session total, which
            // is passed on as the row's convenience value. Example: totals of 64.0 and prices of
            // 60.0 give 4.0.
            if (!isIndoorSale) {
                sessionOrderPrice = sumOfSessionTotal - sessionOrderPrice
            }
            // The indoor title reaches the row only when an indoor discount was found. With null,
            // the row skips its indoor discount block.
            if (isIndoorSale && indoorDiscount != null) {
                add(
                    SessionTotalPriceItem(
                        sessionOrderPrice,
                        sumOfSessionTotal,
                        OrderType.TICKET,
                        orderVM.indoorSaleTitle,
                        couponDiscounts[OrderType.TICKET]
                    )
                )
            } else {
                add(
                    SessionTotalPriceItem(
                        sessionOrderPrice,
                        sumOfSessionTotal,
                        OrderType.TICKET,
                        null,
                        couponDiscounts[OrderType.TICKET]
                    )
                )
            }

            // The emitted total is the session total minus the ticket coupon discount. Example:
            // 64.0 with a 10.0 coupon gives 54.0.
            onTicketsTotalPriceChange.onNext(sumOfSessionTotal - (couponDiscounts[OrderType.TICKET]
                ?: 0.0))

            // The clear button closes the ticket section, and hasTickets stops the 0.0 emission
            // below.
            add(ClearShoppingCartItem())
            hasTickets = true
        }
        // Without a session the ticket total is still emitted, as 0.0, so listeners get one value
        // per call.
        if (!hasTickets) onTicketsTotalPriceChange.onNext(0.0)

        // hasSnacks becomes true for any non-null list, even an empty one; the empty case emits
        // 0.0 in its own else branch.
        orderVM.snackbarCartProductVMs?.let { snackbarCartProductVMs ->

            if (snackbarCartProductVMs.isNotEmpty()) {
                val snackHeaderText = context.getString(R.string.snackbar_section_title)
                add(HeaderItem(snackHeaderText))
            }

            if (snackbarCartProductVMs.isNotEmpty()) {
                val isIndoorSale = !orderVM.indoorSaleTitle.isNullOrEmpty()

                // Snacks are grouped by productId. For single snacks, only the first entry of a
                // group becomes a row, counted by its ids. Combo snacks get one row each with
                // quantity 1. A group whose first entry is neither type adds nothing. Example: a
                // single snack with ids [a, b, c] gives one row counted as 3.
                snackbarCartProductVMs.groupBy { it.productId }.forEach { (_, snacks) ->
                    when (snacks.first()) {
                        is SingleSnackbarCartProductsVM -> {
                            add(
                                SnackItem(
                                    snacks.first(),
                                    (snacks.first() as SingleSnackbarCartProductsVM).ids.size,
                                    isIndoorSale
                                )
                            )
                        }
                        is ComboSnackbarCartProductVM -> {
                            addAll(snacks.map {
                                SnackItem(
                                    it,
                                    1,
                                    isIndoorSale
                                )
                            })
                        }
                    }
                }

                // Partner 9 snacks are left out of both sums. Each single snack counts once per
                // id, and any other snack counts once. Example: convenience 2.0 with ids [a, b, c]
                // adds 6.0 to totalSnackSale, and a price of 20.0 adds 60.0 to the undiscounted
                // total.
                val totalSnackSale =
                    snackbarCartProductVMs.filter { it.partner === null || it.partner != 9 }
                        .sumOf { it.convenience * ((it as? SingleSnackbarCartProductsVM)?.ids?.size ?: 1) }
                var totalSnackWithoutDiscount: Double = 0.0
                totalSnackWithoutDiscount =
                    snackbarCartProductVMs.filter { it.partner === null || it.partner != 9 }
                        .sumOf { it.price * ((it as? SingleSnackbarCartProductsVM)?.ids?.size ?: 1) }

                // If any counted snack has showDiscountAPP, the undiscounted total is replaced by
                // the priceAPP sum over the counted snacks, leaving out partner 9 ones. The same
                // sum is recomputed once per matching snack.
                snackbarCartProductVMs.filter { it.partner === null || it.partner != 9 }
                    .forEach { onePrinc ->
                        if (onePrinc.showDiscountAPP) {
                            snackbarCartProductVMs.filter { it.partner === null || it.partner != 9 }
                                .map { it.priceAPP * ((it as? SingleSnackbarCartProductsVM)?.ids?.size ?: 1) }
                                .sum().let { result ->

                                    totalSnackWithoutDiscount = result

                                }
                        }
                    }


                // The convenience sum becomes the row's convenience value, and the undiscounted or
                // priceAPP sum becomes its order value.
                add(

                    SessionTotalPriceItem(
                        totalSnackSale,
                        totalSnackWithoutDiscount,
                        OrderType.SNACK,
                        orderVM.indoorSaleTitle,
                        couponDiscounts[OrderType.SNACK]
                    )
                )

                // The snack total emitted here is the undiscounted sum minus the snack coupon
                // discount, with no convenience subtracted. Example: 60.0 with a 5.0 coupon gives
                // 55.0.
                onSnacksTotalPriceChange.onNext(totalSnackWithoutDiscount - (couponDiscounts[OrderType.SNACK]
                    ?: 0.0))

                add(KeepBuyingShoppingCartItem())

                // The suggestion carousel is added only inside a non-empty snack section, and only
                // when there are suggestions.
                orderVM.suggestedSnackProductVMS?.let {
                    if (it.isNotEmpty()) {
                        add(SnackSuggestionsCarouselItem(it))
                    }
                }
            } else {
                onSnacksTotalPriceChange.onNext(0.0)
            }
            hasSnacks = true
        }
        if (!hasSnacks) onSnacksTotalPriceChange.onNext(0.0)

        // External partner coupons are merged by description. reduce keeps the first item's other
        // fields through copy and sums price and quantity. Example: two entries with price 100.0
        // and quantity 1 become one entry with price 200.0 and quantity 2.
        orderVM.couponCartProduct?.let { externalPartnerCoupons ->
            if (externalPartnerCoupons.isNotEmpty()) {
                val externalPartnerHeaderText = context.getString(R.string.external_partner_section_title)
                add(HeaderItem(externalPartnerHeaderText))

                val groupedCoupons = externalPartnerCoupons.groupBy { it.description }
                    .map { (_, items) ->
                        items.reduce { sum, element ->
                            sum.copy(
                                price = sum.price + element.price,
                                quantity = sum.quantity + element.quantity
                            )

                        }
                    }

                // These cart-wide quantity and points totals go to every CouponItem, which uses
                // them to decide whether its plus button stays enabled.
                val quantity = groupedCoupons.sumOf { it.quantity }
                val totalPointsOfCoupons = groupedCoupons.sumOf { it.price }
                var totalPriceBRL: Double = 0.0

                // The wallet balance is read from preferences once per row, as an Int converted to
                // Double.
                groupedCoupons.forEach {
                    add(
                        CouponItem(
                            it, it.quantity, Pref.getPreferenceInt(
                                context,
                                "PREFS_TOTAL_WALLET"
                            ).toDouble(), quantity, totalPointsOfCoupons
                        )
                    )
                    // totalPriceBRL ends equal to totalPointsOfCoupons and becomes the order value
                    // of the COUPON totals row.
                    totalPriceBRL += it.price
                }
                // The COUPON totals row has a convenience of 0.0 and no coupon discount.
                // isExternalPartner is true so the total shows as points.
                add(
                    SessionTotalPriceItem(
                        0.0,
                        totalPriceBRL,
                        OrderType.COUPON,
                        orderVM.indoorSaleTitle,
                        null,
                        true
                    )
                )
                add(KeepBuyingShoppingCartItem())
            }
        }
        // The coupon input row is always the last row, with or without a coupon.
        add(InsertCouponSection(orderVM.coupon))
    }

    /**
     * Shows the seat names of one seat type group. Example: seats [A1, A2] with a VIP type give
     * the plural label for 2, then A1, A2 and the VIP label in parentheses. With an empty list the
     * text is not set.
     */
    private inner class SeatItem(val seats: List<String>, val seatTypeVM: SeatTypeVM) : Item() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            if (seats.isNotEmpty()) {
                // The loop builds the same string as joinToString with ", " as the separator.
                var finalString = ""
                seats.forEach {
                    finalString = if (finalString.isEmpty()) {
                        it
                    } else {
                        "$finalString, $it"
                    }
                }
                viewHolder.containerView.txtviewOrderSeats.text =
                    "${context.resources.getQuantityString(R.plurals.seat, seats.size)} " +
                        "$finalString${getSeatType(seatTypeVM)}"

                if (isPrimeSession) {
                    viewHolder.containerView.txtviewOrderSeats
                        .setTextColor(ContextCompat.getColor(context, R.color.prime_button_golden))
                }
            }
        }

        /**
         * Returns the label with a leading space and parentheses so it can be appended straight
         * after the names. Types without a branch give an empty string.
         */
        private fun getSeatType(type: SeatTypeVM): String {
            return when (type) {
                SeatTypeVM.CHAISE_LONGUE_LEFT -> " (${context.getString(R.string.seat_chaise_longue_left)})"
                SeatTypeVM.CHAISE_LONGUE_RIGHT -> " (${context.getString(R.string.seat_chaise_longue_right)})"
                SeatTypeVM.COMPANION -> " (${context.getString(R.string.seat_companion)})"
                SeatTypeVM.COUPLE_LEFT -> " (${context.getString(R.string.seat_couple_left)})"
                SeatTypeVM.COUPLE_RIGHT -> " (${context.getString(R.string.seat_couple_right)})"
                SeatTypeVM.DBOX -> " (${context.getString(R.string.seat_dbox)})"
                SeatTypeVM.OBESE -> " (${context.getString(R.string.seat_obese)})"
                SeatTypeVM.REDUCED_MOBILITY -> " (${context.getString(R.string.seat_reduced_mobility)})"
                SeatTypeVM.WHEELCHAIR -> " (${context.getString(R.string.seat_desability)})"
                SeatTypeVM.WHEELCHAIR_COMPANION -> " (${context.getString(R.string.seat_desability_companion)})"
                SeatTypeVM.VIP -> " (${context.getString(R.string.seat_vip)})"
                SeatTypeVM.VIP_COUPLE_RIGHT -> " (${context.getString(R.string.seat_vip_couple_right)})"
                SeatTypeVM.VIP_COUPLE_LEFT -> " (${context.getString(R.string.seat_vip_couple_left)})"
                SeatTypeVM.VIP_OBESE -> " (${context.getString(R.string.seat_vip_obese)})"
                SeatTypeVM.VIP_REDUCED_MOBILITY -> " (${context.getString(R.string.seat_vip_reduced_mobility)})"
                SeatTypeVM.VIP_HYBRID -> " (${context.getString(R.string.seat_vip_hybrid)})"
                SeatTypeVM.VIP_WHEELCHAIR -> " (${context.getString(R.string.seat_vip_desability)})"
                SeatTypeVM.VIP_WHEELCHAIR_COMPANION ->
                    " (${context.getString(R.string.seat_vip_desability_companion)})"
                else -> ""
            }
        }

        override fun getLayout() = R.layout.item_order_seats
    }

    /**
     * The ticket label is built in steps. First comes the quantity and type name; loyalty types
     * replace that with displayName; some card types then turn it into a spannable with a logo.
     * The price column shows price × quantity, for example 15.0 × 2 = 30.0 in the locale's
     * currency.
     */
    private inner class TicketItem(val ticketCartProductVM: TicketCartProductVM) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtviewOrderTicket.text =
                "${ticketCartProductVM.quantity}x ${getPaymentMethodTypeName(ticketCartProductVM.ticketType)}"

            if (ticketCartProductVM.ticketType is TicketProductTypeVM.LoyaltyProgramTicketClubVM
                || ticketCartProductVM.ticketType is TicketProductTypeVM.LoyaltyProgramTicketVM
            ) {
                viewHolder.containerView.txtviewOrderTicket.text =
                    "${ticketCartProductVM.quantity}x ${ticketCartProductVM.displayName}"
            }

            if (ticketCartProductVM.ticketType is TicketProductTypeVM.HalfPriceEloTicketVM ||
                ticketCartProductVM.ticketType is TicketProductTypeVM.NationalEloTicketVM
            ) {
                // The current text, such as 2x followed by the name, is passed on. With a
                // one-digit quantity, index 3 is the first character of the name, which is where
                // the logo span goes.
                viewHolder.containerView.txtviewOrderTicket.text =
                    ticketNameWithImageOrder(
                        context,
                        viewHolder.containerView.txtviewOrderTicket.text.toString()
                    )

            }
            if (ticketCartProductVM.ticketType is TicketProductTypeVM.HalfPriceBradescoTicketVM) {
                viewHolder.containerView.txtviewOrderTicket.text =
                    ticketNameWithImageOrder(
                        context,
                        viewHolder.containerView.txtviewOrderTicket.text.toString()
                    )
            }
            if (ticketCartProductVM.ticketType is TicketProductTypeVM.HalfPriceVivoTicketVM) {
                viewHolder.containerView.txtviewOrderTicket.text =
                    ticketNameWithImageOrder(
                        context,
                        viewHolder.containerView.txtviewOrderTicket.text.toString()
                    )
            }

            viewHolder.containerView.txtviewOrderTicketTotalPrice.text =
                NumberFormat
                    .getCurrencyInstance(getLocale())
                    .format(ticketCartProductVM.price * ticketCartProductVM.quantity)

            if (isPrimeSession) {
                val white = ContextCompat.getColor(context, R.color.white)
                viewHolder.containerView.txtviewOrderTicket.setTextColor(white)
                viewHolder.containerView.txtviewOrderTicketTotalPrice.setTextColor(white)
            }
        }

        override fun getLayout() = R.layout.item_order_tickets
    }

    /**
     * This is an exhaustive when over TicketProductTypeVM with no else branch, so a new subtype
     * needs a branch here before the code compiles.
     */
    private fun getPaymentMethodTypeName(type: TicketProductTypeVM): String {
        return when (type) {
            is TicketProductTypeVM.FullPriceTicketVM ->
                context.getString(R.string.tickets_full_price)

            is TicketProductTypeVM.HalfPriceBradescoTicketVM ->
                context.getString(R.string.tickets_half_price_bradesco_with_image)

            is TicketProductTypeVM.HalfPriceVivoTicketVM ->
                context.getString(R.string.tickets_half_price_vivo_valoriza)

            is TicketProductTypeVM.HalfPriceChubbTicketVM ->
                context.getString(R.string.tickets_half_price_chubb)

            is TicketProductTypeVM.HalfPriceTicketVM ->
                context.getString(R.string.tickets_half_price)

            is TicketProductTypeVM.LoyaltyProgramTicketVM ->
                context.getString(R.string.tickets_loyalty_program)

            is TicketProductTypeVM.SuperSavertTicketVM ->
                context.getString(R.string.tickets_super_saver)

            is TicketProductTypeVM.EmptyTicketVM ->
                ""

            is TicketProductTypeVM.GenericTicketVM ->
                type.ticketName

            is TicketProductTypeVM.HalfPriceEloTicketVM ->
                context.getString(R.string.tickets_half_price_elo_with_image)

            is TicketProductTypeVM.LoyaltyProgramTicketClubVM ->
                context.getString(R.string.tickets_loyalty_program_club)

            is TicketProductTypeVM.NationalEloTicketVM ->
                context.getString(R.string.tickets_national_elo_with_image)
        }
    }

    /**
     * Price column rules, in order: an indoor discount above 0.0 shows priceAPP × quantity;
     * otherwise, showDiscountAPP shows (priceAPP - convenience) × quantity; otherwise the row
     * shows (price - convenience) × quantity. Partner 9 then overwrites the text with zero.
     * Example: price 20.0, convenience 2.0 and quantity 3 show 54.0.
     */
    private inner class SnackItem(
        val snackbarCartProductVM: SnackbarCartProductVM,
        val quantity: Int,
        val isIndoorSale: Boolean = false
    ) : Item() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtviewOrderSnackName.text = snackbarCartProductVM.name
            // The count shown multiplies the product's own quantity by the row quantity, which is
            // the id count for single snacks.
            viewHolder.containerView.textViewProductCartCount.text =
                (snackbarCartProductVM.quantity * this.quantity).toString()

            if (snackbarCartProductVM.indoorDiscount != null && snackbarCartProductVM.indoorDiscount!! > 0.0) {
                viewHolder.containerView.txtviewOrderSnackPrice.text =
                    NumberFormat.getCurrencyInstance(getLocale())
                        .format(snackbarCartProductVM.priceAPP * this.quantity)
            } else if (snackbarCartProductVM.showDiscountAPP) {
                viewHolder.containerView.txtviewOrderSnackPrice.text =
                    NumberFormat.getCurrencyInstance(getLocale())
                        .format(
                            (snackbarCartProductVM.priceAPP - snackbarCartProductVM.convenience) * this.quantity
                        )
            } else {
                viewHolder.containerView.txtviewOrderSnackPrice.text =
                    NumberFormat.getCurrencyInstance(getLocale())
                        .format(
                            (snackbarCartProductVM.price - snackbarCartProductVM.convenience) * this.quantity
                        )
            }

            if (snackbarCartProductVM.partner != null && snackbarCartProductVM.partner == 9) {
                viewHolder.containerView.txtviewOrderSnackPrice.text =
                    NumberFormat.getCurrencyInstance(getLocale())
                        .format(0.0 * this.quantity)
            }

            // A recycled row may come from a combo with accompaniments, so the line is hidden
            // first and shown again only for a combo that has them.
            viewHolder.containerView.txtviewOrderSnackAccompaniments.visibility = View.GONE // RESET

            // Accompaniments are joined one per line, each prefixed with a plus sign.
            if (snackbarCartProductVM is ComboSnackbarCartProductVM && !snackbarCartProductVM.accompaniments.isNullOrEmpty()) {
                viewHolder.containerView.txtviewOrderSnackAccompaniments.text =
                    "+ " + snackbarCartProductVM.accompaniments.joinToString("\n+ ")
                viewHolder.containerView.txtviewOrderSnackAccompaniments.visibility = View.VISIBLE
            }

            GlideApp.with(context)
                .load(snackbarCartProductVM.imageURL)
                .placeholder(R.drawable.square)
                .fitCenter()
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.imgviewOrderSnack)

            // These ids are what the trash and minus buttons send: all ids of a single snack, the
            // one id of a combo, and none otherwise.
            val ids = when (snackbarCartProductVM) {
                is SingleSnackbarCartProductsVM -> snackbarCartProductVM.ids
                is ComboSnackbarCartProductVM -> listOf(snackbarCartProductVM.id)
                else -> emptyList()
            }

            viewHolder.containerView.imgViewTrashButton.clicks()
                .map {
                    ids
                }.subscribe(onRemoveAllSnacksClick)

            // The plus button stays enabled for every row. Partner and combo rows only look faded
            // at alpha 0.2, and their clicks emit nothing below.
            viewHolder.containerView.moreProductCartButton.isEnabled = true
            viewHolder.containerView.moreProductCartButton.alpha =
                if (!snackbarCartProductVM.isFromPartner) {
                    if (snackbarCartProductVM is SingleSnackbarCartProductsVM) 1.toFloat() else 0.2f
                } else {
                    0.2f
                }

            // Minus sends only the last id, or a list holding an empty string when there are no
            // ids. Its target is fixed at bind time: a quantity above 1 removes one (through the
            // coupon or no-coupon subject, chosen by hasCoupon), otherwise it removes all.
            // Example: ids [a, b, c] send [c] to a remove-one subject, while ids [a] send [a] to
            // onRemoveAllSnacks.
            viewHolder.containerView.lessProductCartButton.clicks()
                .map { listOf((ids.lastOrNull()).orEmpty()) }
                .subscribe(
                    if (quantity > 1) {
                        if (hasCoupon) onRemoveSnackClick
                        else onRemoveSnackNoCouponClick
                    } else {
                        onRemoveAllSnacksClick
                    }
                )

            // Unlike minus, plus reads hasCoupon when clicked, so it follows a coupon applied
            // after this row bound.
            viewHolder.containerView.moreProductCartButton.clicks()
                .subscribe {
                    if (snackbarCartProductVM is SingleSnackbarCartProductsVM &&
                        !snackbarCartProductVM.isFromPartner
                    ) {
                        if (hasCoupon) {
                            onAddSnackClick.onNext(snackbarCartProductVM.productId)
                        } else {
                            onAddSnackNoCouponClick.onNext(snackbarCartProductVM.productId)
                        }
                    }
                }

            if (isPrimeSession) {
                val white = ContextCompat.getColor(context, R.color.white)
                val prime = ContextCompat.getColor(context, R.color.prime_golden)
                val darkGold = ContextCompat.getColor(context, R.color.prime_brown)

                viewHolder.containerView.ProductCartListButton
                    .setBackgroundResource(R.drawable.shape_bordered_gold_box_thick)
                viewHolder.containerView.lessProductCartButton
                    .setImageResource(R.drawable.ic_remove_gold)
                viewHolder.containerView.moreProductCartButton
                    .setImageResource(R.drawable.ic_add_gold)
                viewHolder.containerView.txtviewOrderSnackName.setTextColor(white)
                viewHolder.containerView.divider.setBackgroundColor(darkGold)
                viewHolder.containerView.textViewProductCartCount.setTextColor(white)
                viewHolder.containerView.txtviewOrderSnackPrice.setTextColor(white)
                viewHolder.containerView.imgViewTrashButton.imageTintList =
                    ColorStateList.valueOf(prime)
            }
        }

        override fun getLayout(): Int = R.layout.item_order_snack
    }

    /**
     * Row for one merged partner coupon, reusing the snack row layout. quantity and price belong
     * to this merged item, while couponQuantity and couponTotalPoints are cart-wide totals over
     * all merged coupons.
     */
    private inner class CouponItem(
        val couponCartProductVM: CouponCartProductVM,
        val quantity: Int,
        val walletTotal: Double,
        val couponQuantity: Int,
        val couponTotalPoints: Double
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtviewOrderSnackName.text = couponCartProductVM.name
            viewHolder.containerView.textViewProductCartCount.text = couponCartProductVM.quantity.toString()
            // The price is shown as points through a formatted string resource, truncated to Int.
            viewHolder.containerView.txtviewOrderSnackPrice.text =
                context.getString(R.string.club_points_value_partner, couponCartProductVM.price.toInt())

            // Only visible accompaniment groups count. Each group adds a newline followed by its
            // products as plus-prefixed lines. Example: groups [x] and [y, z] give text that
            // starts with a newline, then + x, + y and + z on their own lines. The line is shown
            // only if some group has products.
            viewHolder.containerView.txtviewOrderSnackAccompaniments.visibility = View.GONE
            couponCartProductVM.accompaniments?.let {
                val filteredAccompaniments = it.filter { it.isVisible }
                if (filteredAccompaniments.isNotEmpty()) {
                    var text = ""
                    filteredAccompaniments.forEach {
                        if (it.products.isNotEmpty()) {
                            viewHolder.containerView.txtviewOrderSnackAccompaniments.visibility = View.VISIBLE
                        }
                        val valueAG = "+ " + it.products.joinToString("\n+ ")
                        text = "$text\n$valueAG"
                        viewHolder.containerView.txtviewOrderSnackAccompaniments.text = text
                    }
                }
            }

            GlideApp.with(context)
                .load(couponCartProductVM.imageURL)
                .placeholder(R.drawable.ic_default_square)
                .fitCenter()
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.imgviewOrderSnack)

            // Trash sends the description, not an id, on the same subject that snack rows use for
            // removing all.
            viewHolder.containerView.imgViewTrashButton.clicks()
                .map {
                    listOf(couponCartProductVM.description.toString())
                }.subscribe(onRemoveAllSnacksClick)

            // Plus is disabled when the points left after the cart (wallet minus cart points) are
            // below this coupon's unit price (price / quantity), or when the cart holds 8 coupons
            // in total. Example: wallet 500, cart 400 and price 200.0 for quantity 2 leave 100
            // against a unit of 100, so the button stays enabled; a wallet of 450 disables it.
            if ((walletTotal - couponTotalPoints) < (couponCartProductVM.price / couponCartProductVM.quantity) ||
                couponQuantity == 8
            ) {
                viewHolder.containerView.moreProductCartButton.alpha = 0.2f
                viewHolder.containerView.moreProductCartButton.isEnabled = false
            } else {
                viewHolder.containerView.moreProductCartButton.isEnabled = true
                viewHolder.containerView.moreProductCartButton.alpha = 1f
            }

            // Sends the number formed by the first nine digits in the description, so AB12C34
            // gives 1234. Nine digits always fit in an Int. A description without digits makes
            // parseInt throw NumberFormatException.
            viewHolder.containerView.moreProductCartButton.setOnClickListener {
                onAddSnackNoCouponClick.onNext(Integer.parseInt(couponCartProductVM.description.filter { Character.isDigit(it) }.take(9)))
            }
            // Minus sends the description, or an empty string when it is null. It goes to the
            // remove-one subject when quantity is above 1 and to remove-all otherwise; hasCoupon
            // is not consulted.
            viewHolder.containerView.lessProductCartButton.clicks()
                .map { listOf((listOf(couponCartProductVM.description)).lastOrNull().orEmpty()) }
                .subscribe(if (quantity > 1) onRemoveSnackClick else onRemoveAllSnacksClick)

            if (isPrimeSession) {
                val white = ContextCompat.getColor(context, R.color.white)
                val prime = ContextCompat.getColor(context, R.color.prime_golden)
                val darkGold = ContextCompat.getColor(context, R.color.prime_brown)

                viewHolder.containerView.ProductCartListButton
                    .setBackgroundResource(R.drawable.shape_bordered_gold_box_thick)
                viewHolder.containerView.lessProductCartButton
                    .setImageResource(R.drawable.ic_remove_gold)
                viewHolder.containerView.moreProductCartButton
                    .setImageResource(R.drawable.ic_add_gold)
                viewHolder.containerView.divider.setBackgroundColor(darkGold)
                viewHolder.containerView.txtviewOrderSnackName.setTextColor(white)
                viewHolder.containerView.textViewProductCartCount.setTextColor(white)
                viewHolder.containerView.txtviewOrderSnackPrice.setTextColor(white)
                viewHolder.containerView.imgViewTrashButton.imageTintList =
                    ColorStateList.valueOf(prime)
            }
        }

        override fun getLayout(): Int = R.layout.item_order_snack
    }

    /**
     * Section title row; prime sessions get golden text.
     */
    private inner class HeaderItem(val sectionName: String) : Item() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtviewOrderSectionHeader.text = sectionName
            if (isPrimeSession) {
                viewHolder.containerView.txtviewOrderSectionHeader
                    .setTextColor(ContextCompat.getColor(context, R.color.prime_button_golden))
            }
        }

        override fun getLayout() = R.layout.item_order_section_header
    }

    /**
     * Movie header of the ticket section: title, formatted date, poster, cinema and room, the age
     * rating message, and an optional seat division alert.
     */
    private inner class MovieInfoItem(
        val sessionCartProductVM: SessionCartProductVM,
        val divisionAlert: DivisionAlertVM
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val white = ContextCompat.getColor(context, R.color.white)
            viewHolder.containerView.textViewMovieTitle.text = this.sessionCartProductVM.movieTitle
            // The pattern gives the weekday, the date and a trailing separator. capitalize()
            // uppercases the first letter, and sessionDateString is appended after the separator.
            val date = this.sessionCartProductVM.sessionDate.parseToDateFormat("EEEE - dd/MM/yy - ")
            viewHolder.containerView.textViewMovieDate.text =
                date.capitalize() +
                    "${this.sessionCartProductVM.sessionDateString}"

            GlideApp.with(context)
                .load(sessionCartProductVM.moviePosterUrl)
                .placeholder(R.drawable.ic_default_vertical)
                .fitCenter()
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.imageViewMovieBanner)

            viewHolder.containerView.textViewCineRoom.text =
                "${sessionCartProductVM.cineName} - ${
                    context.getString(
                        R.string.cine_movies_room_x,
                        sessionCartProductVM.auditorium.toString()
                    )
                }"

            if (!sessionCartProductVM.ratingDescription.isNullOrEmpty()) {
                viewHolder.containerView.llRatingMessageOrder.visibility = View.VISIBLE
                // The description holds literal backslash-n sequences, not line breaks. A pair of
                // them before an opening parenthesis becomes a space, and any other pair becomes
                // one real newline.
                val ratingDesc = sessionCartProductVM.ratingDescription
                    ?.replace("\\n\\n(", " (")
                    ?.replace("\\n\\n", "\n")
                // The six leading spaces leave room for the icon, since the ImageSpan over
                // characters 0 to 3 draws it in place of the first three.
                val coloredSpan = SpannableStringBuilder("      $ratingDesc")
                val iconSize =
                    context.resources.getDimension(R.dimen.dimen_22_sp).toInt()
                // The icon is a default, replaced by an alternative when the rating maps to
                // AC_EIGHTEEN; prime versions of both override them.
                var image = context.resources.getDrawable(R.drawable.ic_clas_18, null)
                if (sessionCartProductVM.movieRating.toMovieAgeRatingVM() == MovieAgeRatingVM.AC_EIGHTEEN) {
                    image = context.resources.getDrawable(R.drawable.ic_clas_al_18, null)
                }
                if (isPrimeSession) {
                    image = context.resources.getDrawable(R.drawable.ic_classificacao_18_prime, null)
                    if (sessionCartProductVM.movieRating.toMovieAgeRatingVM() == MovieAgeRatingVM.AC_EIGHTEEN) {
                        image = context.resources.getDrawable(R.drawable.ic_classificacao_a18_prime, null)
                    }
                }
                image.setBounds(0, 0, iconSize, iconSize)
                val imageSpan = ImageSpan(image, DynamicDrawableSpan.ALIGN_BOTTOM)
                coloredSpan.setSpan(
                    imageSpan,
                    0,
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Bolds a fixed range of the padded text, when the builder reaches it.
                if (coloredSpan.length >= 37) {
                    coloredSpan.setSpan(
                        StyleSpan(Typeface.BOLD),
                        31,
                        37,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The builder length is ratingDesc.length + 6, so this span ends one character
                // before the end. The check passes only when ratingDesc has at least 228
                // characters, which keeps the end at or after 233. Example: 250 characters give a
                // builder of 256 and a span from 233 to 255.
                if (coloredSpan.length > 233) {
                    coloredSpan.setSpan(
                        StyleSpan(Typeface.BOLD),
                        233,
                        ratingDesc!!.length + 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                viewHolder.containerView.txtRatingMessageOrder.text = coloredSpan
            }

            // The division alert content is set only for a non-empty message.
            if (divisionAlert.message.isNotEmpty()) {
                viewHolder.containerView.layoutSeatDivision.visibility = View.VISIBLE
                viewHolder.containerView.txtDivisionMessage.text = divisionAlert.message
                viewHolder.containerView.txtDivisionCine.text = divisionAlert.additionalMessage
            }

            if (isPrimeSession) {
                viewHolder.containerView.textViewMovieTitle.setTextColor(white)
                viewHolder.containerView.textViewMovieDate.setTextColor(white)
                viewHolder.containerView.textViewCineRoom.setTextColor(white)
                viewHolder.containerView.txtRatingMessageOrder
                    .setBackgroundResource(R.drawable.shape_golden_box_rounded)
                viewHolder.containerView.txtRatingMessageOrder.setTextColor(white)

                if (divisionAlert.message.isNotEmpty()) {
                    viewHolder.containerView.ivDivision
                        .imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.prime_golden
                            )
                        )
                    viewHolder.containerView.llDivision
                        .setBackgroundResource(R.drawable.border_vaccination_message_prime)
                    viewHolder.containerView.txtDivisionMessage.setTextColor(white)
                    viewHolder.containerView.txtDivisionCine.setTextColor(white)
                }
            }
        }

        override fun getLayout() = R.layout.item_order_movie_info
    }

    /**
     * Totals row shared by tickets, snacks and partner coupons. totalConvenienceValue fills the
     * fee line and, in indoor sales, the discount line. totalSessionOrderValue minus
     * couponDiscountValue is the final total. Which lines show depends on orderType, the indoor
     * title, and the adapter's club fan values read at bind time.
     */
    private inner class SessionTotalPriceItem(
        var totalConvenienceValue: Double,
        var totalSessionOrderValue: Double,
        val orderType: OrderType,
        val indoorSaleTitle: String?,
        val couponDiscountValue: Double?,
        var isExternalPartner: Boolean? = null
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // A recycled view may come from a coupon row, which hides these lines and drops the
            // top margin, so each bind starts from the layout's state (a 4dp margin).
            viewHolder.containerView.rlTotalOrder.layoutParams =
                (viewHolder.containerView.rlTotalOrder.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin = (4 * context.resources.displayMetrics.density).toInt()
                    }
            viewHolder.containerView.rlTotalItem.visibility = View.VISIBLE
            viewHolder.containerView.txtViewTotalItem.visibility = View.VISIBLE
            viewHolder.containerView.txtViewOrderTotalItemValue.visibility = View.VISIBLE
            viewHolder.containerView.txtViewOrderTotalFee.visibility = View.VISIBLE
            viewHolder.containerView.txtViewOrderTotalFeeValue.visibility = View.VISIBLE
            // Each type sets its own labels and separator color. COUPON also removes the top
            // margin and hides the item, fee and coupon discount lines.
            when (orderType) {
                OrderType.SNACK -> {
                    viewHolder.containerView.txtViewTotalItem.text =
                        context.getText(R.string.shopping_cart_snacks)
                    viewHolder.containerView.separatorOrderF
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    viewHolder.containerView.txtViewTotalItem.text =
                        context.getText(R.string.shopping_cart_snacks)
                    viewHolder.containerView.txtViewOrderTotalFee.text = context.getText(R.string.shopping_cart_fee)
                }
                OrderType.TICKET -> {
                    viewHolder.containerView.txtViewTotalItem.text =
                        context.getText(R.string.shopping_cart_tickets)
                    viewHolder.containerView.separatorOrderF
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.pinkish_grey))
                    viewHolder.containerView.txtViewTotalItem.text =
                        context.getText(R.string.shopping_cart_tickets)
                    viewHolder.containerView.txtViewOrderTotalFee.text =
                        context.getText(R.string.shopping_cart_convenience_fee)
                }
                OrderType.COUPON -> {
                    viewHolder.containerView.txtViewTotalItem.text =
                        context.getText(R.string.shopping_cart_coupons)
                    viewHolder.containerView.separatorOrderF
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    viewHolder.containerView.txtViewTotalItem.text =
                        context.getText(R.string.shopping_cart_coupons)
                    viewHolder.containerView.txtViewOrderTotalFee.text =
                        context.getText(R.string.shopping_cart_fee)
                    viewHolder.containerView.rlTotalOrder.layoutParams =
                        (viewHolder.containerView.rlTotalOrder.layoutParams as ViewGroup.MarginLayoutParams)
                            .apply {
                                topMargin = 0
                            }
                    viewHolder.containerView.rlTotalItem.visibility = View.GONE
                    viewHolder.containerView.rlCouponDiscount.visibility = View.GONE
                    viewHolder.containerView.txtViewTotalItem.visibility = View.GONE
                    viewHolder.containerView.txtViewOrderTotalItemValue.visibility = View.GONE
                    viewHolder.containerView.txtViewOrderTotalFee.visibility = View.GONE
                    viewHolder.containerView.txtViewOrderTotalFeeValue.visibility = View.GONE
                }
            }
            // The coupon discount line appears only for a positive discount, shown with a leading
            // minus sign.
            if (couponDiscountValue != null && couponDiscountValue > 0.0) {
                viewHolder.containerView.txtViewOrderCouponDiscount.text =
                    "- ${
                        NumberFormat.getCurrencyInstance(getLocale())
                            .format(this.couponDiscountValue)
                    }"
                viewHolder.containerView.rlCouponDiscount.visibility = true.toVisibility()

                if (isPrimeSession) {
                    viewHolder.containerView.txtViewOrderCoupon.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    viewHolder.containerView.txtViewOrderCouponDiscount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.prime_text_golden
                        )
                    )
                }
            } else {
                viewHolder.containerView.rlCouponDiscount.visibility = false.toVisibility()
            }

            // For SNACK rows the club fan line is hidden and the item line ends up visible,
            // whatever the previous bind left.
            if (this.orderType == OrderType.SNACK) {
                viewHolder.containerView.rlTotalItemClubFan.visibility = false.toVisibility()
                viewHolder.containerView.rlTotalItem.visibility = false.toVisibility()
                viewHolder.containerView.rlTotalItem.visibility = true.toVisibility()
            }

            // The indoor branch needs a non-empty title, a row that is not COUPON, and a non-zero
            // order value. The discount line shows totalConvenienceValue, and the item line starts
            // at the full order value.
            if (!indoorSaleTitle.isNullOrEmpty() && this.orderType != OrderType.COUPON && this.totalSessionOrderValue != 0.0) {
                viewHolder.containerView.layoutIndoorDiscount.visibility = View.VISIBLE
                viewHolder.containerView.indoorDiscountLabel.text =
                    context.getString(R.string.indoor_sale_discount_description)
                viewHolder.containerView.indoorDiscountPrice.text =
                    NumberFormat.getCurrencyInstance(getLocale())
                        .format(this.totalConvenienceValue)
                viewHolder.containerView.txtViewOrderTotalItemValue.text =
                    NumberFormat.getCurrencyInstance(getLocale())
                        .format(this.totalSessionOrderValue)

                // The local clubFanPrice shadows the field, using 0.0 for null. When either value
                // is above zero, the club fan line shows clubFanPrice, replaced by clubFanVivo
                // when that is above zero.
                if (clubFanPrice != null || (clubFanVivo != null && this.orderType == OrderType.TICKET)) {
                    val clubFanPrice = this@OrderAdapter.clubFanPrice ?: 0.0
                    viewHolder.containerView.rlTotalItemClubFan.visibility = View.VISIBLE
                    if (clubFanPrice!! > 0.0 || clubFanVivo!! > 0.0) {
                        viewHolder.containerView.txtViewTotalItemClubFan.visibility = View.VISIBLE
                        viewHolder.containerView.txtViewOrderTotalItemValueClubFan.visibility = View.VISIBLE
                        viewHolder.containerView.txtViewOrderTotalItemValueClubFan.text =
                            NumberFormat.getCurrencyInstance(getLocale()).format(clubFanPrice)
                        if (clubFanVivo!! > 0.0) {
                            viewHolder.containerView.txtViewOrderTotalItemValueClubFan.text =
                                NumberFormat.getCurrencyInstance(getLocale()).format(clubFanVivo)
                            // With one entry in ticketType and a positive clubFanVivo, the item
                            // line is hidden.
                            if (ticketType.size == 1) {
                                viewHolder.containerView.rlTotalItem.visibility = View.GONE
                            }
                        }
                    }

                    // When neither club fan value equals its matching total, the item value is
                    // recomputed; otherwise the item line and label are hidden. The title is
                    // non-empty in this branch, so SNACK rows keep the full value and other rows
                    // show the value minus both club fan values. Example: 64.0 with clubFanPrice
                    // 10.0 and clubFanVivo 0.0 shows 54.0.
                    if (clubFanPrice!! != totalSessionOrderValue &&
                        clubFanVivo!! != totalSessionOrderValue - totalConvenienceValue
                    ) {
                        if (!indoorSaleTitle.isNullOrEmpty() && this.orderType == OrderType.SNACK) {
                            viewHolder.containerView.txtViewOrderTotalItemValue.text =
                                NumberFormat.getCurrencyInstance(getLocale())
                                    .format(this.totalSessionOrderValue)
                        } else if (!indoorSaleTitle.isNullOrEmpty() || this.orderType != OrderType.SNACK) {
                            if (!indoorSaleTitle.isNullOrEmpty()) {
                                viewHolder.containerView.txtViewOrderTotalItemValue.text =
                                    NumberFormat.getCurrencyInstance(getLocale())
                                        .format(this.totalSessionOrderValue - clubFanPrice!! - clubFanVivo!!)
                            } else {
                                viewHolder.containerView.txtViewOrderTotalItemValue.text =
                                    NumberFormat.getCurrencyInstance(getLocale())
                                        .format(
                                            this.totalSessionOrderValue - totalConvenienceValue -
                                                clubFanPrice!! - clubFanVivo!!
                                        )
                            }
                        } else {
                            viewHolder.containerView.txtViewOrderTotalItemValue.text =
                                NumberFormat.getCurrencyInstance(getLocale())
                                    .format(this.totalSessionOrderValue - totalConvenienceValue)
                        }
                    } else {
                        viewHolder.containerView.rlTotalItem.visibility = View.GONE
                        viewHolder.containerView.txtViewTotalItem.visibility = View.GONE
                        viewHolder.containerView.txtViewOrderTotalItemValue.visibility = View.GONE
                    }

                    if (this.orderType == OrderType.SNACK) {
                        viewHolder.containerView.rlTotalItemClubFan.visibility = false.toVisibility()
                        viewHolder.containerView.rlTotalItemClubFan.layout(0, -20, 0, 0)
                    }
                }
            } else {
                // In the non-indoor branch, the item line is the order value minus the
                // convenience, for example 64.0 - 4.0 = 60.0.
                viewHolder.containerView.layoutIndoorDiscount.visibility = View.GONE
                viewHolder.containerView.txtViewOrderTotalItemValue.text =
                    NumberFormat.getCurrencyInstance(getLocale())
                        .format(this.totalSessionOrderValue - this.totalConvenienceValue)

                // Here clubFanVivo opens the block for TICKET rows only when it is above zero, not
                // merely non-null as in the indoor branch.
                if (clubFanPrice != null || ((clubFanVivo ?: 0.0) > 0.0 && this.orderType == OrderType.TICKET)) {
                    val clubFanPrice = this@OrderAdapter.clubFanPrice ?: 0.0
                    viewHolder.containerView.rlTotalItemClubFan.visibility = View.VISIBLE
                    if (clubFanPrice!! > 0.0 || clubFanVivo!! > 0.0) {
                        viewHolder.containerView.txtViewTotalItemClubFan.visibility = View.VISIBLE
                        viewHolder.containerView.txtViewOrderTotalItemValueClubFan.visibility = View.VISIBLE
                        viewHolder.containerView.txtViewOrderTotalItemValueClubFan.text =
                            NumberFormat.getCurrencyInstance(getLocale()).format(clubFanPrice)
                        if (clubFanVivo!! > 0.0) {
                            viewHolder.containerView.txtViewOrderTotalItemValueClubFan.text =
                                NumberFormat.getCurrencyInstance(getLocale()).format(clubFanVivo)
                            if (ticketType.size == 1) {
                                viewHolder.containerView.rlTotalItem.visibility = View.GONE
                            }
                        }
                    }

                    // This recompute matches the indoor branch, but the title can be empty here.
                    // With a title, SNACK rows keep the full value and other rows subtract both
                    // club fan values. Without one, non-SNACK rows subtract the convenience and
                    // both club fan values, for example 64.0 - 4.0 - 10.0 - 0.0 = 50.0, and SNACK
                    // rows subtract the convenience only.
                    if (clubFanPrice!! != totalSessionOrderValue &&
                        clubFanVivo!! != totalSessionOrderValue - totalConvenienceValue
                    ) {
                        if (!indoorSaleTitle.isNullOrEmpty() && this.orderType == OrderType.SNACK) {
                            viewHolder.containerView.txtViewOrderTotalItemValue.text =
                                NumberFormat.getCurrencyInstance(getLocale())
                                    .format(this.totalSessionOrderValue)
                        } else if (!indoorSaleTitle.isNullOrEmpty() || this.orderType != OrderType.SNACK) {
                            if (!indoorSaleTitle.isNullOrEmpty()) {
                                viewHolder.containerView.txtViewOrderTotalItemValue.text =
                                    NumberFormat.getCurrencyInstance(getLocale())
                                        .format(this.totalSessionOrderValue - clubFanPrice!! - clubFanVivo!!)
                            } else {
                                viewHolder.containerView.txtViewOrderTotalItemValue.text =
                                    NumberFormat.getCurrencyInstance(getLocale())
                                        .format(
                                            this.totalSessionOrderValue - totalConvenienceValue -
                                                clubFanPrice!! - clubFanVivo!!
                                        )
                            }
                        } else {
                            viewHolder.containerView.txtViewOrderTotalItemValue.text =
                                NumberFormat.getCurrencyInstance(getLocale())
                                    .format(this.totalSessionOrderValue - totalConvenienceValue)
                        }
                    } else {
                        viewHolder.containerView.rlTotalItem.visibility = View.GONE
                        viewHolder.containerView.txtViewTotalItem.visibility = View.GONE
                        viewHolder.containerView.txtViewOrderTotalItemValue.visibility = View.GONE
                    }
                }
                // SNACK rows hide the club fan line after the block above may have shown it.
                if (this.orderType == OrderType.SNACK) {
                    viewHolder.containerView.rlTotalItemClubFan.visibility = false.toVisibility()
                    viewHolder.containerView.rlTotalItemClubFan.layout(0, -20, 0, 0)
                }
            }
            // The fee value is written even for COUPON rows, where the fee line is hidden.
            viewHolder.containerView.txtViewOrderTotalFeeValue.text =
                NumberFormat.getCurrencyInstance(getLocale())
                    .format(this.totalConvenienceValue)
            viewHolder.containerView.txtviewOrderTotal.text =
                context.getString(R.string.shopping_cart_total)
            // The final total is the order value minus the coupon discount, for example 64.0 -
            // 10.0 = 54.0, which is the same figure setData emits for tickets.
            viewHolder.containerView.txtviewOrderTotalValue.text =
                NumberFormat.getCurrencyInstance(getLocale())
                    .format(this.totalSessionOrderValue - (couponDiscountValue ?: 0.0))

            // Partner coupon totals replace the currency text with points. toInt truncates, so
            // 250.7 shows as 250.
            if (isExternalPartner == true) {
                (viewHolder.containerView.txtviewOrderTotalValue as TextView).text =
                    context.getString(
                        R.string.club_points_value_partner,
                        (totalSessionOrderValue).toInt()
                    )
            }

            if (isPrimeSession) {
                val primeBrown = ContextCompat.getColor(context, R.color.prime_brown)
                val primeGolden = ContextCompat.getColor(context, R.color.prime_golden)
                val primeWhite = ContextCompat.getColor(context, R.color.white)

                viewHolder.containerView.separatorOrderF.setBackgroundColor(primeBrown)
                viewHolder.containerView.separatorOrder.setBackgroundColor(primeBrown)
                viewHolder.containerView.txtViewTotalItem.setTextColor(primeWhite)
                viewHolder.containerView.txtViewOrderTotalItemValue.setTextColor(primeWhite)
                viewHolder.containerView.txtViewOrderTotalFee.setTextColor(primeWhite)
                viewHolder.containerView.txtViewOrderTotalFeeValue.setTextColor(primeWhite)
                viewHolder.containerView.txtviewOrderTotal.setTextColor(primeWhite)
                (viewHolder.containerView.txtviewOrderTotalValue as TextView).setTextColor(primeWhite)
                viewHolder.containerView.indoorDiscountLabel.setTextColor(primeGolden)
                viewHolder.containerView.indoorDiscountMinus.setTextColor(primeGolden)
                viewHolder.containerView.indoorDiscountPrice.setTextColor(primeGolden)
            }
        }

        override fun getLayout() = R.layout.item_order_total_price
    }

    /**
     * setOnClickListener replaces the listener on each bind, so a recycled view keeps a single
     * handler.
     */
    private inner class ClearShoppingCartItem : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtviewOrderClean.text =
                context.getString(R.string.shopping_cart_remove_tickets)
            viewHolder.containerView.txtviewOrderClean.setOnClickListener {
                onClearTicketsCartClickSubject.onNext(Unit)
            }

            if (isPrimeSession) {
                viewHolder.containerView.txtviewOrderClean
                    .setTextColor(ContextCompat.getColor(context, R.color.prime_button_golden))
            }
        }

        override fun getLayout() = R.layout.item_order_clean
    }

    /**
     * Keep buying link; its clicks go straight to onKeepBuying.
     */
    private inner class KeepBuyingShoppingCartItem : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtviewOrderKeepBuying.text =
                context.getString(R.string.keep_buying)
            viewHolder.containerView.txtviewOrderKeepBuying.clicks().subscribe(onKeepBuyingCartClickSubject)

            if (isPrimeSession) {
                viewHolder.containerView.txtviewOrderKeepBuying
                    .setTextColor(ContextCompat.getColor(context, R.color.prime_button_golden))
            }
        }

        override fun getLayout() = R.layout.item_order_snack_bottom_options
    }

    /**
     * Carousel of suggested snacks, three per page. Each bind sets a new pager adapter, the
     * indicator takes its count from the pager, and page scroll progress is forwarded to the
     * indicator.
     */
    inner class SnackSuggestionsCarouselItem(
        val snackProductSuggestions: List<SuggestedSnackProductVM>
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.suggestedSnackViewPager.adapter =
                SuggestedSnackViewAdapter(context, snackProductSuggestions, true)

            viewHolder.containerView.suggestedSnackPagerIndicator
                .setCount(viewHolder.containerView.suggestedSnackViewPager.indicatorCount)

            viewHolder.containerView.suggestedSnackViewPager.setIndicatorPageChangeListener(object :
                LoopingViewPager.IndicatorPageChangeListener {

                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                    viewHolder.containerView.suggestedSnackPagerIndicator
                        .setProgress(selectingPosition, progress)
                }
            })

            viewHolder.containerView.suggestedSnackViewPager.offscreenPageLimit = 3
        }

        override fun getLayout() = R.layout.fragment_suggested_snackbar_products_list

        /**
         * The pages are the indices 0 until ceil(items / 3): 7 suggestions give pages 0, 1 and 2,
         * and no suggestions give no pages.
         */
        private inner class SuggestedSnackViewAdapter(
            context: Context,
            val items: List<SuggestedSnackProductVM>,
            val isAddEnabled: Boolean
        ) : LoopingPagerAdapter<Int>(
            context, (0 until ceil(items.size / 3.toDouble()).toInt()).toList(), true
        ) {
            /**
             * Every inflated page merges the add events of its three slots into
             * onSuggestedSnackProductAdded, so a tap on any slot of any page reaches the caller.
             */
            override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
                return LayoutInflater
                    .from(context).inflate(R.layout.fragment_suggested_snackbar_products, container, false)
                    .also { view ->
                        Observable
                            .merge(
                                view.firstSnackProductItemSuggested.onSuggestedSnackProductAdded,
                                view.secondSnackProductItemSuggested.onSuggestedSnackProductAdded,
                                view.thirdSnackProductItemSuggested.onSuggestedSnackProductAdded
                            )
                            .subscribe(onSuggestedSnackProductAddedSubject)
                    }
            }

            /**
             * Page p fills its slots from items 3p, 3p + 1 and 3p + 2, and slots past the end of
             * the list are left as inflated. Example: with 7 items, page 2 fills only the first
             * slot, from item 6. firstView and secondView are shown only when the second or third
             * slot has an item.
             */
            override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
                items.getOrNull(listPosition * 3)?.let { suggestedProduct ->
                    convertView.firstSnackProductItemSuggested.item = suggestedProduct
                    convertView.firstSnackProductItemSuggested.visibility = View.VISIBLE
                    convertView.firstSnackProductItemSuggested.isAddEnabled = isAddEnabled
                }
                items.getOrNull(listPosition * 3 + 1)?.let { suggestedProduct ->
                    convertView.secondSnackProductItemSuggested.item = suggestedProduct
                    convertView.secondSnackProductItemSuggested.visibility = View.VISIBLE
                    convertView.firstView.visibility = View.VISIBLE
                    convertView.secondSnackProductItemSuggested.isAddEnabled = isAddEnabled
                }
                items.getOrNull(listPosition * 3 + 2)?.let { suggestedProduct ->
                    convertView.thirdSnackProductItemSuggested.item = suggestedProduct
                    convertView.thirdSnackProductItemSuggested.visibility = View.VISIBLE
                    convertView.secondView.visibility = View.VISIBLE
                    convertView.thirdSnackProductItemSuggested.isAddEnabled = isAddEnabled
                }
            }
        }
    }

    /**
     * Coupon entry row. lastInput and hasError live on this instance, and setData builds a new
     * instance each time, so they start as empty and false after every rebuild.
     */
    private inner class InsertCouponSection(val coupon: CouponVM?) : Item() {

        var lastInput: String = ""
        var hasError: Boolean = false

        /**
         * A non-empty message shows the error, puts the coupon text back in the field when one is
         * given, and disables the add button through the shared subject. An empty message only
         * clears the error.
         */
        fun defineError(viewHolder: GroupieViewHolder, errorMessage: String, coupon: String) {

            if (errorMessage != "") {
                viewHolder.containerView.couponInputLayout.error = errorMessage
                if (coupon.isNotEmpty()) {
                    viewHolder.containerView.couponEditText.setText(coupon)
                }
                onCouponAddButtonStateSubject.onNext(false)
                hasError = true
            } else {
                viewHolder.containerView.couponInputLayout.error = null
                hasError = false
            }
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Rejects any edit that would leave the code outside 0-20 alphanumeric characters
            val filter = InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
                val textToAdd = dest.toString().substring(0, dstart) + source.toString() + dest.toString().substring(dend)
                val isValid = "[a-zA-Z0-9]{0,20}".toRegex().matches(textToAdd)
                if (!isValid) "" else source
            }
            // The new filters are appended after any existing ones. Filters run in array order, so
            // the regex sees the text before AllCaps uppercases it, which is why lowercase letters
            // pass.
            viewHolder.containerView.couponEditText.filters =
                viewHolder.containerView.couponEditText.filters + (arrayOf(filter) + InputFilter.AllCaps())

            viewHolder.containerView.couponHeaderLayout.setOnClickListener {
                if (viewHolder.containerView.couponExpandedLayout.visibility == View.GONE) {
                    onCouponExpandToggleSubject.onNext(true)
                } else {
                    onCouponExpandToggleSubject.onNext(false)
                }
            }

            // These subscriptions go into the adapter's disposables and are disposed when the
            // coupon section binds again.
            couponSectionDisposables.forEach { disposables.remove(it) }
            couponSectionDisposables.clear()
            // Any error from the caller first disables the add button, then shows the message
            // through defineError.
            onNewCouponInputErrorSubject.subscribe {
                onCouponAddButtonStateSubject.onNext(false)
                defineError(viewHolder, it.first, it.second)
            }.addToCouponSection()

            // Text set here passes through textChanges below, but it reaches onCouponInputChanged
            // only if the field has focus and the text differs from lastInput.
            onFillCouponTextFieldInput.subscribe {
                viewHolder.containerView.couponEditText.setText(it.first)
                onCouponAddButtonStateSubject.onNext(it.second)
            }.addToCouponSection()

            // The colors follow the theme: prime uses golden when enabled and purplish grey when
            // disabled, and other sessions use red and pinkish grey.
            onCouponAddButtonStateSubject.subscribe { state ->
                if (state) {
                    viewHolder.containerView.addCouponTextView.isClickable = true
                    if (isPrimeSession) {
                        viewHolder.containerView.addCouponTextView
                            .setTextColor(ContextCompat.getColor(context, R.color.prime_text_golden))
                    } else {
                        viewHolder.containerView.addCouponTextView
                            .setTextColor(ContextCompat.getColor(context, R.color.dot_red))
                    }
                } else {
                    viewHolder.containerView.addCouponTextView.isClickable = false
                    if (isPrimeSession) {
                        viewHolder.containerView.addCouponTextView
                            .setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
                    } else {
                        viewHolder.containerView.addCouponTextView
                            .setTextColor(ContextCompat.getColor(context, R.color.pinkish_grey))
                    }
                }
            }.addToCouponSection()

            // textChanges emits the current text on subscribe. On a fresh row with an empty field,
            // that text equals lastInput, so nothing is sent. A real edit also clears any error
            // being shown.
            viewHolder.containerView.couponEditText
                .textChanges()
                .subscribe {
                    val newText = it.toString()
                    if (newText != lastInput && viewHolder.containerView.couponEditText.hasFocus()) {
                        onCouponInputChangedSubject.onNext(newText)
                        lastInput = newText
                        if (hasError) {
                            defineError(viewHolder, "", "")
                        }
                    }
                }.addToCouponSection()

            // An empty field raises the coupon_error message with empty coupon text, so the field
            // is not refilled and the add button is disabled.
            viewHolder.containerView.addCouponTextView.setOnClickListener {
                if (viewHolder.containerView.couponEditText.text.toString().isNotEmpty()) {
                    onCouponAddSubject.onNext(viewHolder.containerView.couponEditText.text.toString())
                    viewHolder.containerView.couponEditText.setText("")
                } else {
                    onNewCouponInputErrorSubject
                        .onNext(Pair(context.getString(R.string.coupon_error), ""))
                }
            }

            // Sends the bound coupon's code, or an empty string without a coupon, then clears the
            // field.
            viewHolder.containerView.removeCouponTextView.setOnClickListener {
                onCouponRemoveSubject.onNext(coupon?.code ?: "")
                viewHolder.containerView.couponEditText.setText("")
            }

            viewHolder.containerView.couponValueWarningShowSnacksTextView.setOnClickListener {
                onCouponWarningShowSnacksSubject.onNext(Unit)
            }

            // A coupon with a discount description shows that description, fires onCouponShow, and
            // sets hasCoupon for the snack rows.
            if (coupon != null && coupon.discountDescription.isNotEmpty()) {
                viewHolder.containerView.couponDiscountTitleTextView.text = coupon.discountDescription
                onShowCouponSubject.onNext(Unit)
                hasCoupon = true
            }

            // The remaining discount warning is shown only for a non-empty remainingDiscount and
            // hidden otherwise, so a recycled row does not keep an old warning visible.
            if (coupon != null && coupon.remainingDiscount.isNotEmpty()) {
                viewHolder.containerView.couponExpandedValueWarningLayout.visibility = true.toVisibility()
                viewHolder.containerView.couponValueWarningTextView.text = coupon.remainingDiscount
            } else {
                viewHolder.containerView.couponExpandedValueWarningLayout.visibility = false.toVisibility()
            }

            if (isPrimeSession) {
                viewHolder.containerView.insertCouponSectionLayout
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.black_22))
                viewHolder.containerView.imgViewCouponIcon
                    .setImageResource(R.drawable.ic_coupon_prime)
                // The expand icon is swapped only on the first prime bind in this adapter's life,
                // since hasAlreadyChangedPrimeTheme belongs to the adapter and nothing here resets
                // it.
                if (!hasAlreadyChangedPrimeTheme) {
                    viewHolder.containerView.imgViewExpand
                        .setImageResource(R.drawable.ic_expand_plus_prime)
                    hasAlreadyChangedPrimeTheme = true
                }
                viewHolder.containerView.addCouponTextView
                    .setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
                viewHolder.containerView.txtViewCoupon
                    .setTextColor(ContextCompat.getColor(context, R.color.prime_text_golden))
                viewHolder.containerView.couponInputLayout.setPrimeTheme()
                viewHolder.containerView.couponInputLayout
                    .setBoxBackgroundColor(ContextCompat.getColor(context, R.color.black_22))
                viewHolder.containerView.couponDiscountTitleTextView
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                viewHolder.containerView.couponAddedLabelTextView
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                viewHolder.containerView.removeCouponTextView
                    .setTextColor(ContextCompat.getColor(context, R.color.prime_text_golden))
                viewHolder.containerView.couponInputLayout
                    .setErrorTextColor(
                        ColorStateList.valueOf(
                            ContextCompat
                                .getColor(context, R.color.carmine_pink)
                        )
                    )
                viewHolder.containerView.couponInputLayout
                    .setBoxStrokeErrorColor(
                        ColorStateList.valueOf(
                            ContextCompat
                                .getColor(context, R.color.carmine_pink)
                        )
                    )
                viewHolder.containerView.couponValueWarningTextView
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                viewHolder.containerView.couponValueWarningShowSnacksTextView
                    .setTextColor(ContextCompat.getColor(context, R.color.prime_text_golden))
                viewHolder.containerView.couponExpandedValueWarningLayout
                    .background = ContextCompat.getDrawable(context, R.drawable.bg_black_rounded_corners)
            }
        }

        override fun getLayout() = R.layout.item_insert_coupon_section
    }

    /**
     * Setting this flag rebinds every row through notifyDataSetChanged, since each row reads it
     * only in bind.
     */
    var isPrimeSession: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Builds a spannable of the ticket name with a logo drawn over the character at index 3. The
     * drawable starts as a default logo, and three lowercase substring checks replace it in turn,
     * so a name matching more than one gets the last match's logo. Prime sessions tint it white.
     * The name needs at least 4 characters, or setSpan throws IndexOutOfBoundsException.
     */
    private fun ticketNameWithImageOrder(
        context: Context,
        ticketName: String,
        isPrime: Boolean = false
    ): SpannableStringBuilder {
        val coloredSpan = SpannableStringBuilder(ticketName)
        val iconSize =
            context.resources.getDimension(R.dimen.dimen_15_sp).toInt()
        var image = context.resources.getDrawable(R.drawable.ic_logo_bradesco, null)
        val brand = ticketName.lowercase()

        if (brand.contains("elo")) {
            image = context.resources.getDrawable(R.drawable.ic_logo_elo_svg, null)
        }

        if (brand.contains("bradesco")) {
            image = context.resources.getDrawable(R.drawable.ic_logo_bradesco, null)
        }

        if (brand.contains("vivo")) {
            image = context.resources.getDrawable(R.drawable.ic_logo_vivo, null)
        }

        if (isPrimeSession) {
            image.setTint(ContextCompat.getColor(context, R.color.white))
        }

        // The bounds are a dimen_15_sp square, except for a match on the first substring check.
        // That case gets a box starting 20 px down and reaching dimen_24_sp, so its drawn height
        // is that size minus 20 px.
        image.setBounds(0, 0, iconSize, iconSize)

        if (brand.contains("elo")) {
            image.setBounds(
                0,
                20,
                context.resources.getDimension(R.dimen.dimen_20_sp).toInt(),
                context.resources.getDimension(R.dimen.dimen_24_sp).toInt()
            )
        }

        val imageSpan = ImageSpan(image, DynamicDrawableSpan.ALIGN_CENTER)
        coloredSpan.setSpan(imageSpan, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return coloredSpan
    }
}
