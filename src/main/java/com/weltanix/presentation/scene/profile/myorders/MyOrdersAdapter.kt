/*
 * Builds the "my orders" list as a Groupie adapter. setData stores the full order list and turns
 * each OrderVM into either a full OrderItem card or a ProcessingOrderItem step tracker. filter
 * rebuilds the rows from that stored list using FilterType selections, adding a header row and,
 * when nothing matches, an empty-state row. Row bindings report back only through PublishSubjects
 * exposed as Observables: row taps and close taps send order ids. The counter isOrderFinished is
 * shared between orderFinished and ProcessingOrderItem.bind and changes as rows are bound, so the
 * number and order of binds decide which events fire; setData must run before filter, which reads
 * the stored list with a non-null assertion.
 */
package com.weltanix.presentation.scene.profile.myorders

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weltanix.domain.utility.stringToDateTimeExternal
import com.weltanix.presentation.common.bold
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.weltanix.presentation.scene.shoppingcart.order.Purchase
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat

/**
 * Extends GroupAdapter, so the inherited clear and add manage the rows. Both setData and filter
 * start with clear, so the adapter shows only the rows of the latest call. The context passed in
 * is held for the adapter's whole lifetime: it loads the animation, resolves the filter labels at
 * construction, and supplies strings and drawables inside every row binding.
 */
class MyOrdersAdapter(
    val context: Context
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Loaded once and shared by every expandable details section on every row. Calling
     * startAnimation with it on a view restarts this same instance, so two views animated in one
     * click run it together.
     */
    private val fadeIn: Animation = AnimationUtils.loadAnimation(context, com.weltanix.R.anim.fade_in)
    /**
     * Emits an order id when a row body is tapped; ProcessingOrderItem.bind can also emit here on
     * its own while binding. As a PublishSubject it delivers only to observers already subscribed
     * at the moment of onNext, and nothing is replayed to later subscribers, so an emission during
     * the first layout pass is lost if nobody has subscribed yet.
     */
    private val orderClickSubject = PublishSubject.create<String>()
    /**
     * Emits the order id when the close icon on a processing row is tapped, and also from bind in
     * the case where isOrderFinished is exactly 1.
     */
    private val orderVisualizationCloseClickSubject = PublishSubject.create<String>()
    /**
     * Carries a Purchase paired with a String to subscribers of getOrderPurchaseError; like the
     * other subjects it holds no initial value and replays nothing.
     */
    private val orderPurchaseErrorSubject = PublishSubject.create<Pair<Purchase,String>>()
    /**
     * The unfiltered list from the last setData call. filter always starts from this list, never
     * from the rows on screen, so successive filter calls do not narrow each other. It is null
     * until setData runs.
     */
    private var originalList: List<OrderVM>? = null
    private var purchase: Purchase? = null
    /**
     * Set by setData to the status of the first order in the list; public and writable, so callers
     * can read the leading order's state after setData.
     */
    var status: OrderStatusVM? = null
    /**
     * Counter shared by ProcessingOrderItem.bind and orderFinished. It starts at 0; each bind of a
     * processing row that is neither Received nor NotAuthorized adds 1, while binding a
     * NotAuthorized row and orderFinished can force it to 2. It lives on the adapter, not the row,
     * so every processing row and every rebind after scrolling feeds one shared count, and nothing
     * in this class sets it back to 0.
     */
    var isOrderFinished = 0

    /**
     * Label for each FilterType, read from resources once when the adapter is built. All eight
     * enum values are keys, so lookups in getFilteringByString never return null. Insertion order
     * is kept, but the header text follows the order of the caller's selection list, not this
     * map's.
     */
    private val filterMap = linkedMapOf(
        FilterType.TO_REDEEM to context.getString(com.weltanix.R.string.to_redeem_orders),
        FilterType.CANCELED to context.getString(com.weltanix.R.string.canceled_orders),
        FilterType.EXPIRED to context.getString(com.weltanix.R.string.expired_orders),
        FilterType.REDEEMED to context.getString(com.weltanix.R.string.redeemed_orders),
        FilterType.TO_PREPARE to context.getString(com.weltanix.R.string.preparing),
        FilterType.READY to context.getString(com.weltanix.R.string.ready),
        FilterType.PAID to context.getString(com.weltanix.R.string.paid),
        FilterType.COMPLETED to context.getString(com.weltanix.R.string.completed)
    )

    /**
     * Selections a caller passes to filter. filterMatch pairs each value with the
     * OrderItemStatusVM constant of the same name, so a new value here also needs a pair in
     * filterMatch and a label in filterMap.
     */
    enum class FilterType {
        TO_REDEEM, CANCELED, EXPIRED, REDEEMED,
        TO_PREPARE, READY, PAID, COMPLETED
    }

    /**
     * Replaces all rows with one row per order and keeps the list for later filtering. The list
     * must hold at least one order: items.first() throws NoSuchElementException on an empty list,
     * and since clear and the originalList assignment have already run, the adapter is then left
     * empty with originalList replaced.
     */
    fun setData(items: List<OrderVM>, purchase: Purchase?) {
        // Clearing first stops rows of an earlier call from staying above the new ones, because
        // setItems only appends.
        clear()
        originalList = items
        // Only the first order's status is kept; the status of every other order is not looked at
        // here.
        status = items.first().status
        // Rows are built from the full list, so the isLast flag inside setItems refers to the
        // final order of this list.
        setItems(items)
        this.purchase = purchase
    }

    /**
     * Returned as Observable so subscribers see only the stream side; every call returns the same
     * subject, so several subscribers share one event stream.
     */
    fun getOrderClickObservable(): Observable<String> {
        return orderClickSubject
    }

    /**
     * Same subject on every call; fires with the order id from a close-icon tap or from the
     * automatic emission in ProcessingOrderItem.bind.
     */
    fun getOrderVisualizationCloseClickObservable(): Observable<String> {
        return orderVisualizationCloseClickSubject
    }

    fun getOrderPurchaseError(): Observable<Pair<Purchase, String>> {
        return orderPurchaseErrorSubject
    }

    /**
     * Reports the shared isOrderFinished counter, first forcing it to 2 when the first stored
     * order is already visualized. It never lowers the value: with a null or empty stored list, or
     * a first order not yet visualized, it returns whatever row binding left, for example 1 after
     * a single bind of a processing row in the final else branch.
     */
    fun orderFinished() : Int {
        originalList?.let {
            if (it.isNotEmpty()) {
                if (it.first().visualized){
                    isOrderFinished = 2
                }
            }
        }

        return isOrderFinished
    }

    /**
     * Rebuilds the rows for a set of filter selections, always from originalList. An empty
     * selection restores every order with no header. Otherwise a header row naming the selections
     * comes first, followed by the matching orders or, when none match, one empty-state row with
     * the same names. Calling this before setData throws, because originalList!! is null then.
     */
    fun filter(filterTypes: List<FilterType>) {
        clear()

        if (filterTypes.isEmpty()) {
            setItems(originalList!!)
        } else {
            if (filterTypes.isNotEmpty()) {
                // The header is added before any order so it stays the first row; its text is the
                // selection labels joined in selection order.
                add(FilteringByItem(context, getFilteringByString(filterTypes, filterMap)))
            }
            // Each order is tested against all selections and kept when any one matches, so
            // several selections combine as OR, not AND. For example [READY, CANCELED] keeps both
            // ready snacks and canceled orders.
            val list = originalList!!.filter { isShown(it, filterTypes) }
            // An empty result gets one explanatory row, so the header is then followed by
            // EmptyFilterItem instead of nothing.
            if (list.isEmpty()) {
                add(EmptyFilterItem(context, getFilteringByString(filterTypes, filterMap)))
            } else {
                // setItems receives only the kept orders, so the last kept order, not the last
                // stored one, gets isLast = true and loses its separator.
                setItems(list)
            }
        }
    }

    /**
     * Header row shown above filtered results. Its context property shadows the adapter's, so bind
     * uses the context given to this constructor.
     */
    private inner class FilteringByItem(
        val context: Context,
        val filteringBy: String
    ) : Item() {
        override fun getLayout(): Int = com.weltanix.R.layout.item_my_orders_filter_by
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The labels are wrapped in typographic double quotes before being inserted into the
            // filtering_by string.
            val string = context.getString(com.weltanix.R.string.filtering_by, "\u201c$filteringBy\u201d")
            // bold receives the exact quoted text used in the format call above, so both
            // expressions have to stay identical for the bold span to land on the inserted labels.
            val spannable = SpannableString(string).bold("\u201c$filteringBy\u201d")
            // The spannable, not the plain string, is set as the text so the styling reaches the
            // TextView.
            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.itemFilteringByTextView).text = spannable
        }
    }

    /**
     * Replaces the order rows when filter finds no match; it is not inner, so everything it shows
     * comes from its constructor arguments.
     */
    private class EmptyFilterItem(
        val context: Context,
        val filters: String
    ) : Item() {
        override fun getLayout(): Int = com.weltanix.R.layout.item_my_orders_empty
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The filters text is the same comma-joined label string given to the header row.
            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewErrorMessage).text =
                context.getString(com.weltanix.R.string.empty_filter, filters)
        }
    }

    /**
     * Decides whether one order passes the selected filters by choosing a single item status for
     * the order and asking filterMatch whether any selection equals it. Only the when expression
     * at the end decides the result, and its branch order matters: an Authorized order with other
     * items but also tickets fails the first guard and is judged later by its external coupons,
     * snack or ticket status.
     */
    private fun isShown(orderVM: OrderVM,
                        filterTypes: List<FilterType>): Boolean {
        // The results of the next two checks are not used
        if (orderVM.snackItems != null &&
            orderVM.ticketsItems != null &&
            orderVM.externalCoupons.isNullOrEmpty()) {
            filterTypes.any {
                filterMatch(orderVM.snackItems.status, it)
            } || filterTypes.any {
                filterMatch(orderVM.ticketsItems.status, it)
            }
        }
        if (orderVM.snackItems == null && orderVM.ticketsItems == null) {
            filterTypes.any {
                filterMatch(OrderItemStatusVM.CANCELED, it)
            } || filterTypes.any {
                filterMatch(OrderItemStatusVM.CANCELED, it)
            }
        }
        return when {
            // Orders with other items, Authorized status and no tickets count as PAID. Example:
            // the selection [PAID, CANCELED] keeps such an order, while [COMPLETED] drops it.
            orderVM.otherItems != null && orderVM.status is OrderStatusVM.Authorized && orderVM.ticketsItems == null -> {
                filterTypes.any {
                    filterMatch(OrderItemStatusVM.PAID, it)
                }
            }
            //Verifica se existe cupons externos
            orderVM.externalCoupons!= null && orderVM.externalCoupons.isNotEmpty() -> {
                // Any non-empty external coupon list counts as both COMPLETED and CANCELED,
                // whatever the coupons' own status values are, so either selection keeps the
                // order. This branch comes before the snack check, so an order with external
                // coupons and a snack is never judged by the snack status.
                filterTypes.any {
                    filterMatch(OrderItemStatusVM.COMPLETED, it) || filterMatch(OrderItemStatusVM.CANCELED, it)
                }
            }
            //not authorized for loyalty
            orderVM.otherItems != null && orderVM.status is OrderStatusVM.NotAuthorized -> {
                // Reached only by orders without external coupons; other items with NotAuthorized
                // status count as CANCELED whatever snack or ticket the order also holds.
                filterTypes.any {
                    filterMatch(OrderItemStatusVM.CANCELED, it)
                }
            }
            // When both a snack and tickets are present, only the snack status is compared; a
            // READY snack with a CANCELED ticket matches READY but not CANCELED.
            orderVM.snackItems != null -> {
                filterTypes.any {
                    filterMatch(orderVM.snackItems.status, it)
                }
            }
            else -> {
                filterTypes.any {
                    // Reached when none of the earlier branches matched and there is no snack.
                    // An order without ticketsItems matches no filter here.
                    // An order whose otherItems are present with a status other than Authorized or
                    // NotAuthorized, and which has no tickets, snack or external coupons, arrives
                    // here.
                    orderVM.ticketsItems?.let { tickets -> filterMatch(tickets.status, it) } == true
                }
            }
        }
    }

    /**
     * Appends one row per order in list order without clearing, so callers clear first. Orders
     * already visualized and Legacy orders get the full OrderItem card, and every other order gets
     * the step tracker. isLast is true only at the final index: with three orders only index 2
     * gets it, which hides that row's separator if it is a processing row.
     */
    private fun setItems(items: List<OrderVM>) {
        items.forEachIndexed { index, orderVM ->
            add(
                when {
                    orderVM.visualized -> OrderItem(orderVM)
                    orderVM.status is OrderStatusVM.Legacy -> OrderItem(orderVM)
                    else -> ProcessingOrderItem(orderVM, index == items.lastIndex)
                }
            )
        }
    }

    /**
     * True only when status and filter form one of the eight same-named pairs; every other
     * combination is false, including any status with no same-named FilterType.
     */
    private fun filterMatch(orderItemStatusVM: OrderItemStatusVM, filterType: FilterType): Boolean {
        return (orderItemStatusVM == OrderItemStatusVM.TO_REDEEM && filterType == FilterType.TO_REDEEM) ||
                (orderItemStatusVM == OrderItemStatusVM.CANCELED && filterType == FilterType.CANCELED) ||
                (orderItemStatusVM == OrderItemStatusVM.EXPIRED && filterType == FilterType.EXPIRED) ||
                (orderItemStatusVM == OrderItemStatusVM.REDEEMED && filterType == FilterType.REDEEMED) ||
                (orderItemStatusVM == OrderItemStatusVM.TO_PREPARE && filterType == FilterType.TO_PREPARE) ||
                (orderItemStatusVM == OrderItemStatusVM.READY && filterType == FilterType.READY) ||
                (orderItemStatusVM == OrderItemStatusVM.PAID && filterType == FilterType.PAID) ||
                (orderItemStatusVM == OrderItemStatusVM.COMPLETED && filterType == FilterType.COMPLETED)
    }

    /**
     * Looks up each selection's label and joins them with a comma and a space, in the order of the
     * filteringBy list; a selection listed twice appears twice. An empty list gives an empty
     * string, though filter calls this only with a non-empty one.
     */
    private fun getFilteringByString(filteringBy: List<FilterType>,
                                     filterMap: LinkedHashMap<FilterType, String>): String {
        // Example: [CANCELED, TO_REDEEM] gives the canceled label, a comma and space, then the
        // to-redeem label, whatever order filterMap holds them in.
        return filteringBy.map { filterMap[it] }.joinToString(", ")
    }

    /**
     * Step tracker for orders that are neither visualized nor Legacy. It is inner so bind can emit
     * on the adapter's subjects and update the shared isOrderFinished counter. Views are looked up
     * by id on each bind, and each status branch sets visibility, text and backgrounds for the
     * step views it shows.
     */
    private inner class ProcessingOrderItem(
        val orderVM: OrderVM,
        val isLast: Boolean
    ) : Item() {
        override fun getLayout(): Int = com.weltanix.R.layout.item_order_status
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

             // Setting a click listener also makes the view clickable, so this runs first and the
             // NotAuthorized branch below can switch clickability off after it.
             viewHolder.containerView.findViewById<ConstraintLayout>(com.weltanix.R.id.constraintLayoutOrderStatus).setOnClickListener {
                 orderClickSubject.onNext(orderVM.id)
             }

            // The ticket code wins over the snack code; the snack code is tried only when the
            // ticket code is null, not when it is empty.
            val code = orderVM.ticketsItems?.code ?: orderVM.snackItems?.code

            // A non-empty code is shown after the voucher_order_id label; an empty or missing code
            // falls back to the protocol label with externalId. Example: ticket code "" and snack
            // code "A1" shows the protocol text, because the empty ticket code is non-null and
            // stops the elvis operator before the snack code is reached.
            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderCode).text = code?.let {
                if(it.isNotEmpty()) {
                    "${context.getString(com.weltanix.R.string.voucher_order_id)} $code"
                } else {
                    "${context.getString(com.weltanix.R.string.voucher_order_id_protocol)} ${orderVM.externalId}"
                }
            } ?: "${context.getString(com.weltanix.R.string.voucher_order_id_protocol)} ${orderVM.externalId}"

            when {
                // Received: first step green and labelled as received, second step replaced by a
                // progress bar with success text, third step hidden, and no close icon.
                orderVM.status is OrderStatusVM.Received -> {
                    // The message view is hidden first and shown again only when the status
                    // carries a message, so a reused view never keeps an earlier message visible.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderStatusMessage).visibility = View.GONE

                    orderVM.status.message?.let { message ->
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderStatusMessage).text = message
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderStatusMessage).visibility= View.VISIBLE
                    }
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewFirstStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStepBottomProgress).visibility= View.VISIBLE

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStepUpperProgress).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStep).visibility= View.GONE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStepSuccess).visibility= View.VISIBLE

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStepBottomProgress).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewThirdStepUpperProgress).visibility= View.GONE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewThirdStep).visibility= View.GONE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewThirdStep).visibility= View.GONE

                    var text = context.getString(com.weltanix.R.string.processing_order)

                    // Any pixPayment swaps the second-step text and hides the status message even
                    // if the block above just showed it, so this check must stay after that block.
                    if (orderVM.pixPayment != null) {
                        text = context.getString(com.weltanix.R.string.pix_processing_order)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderStatusMessage).visibility= View.GONE
                    }

                    // The first-step label is the same received_order string in all three
                    // branches.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewFirstStep).text = context.getString(com.weltanix.R.string.received_order)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStepSuccess).text = text

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStep).background = context.getDrawable(com.weltanix.R.drawable.shape_circle_green)
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStep).background = context.getDrawable(com.weltanix.R.drawable.shape_circle_green)
                    // This INVISIBLE overrides the VISIBLE set a few lines earlier; the circle
                    // keeps its space in the layout while the progress bar is shown.
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStep).visibility = View.INVISIBLE
                    viewHolder.containerView.findViewById<ProgressBar>(com.weltanix.R.id.progressBarOrder).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewOrderClose).visibility = View.GONE

                }

                orderVM.status is OrderStatusVM.NotAuthorized -> {
                    // Switching clickability off after the listener was attached stops row taps
                    // from emitting. The listener stays attached, so a later bind that calls
                    // setOnClickListener again makes the view clickable again.
                    viewHolder.containerView.findViewById<ConstraintLayout>(com.weltanix.R.id.constraintLayoutOrderStatus).isClickable = false
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderStatusMessage).visibility = View.GONE

                    orderVM.status.message?.let { message ->
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderStatusMessage).text = message
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderStatusMessage).visibility= View.VISIBLE
                    }

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewFirstStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStepBottomProgress).visibility= View.VISIBLE

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStepUpperProgress).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<ProgressBar>(com.weltanix.R.id.progressBarOrder).visibility= View.GONE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStepSuccess).visibility= View.GONE

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStepBottomProgress).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewThirdStepUpperProgress).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewThirdStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewThirdStep).visibility= View.VISIBLE

                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewFirstStep).text = context.getString(com.weltanix.R.string.received_order)
                    // The second step shows the unauthorized text on a red circle, with the
                    // progress bar and success text hidden; the third step is also red.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStep).text = context.getString(com.weltanix.R.string.unauthorized_order)

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStep).background = context.getDrawable(com.weltanix.R.drawable.shape_circle_green)
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStep).background = context.getDrawable(com.weltanix.R.drawable.shape_circle_strong_red)
                    viewHolder.containerView.findViewById<ProgressBar>(com.weltanix.R.id.progressBarOrder).visibility = View.GONE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewThirdStep).background = context.getDrawable(com.weltanix.R.drawable.shape_circle_strong_red)
                    // The close icon is shown for unauthorized and finished orders and hidden for
                    // Received ones; a tap emits this row's order id.
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewOrderClose).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewOrderClose).setOnClickListener {
                        orderVisualizationCloseClickSubject.onNext(orderVM.id)
                    }

                    // Forcing the counter to 2 means that later binds in the else branch never see
                    // exactly 1, so no automatic emission happens after an unauthorized row has
                    // been bound.
                    isOrderFinished = 2
                }

                else -> {
                    // Any other status: all three steps are shown green with the received,
                    // approved and confirmed labels, the progress bar is hidden and the close icon
                    // is available.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewOrderStatusMessage).visibility = View.GONE

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewFirstStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStepBottomProgress).visibility= View.VISIBLE

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStepUpperProgress).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStep).visibility= View.GONE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStepSuccess).visibility= View.VISIBLE

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStepBottomProgress).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewThirdStepUpperProgress).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewThirdStep).visibility= View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewThirdStep).visibility= View.VISIBLE

                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewFirstStep).text = context.getString(com.weltanix.R.string.received_order)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewSecondStepSuccess).text = context.getString(com.weltanix.R.string.approved_order)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.textViewThirdStep).text = context.getString(com.weltanix.R.string.confirmed_order)

                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewFirstStep).background = context.getDrawable(com.weltanix.R.drawable.shape_circle_green)
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewSecondStep).background = context.getDrawable(com.weltanix.R.drawable.shape_circle_green)
                    viewHolder.containerView.findViewById<ProgressBar>(com.weltanix.R.id.progressBarOrder).visibility = View.GONE
                    viewHolder.containerView.findViewById<View>(com.weltanix.R.id.viewThirdStep).background = context.getDrawable(com.weltanix.R.drawable.shape_circle_green)
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewOrderClose).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewOrderClose).setOnClickListener {
                        orderVisualizationCloseClickSubject.onNext(orderVM.id)
                    }

                    // Automatic emission: when the counter is exactly 1 here, the row sends its id
                    // on both subjects as if the user had closed and then tapped it, close first.
                    // Trace from 0: the first such bind raises it to 1 without emitting, the
                    // second emits and raises it to 2, and later binds raise it further without
                    // emitting. Rebinding the same row after scrolling counts as another bind.
                    if (isOrderFinished == 1) {
                        orderVisualizationCloseClickSubject.onNext(orderVM.id)
                        orderClickSubject.onNext(orderVM.id)
                    }

                    isOrderFinished++
                }
            }

            // Every row except the last one of the list given to setItems shows a separator.
            viewHolder.containerView.findViewById<View>(com.weltanix.R.id.processingOrderSeparator).visibility = if (!isLast) View.VISIBLE else View.GONE
        }
    }

    /**
     * Full order card. One layout holds sections for external coupons, other items, tickets and
     * snacks; bind fills each section whose data exists, hides the others, and sets row
     * clickability last.
     */
    private inner class OrderItem(
        val orderVM: OrderVM
    ) : Item() {

        override fun getLayout(): Int = com.weltanix.R.layout.item_my_orders_list
        /**
         * Every view is found by id on each bind; since the card view is reused across orders,
         * each section sets its own visibility both when its data exists and when it is missing.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Local copies of the four optional parts, each driving one section below. The ticket
            // and snack sections also hide the loyalty layout, so their place after the loyalty
            // section decides what is finally visible.
            val snack = orderVM.snackItems
            val availCoupon = orderVM.ticketsItems
            val loyaltyCoupon = orderVM.otherItems
            val externalCoupons = orderVM.externalCoupons

            //Externals Coupons
            if (externalCoupons?.isNotEmpty() == true) {

                // Number, name and expiry come from the first external coupon only, while the
                // points shown below are summed over every coupon entry.
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersExternal).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersExternalIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_pedidos))
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersExternalNumber).text = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${externalCoupons.first().orderCode}"
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameExternal).text = externalCoupons.first().name
                // The expiry string is converted by stringToDateTimeExternal before being inserted
                // into voucher_snack_expiration.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateExternal).text = context.getString(com.weltanix.R.string.voucher_snack_expiration, externalCoupons.first().expirationDate.stringToDateTimeExternal())

                val bla = externalCoupons.map { externalCoupon -> externalCoupon.coupons.map { couponVM -> couponVM.points } }

                // Sums the points of every inner coupon across all external coupons, then shows
                // the integer part: points 10.5 and 20.7 give 31.2, shown as 31, because toInt
                // truncates toward zero instead of rounding.
                var sumCoupons = 0.0
                for (coupon in externalCoupons) {
                    for (item in coupon.coupons) {
                        sumCoupons += item.points
                    }
                }

                // The points string is built from club_points_value_partner with that truncated
                // sum.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceExternal).text = context.getString(com.weltanix.R.string.club_points_value_partner, sumCoupons.toInt())
                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersExternalIcon).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersExternalNumber).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameExternal).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateExternal).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceExternal).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).visibility = View.VISIBLE

                // The chip and alpha depend on the first coupon's status value: 1 shows the
                // completed_orders label on black with full alpha, 2 shows a literal label on
                // pinkish grey at alpha 0.2, and 3 shows a not-concluded layout. Any other value
                // leaves those views as this block found them.
                if(externalCoupons.first().status == 1) {
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.black))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).text = context.getString(com.weltanix.R.string.completed_orders)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).visibility = View.VISIBLE

                    // Statuses 1 and 2 share the white background and rouge tint on number and
                    // icon; only the chip and alpha differ.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersExternalNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersExternalIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                    viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersExternal).setBackgroundResource(com.weltanix.R.color.white)
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersExternalIcon).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersExternalNumber).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameExternal).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceExternal).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateExternal).alpha = 1f
                    viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutTicketMoreDetailsExternal).visibility = View.GONE

                } else if (externalCoupons.first().status == 2) {
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.pinkish_grey))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).text = "EXPIRADO"
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).visibility = View.VISIBLE

                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersExternalNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersExternalIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                    viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersExternal).setBackgroundResource(com.weltanix.R.color.white)
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersExternalIcon).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersExternalNumber).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameExternal).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceExternal).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateExternal).alpha = 0.2f
                    viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutTicketMoreDetailsExternal).visibility = View.GONE

                } else if (externalCoupons.first().status == 3) {
                    // Status 3 replaces the order number with the not-concluded text; with a null
                    // externalId the let yields null and the number view is given no text.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersExternalNumber).text = orderVM.externalId?.let { id -> String.format(context.getString(com.weltanix.R.string.voucher_not_concluded_order), id) }
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersExternalNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.dark_blue))
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersExternalIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.cancel))
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersExternalIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.dark_blue))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.dark_blue))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).text = "NÃO CONCLUÍDO"
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusExternal).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))
                    // Only name, price and date are dimmed in this branch; the alpha of the icon
                    // and the number is not set here.
                    viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersExternal).setBackgroundResource(com.weltanix.R.color.white_four)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameExternal).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceExternal).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateExternal).alpha = 0.2f
                }
            } else {
                // Without external coupons the whole external section is hidden.
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersExternal).visibility = View.GONE
            }

            // Loyalty Coupon
            if (loyaltyCoupon != null) {

                // Section for other items: the number uses externalId, while name and total come
                // from the first item, so a non-null but empty list throws NoSuchElementException
                // at first().
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutLoyaltyItem).visibility = View.VISIBLE
                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_menu_fidelity))
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyNumber).text = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${orderVM.externalId}"
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyName).text = loyaltyCoupon.first().otherItemName
                // The total is formatted as currency for the locale from getLocale.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPrice).text = NumberFormat.getCurrencyInstance(getLocale()).format(loyaltyCoupon.first().total)
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPrice).text = NumberFormat.getCurrencyInstance(getLocale()).format(loyaltyCoupon.first().total)

                //Credit Card
                if(loyaltyCoupon.first().paymentType == 1){
                    // paymentType picks the icon and label: values 1, 2 and 3 each have one, and
                    // any other value leaves both as they were on this view.
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyPaymentTypeIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_credit_order))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPaymentType).text = "Cartão de Crédito"

                    //Debit Card
                }else if(loyaltyCoupon.first().paymentType == 2){
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyPaymentTypeIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_debit_order))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPaymentType).text = "Cartão de Débito"

                    //Pix
                }else if(loyaltyCoupon.first().paymentType == 3){
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyPaymentTypeIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_pix))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPaymentType).text = "Pix"
                }

                // The chip depends on the order status, not on the item. Received, Authorized and
                // NotAuthorized are handled; any other status leaves the chip as it was on this
                // view.
                if (orderVM.status is OrderStatusVM.Received) {
                    // Processing Orders
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                    // Received shows processing_orders on a rouge chip, replaced by
                    // processing_orders_pix when the first item's name is non-empty; the test
                    // reads the name, not paymentType.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).text = context.getString(com.weltanix.R.string.processing_orders)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                    if (loyaltyCoupon.first().otherItemName?.isNotEmpty() == true) {
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).text = context.getString(com.weltanix.R.string.processing_orders_pix)
                    }

                } else if (orderVM.status is OrderStatusVM.Authorized) {
                    // Paid or Approved Orders
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.order_loyalty_green))
                    // Authorized gets the paid label, white text, full alpha on every loyalty
                    // view, and the details link is hidden.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).text = context.getString(com.weltanix.R.string.paid_orders)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))


                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                    viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutLoyaltyItem).setBackgroundResource(com.weltanix.R.color.white)
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyIcon).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyNumber).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyName).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPrice).alpha = 1f
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyPaymentTypeIcon).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPaymentType).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyDate).alpha = 1f
                    viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutLoyaltyMoreDetails).visibility = View.GONE

                } else if(orderVM.status is OrderStatusVM.NotAuthorized){
                    // Invalid Orders
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyNumber).text = orderVM.externalId?.let { id -> String.format(context.getString(com.weltanix.R.string.voucher_not_concluded_order), id) }
                    // NotAuthorized: a chestnut chip with not_authorized_orders is set here and
                    // then overwritten below with the dark blue not_concluded chip, so the later
                    // values are the ones the user sees.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.chestnut))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).text = context.getString(com.weltanix.R.string.not_authorized_orders)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))
                    viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutLoyaltyItem).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyDetails).text = orderVM.status.message ?: ""
                    // The icon switches to the cancel drawable tinted dark blue; number and icon
                    // stay at full alpha while name, price, payment type and date are dimmed to
                    // 0.2.
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.cancel))

                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.dark_blue))
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.dark_blue))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.dark_blue))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).text = context.getString(com.weltanix.R.string.not_concluded)
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))
                    viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutLoyaltyItem).setBackgroundResource(com.weltanix.R.color.white_four)
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyIcon).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyNumber).alpha = 1f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyName).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPrice).alpha = 0.2f
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewLoyaltyPaymentTypeIcon).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyPaymentType).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewLoyaltyDate).alpha = 0.2f
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyDetails).text = orderVM.status.message ?: ""
                    // Only this branch shows the details link. The listener toggles the message
                    // view by reading its current visibility, so the first tap hides it if the
                    // layout starts it visible and shows it otherwise.
                    viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutLoyaltyMoreDetails).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutLoyaltyMoreDetails).setOnClickListener {
                        // Hiding restores the more_details label and the expand icon. Showing sets
                        // the close label with expand_less, and fades both the label and the
                        // message in using the shared fadeIn animation.
                        if (viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyDetails).visibility == View.VISIBLE) {
                            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyDetails).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyMoreDetails).startAnimation(fadeIn)
                            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyMoreDetails).text = it.context.getString(com.weltanix.R.string.more_details)
                            viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgViewLoyaltyExpandIcon).setImageDrawable(it.context.getDrawable(com.weltanix.R.drawable.expand))
                        } else {
                            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyDetails).visibility = View.VISIBLE
                            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyMoreDetails).startAnimation(fadeIn)
                            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyDetails).startAnimation(fadeIn)
                            viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewLoyaltyMoreDetails).text = it.context.getString(com.weltanix.R.string.close)
                            viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgViewLoyaltyExpandIcon).setImageDrawable(it.context.getDrawable(com.weltanix.R.drawable.expand_less))
                        }
                    }
                }
            } else {
                // Without other items the loyalty section is hidden.
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutLoyaltyItem).visibility = View.GONE
            }

            // Available Tickets
            if (availCoupon != null) {

                // A ticket hides the loyalty section even when other items exist; those items then
                // appear as the ClubFan rows inside this ticket section instead.
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutLoyaltyItem).visibility = View.GONE

                // priceResult starts at the ticket price and is reduced below by the first other
                // item's total.
                val ticketPrice = availCoupon.price

                var priceResult = ticketPrice

                // numberResult stays empty for statuses the when does not list, so those tickets
                // show a blank number.
                var numberResult = ""

                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_location))
                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_pedidos))
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocation).text = availCoupon.theaterName
                // The ticket date is reformatted to dd/MM/yy by parseToDateFormat; the ClubFan row
                // below uses the same date.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDate).text = context.getString(com.weltanix.R.string.voucher_ticket_date, availCoupon.date.parseToDateFormat("dd/MM/yy"))
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersTicketItem).visibility = View.VISIBLE
                // NumberForMark is GONE by default and switched to INVISIBLE below when ClubFan
                // rows are shown, which keeps its space without drawing it.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumberForMark).visibility = View.GONE
                // Styles the ticket by status. TO_REDEEM and REDEEMED keep full alpha, EXPIRED
                // dims everything to 0.2, and CANCELED dims all but number and icon. Any other
                // status, such as TO_PREPARE or PAID, falls to the empty else, so only the fields
                // set outside this when change.
                when (availCoupon.status) {
                    OrderItemStatusVM.TO_REDEEM -> {
                        numberResult = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${availCoupon.code}"

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).visibility = View.VISIBLE

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.colorAccentProgress))
                        // The ClubFan chip is also set for each status, but it is seen only when
                        // other items exist, because the ClubFan views are hidden otherwise after
                        // this when.
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).text = context.getString(com.weltanix.R.string.to_redeem_orders)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.purple_club_fan))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).text = context.getString(com.weltanix.R.string.paid)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersTicketItem).setBackgroundResource(com.weltanix.R.color.white)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketName).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPrice).alpha= 1f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocation).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDate).alpha= 1f
                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersTicketItem).alpha= 1f

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutTicketMoreDetails).visibility = View.GONE
                    }

                    OrderItemStatusVM.CANCELED -> {
                        // An empty, non-null code selects the not_concluded texts and dark blue,
                        // with the number built from externalId, or empty when that is null. A
                        // null or non-empty code takes the canceled path with chestnut and the
                        // voucher_canceled_order format.
                        numberResult = if (availCoupon.code?.isEmpty() == true) {
                            orderVM.externalId?.let { id -> String.format(context.getString(com.weltanix.R.string.voucher_not_concluded_order), id) } ?: ""
                        } else{
                            String.format(context.getString(com.weltanix.R.string.voucher_canceled_order), availCoupon.code)
                        }

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.cancel))
                        // Each colour and label repeats the same empty-code test, so the number,
                        // icon and both chips switch together.
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).setTextColor(ContextCompat.getColor(context, if (availCoupon.code?.isEmpty() == true) com.weltanix.R.color.dark_blue else com.weltanix.R.color.chestnut))
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).setColorFilter(ContextCompat.getColor(context, if (availCoupon.code?.isEmpty() == true) com.weltanix.R.color.dark_blue else com.weltanix.R.color.chestnut))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).visibility = View.VISIBLE
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setBackgroundColor(ContextCompat.getColor(context, if (availCoupon.code?.isEmpty() == true) com.weltanix.R.color.dark_blue else com.weltanix.R.color.chestnut))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).text = context.getString(if (availCoupon.code?.isEmpty() == true) com.weltanix.R.string.not_concluded else com.weltanix.R.string.canceled)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).setBackgroundColor(ContextCompat.getColor(context, if (availCoupon.code?.isEmpty() == true) com.weltanix.R.color.dark_blue else com.weltanix.R.color.chestnut))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).text = context.getString(if (availCoupon.code?.isEmpty() == true) com.weltanix.R.string.not_concluded else com.weltanix.R.string.canceled)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        // Canceled tickets get the white_four background; the other listed
                        // statuses set it back to white.
                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersTicketItem).setBackgroundResource(com.weltanix.R.color.white_four)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).alpha = 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).alpha = 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketName).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameClubFan).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPrice).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceClubFan).alpha = 0.2f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIcon).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocation).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDate).alpha = 0.2f
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIconClubFan).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocationClubFan).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateClubFan).alpha = 0.2f

                        // The details text comes from the order status message, not from the
                        // ticket; a null message sets an empty string.
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketDetails).text = orderVM.status.message ?: ""

                        // The details link is made visible only for an empty code; a non-empty
                        // code leaves its visibility unchanged.
                        if (availCoupon.code?.isEmpty() == true) viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutTicketMoreDetails).visibility = View.VISIBLE

                        // Same toggle as the loyalty one: hiding restores more_details and expand,
                        // showing sets close and expand_less and fades both views in.
                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutTicketMoreDetails).setOnClickListener {
                            if (viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketDetails).visibility == View.VISIBLE) {
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketDetails).visibility = View.GONE
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketMoreDetails).startAnimation(fadeIn)
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketMoreDetails).text = it.context.getString(com.weltanix.R.string.more_details)
                                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgViewTicketExpandIcon).setImageDrawable(it.context.getDrawable(com.weltanix.R.drawable.expand))
                            } else {
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketDetails).visibility = View.VISIBLE
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketMoreDetails).startAnimation(fadeIn)
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketDetails).startAnimation(fadeIn)
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewTicketMoreDetails).text = it.context.getString(com.weltanix.R.string.close)
                                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgViewTicketExpandIcon).setImageDrawable(it.context.getDrawable(com.weltanix.R.drawable.expand_less))
                            }
                        }

                    }

                    // EXPIRED: grey number, grey status chip with the expired label, a ClubFan
                    // chip reading paid on the same grey, every view at alpha 0.2 and no details
                    // link.
                    OrderItemStatusVM.EXPIRED -> {
                        numberResult = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${availCoupon.code}"

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).visibility = View.VISIBLE
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.pinkish_grey))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).text = context.getString(com.weltanix.R.string.expired)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.pinkish_grey))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).text = context.getString(com.weltanix.R.string.paid)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersTicketItem).setBackgroundResource(com.weltanix.R.color.white)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketName).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPrice).alpha= 0.2f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIcon).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocation).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDate).alpha= 0.2f

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameClubFan).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceClubFan).alpha= 0.2f
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIconClubFan).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocationClubFan).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateClubFan).alpha = 0.2f

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutTicketMoreDetails).visibility = View.GONE
                    }

                    // REDEEMED: green chip with the redeemed label and full alpha. The price
                    // printed below depends on wasRedeemed, not on this status.
                    OrderItemStatusVM.REDEEMED -> {
                        numberResult = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${availCoupon.code}"

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).visibility = View.VISIBLE
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.validate_green))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).text = context.getString(com.weltanix.R.string.redeemed)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.purple_club_fan))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).text = context.getString(com.weltanix.R.string.paid)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersTicketItem).setBackgroundResource(com.weltanix.R.color.white)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersTicketIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketName).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPrice).alpha= 1f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocation).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDate).alpha= 1f

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutTicketMoreDetails).visibility = View.GONE
                    }

                    else -> {
                    }
                }

                val otherItem = orderVM.otherItems

                // ClubFan rows appear only when other items exist and are non-empty, and their
                // total is subtracted from the ticket price. Example: price 40.0 and total 15.0
                // show 25.0 on the ticket and 15.0 on the ClubFan row. total!! throws if the first
                // item's total is null.
                if (otherItem?.isNotEmpty() == true) {
                    priceResult -= otherItem.first().total!!


                    // ClubFan rows reuse the ticket's theater and date but show the other item's
                    // name and total.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameClubFan).text = otherItem.first().otherItemName
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocationClubFan).text = availCoupon.theaterName
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateClubFan).text = context.getString(com.weltanix.R.string.voucher_ticket_date, availCoupon.date.parseToDateFormat("dd/MM/yy"))
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceClubFan).text = NumberFormat.getCurrencyInstance(getLocale()).format(otherItem.first().total)

                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumberForMark).visibility = View.INVISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameClubFan).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIconClubFan).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocationClubFan).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateClubFan).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceClubFan).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).visibility = View.VISIBLE
                } else {
                    // Without other items every ClubFan view is hidden, so a reused card does not
                    // keep rows from a previous order.
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNameClubFan).visibility = View.GONE
                    viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersCineIconClubFan).visibility = View.GONE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersCineLocationClubFan).visibility = View.GONE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketDateClubFan).visibility = View.GONE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPriceClubFan).visibility = View.GONE
                    viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketStatusClubFan).visibility = View.GONE
                }

                // Number, name and price are set after the when, so every status path shares them.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketNumber).text = numberResult
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketName).text = availCoupon.name

                // wasRedeemed forces a zero price whatever the status or subtraction; otherwise
                // priceResult is shown, which is negative when the other item's total exceeds the
                // ticket price, e.g. 20.0 minus 25.0 shows -5.0 in currency form.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersTicketPrice).text = NumberFormat.getCurrencyInstance(getLocale()).format(if (availCoupon.wasRedeemed) 0.0 else priceResult)

            } else {

                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersTicketItem).visibility = View.GONE

            }

            // Available snacks
            if (snack != null) {
                // A snack also hides the loyalty section, in the same way as the ticket section.
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutLoyaltyItem).visibility = View.GONE

                var numberResult = ""

                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackCineIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_location))

                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.ic_snackbar_red))

                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackCineLocation).text = snack.itemTheaterName

                // The expiry comes from the order, not from the snack, and is parsed with UTC
                // before being formatted as dd/MM/yy.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackDate).text = context.getString(com.weltanix.R.string.voucher_snack_expiration, orderVM.expirationDate.parseToDateFormatWithUTC("dd/MM/yy"))

                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).visibility = View.VISIBLE

                // Six statuses are listed: TO_REDEEM, TO_PREPARE and READY show full alpha with
                // coloured chips, REDEEMED full alpha in green, EXPIRED dimmed, and CANCELED split
                // on the code as for tickets. PAID, COMPLETED and any other status fall to the
                // empty else and leave numberResult empty.
                when (snack.status) {
                    OrderItemStatusVM.TO_REDEEM -> {
                        numberResult = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${snack.code}"

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.rouge))

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).visibility = View.VISIBLE

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.colorAccentProgress))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).text = context.getString(com.weltanix.R.string.to_redeem_orders)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).setBackgroundResource(com.weltanix.R.color.white)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackName).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).alpha= 1f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackCineIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackCineLocation).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackDate).alpha= 1f
                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).alpha= 1f

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutSnackMoreDetails).visibility = View.GONE
                    }

                    OrderItemStatusVM.CANCELED -> {
                        // Same rule as tickets: only an empty, non-null code selects not_concluded
                        // with dark blue, and the not-concluded text needs externalId and is empty
                        // without it.
                        numberResult = if (snack.code?.isEmpty() == true) {
                            orderVM.externalId?.let { id -> String.format(context.getString(com.weltanix.R.string.voucher_not_concluded_order), id) } ?: ""
                        } else{
                            String.format(context.getString(com.weltanix.R.string.voucher_canceled_order), snack.code)
                        }

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).setImageDrawable(context.getDrawable(com.weltanix.R.drawable.cancel))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).setTextColor(ContextCompat.getColor(context, if (snack.code?.isEmpty() == true) com.weltanix.R.color.dark_blue else com.weltanix.R.color.chestnut))
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).setColorFilter(ContextCompat.getColor(context, if (snack.code?.isEmpty() == true) com.weltanix.R.color.dark_blue else com.weltanix.R.color.chestnut))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).visibility = View.VISIBLE
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setBackgroundColor(ContextCompat.getColor(context, if (snack.code?.isEmpty() == true) com.weltanix.R.color.dark_blue else com.weltanix.R.color.chestnut))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).text = context.getString(if (snack.code?.isEmpty() == true) com.weltanix.R.string.not_concluded else com.weltanix.R.string.canceled)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).setBackgroundResource(com.weltanix.R.color.white_four)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).alpha = 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).alpha = 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackName).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).alpha = 0.2f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackCineIcon).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackCineLocation).alpha = 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackDate).alpha = 0.2f

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackDetails).text = orderVM.status.message ?: ""

                        // The details link is made visible only for an empty code; the toggle
                        // below reads txtViewSnackDetails visibility like the ticket and loyalty
                        // toggles.
                        if (snack.code?.isEmpty() == true) viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutSnackMoreDetails).visibility = View.VISIBLE

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutSnackMoreDetails).setOnClickListener {
                            if (viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackDetails).visibility == View.VISIBLE) {
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackDetails).visibility = View.GONE
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackMoreDetails).startAnimation(fadeIn)
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackMoreDetails).text = it.context.getString(com.weltanix.R.string.more_details)
                                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgViewSnackExpandIcon).setImageDrawable(it.context.getDrawable(com.weltanix.R.drawable.expand))
                            } else {
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackDetails).visibility = View.VISIBLE
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackMoreDetails).startAnimation(fadeIn)
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackDetails).startAnimation(fadeIn)
                                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtViewSnackMoreDetails).text = it.context.getString(com.weltanix.R.string.close)
                                viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgViewSnackExpandIcon).setImageDrawable(it.context.getDrawable(com.weltanix.R.drawable.expand_less))
                            }
                        }

                    }

                    OrderItemStatusVM.EXPIRED -> {
                        numberResult = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${snack.code}"

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).visibility = View.VISIBLE
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.pinkish_grey))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).text = context.getString(com.weltanix.R.string.expired)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).setBackgroundResource(com.weltanix.R.color.white)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackName).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).alpha= 0.2f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackCineIcon).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackCineLocation).alpha= 0.2f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackDate).alpha= 0.2f

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutSnackMoreDetails).visibility = View.GONE
                    }

                    OrderItemStatusVM.REDEEMED -> {
                        numberResult = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${snack.code}"

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))
                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.purplish_grey))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).visibility = View.VISIBLE
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.validate_green))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).text = context.getString(com.weltanix.R.string.redeemed)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).setBackgroundResource(com.weltanix.R.color.white)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackName).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).alpha= 1f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackCineIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackCineLocation).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackDate).alpha= 1f

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutSnackMoreDetails).visibility = View.GONE
                    }

                    // TO_PREPARE and READY differ only in chip colour and label; both keep full
                    // alpha and hide the details link.
                    OrderItemStatusVM.TO_PREPARE -> {
                        numberResult = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${snack.code}"

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.rouge))

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).visibility = View.VISIBLE

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.orderPreparing))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).text = context.getString(com.weltanix.R.string.preparing)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).setBackgroundResource(com.weltanix.R.color.white)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackName).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).alpha= 1f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackCineIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackCineLocation).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackDate).alpha= 1f
                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).alpha= 1f

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutSnackMoreDetails).visibility = View.GONE
                    }

                    OrderItemStatusVM.READY -> {
                        numberResult = "${String.format(context.getString(com.weltanix.R.string.voucher_order_id))} ${snack.code}"

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.rouge))

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).setColorFilter(ContextCompat.getColor(context, com.weltanix.R.color.rouge))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).visibility = View.VISIBLE

                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setBackgroundColor(ContextCompat.getColor(context, com.weltanix.R.color.orderReady))
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).text = context.getString(com.weltanix.R.string.ready)
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackStatus).setTextColor(ContextCompat.getColor(context, com.weltanix.R.color.white))

                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).setBackgroundResource(com.weltanix.R.color.white)

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackName).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).alpha= 1f

                        viewHolder.containerView.findViewById<ImageView>(com.weltanix.R.id.imgviewMyOrdersSnackCineIcon).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackCineLocation).alpha= 1f
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackDate).alpha= 1f
                        viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).alpha= 1f

                        viewHolder.containerView.findViewById<LinearLayout>(com.weltanix.R.id.linLayoutSnackMoreDetails).visibility = View.GONE
                    }

                    else -> {
                    }
                }

                // Set after the when, so all statuses share them; an unlisted status leaves the
                // number empty.
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackNumber).text = numberResult
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackName).text = snack.name
                viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).text = NumberFormat.getCurrencyInstance(getLocale()).format(if (snack.wasRedeemed && snack.price == 0.0) 0.0 else snack.price)

                // Orders from these partners are shown with a zero price
                when (snack.partnerId) {
                    // Runs after the price line, so for these three partnerId values the zero
                    // written here replaces the snack's price text.
                    9 -> {
                        val priceSnack = 0.0
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).text = NumberFormat.getCurrencyInstance(getLocale()).format(priceSnack)
                    }
                    1 -> {
                        val priceSnack = 0.0
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).text = NumberFormat.getCurrencyInstance(getLocale()).format(priceSnack)
                    }
                    2 -> {
                        val priceSnack = 0.0
                        viewHolder.containerView.findViewById<TextView>(com.weltanix.R.id.txtviewMyOrdersSnackPrice).text = NumberFormat.getCurrencyInstance(getLocale()).format(priceSnack)
                    }
                }
            } else {
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.layoutMyOrdersSnackItem).visibility = View.GONE
            }

            // The row tap emits the order id. Setting the listener also makes the row clickable
            // again after an earlier bind switched it off, so the two checks below must come after
            // it.
            viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.rltlayoutMyOrders).setOnClickListener {
                orderClickSubject.onNext(orderVM.id)
            }

            /*Order canceled, not have the voucher clickable */
            if (orderVM.ticketsItems?.status == OrderItemStatusVM.CANCELED ||
               orderVM.snackItems?.status == OrderItemStatusVM.CANCELED ||
               (orderVM.otherItems != null && orderVM.status is OrderStatusVM.NotAuthorized)) {
                // A canceled ticket, a canceled snack, or a NotAuthorized order with other items
                // stops the row from responding to taps, while the listener stays attached.
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.rltlayoutMyOrders).isClickable = false
            }

            /*External coupons below status 3 keep the voucher clickable */
            if (orderVM.externalCoupons?.isNotEmpty() == true && orderVM.externalCoupons.first().status < 3) {
                // Applied last, so it wins over the rule above: an order whose first external
                // coupon has a status below 3 stays clickable even with a canceled snack or
                // ticket. Example: first status 2 with a canceled snack ends clickable; first
                // status 3 keeps whatever the previous rule decided.
                viewHolder.containerView.findViewById<RelativeLayout>(com.weltanix.R.id.rltlayoutMyOrders).isClickable = true
            }
        }
    }
}
