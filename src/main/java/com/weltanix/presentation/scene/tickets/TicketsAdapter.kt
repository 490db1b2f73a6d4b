package com.weltanix.presentation.scene.tickets

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.google.android.material.textfield.TextInputLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList

class TicketsAdapter(val context: Context, val ticketsView: TicketsView, val isPrime: Boolean = false) :
    GroupAdapter<GroupieViewHolder>(), DisposableHolder by DisposableHolderDelegate() {

    private var ticketQuantity = 0

    private var isUserLoggedIn = false

    private var hasVivoClubFan = false
    var isProceed = false
    private var hasClubFan = false

    var meiaEloCountToShow: Boolean = false
    var bradescoCountToShow: Boolean = false
    var eloNacionalCountToShow: Boolean = false

    private var inputCount: Int = 0


    var notAcceptedVivoFan = false

    private var pricePrivate: Double = 0.0
    private var pricePrivateTotal: Double = 0.0
    private var pricePrivateTotalUpdate: Double = 0.0
    private var isInputBradesco = false
    private var isInputElo = false

    private var hasBinBradesco = false
    private var hasBinElo = false
    private var hasBinEloNacional = false

    private var binBradescoElo = ""

    private var hasBinBradescoInCart = false
    private var hasBinEloInCart = false


    var binBradesco = ""
    var binElo = ""
    var cpfCode = ""

    var invalidField = false

    // Ticket types quantity available to register
    var countTickets = 0
    var ticketBradescoSelected = 0
    var ticketEloNacionalSelected = 0
    var ticketMeiaEloSelected = 0
    var ticketClubSelected = 0
    var ticketVivoSelected = 0
    var ticketMyWeltanixSelected = 0
    var ticketsMeiaEloAvailable = 0
    var ticketsBradescoAvailable = 0
    var ticketsEloNacionalAvailable = 0
    var ticketsClubAvailable = 0
    var quantityTicktMyWeltanixInCart = 0
    var quantityTicktClubInCart = 0
    var countVivoFanValidate = 0

    private var hasDifferentBin = false

    /**
     * Starts as an empty list, so reads before assignment never see null.
     */
    var seatSections: List<SeatSection> = ArrayList()
    var headersTickets: List<PaymentTypeHeader> = ArrayList()
    /**
     * Stays null until a payment section is assigned.
     */
    var paymentSectionList: PaymentSection? = null

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var inputLayoutClear: TextInputLayout
    lateinit var inputValidationmessageClear: TextView

    /**
     * Each subject stays private and is exposed only as an Observable. A PublishSubject gives a
     * subscriber only values emitted after it subscribes, with no replay.
     */
    private val onTotalPriceChangeSubject = PublishSubject.create<Double>()
    val onTotalPriceChange: Observable<Double>
        get() = onTotalPriceChangeSubject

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

    val onSelectVivoClubFanSubject = PublishSubject.create<Unit>()
    val onSelectVivoClubFan: Observable<Unit>
        get() = onSelectVivoClubFanSubject

    val onDeselectVivoClubFanSubject = PublishSubject.create<Unit>()
    val onDeselectVivoClubFan: Observable<Unit>
        get() = onDeselectVivoClubFanSubject

    var isTouchButtonProceed = false

    var showMessageBradescoElo = false
    private var errorBradescoElo = false
    private var isError = false

    private var binCodeInCart = ""

    var countTicketsToShow: Int = 0

    private var hasClubFanInCart = false

    /**
     * Built on first access, so the Dialog is created from the adapter's context only when needed,
     * then reused.
     */
    private val dialogClubFan by lazy {
        Dialog(context)
    }

    var showOptIn: Boolean = false

    /**
     * Inner so that init can write the adapter's headersTickets; building a new section replaces
     * that list for the whole adapter.
     */
    inner class PaymentSection(val headers: List<PaymentTypeHeader>) : Section() {
        /**
         * View alpha runs from 0 to 1, so 0.2 leaves a disabled item faintly visible.
         */
        val disabledAlpha = 0.2f
        val enabledAlpha = 1.0f

        init {
            // The adapter keeps the same header list that this section displays
            headersTickets = headers
            addAll(headersTickets)
        }
    }

}
