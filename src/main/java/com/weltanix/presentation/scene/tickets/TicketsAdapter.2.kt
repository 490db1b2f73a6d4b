package com.weltanix.presentation.scene.tickets

import android.content.Context
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.custom.clubpoints.ClubPointsAdapterItem
import com.weltanix.presentation.scene.tickets.seatselection.DivisionAlertVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.disposables.CompositeDisposable

// Lists the chosen seats grouped by seat type, each group followed by its payment options.
class TicketsAdapter(
    private val context: Context,
    private val isPrime: Boolean
) :
    GroupAdapter<GroupieViewHolder>(), DisposableHolder {

    private val disposableDelegate = DisposableHolderDelegate()
    private var ticketQuantity: Int = 0
    private var hasClubFanInCart = false
    private var isUserLoggedIn = false
    private var hasVivoClubFan = false
    private var hasClubFan: Boolean = false
    private var binCodeInCart: String = ""
    private var hasBinEloInCart: Boolean = false
    private var hasBinBradescoInCart: Boolean = false
    private var isError = false

    private var seatSections = mutableListOf<SeatSection>()
    private var cpfCode: String? = null

    fun setData(
        chosenSeatsVM: ChosenSeatsVM,
        isUserLoggedIn: Boolean,
        divisionAlert: DivisionAlertVM,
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

        // Drops the groups currently shown so the items added below are not appended after them.
        clear()
        cpfCode = code

        seatSections.addAll(
            chosenSeatsVM.seatTickets.map { entry ->
                ticketQuantity += entry.value.size
                // Each seat type gets its own section; the list must not be empty, since
                // SeatSection reads its first seat.
                SeatSection(
                    entry.value.toMutableList(),
                    entry.value.size,
                    SeatTypeHeader(entry.value, entry.key, divisionAlert)
                )
            }
        )

        // Added before the seat sections, so the club points item is always the first row.
        add(
            ClubPointsAdapterItem(
                canRedeemPoints = true,
                isPrime = isPrime
            )
        )
        addAll(seatSections)
    }

    fun getChosenPaymentMethods(): List<ChosenPaymentMethodVM> {
        // Yields one entry per input field of every payment header in every seat section.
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
                        type = header.paymentMethodVM.type.run {
                            // For a Generic type with one of these partner ids, a new Generic is
                            // built from the payment method's own name and quantity; any other
                            // type is passed through unchanged.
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
                        txId = inputField.first,
                        seatNumber = inputField.second.seatName,
                        seatCode = inputField.second.seatCode,
                        seatType = inputField.second.type,
                        priceWithoutFee = header.paymentMethodVM.price,
                        fee = header.paymentMethodVM.priceWithFee - checkNotNull(
                            header.paymentMethodVM.price
                        )
                    )
                }
            }
        }
    }

    fun getErrorAnyField(): Boolean {
        return isError
    }

    fun validateField(
        partnerInputValidationVM: PartnerInputValidationVM,
        validationStatusVM: ValidationStatusVM,
        emptyMessage: String,
        errorMessage: String,
        clubFan: Boolean
    ) {
        // Only the first section of the matching seat type and its first header of the matching
        // payment type get the error; with no match nothing is marked.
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
                    // Leaves validateField entirely, so at most one field takes focus per call.
                    return
                }
            }
        }
    }

    /**
     * Returns a label suffix with a leading space and parentheses, e.g. " (VIP)"; seat types not
     * listed get an empty string, leaving the label unchanged.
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

    override fun disposeAll() {
        disposableDelegate.disposeAll()
    }

    override var disposables: CompositeDisposable
        get() = disposableDelegate.disposables
        set(value) {
            disposableDelegate.disposables = value
        }

    inner class SeatSection(
        val seats: MutableList<SeatVM>,
        var maxQuantity: Int,
        val header: SeatTypeHeader
    ) : Section() {

        /**
         * Payment options come from the first seat alone and are applied to the whole group; an
         * empty seat list throws NoSuchElementException.
         */
        val paymentSection = PaymentSection(seats.first().listPayment.map { paymentMethodVM ->
            PaymentTypeHeader(paymentMethodVM, this)
        })

        init {
            // The header is set before the payment section is added, so the seat type title shows
            // above its payment options.
            setHeader(header)
            paymentSectionList = paymentSection
            add(paymentSection)
        }
    }

    inner class PaymentSection(
        val headers: List<PaymentTypeHeader>
    ) : Section() {
        /**
         * Opacity for disabled rows; 1f means fully opaque.
         */
        val disabledAlpha = 0.2f
        val enabledAlpha = 1f

        init {
            headersTickets = headers
            addAll(headersTickets)
        }
    }

}
