/*
 * Shows the seats a customer picked, grouped by seat type, and lets them split each group among
 * payment types with plus and minus buttons. setData builds one SeatSection per seat type, each
 * holding a SeatTypeHeader and one PaymentTypeHeader per payment method of its first seat. Adding
 * a ticket moves the last unassigned seat of the section into that header's PaymentFieldsAdapter,
 * and removing moves it back, with a signed price change published on onTotalPriceChange each
 * time. Text typed into a PaymentFieldItem updates card state shared by the whole adapter and
 * publishes the chosen methods on onValidateCardBin; results come back through validateField,
 * which reaches the matching field's setError. The counters, card strings and flags on the adapter
 * are shared by every section, so the add, remove, text-change and setError paths all read and
 * write the same state.
 */
package com.weltanix.presentation.scene.tickets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.InputType
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.common.setPrimeTheme
import com.weltanix.common.validator.Mask
import com.weltanix.common.validator.MaskEditText
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.custom.DialogHalPrice
import com.weltanix.presentation.common.custom.clubpoints.ClubPointsAdapterItem
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.setHtmlText
import com.weltanix.presentation.common.ticketNameWithImage
import com.weltanix.presentation.scene.tickets.seatselection.DivisionAlertVM
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_payment_method.view.*
import java.text.NumberFormat
import java.util.ArrayList

// Lists the chosen seats grouped by seat type, each group followed by its payment options.
class TicketsAdapter(val context: Context, val ticketsView: TicketsView, val isPrime: Boolean = false) :
    GroupAdapter<GroupieViewHolder>(), DisposableHolder by DisposableHolderDelegate() {

    /**
     * Total number of seats across all seat types, summed in setData; the text-change handler only
     * runs its full-value card checks when this is above 1.
     */
    private var ticketQuantity = 0

    private var isUserLoggedIn = false

    /**
     * Set from setData, set true when the user confirms the HalfPriceVivo club dialog in setError,
     * and cleared by removeTicket or by a 13-character value; while it is true, rows of partners
     * 13 and 14 are collapsed at bind.
     */
    private var hasVivoClubFan = false
    /**
     * When true, setError's valid path skips the cross-offer hint under HalfPriceBradesco and
     * HalfPriceElo fields; the failing path of setError sets it back to false.
     */
    var isProceed = false
    /**
     * Set from setData and cleared by removeTicket when a subscribed partner 13 or 14 ticket is
     * removed; it is one of the three flags that collapse the club rows at bind.
     */
    private var hasClubFan = false

    /**
     * These flags mark that a first ticket of HalfPriceElo, HalfPriceBradesco or NationalElo was
     * added; the add path stores the matching tickets*Available snapshot only on that first add,
     * and removeTicket clears the flag when the type's counter drops back to 0.
     */
    var meiaEloCountToShow: Boolean = false
    var bradescoCountToShow: Boolean = false
    var eloNacionalCountToShow: Boolean = false

    /**
     * Becomes 7 after a 7-character value is typed into a "#### ##" field while more than one seat
     * is chosen; onInputTextChanged compares it with the current length to notice the value being
     * shortened again.
     */
    private var inputCount: Int = 0


    /**
     * Set when the user leaves the HalfPriceVivo club dialog through its exit text; setError does
     * not open that dialog while it is true.
     */
    var notAcceptedVivoFan = false

    private var pricePrivate: Double = 0.0
    private var pricePrivateTotal: Double = 0.0
    private var pricePrivateTotalUpdate: Double = 0.0
    private var isInputBradesco = false
    private var isInputElo = false

    /**
     * Set in setError's valid path when the chosen tickets include the matching type, and cleared
     * by removeTicket; the click and focus listeners and onInputTextChanged read them to decide
     * whether a second, different card must be blocked.
     */
    private var hasBinBradesco = false
    private var hasBinElo = false
    private var hasBinEloNacional = false

    /**
     * Card value shared between the HalfPriceBradesco, HalfPriceElo and NationalElo fields, with
     * an empty string meaning none is held. New HalfPriceBradesco fields are prefilled with it
     * when set, and the remove, text-change and setError paths write or clear it.
     */
    private var binBradescoElo = ""

    /**
     * Passed in through setData; hasBinEloInCart decides whether new HalfPriceElo and NationalElo
     * fields are prefilled with binCodeInCart.
     */
    private var hasBinBradescoInCart = false
    private var hasBinEloInCart = false


    /**
     * binBradesco and binElo hold the last values accepted for HalfPriceBradesco and for
     * HalfPriceElo or NationalElo, written by setError's valid path and compared by
     * onInputTextChanged. cpfCode is the code given to setData and is compared with the unmasked
     * HalfPriceVivo field text.
     */
    var binBradesco = ""
    var binElo = ""
    var cpfCode = ""

    /**
     * Set true whenever setError takes its failing path.
     */
    var invalidField = false

    // Ticket types quantity available to register
    var countTickets = 0
    /**
     * Adapter-wide counts of chosen tickets per type, summed over every seat section rather than
     * per row; the add path raises them after addField and removeTicket lowers them, and addField
     * reads the card-type counts to decide whether a new field is the visible first one.
     */
    var ticketBradescoSelected = 0
    var ticketEloNacionalSelected = 0
    var ticketMeiaEloSelected = 0
    var ticketClubSelected = 0
    var ticketVivoSelected = 0
    var ticketMyWeltanixSelected = 0
    /**
     * Snapshots of paymentMethodVM.quantity taken on the first ticket of each card type;
     * ticketsClubAvailable is recomputed on every add as that quantity minus the club tickets
     * already in the cart.
     */
    var ticketsMeiaEloAvailable = 0
    var ticketsBradescoAvailable = 0
    var ticketsEloNacionalAvailable = 0
    var ticketsClubAvailable = 0
    /**
     * quantityTicktMyWeltanixInCart is set to 1 at bind when the courtesy-cart preference is true
     * and then dims the plus of partner 14; quantityTicktClubInCart is read from the club-cart
     * preference at bind and on each add.
     */
    var quantityTicktMyWeltanixInCart = 0
    var quantityTicktClubInCart = 0
    /**
     * Raised each time a field reaches 14 characters, just before the HalfPriceVivo entries are
     * published.
     */
    var countVivoFanValidate = 0

    /**
     * Set when onInputTextChanged resets the card strings because binBradesco and binElo differ,
     * cleared when they match.
     */
    private var hasDifferentBin = false

    /**
     * One section per seat type, rebuilt by setData; chosenPaymentMethods and validateField walk
     * this list rather than the adapter's groups.
     */
    var seatSections: MutableList<SeatSection> = ArrayList()
    /**
     * Both are overwritten by every section that gets built, so after setData they refer to the
     * last seat type's payment rows only.
     */
    var headersTickets: List<PaymentTypeHeader> = ArrayList()
    var paymentSectionList: PaymentSection? = null

    /**
     * Point at the views of whichever PaymentFieldItem was bound most recently; reading them
     * before any field has been bound throws UninitializedPropertyAccessException.
     */
    lateinit var inputLayoutClear: TextInputLayout
    lateinit var inputValidationmessageClear: TextView

    /**
     * Emits signed price changes: priceWithFee on each add and its negative on each remove, with
     * SuperSaver skipped, so a subscriber sums them for the total. Adding two 25.0 tickets and
     * removing one emits 25.0, 25.0 and -25.0, a net 25.0. As a PublishSubject it does not replay
     * earlier values to late subscribers.
     */
    private val onTotalPriceChangeSubject = PublishSubject.create<Double>()
    val onTotalPriceChange: Observable<Double>
        get() = onTotalPriceChangeSubject

    /**
     * Emits a filtered list of chosenPaymentMethods when a field reaches a length worth checking:
     * HalfPriceVivo entries at 14 characters, card types at a full "#### ##" value.
     */
    private val onValidateCardBinSubject = PublishSubject.create<List<ChosenPaymentMethodVM>>()
    val onValidateCardBin: Observable<List<ChosenPaymentMethodVM>>
        get() = onValidateCardBinSubject

    private val onShowLoyaltyProgramDisclaimerSubject = PublishSubject.create<Unit>()
    val  onShowLoyaltyProgramDisclaimer: Observable<Unit>
        get() = onShowLoyaltyProgramDisclaimerSubject

    private val onShowLoyaltyProgramClubDisclaimerSubject = PublishSubject.create<Pair<Double, String>>()
    val  onShowLoyaltyProgramClubDisclaimer: Observable<Pair<Double, String>>
        get() = onShowLoyaltyProgramClubDisclaimerSubject

    val onSelectTicketClubFanSubject = PublishSubject.create<Unit>()

    val onSelectTicketClubFan: Observable<Unit>
        get() = onSelectTicketClubFanSubject

    /**
     * Emitted when the HalfPriceVivo club dialog is confirmed.
     */
    val onSelectVivoClubFanSubject = PublishSubject.create<Unit>()
    val onSelectVivoClubFan: Observable<Unit>
        get() = onSelectVivoClubFanSubject

    /**
     * Emitted when hasVivoClubFan is cleared, either by removing the last HalfPriceVivo ticket or
     * by shortening a value to 13 characters while exactly one such ticket is chosen.
     */
    val onDeselectVivoClubFanSubject = PublishSubject.create<Unit>()
    val onDeselectVivoClubFan: Observable<Unit>
        get() = onDeselectVivoClubFanSubject

    /**
     * When true, setError does not open the HalfPriceVivo club dialog.
     */
    var isTouchButtonProceed = false

    /**
     * Makes the "bradescoelo" hint in setError appear only once; it is set true the first time
     * that hint is shown.
     */
    var showMessageBradescoElo = false
    private var errorBradescoElo = false
    /**
     * Set by the full-value card checks in onInputTextChanged and read through errorAnyField.
     */
    private var isError = false

    /**
     * Given by setData and used to prefill card fields: for HalfPriceBradesco when binBradescoElo
     * is empty, for the Elo types when hasBinEloInCart is true.
     */
    private var binCodeInCart = ""

    /**
     * Raised by one on every setError call, whatever the status.
     */
    var countTicketsToShow: Int = 0

    private var hasClubFanInCart = false

    /**
     * A single Dialog built on first use and shared by the club add path and the HalfPriceVivo
     * offer; each use calls setContentView again, so its views and listeners are looked up after
     * that call.
     */
    private val dialogClubFan by lazy {
        Dialog(context)
    }

    /**
     * Set true when setError gets VALID with the errorMessage "not"; while it is true, the
     * HalfPriceElo cross-offer hint in setError is not shown.
     */
    var showOptIn: Boolean = false

    /**
     * Rebuilds every group from chosenSeatsVM. The flags are stored before the groups because the
     * rows read them when they bind. The per-type counters and card strings are left as they are.
     */
    fun setData(
        chosenSeatsVM: ChosenSeatsVM,
        isUserLoggedIn: Boolean,
        divisionAlert: DivisionAlertVM?,
        hasClubFanInCart: Boolean,
        code: String,
        hasVivoClubFan: Boolean,
        hasClubFan: Boolean,
        binCodeInCart: String,
        hasBinBradescoInCart: Boolean,
        hasBinEloInCart: Boolean
    ) {
        this.hasClubFanInCart = hasClubFanInCart
        this.isUserLoggedIn = isUserLoggedIn
        this.hasVivoClubFan = hasVivoClubFan
        this.hasClubFan = hasClubFan
        this.binCodeInCart = binCodeInCart
        this.hasBinBradescoInCart = hasBinBradescoInCart
        this.hasBinEloInCart = hasBinEloInCart

        // clear() drops all groups from the adapter, and seatSections and ticketQuantity are reset
        // so the sums below start from zero.
        clear()
        seatSections.clear()
        ticketQuantity = 0
        cpfCode = code

        // One SeatSection per map entry, in the map's iteration order, with the key as seat type
        // and the value as its seats. Two entries of 2 and 1 seats make ticketQuantity 3 and
        // sections that start with maxQuantity 2 and 1. toMutableList copies the seats, so moving
        // them into fields leaves chosenSeatsVM untouched.
        seatSections.addAll(
            chosenSeatsVM.seatTickets.map { entry ->
                ticketQuantity += entry.value.size
                SeatSection(
                    entry.value.toMutableList(),
                    entry.value.size,
                    SeatTypeHeader(entry.value, entry.key, divisionAlert)
                )
            }
        )

        // The club points item is added first, so it sits above all seat sections.
        add(
            ClubPointsAdapterItem(
                showCompact = true,
                isPrime = isPrime
            )
        )
        addAll(seatSections)
    }

    /**
     * Builds one ChosenPaymentMethodVM per chosen ticket by walking every section, every payment
     * row and every field pair that row holds; rows with no input field still yield an entry with
     * an empty fieldValue. Two FullPrice tickets and one HalfPriceBradesco ticket give three
     * entries. It is recomputed on every read from the current field texts.
     */
    val chosenPaymentMethods: List<ChosenPaymentMethodVM> get() {
        return seatSections.flatMap { section ->
            section.paymentSection.headers.flatMap { header ->
                header.inputFields.map { inputField ->
                    inputField.second.listPayment.map {
                        if (it.type.name == header.paymentMethodVM.type.name) {
                            checkNotNull(it.price).toDouble()
                            it.priceWithFee
                            it.price?.toDouble()
                        }
                    }
                    ChosenPaymentMethodVM(
                        paymentMethodTypeVM = header.paymentMethodVM.type.run {
                            // For a Generic type whose partnerId is 6, 8, 10, 11, 13 or 14, a new
                            // Generic is built from the row's partnerId, name, subscription flag
                            // and quantity; any other type is passed through unchanged.
                            if (header.paymentMethodVM.type is PaymentMethodTypeVM.Generic &&
                                (header.paymentMethodVM.partnerId == 6 ||
                                    header.paymentMethodVM.partnerId == 8 ||
                                    header.paymentMethodVM.partnerId == 10 ||
                                    header.paymentMethodVM.partnerId == 11 ||
                                    header.paymentMethodVM.partnerId == 13 ||
                                    header.paymentMethodVM.partnerId == 14)
                            ) {
                                PaymentMethodTypeVM.Generic(
                                    partnerId = header.paymentMethodVM.partnerId,
                                    name = header.paymentMethodVM.name.toString(),
                                    hasLoyaltyProgramSubscription = header.paymentMethodVM.type.hasLoyaltyProgramSubscription,
                                    quantity = header.paymentMethodVM.quantity
                                )
                            } else {
                                this
                            }
                        },
                        fieldValue = inputField.first,
                        seatName = inputField.second.seatName,
                        seatCode = inputField.second.seatCode,
                        seatTypeVM = inputField.second.type,
                        price = header.paymentMethodVM.price,
                        fee = header.paymentMethodVM.priceWithFee - checkNotNull(
                            header.paymentMethodVM.price
                        )
                    )
                }
            }
        }
    }

    /**
     * Reflects the last full-value card check in onInputTextChanged; it is not recomputed from the
     * fields.
     */
    val errorAnyField: Boolean get() {
        return isError
    }

    /**
     * Routes a validation result to the field whose text equals partnerInputValidationVM.value,
     * looking in the first section with an equal seat type and in its first row with an equal
     * payment type. If nothing matches, no field is marked, but the focus pass below still runs.
     */
    fun validateField(
        partnerInputValidationVM: PartnerInputValidationVM,
        validationStatusVM: ValidationStatusVM,
        emptyMessage: String,
        errorMessage: String,
        clubFan: Boolean
    ) {
        seatSections
            .firstOrNull { it.header.seatType == partnerInputValidationVM.seatType }
            ?.paymentSection
            ?.headers
            ?.firstOrNull { header ->
                header.paymentMethodVM.type == partnerInputValidationVM.paymentMethodTypeVM
            }
            ?.setInputError(
                partnerInputValidationVM.value,
                validationStatusVM,
                emptyMessage,
                errorMessage,
                clubFan
            )

        // Focus the first field that asks for it and stop there.
        seatSections.forEach { sections ->
            sections.paymentSection.headers.forEach { headers ->
                headers.fieldToFocus?.run {
                    requestFocus()
                    return
                }
            }
        }
    }

    /**
     * Returns a suffix meant to be appended straight to a seat name, a space plus the localized
     * label in parentheses, so "A1" becomes "A1 (label)". Types not listed, such as a regular
     * seat, give an empty string.
     */
    private fun getSeatType(type: SeatTypeVM): String {
        return when (type) {
            SeatTypeVM.COMPANION -> " (${context.getString(R.string.seat_companion)})"
            SeatTypeVM.WHEELCHAIR -> " (${context.getString(R.string.seat_desability)})"
            SeatTypeVM.WHEELCHAIR_COMPANION -> " (${context.getString(R.string.seat_desability_companion)})"
            SeatTypeVM.OBESE -> " (${context.getString(R.string.seat_obese)})"
            SeatTypeVM.REDUCED_MOBILITY -> " (${context.getString(R.string.seat_reduced_mobility)})"
            SeatTypeVM.DBOX -> " (${context.getString(R.string.seat_dbox)})"
            SeatTypeVM.VIP -> " (${context.getString(R.string.seat_vip)})"
            SeatTypeVM.CHAISE_LONGUE_LEFT -> " (${context.getString(R.string.seat_chaise_longue_left)})"
            SeatTypeVM.CHAISE_LONGUE_RIGHT -> " (${context.getString(R.string.seat_chaise_longue_right)})"
            SeatTypeVM.COUPLE_LEFT -> " (${context.getString(R.string.seat_couple_left)})"
            SeatTypeVM.COUPLE_RIGHT -> " (${context.getString(R.string.seat_couple_right)})"
            SeatTypeVM.VIP_OBESE -> " (${context.getString(R.string.seat_vip_obese)})"
            SeatTypeVM.VIP_WHEELCHAIR_COMPANION -> " (${context.getString(R.string.seat_vip_desability_companion)})"
            SeatTypeVM.VIP_REDUCED_MOBILITY -> " (${context.getString(R.string.seat_vip_reduced_mobility)})"
            SeatTypeVM.VIP_WHEELCHAIR -> " (${context.getString(R.string.seat_vip_desability)})"
            SeatTypeVM.VIP_COUPLE_RIGHT -> " (${context.getString(R.string.seat_vip_couple_right)})"
            SeatTypeVM.VIP_COUPLE_LEFT -> " (${context.getString(R.string.seat_vip_couple_left)})"
            SeatTypeVM.VIP_HYBRID -> " (${context.getString(R.string.seat_vip_hybrid)})"
            else -> ""
        }
    }

    /**
     * One seat type's group: its header and its payment rows. maxQuantity starts at the number of
     * seats and counts those still unassigned; the add path lowers it and moves one seat out of
     * seats, and removeTicket does the reverse, so the two stay equal.
     */
    inner class SeatSection(
        val seats: MutableList<SeatVM>,
        var maxQuantity: Int,
        val header: SeatTypeHeader
    ) : Section() {

        /**
         * The payment rows come from the first seat's listPayment, so every seat of the type is
         * offered the same methods; first() throws NoSuchElementException for an empty seat list.
         * Each row receives this section so it can reach seats and maxQuantity.
         */
        val paymentSection = PaymentSection(seats.first().listPayment.map { paymentMethodVM ->
            PaymentTypeHeader(paymentMethodVM, this)
        })

        /**
         * Runs after paymentSection is initialized, because Kotlin runs property initializers and
         * init blocks in declaration order.
         */
        init {
            setHeader(header)
            paymentSectionList = paymentSection
            add(paymentSection)
        }
    }

    /**
     * Holds the payment rows of one seat type; its two alpha values are the dimmed and full
     * opacity every row in the section uses for its plus and minus buttons.
     */
    inner class PaymentSection(val headers: List<PaymentTypeHeader>) : Section() {
        val disabledAlpha = 0.2f
        val enabledAlpha = 1.0f

        init {
            // The adapter keeps the same header list that this section displays
            headersTickets = headers
            addAll(headersTickets)
        }
    }

    /**
     * Row above a seat type's payment rows that lists its seats and, when divisionAlert is given,
     * the division message.
     */
    inner class SeatTypeHeader(
        val seats: List<SeatVM>,
        val seatType: SeatTypeVM,
        val divisionAlert: DivisionAlertVM?
    ) :
        Item() {

        override fun getLayout(): Int = R.layout.item_seats_header
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Builds the seat list: the first seat gets its type suffix only when it is the only
            // seat, and every later seat gets its own. Seats A1 and A2 of one labelled type give
            // "A1, A2 (label)", a single A1 gives "A1 (label)".
            var seatsName = ""
            seats.forEach {
                seatsName = when {
                    seatsName.isEmpty() -> {
                        "${it.seatName}${if (seats.size == 1) getSeatType(it.type) else ""}"
                    }
                    else -> {
                        "$seatsName, ${it.seatName}${getSeatType(it.type)}"
                    }
                }
            }

            // Prefixes the plural form of the seat word chosen by the seat count.
            seatsName =
                "${context.resources.getQuantityString(R.plurals.seat, seats.size)} $seatsName"

            // Shows the division layout and fills its two texts only when an alert was passed to
            // setData.
            divisionAlert?.also {
                viewHolder.containerView.findViewById<View>(R.id.layoutSeatDivision).visibility =
                    View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(R.id.txtDivisionMessage).text =
                    it.message
                viewHolder.containerView.findViewById<TextView>(R.id.txtDivisionCine).text =
                    it.additionalMessage
            }

            val white = ContextCompat.getColor(context, R.color.white)

            viewHolder.containerView.findViewById<TextView>(R.id.txtviewSeatsHeader).text = seatsName
            // Prime styling recolors the seat list and, when an alert is shown, its icon, frame
            // and texts.
            if (isPrime) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewSeatsHeader)
                    .setTextColor(ContextCompat.getColor(context, R.color.prime_button_golden))
                if (divisionAlert != null) {
                    viewHolder.containerView.findViewById<ImageView>(R.id.ivDivision).imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.prime_golden
                            )
                        )
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llDivision)
                        .setBackgroundResource(R.drawable.border_vaccination_message_prime)
                    viewHolder.containerView.findViewById<TextView>(R.id.txtDivisionMessage)
                        .setTextColor(white)
                    viewHolder.containerView.findViewById<TextView>(R.id.txtDivisionCine)
                        .setTextColor(white)
                }
            }
        }
    }

    /**
     * One payment method row inside a seat section, with its own ticket count and a nested adapter
     * that holds one entry per ticket of this method.
     */
    inner class PaymentTypeHeader(val paymentMethodVM: PaymentMethodVM, val seatSection: SeatSection): Item() {
        override fun getLayout(): Int = R.layout.item_payment_method

        /**
         * The holder this row was last bound to; updateButtonsColor uses it to restyle sibling
         * rows and skips rows that were never bound.
         */
        private var viewHolder: GroupieViewHolder? = null

        /**
         * Tickets of this method in this seat section; bind shows it, and the add and remove paths
         * change it together with seatSection.maxQuantity.
         */
        var quantity = 0
        private val paymentFieldsAdapter =
            PaymentFieldsAdapter()
        /**
         * fieldToFocus is the first field of this row showing an error; inputFields pairs each
         * ticket's field text with its seat, using an empty string where the ticket has no field.
         */
        val fieldToFocus get() = paymentFieldsAdapter.fieldToFocus()
        val inputFields get() = paymentFieldsAdapter.getFields()
        /**
         * Passes a validation result to the first field of this row whose text equals value.
         */
        fun setInputError(
            value: String,
            validationStatusVM: ValidationStatusVM,
            emptyMessage: String,
            errorMessage: String,
            clubFan: Boolean
        ) {
            paymentFieldsAdapter.setFieldError(
                value,
                validationStatusVM,
                emptyMessage,
                errorMessage,
                clubFan
            )
        }

        @SuppressLint("SetTextI18n")

        override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder) {

            // Kept so updateButtonsColor, which may be called from any row of the section, can
            // reach this row's views.
            this@PaymentTypeHeader.viewHolder = viewHolder
            // Currency format for the app locale, used for the price and fee text below.
            val numberFormat = NumberFormat.getCurrencyInstance(locale)
            // Prime text colors set here are partly replaced by the block at the end of bind,
            // which recolors the label, price and buttons again.
            if (isPrime) {
                val ticketName = ContextCompat.getColor(context, R.color.prime_button_golden)
                val white = ContextCompat.getColor(context, R.color.white)
                containerView.textViewTicketTaxInfo.setTextColor(white)
                containerView.txtDefaultWarningMessage.setTextColor(white)
                containerView.txtBradescoWarningMessage.setTextColor(white)
                containerView.txtHalfMore.setTextColor(ticketName)
            }

            // Label by method type; LoyaltyProgram uses its displayName and unlisted types their
            // name, both capitalized, and a null name leaves the label null.
            val label: String? = when {
                paymentMethodVM.type is PaymentMethodTypeVM.FullPrice -> context.getString(R.string.tickets_full_price)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPrice -> context.getString(R.string.tickets_half_price)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo -> context.getString(R.string.tickets_half_price_vivo_valoriza)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceChubb -> context.getString(R.string.tickets_half_price_chubb)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco -> context.getString(R.string.tickets_half_price_bradesco_with_image)
                paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver -> context.getString(R.string.tickets_super_saver)
                paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram -> paymentMethodVM.displayName?.capitalize()
                paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub -> context.getString(R.string.tickets_loyalty_program_club)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo -> context.getString(R.string.tickets_half_price_elo_with_image)
                paymentMethodVM.type is PaymentMethodTypeVM.NationalElo -> context.getString(R.string.tickets_national_elo_with_image)
                else -> paymentMethodVM.name?.capitalize()
            }

            containerView.txtviewTicketItemLabelName.text = label


            // A Generic with a non-empty displayName shows that instead of its name.
            if (paymentMethodVM.type is PaymentMethodTypeVM.Generic &&
                !paymentMethodVM.displayName.isNullOrEmpty()
            ) {
                containerView.txtviewTicketItemLabelName.text =
                    paymentMethodVM.displayName?.capitalize()
            }

            // These four types pass their current label text and the prime flag through
            // ticketNameWithImage.
            if (paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo
                || paymentMethodVM.type is PaymentMethodTypeVM.NationalElo
                || paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco
                || paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo
            ) {
                containerView.txtviewTicketItemLabelName.text =
                    ticketNameWithImage(
                        context,
                        containerView.txtviewTicketItemLabelName.text.toString(),
                        isPrime
                    )
            }

            // The tax line shows the base price and the fee, priceWithFee minus price; price 20.0
            // with priceWithFee 22.5 shows a fee of 2.5. A row without a price keeps whatever text
            // it had.
            paymentMethodVM.price?.let { price ->
                containerView.textViewTicketTaxInfo.text = context.getString(
                    R.string.tickets_price_with_tax,
                    numberFormat.format(price),
                    numberFormat.format(paymentMethodVM.priceWithFee - price)
                )
            }

            pricePrivate = paymentMethodVM.priceWithFee
            pricePrivateTotal = paymentMethodVM.priceWithFee * 20
            // The count is redrawn from quantity, so a rebound row shows its current tickets.
            containerView.txtviewTicketExpandQuantity.text = "$quantity"
            // Reads the courtesy-cart preference on every bind; when it is true the counter
            // becomes 1, which dims partner 14's plus in updateButtonsColor.
            if (Pref.getPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART")) quantityTicktMyWeltanixInCart = 1

            // SuperSaver hides its total while keeping its space, since INVISIBLE still takes room
            // in the layout; the text written below does not change the visibility.
            if (paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver) {
                containerView.txtviewTicketItemPriceTotal.text =
                    numberFormat.format(0.0)
                containerView.txtviewTicketItemPriceTotal.visibility = View.INVISIBLE
            } else {
                containerView.txtviewTicketItemPriceTotal.visibility = View.VISIBLE
            }
            // Refreshes the number of club tickets already in the cart, which removeTicket uses.
            quantityTicktClubInCart = (
                Pref.getPreferenceInt(
                    context,
                    "PREFS_HAVE_TICKET_CLUB_CART"
                )
            )

            // With points, the total goes through club_points_ticket_value with the whole points
            // and the formatted price, so 500.0 points and 12.0 give 500 and 12.0 in the locale
            // currency; without points it is just the formatted priceWithFee.
            containerView.txtviewTicketItemPriceTotal.text =
                if (paymentMethodVM.points > 0) {
                    context.getString(
                        R.string.club_points_ticket_value,
                        paymentMethodVM.points.toInt(),
                        NumberFormat.getCurrencyInstance(locale)
                            .format(paymentMethodVM.priceWithFee)
                    )
                } else {
                    NumberFormat.getCurrencyInstance(locale).format(paymentMethodVM.priceWithFee)
                }

            val isLoyaltyProgram = paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram

            // Partners 13 and 14 get the club style, with a description, an expand arrow and
            // purple label, total and plus icon; every other row gets a plain background and no
            // description controls.
            when (paymentMethodVM.partnerId) {
                13, 14 -> {

                    containerView.txtviewTicketItemDescription.setHtmlText(paymentMethodVM.description.toString())
                    containerView.constraintLayoutTicketType.setBackgroundResource(R.drawable.bg_grey_rounded_corners)
                    containerView.viewTicketItem.isVisible = true
                    containerView.ivTicketItemExpand.isVisible = true
                    containerView.viewItemDivider.isInvisible = true
                    containerView.txtDefaultWarningMessage.isGone = true

                    containerView.txtviewTicketItemLabelName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.purple_club_fan
                        )
                    )
                    containerView.txtviewTicketItemPriceTotal.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.purple_club_fan
                        )
                    )
                    containerView.imgviewTicketExpandAdd.setImageResource(R.drawable.ic_add_purple)

                    // The second background call replaces the first, so prime club rows end with
                    // black_22.
                    if (isPrime) {
                        containerView.constraintLayoutTicketType.setBackgroundResource(R.color.black)
                        containerView.constraintLayoutTicketType.setBackgroundResource(R.color.black_22)
                        containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_down_ticket_prime)
                        containerView.txtviewTicketItemDescription.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    // When any club fan flag is set, the club row is hidden and its height forced
                    // to 0 so it takes no space, and the buttons of the whole section are
                    // restyled.
                    if (hasClubFanInCart || hasVivoClubFan || hasClubFan) {
                        containerView.constraintLayoutTicketType.isGone = true
                        val param = containerView.constraintLayoutTicketType.layoutParams as ViewGroup.MarginLayoutParams
                        param.height = 0
                        containerView.constraintLayoutTicketType.layoutParams = param
                        updateButtonsColor()
                    }
                }

                else -> {
                    // Non-club rows have no description, so its container and arrow are removed
                    // and the divider shown.
                    containerView.constraintLayoutTicketType.setBackgroundResource(R.color.white)
                    containerView.viewTicketItem.isGone = true
                    containerView.ivTicketItemExpand.isGone = true
                    containerView.viewItemDivider.isVisible = true
                    if (isPrime) {
                        containerView.constraintLayoutTicketType.setBackgroundResource(R.color.black)
                    }
                }
            }

            // The arrow opens and closes the description of the row.
            containerView.ivTicketItemExpand.setOnClickListener {
                toggleDescription(viewHolder)
            }

            // The minus button starts dimmed; updateButtonsColor brightens it once the row has a
            // ticket.
            containerView.imgviewTicketExpandRemove.alpha = seatSection.paymentSection.disabledAlpha
            containerView.imgviewTicketExpandRemove.setOnClickListener {
                // NO_POSITION means the holder is not currently bound to an adapter position, for
                // example while its item is being removed, so the click is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                removeTicket(viewHolder, this@PaymentTypeHeader, this@TicketsAdapter)
            }


            containerView.imgviewTicketExpandAdd.setOnClickListener {

                // Same position guard as the minus button; the add itself and all its caps live in
                // onAddTicketClicked.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onAddTicketClicked(this@PaymentTypeHeader, this@TicketsAdapter, viewHolder, it)

                this@TicketsAdapter.pricePrivate = paymentMethodVM.price ?: 0.0
                this@TicketsAdapter.pricePrivateTotal = paymentMethodVM.priceWithFee * 20
            }

            // The link under half-price rows opens DialogHalPrice, themed by isPrime.
            containerView.txtHalfMore.setOnClickListener {
                DialogHalPrice(context, isPrime).show()
            }

            // The nested list of this row's input fields; its adapter and layout manager are set
            // again on every bind.
            containerView.recyclerViewInputFields.apply {
                adapter = paymentFieldsAdapter
                layoutManager = LinearLayoutManager(context)
            }

            // The last row of the whole adapter drops its divider; position is the flat adapter
            // position Groupie passes to bind.
            if (position == this@TicketsAdapter.itemCount - 1) {
                containerView.viewItemDivider.isGone = true
            }

            // A subscribed club row uses the purple minus icon.
            if (paymentMethodVM.type.partnerId == 13 || paymentMethodVM.type.partnerId == 14) {

                if (paymentMethodVM.type.hasLoyaltyProgramSubscription == true) containerView.imgviewTicketExpandRemove.setImageResource(
                    R.drawable.ic_remove_purple
                )

            }


            // Runs last so the prime colors and icons override the purple club styling set above.
            if (isPrime) {
                val white = ContextCompat.getColor(context, R.color.white)
                val gold = ContextCompat.getColor(context, R.color.prime_brown)
                val buttons = ContextCompat.getColor(context, R.color.prime_button_golden)
                containerView.txtviewTicketItemLabelName.setTextColor(white)

                containerView.txtviewTicketItemPriceTotal.setTextColor(buttons)
                containerView.txtviewTicketExpandQuantity.setTextColor(white)
                containerView.viewItemDivider.setBackgroundColor(gold)

                containerView.imgviewTicketExpandRemove.setImageResource(R.drawable.ic_remove_gold)
                containerView.imgviewTicketExpandAdd.setImageResource(R.drawable.ic_add_gold)

                containerView.linearButtonAddRemove.setBackgroundResource(R.drawable.shape_bordered_gold_box_thick)
            }
        }

        /**
         * Restyles the plus and minus buttons of every bound row in this row's seat section from
         * each row's count and the adapter-wide counters, then hands the same rows to
         * seatSection.update. It is called from the add and remove paths of any row, so a change
         * in one row can also dim or brighten its siblings.
         */
        fun updateButtonsColor() {
            val updatedHeaders = seatSection.paymentSection.headers.map {
                it.viewHolder?.let { viewHolder ->
                    when (it.quantity) {
                        // No tickets: plus bright, minus dimmed.
                        0 -> {
                            viewHolder.containerView.findViewById<ImageView>(
                                R.id.imgviewTicketExpandAdd
                            ).alpha =
                                seatSection.paymentSection.enabledAlpha
                            viewHolder.containerView.findViewById<ImageView>(
                                R.id.imgviewTicketExpandRemove
                            ).alpha =
                                seatSection.paymentSection.disabledAlpha
                        }

                        // One ticket: minus bright. Partner 13, or partner 14 when the loyalty
                        // ticket is taken or a courtesy ticket is in the cart, stops at one, so
                        // its plus is dimmed; otherwise those partners keep a bright purple plus.
                        1 -> {
                            viewHolder.containerView.findViewById<ImageView>(
                                R.id.imgviewTicketExpandRemove
                            ).alpha =
                                seatSection.paymentSection.enabledAlpha

                            // Regra para parceiros Meu Weltanix (13 e 14)
                            if (it.paymentMethodVM.partnerId == 13 ||
                                (it.paymentMethodVM.partnerId == 14 && ticketMyWeltanixSelected == 1) ||
                                (it.paymentMethodVM.partnerId == 14 && quantityTicktMyWeltanixInCart == 1)
                            ) {
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandAdd
                                ).alpha =
                                    seatSection.paymentSection.disabledAlpha

                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandRemove
                                ).setImageResource(R.drawable.ic_remove_purple)
                            } else if (it.paymentMethodVM.partnerId == 13 || it.paymentMethodVM.partnerId == 14) {
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandAdd
                                ).alpha =
                                    seatSection.paymentSection.enabledAlpha
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandAdd
                                ).setImageResource(R.drawable.ic_add_purple)
                            }
                            //Regra para Meia Gratuidade Generic
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.Generic){
                                // A Generic row stops at its paymentMethodVM.quantity: the plus is
                                // dimmed once the count equals it, for example at 1 of 1.
                                if (it.quantity == it.paymentMethodVM.quantity) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                } else{
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.enabledAlpha
                                }
                            }
                        }

                        // Three tickets: minus bright plus the Generic cap check; a count of 2, or
                        // of 4 or more, goes to the else branch.
                        3 -> {
                            viewHolder.containerView.findViewById<ImageView>(
                                R.id.imgviewTicketExpandRemove
                            ).alpha =
                                seatSection.paymentSection.enabledAlpha

                            //Regra para Meia Gratuidade Generic
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.Generic){
                                if (it.quantity == it.paymentMethodVM.quantity) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                } else{
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.enabledAlpha
                                }
                            }
                        }
                        else -> {
                            // Both buttons are brightened only while the club count differs from
                            // the club tickets available.
                            if (ticketClubSelected != ticketsClubAvailable) {
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandAdd
                                ).alpha =
                                    seatSection.paymentSection.enabledAlpha
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandRemove
                                ).alpha =
                                    seatSection.paymentSection.enabledAlpha
                            }

                            //Regra para Meia Gratuidade Generic
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.Generic){
                                if (it.quantity == it.paymentMethodVM.quantity) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                } else{
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.enabledAlpha
                                }
                            }

                            // Regra para Meia Gratuidade Bradesco
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                // The cap compares the adapter-wide count with the row's quantity;
                                // reaching it disables the plus view and dims it.
                                if (it.paymentMethodVM.quantity == ticketBradescoSelected) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).isEnabled = false
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                }
                            }

                            // Regra para Meia Entrada Elo
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                if (it.paymentMethodVM.quantity == ticketMeiaEloSelected) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).isEnabled = false
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                }
                            }

                            // Regra para Elo Nacional
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                if (it.paymentMethodVM.quantity == ticketEloNacionalSelected) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).isEnabled = false
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                }
                            }
                        }
                    }
                    // With no seats left in the section, every row's plus is dimmed whatever the
                    // branch above did.
                    if (it.seatSection.maxQuantity == 0) {
                        viewHolder.containerView.findViewById<ImageView>(
                            R.id.imgviewTicketExpandAdd
                        ).alpha =
                            seatSection.paymentSection.disabledAlpha
                    }
                }
                // The row itself is returned unchanged, so updatedHeaders lists the same rows in
                // the same order.
                it
            }
            // Section.update replaces the section's content with these rows and lets Groupie diff
            // them against what was shown.
            seatSection.update(updatedHeaders)
        }

        // Adds one ticket of this payment type, unless a limit is reached; club partners with a
        // loyalty subscription get the club fan dialog instead.
        private fun onAddTicketClicked(header: PaymentTypeHeader, adapter: TicketsAdapter, viewHolder: GroupieViewHolder, view: View) {
           // These first checks compare the adapter-wide count of the card type with the row's
           // quantity, so a cap reached in another seat section also blocks this one.
           if(header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco && header.paymentMethodVM.quantity  == adapter.ticketBradescoSelected){
                return
            }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo && header.paymentMethodVM.quantity  == adapter.ticketMeiaEloSelected){
                return
            }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo && header.paymentMethodVM.quantity  == adapter.ticketEloNacionalSelected){
                return
            } else{
                // Focus moves to this row's field list before any field is added.
                viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerViewInputFields).requestFocus()
                 // Recomputes the club allowance: a quantity of 4 with 1 club ticket already in
                 // the cart gives 3. The !! throws NullPointerException for any row whose quantity
                 // is null, before any of the caps below.
                 adapter.quantityTicktClubInCart = Pref.getPreferenceInt(adapter.context, "PREFS_HAVE_TICKET_CLUB_CART")
                adapter.ticketsClubAvailable = header.paymentMethodVM.quantity!! - adapter.quantityTicktClubInCart
                // maxQuantity above 0 means the section still has an unassigned seat to hand to
                // this row.
                if (header.seatSection.maxQuantity > 0) {

                    // Per-row caps: the card types stop at their quantity, LoyaltyProgram at one
                    // ticket, and Generic at its quantity, which also dims the plus.
                    if(header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco && header.quantity == header.paymentMethodVM.quantity){
                        return
                    }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo && header.quantity == header.paymentMethodVM.quantity){
                        return
                    }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo && header.quantity == header.paymentMethodVM.quantity){
                        return
                    }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram && header.quantity == 1){
                        return
                    }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.Generic && header.quantity == header.paymentMethodVM.quantity){
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandAdd).alpha = header.seatSection.paymentSection.disabledAlpha
                        return
                    }else {
                        // LoyaltyProgram marks its single ticket as taken, which
                        // updateButtonsColor uses to dim partner 14's plus.
                        if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram) {
                            adapter.ticketMyWeltanixSelected = 1

                        }
                        // Each club ticket raises the club count; the plus view is disabled once
                        // the count reaches ticketsClubAvailable and is enabled and bright while
                        // below it.
                        if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub) {
                            ++adapter.ticketClubSelected

                            if (adapter.ticketClubSelected == adapter.ticketsClubAvailable) {
                                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandAdd).isEnabled = false
                            } else {
                                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandAdd).isEnabled = true
                                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandAdd).alpha = header.seatSection.paymentSection.enabledAlpha
                            }

                        }
                        // Subscribed club partners go through the dialog: the ticket is added only
                        // when the user ticks the box and confirms, and the return after show
                        // skips the plain add below.
                        if (header.paymentMethodVM.type?.partnerId == 13 || header.paymentMethodVM.type?.partnerId == 14) {

                            if (header.paymentMethodVM.type.hasLoyaltyProgramSubscription == true) {

                                viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                                // A transparent window background lets the dialog layout draw its
                                // own shape.
                                adapter.dialogClubFan.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                                // Not cancelable, so back or a tap outside does not close it; only
                                // the confirm button or the exit text does.
                                adapter.dialogClubFan.setCancelable(false)
                                adapter.dialogClubFan.setContentView(R.layout.dialog_club_fan)

                                val clubSignInImage = adapter.dialogClubFan.findViewById<View>(R.id.ivClubSignIn) as ImageView
                                val clubSignInPrice = adapter.dialogClubFan.findViewById<View>(R.id.txtClubSignInPrice) as TextView
                                val checkBox = adapter.dialogClubFan.findViewById<View>(R.id.checkBoxClubFan) as CheckBox
                                val button = adapter.dialogClubFan.findViewById<View>(R.id.btnIWantClub) as AppCompatButton
                                val clubSignInExit = adapter.dialogClubFan.findViewById<View>(R.id.txtClubSignInExit) as TextView
                                val clubFanReg = adapter.dialogClubFan.findViewById<View>(R.id.txtClubFanReg) as TextView
                                val clubSignDescription = adapter.dialogClubFan.findViewById<View>(R.id.txtClubSignDescription) as TextView
                                clubSignDescription.visibility = View.VISIBLE

                                button.text = "APROVEITAR AGORA"

                                GlideApp.with(adapter.context)
                                        .load(header.paymentMethodVM.urlBanner.toString()).placeholder(R.drawable.ic_default_vertical)
                                        .into(clubSignInImage)


                                val formatter = NumberFormat.getCurrencyInstance(locale)
                                // price!! throws NullPointerException if the club row has no
                                // price.
                                clubSignInPrice.text = formatter.format(header.paymentMethodVM.price!!)

                                // The regulation text opens the address from regulation_club with
                                // ACTION_VIEW.
                                clubFanReg?.setOnClickListener {
                                    val url = adapter.context.getString(R.string.regulation_club)
                                    val i = Intent(Intent.ACTION_VIEW)
                                    i.data = Uri.parse(url)
                                    adapter.context.startActivity(i)
                                }

                                // The confirm button stays disabled until the checkbox is ticked
                                // and is disabled again when it is unticked.
                                button.isEnabled = false
                                checkBox.setOnCheckedChangeListener {_,isChecked-> if(isChecked){button.isEnabled=true}else{button.isEnabled=false} }
                                // Confirming dismisses the dialog and then repeats the plain add
                                // steps found below: count, remaining seats, price change, field,
                                // tax line and button styles.
                                button.setOnClickListener {
                                    adapter.dialogClubFan.dismiss()
                                        header.quantity++
                                        header.seatSection.maxQuantity--
                                        if (header.paymentMethodVM.type !is PaymentMethodTypeVM.SuperSaver) {
                                            adapter.onTotalPriceChangeSubject.onNext(header.paymentMethodVM.priceWithFee)
                                        }

                                        if (viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility == View.GONE) {
                                            viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility = View.VISIBLE
                                        }
                                        viewHolder.containerView.findViewById<TextView>(R.id.txtviewTicketExpandQuantity).text = quantity.toString()
                                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandRemove).alpha = header.seatSection.paymentSection.enabledAlpha
                                        header.seatSection.seats.lastOrNull()?.let {
                                            if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) {
                                                adapter.ticketVivoSelected++
                                            }
                                                if (!adapter.bradescoCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    adapter.bradescoCountToShow = true
                                                    adapter.ticketsBradescoAvailable = header.paymentMethodVM.quantity
                                                    ++adapter.ticketBradescoSelected

                                                } else if (adapter.bradescoCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    ++adapter.ticketBradescoSelected
                                                } else if (!adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    adapter.meiaEloCountToShow = true
                                                    adapter.ticketsMeiaEloAvailable = header.paymentMethodVM.quantity
                                                    ++adapter.ticketMeiaEloSelected

                                                } else if (adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    ++adapter.ticketMeiaEloSelected
                                                } else if (!adapter.eloNacionalCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    adapter.eloNacionalCountToShow = true
                                                    adapter.ticketsEloNacionalAvailable = header.paymentMethodVM.quantity
                                                    ++adapter.ticketEloNacionalSelected

                                                } else if (adapter.eloNacionalCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    ++adapter.ticketEloNacionalSelected
                                                } else {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                }
                                            header.seatSection.seats.remove(it)
                                        }
                                        header.updateButtonsColor()

                                    }

                            // Leaving through the exit text only dismisses the dialog; no ticket
                            // is added.
                            clubSignInExit.setOnClickListener {
                                adapter.dialogClubFan.dismiss()
                            }

                                adapter.dialogClubFan.show()
                                return
                            }
                        }

                        // The row count and the section's remaining seats move together, which
                        // keeps maxQuantity equal to seats.size.
                        header.quantity++
                        header.seatSection.maxQuantity--

                    if (header.paymentMethodVM.type !is PaymentMethodTypeVM.SuperSaver) {
                        adapter.onTotalPriceChangeSubject.onNext(header.paymentMethodVM.priceWithFee)
                    }

                        // The tax line, hidden when the row last dropped to zero tickets, is shown
                        // again.
                        if (viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility == View.GONE) {
                            viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility = View.VISIBLE
                        }

                        viewHolder.containerView.findViewById<TextView>(R.id.txtviewTicketExpandQuantity).text = quantity.toString()
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandRemove).alpha = header.seatSection.paymentSection.enabledAlpha

                        // The last unassigned seat of the section goes to this row's fields; if
                        // none is left, no field is added.
                        header.seatSection.seats.lastOrNull()?.let {

                            if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) {
                                adapter.ticketVivoSelected++
                            }
                                // addField runs before the counter is raised because it reads that
                                // counter: at 0 it creates the visible card field, above 0 a
                                // hidden one carrying the same card value. The first ticket of a
                                // card type also stores its quantity as the available number.
                                if (!adapter.bradescoCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    adapter.bradescoCountToShow = true
                                    adapter.ticketsBradescoAvailable = header.paymentMethodVM.quantity
                                    ++adapter.ticketBradescoSelected

                                } else if (adapter.bradescoCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    ++adapter.ticketBradescoSelected
                                } else if (!adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    adapter.meiaEloCountToShow = true
                                    adapter.ticketsMeiaEloAvailable = header.paymentMethodVM.quantity
                                    ++adapter.ticketMeiaEloSelected

                                } else if (adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    ++adapter.ticketMeiaEloSelected
                                } else if (!adapter.eloNacionalCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    adapter.eloNacionalCountToShow = true
                                    adapter.ticketsEloNacionalAvailable = header.paymentMethodVM.quantity
                                    ++adapter.ticketEloNacionalSelected

                                } else if (adapter.eloNacionalCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    ++adapter.ticketEloNacionalSelected
                                } else {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                }
                            // The seat leaves the unassigned list only after its field exists, so
                            // removeField can hand it back later.
                            header.seatSection.seats.remove(it)
                        }

                        header.updateButtonsColor()

                    // Shows the note that fits the row: card types get their validation note,
                    // HalfPrice the default warning and the more-info link, SuperSaver the default
                    // warning, loyalty rows hide the tax line, and the rest hide the default
                    // warning.
                    when {
                        header.paymentMethodVM.type is PaymentMethodTypeVM.FullPrice || header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo || header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceChubb -> viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                        header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).text = adapter.context.getString(R.string.validar_meia_bradesco)
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).visibility = View.VISIBLE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo ->{
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).text = adapter.context.getString(R.string.validar_meia_elo)
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).visibility = View.VISIBLE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo ->{
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).text = adapter.context.getString(R.string.validar_meia_elo)
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).visibility = View.VISIBLE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPrice -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.VISIBLE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtHalfMore).visibility = View.VISIBLE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.Generic -> viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                        header.paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver -> viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.VISIBLE
                        else -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtHalfMore).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).visibility = View.GONE
                        }
                    }
                    }
                }
            }
        }

        /**
         * Takes one ticket away from a row: the last field's seat goes back to the section, the
         * counters and card state drop, and a negative price change is published. Nothing happens
         * when the row has no tickets.
         */
        private fun removeTicket(
            holder: GroupieViewHolder,
            header: TicketsAdapter.PaymentTypeHeader,
            ticketsAdapter: TicketsAdapter
        ){
            holder.containerView.recyclerViewInputFields.requestFocus()
            // Club tickets still available, for example 3 for a quantity of 4 with 1 club ticket
            // in the cart. The !! throws NullPointerException for a row whose quantity is null,
            // even when it has no tickets.
            val quantityTicketClub = header.paymentMethodVM.quantity!! - quantityTicktClubInCart

            if (header.quantity > 0) {
                header.quantity -= 1
                header.seatSection.maxQuantity += 1
                // The plus view is enabled again since a seat is free.
                holder.containerView.imgviewTicketExpandAdd.isEnabled = true

                // Removing a subscribed club ticket clears these two club fan flags, so they no
                // longer collapse the club rows on the next bind.
                if (header.paymentMethodVM.type.partnerId == 13 || header.paymentMethodVM.type.partnerId == 14) {
                    if (header.paymentMethodVM.type.hasLoyaltyProgramSubscription == true) {
                        ticketsAdapter.hasClubFan = false
                        ticketsAdapter.hasVivoClubFan = false
                    }
                }

                if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram) {
                    ticketMyWeltanixSelected = 0
                }

                if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub) {
                    ticketClubSelected -= 1
                    // After lowering the club count, the minus is brightened when the count is
                    // twice the allowance, otherwise the plus is; with an allowance of 2, a count
                    // of 4 brightens the minus and a count of 1 the plus.
                    when {
                        ticketClubSelected - quantityTicketClub == quantityTicketClub -> {
                            holder.containerView.imgviewTicketExpandRemove.alpha =
                                header.seatSection.paymentSection.enabledAlpha
                        }
                        else -> {
                            holder.containerView.imgviewTicketExpandAdd.alpha =
                                header.seatSection.paymentSection.enabledAlpha
                        }
                    }
                    holder.containerView.imgviewTicketExpandAdd.isEnabled = true
                }

                // Dropping a HalfPriceBradesco ticket clears hasBinBradesco and keeps
                // binBradescoElo only when binElo and binBradesco both still equal it and
                // hasBinElo is set; in every other case it becomes empty.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                    if (binElo != binBradescoElo){
                        binBradescoElo = ""
                    }
                    hasBinBradesco = false

                    if (binBradesco == binBradescoElo && (hasBinBradesco || hasBinElo) ){
                    } else {
                            binBradescoElo = ""
                    }
                    ticketsView.closeKeyboard()
                }

                // Publishes the negative of the row's priceWithFee, except for SuperSaver, undoing
                // the amount the add path published.
                if(header.paymentMethodVM.type !is PaymentMethodTypeVM.SuperSaver){
                    if (header.paymentMethodVM.indoorSaleDiscount != null) {
                    ticketsAdapter.onTotalPriceChangeSubject.onNext(-header.paymentMethodVM.priceWithFee)
                    } else {
                    ticketsAdapter.onTotalPriceChangeSubject.onNext(-header.paymentMethodVM.priceWithFee)
                    }
                }

                // Dropping a HalfPriceElo ticket clears hasBinElo and keeps binBradescoElo only
                // when binBradesco equals it and hasBinBradesco is still set.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                    hasBinElo = false

                    if (binBradesco == binBradescoElo && (hasBinBradesco || hasBinElo) ){
                    } else {
                        binBradescoElo = ""
                    }
                    ticketsView.closeKeyboard()
                }

                // Dropping a NationalElo ticket clears hasBinEloNacional, and binElo too unless
                // hasBinElo is still set.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                    hasBinEloNacional = false
                    if ( !hasBinElo ){
                        binElo = ""
                    }
                    ticketsView.closeKeyboard()
                }

                // When the last HalfPriceVivo ticket goes while hasVivoClubFan is set, that choice
                // is withdrawn and onDeselectVivoClubFan tells listeners.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) {
                    ticketVivoSelected -= 1
                    if (ticketVivoSelected == 0 && hasVivoClubFan) {
                        hasVivoClubFan = false
                        onDeselectVivoClubFanSubject.onNext(Unit)
                    }
                }

                // The count is redrawn and the plus brightened since a seat is free again.
                holder.containerView.txtviewTicketExpandQuantity.text = header.quantity.toString()
                holder.containerView.imgviewTicketExpandAdd.alpha =
                    header.seatSection.paymentSection.enabledAlpha

                // The type counter drops and its first-ticket flag clears at 0, so the next add
                // creates a visible field again; every branch then returns the seat of the last
                // field to the section.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                    ticketBradescoSelected -= 1
                    if (ticketBradescoSelected == 0) {
                        bradescoCountToShow = false
                    }
                    header.seatSection.seats.add(
                        header.paymentFieldsAdapter.removeField()
                    )
                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                    ticketMeiaEloSelected -= 1
                    if (ticketMeiaEloSelected == 0) {
                        meiaEloCountToShow = false
                    }
                    header.seatSection.seats.add(
                        header.paymentFieldsAdapter.removeField()
                    )
                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                    ticketEloNacionalSelected -= 1
                    if (ticketEloNacionalSelected == 0) {
                        eloNacionalCountToShow = false
                    }
                    header.seatSection.seats.add(
                        header.paymentFieldsAdapter.removeField()
                    )
                }else {
                    header.seatSection.seats.add(
                        header.paymentFieldsAdapter.removeField()
                    )
                }

                // Siblings are restyled after the counts have changed.
                header.updateButtonsColor()
                // At zero tickets the row hides its notes, its more-info link and its tax line.
                if (header.quantity == 0) {
                    holder.containerView.txtDefaultWarningMessage.visibility = View.GONE
                    holder.containerView.txtBradescoWarningMessage.visibility = View.GONE
                    holder.containerView.txtHalfMore.visibility = View.GONE

                    if (holder.containerView.textViewTicketTaxInfo.visibility == View.VISIBLE) {
                        holder.containerView.textViewTicketTaxInfo.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Opens or closes the description under a club row and flips the arrow, with the prime
         * arrow replacing the plain one; the default warning is hidden either way.
         */
        private fun toggleDescription(holder: GroupieViewHolder) {
            holder.containerView.txtDefaultWarningMessage.visibility = View.GONE
            when (holder.containerView.txtviewTicketItemDescription.visibility) {
                View.GONE -> {
                    holder.containerView.txtviewTicketItemDescription.visibility = View.VISIBLE
                    holder.containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_up_ticket)
                        if (isPrime){
                           holder.containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_up_ticket_prime)
                      }
                }
                else -> {
                    holder.containerView.txtDefaultWarningMessage.visibility = View.GONE
                    holder.containerView.txtviewTicketItemDescription.visibility = View.GONE
                    holder.containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_down_ticket)
                    if (isPrime) {
                        holder.containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_down_ticket_prime)
                    }
                }
            }
        }
    }

    /**
     * The nested adapter of one payment row. paymentFields keeps one pair per ticket, in order:
     * the input item, or null for types that need no input, and the seat that ticket uses; only
     * non-null items are shown as rows.
     */
    private inner class PaymentFieldsAdapter: GroupAdapter<GroupieViewHolder>(),
        DisposableHolder by DisposableHolderDelegate() {

        fun addField(paymentMethodVM: PaymentMethodVM, seat: SeatVM) {
            // Stores the row's type for the items' checks; every row has its own adapter, so it is
            // the same type on each call. Item bind reads it, so it is set before the first item
            // is added.
            paymentMethodType = paymentMethodVM.type

            // The first HalfPriceBradesco ticket, while the counter is still 0, gets a visible
            // card field; later ones get hidden fields. Both are prefilled with binBradescoElo
            // when it is set, otherwise with binCodeInCart.
            if (paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                if (ticketBradescoSelected == 0) {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            if (binBradescoElo.isNotEmpty()) {
                                binBradescoElo
                            } else {
                                binCodeInCart
                            }) to seat
                    )
                } else {
                        paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            if (binBradescoElo.isNotEmpty()) {
                                binBradescoElo
                            } else {
                                binCodeInCart
                            },
                            isInvisible = true) to seat
                    )
                }
            } else if(paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {

                // The BIN from the cart is only used when it belongs to an Elo card
                val binCardInCart = binBradescoElo
                // binCodeInCart is used only when it is non-empty and hasBinEloInCart is true;
                // otherwise the prefill is binBradescoElo, which may be empty.
                val elo = if (binCodeInCart.isNotEmpty() && hasBinEloInCart)  {
                    binCodeInCart
                } else binCardInCart

                // The first HalfPriceElo field is visible and shows the debit note; later ones are
                // hidden.
                if (ticketMeiaEloSelected == 0) {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            elo,
                            messageDebit = true) to seat
                    )
                } else {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            elo,
                            isInvisible = true) to seat
                    )
                }
            } else if(paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                // NationalElo picks its prefill the same way as HalfPriceElo and shows the debit
                // note only on its first, visible field.
                val binCardInCart = binBradescoElo
                val elo = if (binCodeInCart.isNotEmpty() && hasBinEloInCart)  {
                    binCodeInCart
                } else binCardInCart
                if (ticketEloNacionalSelected == 0) {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            elo,
                            messageDebit = true) to seat
                    )
                } else {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            elo,
                            isInvisible = true) to seat
                    )
                }
            } else if(paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver) {
                // SuperSaver, HalfPriceVivo and HalfPriceChubb open the keyboard and add an empty
                // editable field; only the HalfPriceVivo field carries paymentMethodVM, which
                // setError reads for the club offer.
                ticketsView.openKeyboard()
               paymentFields.add(PaymentFieldItem(context.getString(
                    R.string.tickets_super_saver_hint
                ),
                    context.getString(
                    R.string.tickets_super_saver_mask
                ),
                    InputType.TYPE_CLASS_TEXT,
                    "") to seat)
            } else if(paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) {
                ticketsView.openKeyboard()
                paymentFields.add(PaymentFieldItem(context.getString(
                    R.string.cpf_vivo_valoriza
                ),
                    context.getString(
                    R.string.cpf_mask
                ),
                    InputType.TYPE_CLASS_NUMBER,
                    "",
                    paymentMethodVM = paymentMethodVM) to seat)
            }  else if(paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceChubb) {
                ticketsView.openKeyboard()
                paymentFields.add(
                   PaymentFieldItem(context.getString(
                    R.string.informe_cpf
                ),
                    context.getString(
                    R.string.cpf_mask
                ),
                    InputType.TYPE_CLASS_NUMBER,
                    "") to seat)
            } else {
                // Other types need no input, but a null item still records the seat so counts and
                // chosenPaymentMethods stay aligned with the tickets.
                paymentFields.add(null to seat)
            }
            // Only a real item becomes a visible row of this adapter.
            paymentFields.last().first?.let {
                add(it)
            }

        }

        /**
         * Undoes the latest addField and returns its seat. last() throws NoSuchElementException on
         * an empty list; removeTicket calls this only when the row has tickets.
         */
        fun removeField(): SeatVM {
            val last = paymentFields.last()
            paymentFields.remove(last)
            last.first?.let {
                // The text is cleared before the item leaves, so a bound item's text-change
                // handler still sees the empty value and resets its shared card state.
                it.inputField.text?.clear()
                remove(it)
            }
            return last.second
        }

        /**
         * Reads inputLayout, which is set only once an item has been bound.
         */
        fun fieldToFocus(): MaskEditText? {
            return paymentFields.firstOrNull {
                it.first?.inputLayout?.isErrorEnabled ?: false
            }?.first?.inputField
        }

        fun getFields(): List<Pair<String, SeatVM>>  = paymentFields.map {
            (it.first?.inputField?.text.toStringOrNull() ?: "") to it.second
        }

        /**
         * Matches on the whole field text, mask characters included; when several fields hold the
         * same value, only the first gets the result.
         */
        fun setFieldError(value: String, validationStatusVM: ValidationStatusVM, emptyMessage: String, errorMessage: String, clubFan: Boolean) {
            paymentFields.find {
                it.first?.let { field -> field.inputField.text.toString() == value } ?: false
            }?.first?.setError(validationStatusVM, emptyMessage, errorMessage, clubFan)
        }

        lateinit var paymentMethodType: PaymentMethodTypeVM

        private val paymentFields = mutableListOf<Pair<PaymentFieldItem ?, SeatVM>>()

        /**
         * One input row for one ticket. The constructor values fix its hint, mask, input type and
         * prefill; isInvisible hides the row, messageDebit shows the debit note, and
         * paymentMethodVM is given only for HalfPriceVivo.
         */
        private inner class PaymentFieldItem(
            val hint: String,
            val mask: String,
            val inputType: Int,
            val text: String,
            private var isInvisible: Boolean? = null,
            private var paymentMethodVM: PaymentMethodVM? = null,
            val messageDebit: Boolean? = null
        ) :
            Item() {

            // Set on every bind from the bound view and left pointing at it afterwards.
            lateinit var inputLayout: TextInputLayout
            lateinit var inputField: MaskEditText
            lateinit var inputValidationSpace: View
            lateinit var inputValidationmessage: TextView
            lateinit var txtDebitMessage: TextView

            // The text-change subscription of the current bind, kept so the next bind or unbind
            // can drop it.
            private var textChangeDisposable: Disposable? = null


            override fun getLayout() = R.layout.item_ticket_payment_field

            override fun unbind(viewHolder: GroupieViewHolder) {
                // An older view of this item can be recycled after it was bound again; only the
                // view it is bound to now ends its subscription.
                if (viewHolder.containerView.findViewById<MaskEditText>(R.id.txtInputMaskedEditTextPaymentMethodField) === inputField) {
                    textChangeDisposable?.let { disposables.remove(it) }
                    textChangeDisposable = null
                }
                super.unbind(viewHolder)
            }

            // Binds the views, applies visibility, resets partners 3 and 7, installs the click and
            // focus checks and subscribes to text changes.
            override fun bind(viewHolder: GroupieViewHolder, position: Int) {

                if (isPrime) {
                    viewHolder.containerView.findViewById<TextInputLayout>(R.id.txtInputLayoutPaymentMethodField).apply {
                        setPrimeTheme()
                    }
                }

                inputField = viewHolder.containerView.findViewById(R.id.txtInputMaskedEditTextPaymentMethodField)
                inputLayout = viewHolder.containerView.findViewById(R.id.txtInputLayoutPaymentMethodField)
                inputValidationmessage = viewHolder.containerView.findViewById(R.id.txtBradescoEloInfo)
                inputValidationSpace = viewHolder.containerView.findViewById(R.id.viewTicketTypeSpace)
                txtDebitMessage = viewHolder.containerView.findViewById(R.id.txtDebitMessage)

                // A null isInvisible counts as visible. Views are hidden here, and set back to
                // VISIBLE for editable fields on a recycled layout.
                if (isInvisible == true) {

                    inputField.visibility = View.GONE
                    inputLayout.visibility = View.GONE
                    inputValidationmessage.visibility = View.GONE
                    inputValidationSpace.visibility = View.GONE
                } else {
                    inputField.visibility = View.VISIBLE
                    inputLayout.visibility = View.VISIBLE
                    inputValidationSpace.visibility = View.VISIBLE
                }

                // Partners 3 and 7 start enabled with no end icon; calling setError with VALID
                // runs its whole valid path, which can set the hasBin flags and card strings from
                // this view's current text and show the cross-offer hint.
                if (paymentMethodType.partnerId == 3 || paymentMethodType.partnerId == 7) {
                    inputLayout.isEnabled = true
                    setError(ValidationStatusVM.VALID, "", "",false)
                    inputLayout.endIconDrawable = null
                    inputValidationmessage.visibility = View.GONE
                }

                // The debit note follows messageDebit, hidden for null or false.
                if(messageDebit == true) {

                    txtDebitMessage.visibility = View.VISIBLE

                } else {
                    txtDebitMessage.visibility = View.GONE
                }

                // The adapter-wide handles end up at the most recently bound field.
                inputLayoutClear = inputLayout
                inputValidationmessageClear = inputValidationmessage

                // Mask, input type and hint are set before the prefill, and an empty prefill
                // leaves the view's text unchanged.
                inputField.setMask(mask)
                inputField.inputType = inputType
                inputLayout.hint = hint

                if (text.isNotEmpty()) inputField.setText(text)

                // Every bound field requests focus, so the last one bound keeps it.
                inputField.requestFocus()

                // Only one Bradesco/Elo card is allowed per order: block the field while the other one is in use
                inputField.setOnClickListener {

                    // For partner 3, a field already holding 7 characters is left alone;
                    // otherwise, while hasBinElo is set, the cursor is visible and binBradescoElo
                    // is empty, the click closes the keyboard, disables the layout and shows the
                    // one-card error.
                    if (!(inputField.text.toString().length == 7 && paymentMethodType.partnerId == 3)) {
                        if (hasBinElo && (paymentMethodType.partnerId == 3) && inputField.isCursorVisible && (binBradescoElo == "")) {
                            ticketsView.closeKeyboard()
                            inputLayout.isEnabled = false
                            setError(
                                ValidationStatusVM.EMPTY,
                                "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                        "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                        "a Meia Bradesco por transação.", "")
                            return@setOnClickListener
                        }
                    }

                    // Partner 7 also needs some chosen ticket whose field holds 7 characters
                    // before the error is shown, and the click returns without enabling the field
                    // whenever this condition holds.
                    if (!(inputField.text.toString().length == 7 && paymentMethodType.partnerId == 7)) {
                        if (hasBinBradesco && (paymentMethodType.partnerId == 7) && inputField.isCursorVisible && (binBradescoElo == "")) {
                            var cardLastDigit = ""
                            for (item in chosenPaymentMethods) {
                                if (item.fieldValue.length == 7) {
                                    cardLastDigit = item.fieldValue
                                }
                            }
                            if (cardLastDigit.isNotEmpty()) {
                                ticketsView.closeKeyboard()
                                inputLayout.isEnabled = false
                                setError(
                                    ValidationStatusVM.EMPTY,
                                    "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                            "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                            "a Meia Bradesco por transação.", "")
                            }
                            return@setOnClickListener
                        }
                    }

                    // Reached only when neither block above returned.
                    inputField.isEnabled = true
                }

                // On gaining focus the same checks run as on click, and a partner 2 field that is
                // not 14 characters long first goes through setError's failing path with empty
                // messages, which clears the shown error text.
                inputField.setOnFocusChangeListener { v, hasFocus ->

                    if (hasFocus) {

                        if (!(inputField.text.toString().length == 14 && paymentMethodType.partnerId == 2)) {
                            if (paymentMethodType.partnerId == 2) {
                                setError(
                                    ValidationStatusVM.EMPTY,
                                    "",
                                    ""
                                )
                            }
                        }

                        if (!(inputField.text.toString().length == 7 && paymentMethodType.partnerId == 3)) {
                            if (hasBinElo && (paymentMethodType.partnerId == 3) && inputField.isCursorVisible && (binBradescoElo == "")) {
                                ticketsView.closeKeyboard()
                                inputLayout.isEnabled = false
                                setError(
                                    ValidationStatusVM.EMPTY,
                                    "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                            "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                            "a Meia Bradesco por transação.", "")
                                return@setOnFocusChangeListener
                            }
                        }

                        if (!(inputField.text.toString().length == 7 && paymentMethodType.partnerId == 7)) {
                            if (hasBinBradesco && (paymentMethodType.partnerId == 7) && inputField.isCursorVisible && (binBradescoElo == "")) {
                                var cardLastDigit = ""
                                for (item in chosenPaymentMethods) {
                                    if (item.fieldValue.length == 7) {
                                        cardLastDigit = item.fieldValue
                                    }
                                }
                                if (cardLastDigit.isNotEmpty()) {
                                    ticketsView.closeKeyboard()
                                    inputLayout.isEnabled = false
                                    setError(
                                        ValidationStatusVM.EMPTY,
                                        "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                                "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                                "a Meia Bradesco por transação.", "")
                                }
                                return@setOnFocusChangeListener
                            }
                        }

                        inputField.isEnabled = true
                    }
                }

                // RxBinding emits the current text as soon as it subscribes, so the checks in
                // onInputTextChanged also run once at bind time, not only on edits.
                textChangeDisposable?.let { disposables.remove(it) }
                val disposable = RxTextView.afterTextChangeEvents(inputField)
                    .subscribe() { textViewAfterTextChangeEvent ->
                        onInputTextChanged(this@PaymentFieldsAdapter, this@PaymentFieldItem, textViewAfterTextChangeEvent)
                    }

                // Each bind replaces this item's earlier subscription, and unbind disposes it.
                textChangeDisposable = disposable
                // addTo puts the subscription in the shared disposables, the set unbind removes it
                // from.
                disposable.addTo(disposables)
            }

            // Reacts to each text change of one field. A shortened value undoes error and card
            // state, a 13-character value clears the error and may withdraw hasVivoClubFan, a
            // 14-character value publishes the HalfPriceVivo entries, and a full "#### ##" value
            // is checked against the cards already recorded before being published.
            private fun onInputTextChanged(paymentFieldsAdapter: PaymentFieldsAdapter, item: PaymentFieldItem, event: TextViewAfterTextChangeEvent) {
                with(item) {
                    // The reset runs when a value drops below 7 after inputCount reached 7 in a
                    // field of a partner other than 3 and 7, when inputCount is 14 and the text is
                    // 13 long, or when a partner 1 field holds 8 characters.
                    if (
                        (inputCount == 7 &&
                                inputField.text.toString().length < 7 &&
                                (paymentMethodType.partnerId != 3 &&
                                        paymentMethodType.partnerId != 7
                                        ))
                        ||
                        (inputCount == 14 &&
                                inputField.text.toString().length == 13) ||
                        (
                                paymentMethodType.partnerId == 1 &&
                                        inputField.text.toString().length == 8
                                )
                    ) {
                        // A standing one-card error is swapped for the longer one-card message,
                        // except for partner 12.
                        if (inputLayout.error.toString().contains("É permitido apenas um cartão")) {
                            if (paymentMethodType.partnerId != 12)
                                item.setError(
                                    ValidationStatusVM.EMPTY,
                                    "É permitido apenas um cartão por pedido, para clientes com cartão Bradesco e bandeira Elo é permitido comprar uma meia elo e uma meia cartão bradesco por transação.",
                                    ""
                                )
                        }

                        inputLayout.errorIconDrawable = null
                        inputLayout.endIconDrawable = null

                        // The error is cleared and the layout enabled only while neither hasBinElo
                        // nor hasBinBradesco is set.
                        if (!hasBinElo && !hasBinBradesco) {
                            inputLayout.error = null
                            inputLayout.isEnabled = true
                        }
                        inputValidationmessage.visibility = GONE

                        // Unless a partner 12 field has binElo set, differing binBradesco and
                        // binElo clear all three card strings and set hasDifferentBin.
                        if (!(binElo.isNotEmpty() && paymentMethodType.partnerId == 12)) {
                            if (binBradesco != binElo) {
                                hasDifferentBin = true
                                binBradescoElo = ""
                                binBradesco = ""
                                binElo = ""
                            } else {
                                hasDifferentBin = false
                            }
                        }
                    }
                    // At 13 characters the error is cleared; with exactly one HalfPriceVivo ticket
                    // and hasVivoClubFan set, that choice is withdrawn, its icon removed and
                    // listeners told.
                    if (inputField.text.toString().length == 13) {
                        item.setError(ValidationStatusVM.EMPTY, "", "")
                        if (hasVivoClubFan) {
                            if (ticketVivoSelected == 1) {
                                hasVivoClubFan = false
                                inputLayout.endIconDrawable = null
                                onDeselectVivoClubFanSubject.onNext(Unit)
                            }
                        }
                    }
                    // At 14 characters the value is counted and the HalfPriceVivo entries of
                    // chosenPaymentMethods are published for checking.
                    if (inputField.text.toString().length == 14) {
                        countVivoFanValidate++
                        onValidateCardBinSubject.onNext(chosenPaymentMethods.filter { x -> x.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceVivo })
                    }
                    // A full "#### ##" value is 7 characters, and this branch also needs more than
                    // one seat in total; in any other case, one seat included, the partner 3, 7
                    // and 12 resets at the end run instead.
                    if (ticketQuantity > 1 && mask == "#### ##" && inputField.text.toString().length == 7) {
                        inputCount = inputField.text.toString().length
                        // A value differing from a full recorded card is rejected with isError
                        // set: partner 7 against binBradesco, partner 3 against binElo, then any
                        // partner against binElo with the shorter one-card message.
                        if ((binBradesco.length == 7 && binBradesco != inputField.text.toString()) && paymentMethodType.partnerId == 7) {
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido, para clientes com cartão Bradesco e bandeira Elo é permitido comprar uma meia elo e uma meia cartão bradesco por transação.", "")
                            return
                        }else if ((binElo.length == 7 && binElo != inputField.text.toString()) && paymentMethodType.partnerId == 3 ) {
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido, para clientes com cartão Bradesco e bandeira Elo é permitido comprar uma meia elo e uma meia cartão bradesco por transação.", "")
                            return
                        } else if ((binElo.length == 7 && binElo != inputField.text.toString())) {
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido.", "")
                        } else if ((binElo.length == 7 && binElo != inputField.text.toString()) && paymentMethodType.partnerId == 12 ) {
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido.", "")
                            return
                        } else if ((binElo != binBradescoElo) && paymentMethodType.partnerId == 3 ) {
                            if ((binElo.isEmpty() && binBradescoElo.isNotEmpty())) {
                                item.setError(ValidationStatusVM.VALID, "", "")
                                return
                            }
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido.", "")
                            return
                        } else {
                            isError = false
                            chosenPaymentMethods.forEach {
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {
                                    binBradescoElo = inputField.text.toString()
                                    ticketsView.closeKeyboard()
                                    onValidateCardBinSubject.onNext(chosenPaymentMethods.filter { x -> x.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco && !hasBinEloNacional })
                                    isInputBradesco = true
                                }
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {
                                    binBradescoElo = inputField.text.toString()
                                    ticketsView.closeKeyboard()
                                    onValidateCardBinSubject.onNext(chosenPaymentMethods.filter { x -> x.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo })
                                    isInputElo = true
                                }
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo) {
                                    binBradescoElo = inputField.text.toString()
                                    ticketsView.closeKeyboard()
                                    onValidateCardBinSubject.onNext(chosenPaymentMethods.filter { x -> x.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo })
                                    isInputElo = true
                                }
                            }
                            inputLayout.isErrorEnabled = false
                        }
                    } else if (paymentMethodType.partnerId == 3) {
                        inputValidationmessage.visibility = GONE
                        binBradesco = ""
                    } else if (paymentMethodType.partnerId == 7 && !hasBinEloNacional) {
                        inputValidationmessage.visibility = GONE
                        binElo = ""
                    } else if (paymentMethodType.partnerId == 12) {
                        inputValidationmessage.visibility = GONE
                        hasBinEloNacional = false
                    }
                }
            }

            // Shows a validation result on this field and updates the shared card state.
            // errorMessage doubles as a marker: "not" with VALID only records the opt-in, while
            // "unico" and "bradescoelo" change which hints appear. Any status but VALID shows
            // emptyMessage for EMPTY and errorMessage otherwise.
            fun setError(
                validationStatusVM: ValidationStatusVM,
                emptyMessage: String,
                errorMessage: String,
                clubFan: Boolean? = null
            ) {

                countTicketsToShow += 1

                with(inputLayout) {
                    // "not" with VALID sets the opt-in flag, turns the error off and shows the
                    // validate icon; none of the card bookkeeping runs.
                    if (errorMessage == "not" && validationStatusVM == ValidationStatusVM.VALID) {

                        showOptIn = true
                        setErrorEnabled(false)
                        context?.let {
                            setEndIconDrawable(it.getDrawable(R.drawable.validate))
                            error
                        }
                    } else {
                        if (validationStatusVM == ValidationStatusVM.VALID) {

                            // "unico" clears the shared value unless this field carries a partner
                            // 2 method; a field without paymentMethodVM, meaning any but
                            // HalfPriceVivo, always clears it.
                            if (errorMessage == "unico") {

                                if (paymentMethodVM?.partnerId != 2) {
                                        binBradescoElo = ""
                                }


                            }

                            // Loops over every chosen ticket in every section, not only this
                            // field's, so each branch below acts once per matching ticket.
                            chosenPaymentMethods.forEach {

                                // Each chosen HalfPriceVivo ticket sets the validate icon; the
                                // club offer opens only when the unmasked text equals cpfCode, no
                                // club fan flag or proceed touch is set, this field's method has a
                                // vivoClubFanPartner, the offer was not declined and clubFan is
                                // true.
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceVivo) {
                                    context?.let {
                                        setEndIconDrawable(it.getDrawable(R.drawable.validate))
                                    }

                                    if (Mask.unmask(inputField.text.toString()) == cpfCode) {
                                        if (!hasClubFan && !hasVivoClubFan && !hasClubFanInCart && !isTouchButtonProceed) {
                                            if (paymentMethodVM?.vivoClubFanPartner != null) {

                                                if (!notAcceptedVivoFan && clubFan == true) {

                                                    // ColorDrawable(0) is fully transparent, so the
                                                    // dialog layout draws its own shape.
                                                    dialogClubFan.window?.setBackgroundDrawable(ColorDrawable(0))
                                                    dialogClubFan.setCancelable(false)
                                                    dialogClubFan.setContentView(R.layout.dialog_club_fan)
                                                    val image =
                                                        dialogClubFan.findViewById(R.id.ivClubSignIn) as ImageView
                                                    val text =
                                                        dialogClubFan.findViewById(R.id.txtClubSignInPrice) as TextView
                                                    val discount =
                                                        dialogClubFan.findViewById(R.id.txtClubSignInPriceLabel) as TextView
                                                    val mgm =
                                                        dialogClubFan.findViewById(R.id.txtClubSignInText) as TextView
                                                    val include =
                                                        dialogClubFan.findViewById(R.id.checkBoxClubFan) as CheckBox
                                                    val btn =
                                                        dialogClubFan.findViewById(R.id.btnIWantClub) as AppCompatButton
                                                    val exit =
                                                        dialogClubFan.findViewById(R.id.txtClubSignInExit) as TextView
                                                    val regulation =
                                                        dialogClubFan.findViewById(R.id.txtClubFanReg) as TextView
                                                    val description =
                                                        dialogClubFan.findViewById(R.id.txtClubSignDescription) as TextView

                                                    // This variant hides the description and all three
                                                    // price texts and relabels the confirm button.
                                                    description.visibility = View.GONE
                                                    btn.text ="OK, CONFIRMAR"

                                                    GlideApp.with(context!!)
                                                        .load(paymentMethodVM?.urlBanner.toString())
                                                        .placeholder(R.drawable.ic_default_vertical)
                                                        .into(image)

                                                    text.visibility = View.GONE
                                                    discount.visibility = View.GONE
                                                    mgm.visibility = View.GONE

                                                    // Ticking restyles and enables the confirm button;
                                                    // unticking restyles and disables it.
                                                    include.setOnCheckedChangeListener { _, isChecked ->
                                                        if (!isChecked) {
                                                            btn.setTextColor(
                                                                ContextCompat.getColor(
                                                                    context!!,
                                                                    R.color.purple_club_fan_text
                                                                )
                                                            )
                                                            btn.setBackgroundResource(R.drawable.shape_button_club_fan)
                                                            btn.isEnabled = false
                                                        } else {
                                                            btn.setTextColor(
                                                                ContextCompat.getColor(
                                                                    context!!,
                                                                    R.color.white
                                                                )
                                                            )
                                                            btn.setBackgroundResource(R.drawable.shape_button_black_rounded)
                                                            btn.isEnabled = true
                                                        }
                                                    }

                                                    regulation.setOnClickListener {
                                                        context.startActivity(
                                                            Intent(
                                                                Intent.ACTION_VIEW, Uri.parse(
                                                                    context.getString(R.string.regulation_club_vivo)
                                                                )
                                                            )
                                                        )
                                                    }

                                                    btn.isEnabled = false
                                                    // Confirming records the choice, tells listeners and
                                                    // reapplies VALID with clubFan null, which cannot
                                                    // reopen the dialog because the offer needs clubFan
                                                    // to be true.
                                                    btn.setOnClickListener {

                                                        hasVivoClubFan = true
                                                        onSelectVivoClubFanSubject.onNext(Unit)
                                                        setError(
                                                            ValidationStatusVM.VALID,
                                                            "",
                                                            ""
                                                        )
                                                        dialogClubFan.dismiss()
                                                    }

                                                    // Declining sets notAcceptedVivoFan so the offer is
                                                    // not shown again.
                                                    exit.setOnClickListener {

                                                        notAcceptedVivoFan = true
                                                        hasVivoClubFan = false
                                                        dialogClubFan.dismiss()
                                                    }

                                                    dialogClubFan.show()
                                                }
                                            }
                                        }
                                    }
                                }

                                // Each card type among the chosen tickets records this field's
                                // text as its value, so with HalfPriceBradesco and HalfPriceElo
                                // both chosen, validating either field sets both binBradesco and
                                // binElo.
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {
                                    hasBinBradesco = true
                                    binBradesco = inputField.text.toString()
                                } else {
                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {
                                        hasBinElo = true
                                        binElo = inputField.text.toString()
                                    } else {
                                        if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo) {
                                            hasBinEloNacional = true
                                            binElo = inputField.text.toString()
                                        }
                                    }
                                }

                                // With more than one seat and no "unico" marker, an accepted card
                                // with no shared value yet shows a hint inviting the other
                                // half-price type and stores this value as binBradescoElo, unless
                                // isProceed is set.
                                if (ticketQuantity > 1 && errorMessage != "unico") {

                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {
                                        if (binBradescoElo.isEmpty()) {
                                            if (!isProceed) {
                                                inputValidationmessage.visibility = View.VISIBLE
                                                inputValidationmessage.text = "Cliente Cartão Bradesco Elo também tem direito a 50% de desconto em um ingresso Elo. Aproveite e selecione sua Meia Elo."
                                                binBradescoElo = inputField.text.toString()

                                                isInputBradesco = false

                                                chosenPaymentMethods.forEach {

                                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {

                                                        if (binBradescoElo == inputField.text.toString()) {
                                                        }
                                                    }

                                                    // A HalfPriceVivo ticket in the order hides that
                                                    // hint again.
                                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceVivo) {
                                                        inputValidationmessage.visibility = View.GONE
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {

                                        if (binBradescoElo.isEmpty()) {
                                            // The HalfPriceElo hint is also held back while
                                            // showOptIn is set.
                                            if (!showOptIn) {
                                                if(!isProceed) {
                                                    inputValidationmessage.visibility =View.VISIBLE
                                                    inputValidationmessage.text = "Cliente Cartão Bradesco Elo também tem direito a 50% de desconto em ingresso Bradesco. Aproveite e selecione sua Meia Cartão Bradesco."
                                                    binBradescoElo = inputField.text.toString()

                                                    isInputElo = false
                                                }
                                            }
                                        }
                                    }
                                }

                                if (errorMessage == "unico") {

                                    if (binElo == binBradesco) {

                                    }
                                }

                                // "bradescoelo" shows the invitation once, under a
                                // HalfPriceBradesco or HalfPriceElo ticket, when a shared value
                                // exists.
                                if (errorMessage == "bradescoelo") {

                                    if (binBradescoElo.isNotEmpty()) {

                                        if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {

                                            if (!showMessageBradescoElo) {

                                                inputValidationmessage.visibility = View.VISIBLE
                                                inputValidationmessage.text = "Cliente Cartão Bradesco Elo também tem direito a 50% de desconto em um ingresso Elo. Aproveite e selecione sua Meia Elo."

                                                isInputBradesco = false
                                                showMessageBradescoElo = true

                                            }

                                        }
                                    }


                                    if (binBradescoElo.isNotEmpty()) {

                                        if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {

                                            if (!showMessageBradescoElo) {

                                                inputValidationmessage.visibility = View.VISIBLE
                                                inputValidationmessage.text = "Cliente Cartão Bradesco Elo também tem direito a 50% de desconto em um ingresso Bradesco. Aproveite e selecione sua Meia Cartão Bradesco."

                                                isInputBradesco = false
                                                showMessageBradescoElo = true


                                            }

                                        }
                                    }

                                    if (binBradescoElo.isNotEmpty()) {

                                        if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo) {
                                            if (!showMessageBradescoElo) {

                                            }
                                        }
                                    }
                                }
                            }

                            // The valid path ends with the error off and the validate icon on.
                            setErrorEnabled(false)
                            context?.let {
                                setEndIconDrawable(it.getDrawable(R.drawable.validate))
                                error
                            }
                        } else {
                            // Failing: the shared value is dropped if it came from this field, for
                            // HalfPriceElo and NationalElo only while no HalfPriceBradesco ticket
                            // is chosen.
                            chosenPaymentMethods.forEach {
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {

                                    if (binBradescoElo == inputField.text.toString()) {
                                        binBradescoElo = ""
                                    }
                                }
                            }

                            chosenPaymentMethods.forEach {
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {
                                    if (ticketBradescoSelected == 0) {
                                        if (binBradescoElo == inputField.text.toString()) {
                                            binBradescoElo = ""
                                        }
                                    }
                                }
                            }

                            chosenPaymentMethods.forEach {
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo) {
                                    if (ticketBradescoSelected == 0) {
                                        if (binBradescoElo == inputField.text.toString()) {
                                            binBradescoElo = ""
                                        }
                                    }
                                }
                            }

                            invalidField = true

                            // EMPTY shows emptyMessage and any other status errorMessage; an empty
                            // message hides the error text.
                            this.error =
                                if (validationStatusVM == ValidationStatusVM.EMPTY) emptyMessage else errorMessage

                            // Both icons are removed and isProceed is reset, so the next accepted
                            // card can show its hints again.
                            setErrorIconDrawable(null)
                            setEndIconDrawable(null)
                            isProceed = false
                        }
                    }
                }
            }
        }
    }
}
