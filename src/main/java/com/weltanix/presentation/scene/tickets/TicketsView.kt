/*
 * Defines the contract between the tickets screen and whatever drives it. Each Observable property
 * is a stream of user or screen events, carrying the data that step needs. Plain functions render
 * state, show dialogs or navigate. Functions that return a value let the caller read choices
 * currently held by the screen.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.scene.tickets.movieinfo.SessionTimeVM
import io.reactivex.Observable

interface TicketsView : BaseView {
    fun displayTicketPurchaseAvailableOnlyOnLobby()
    /**
     * Renders the grouped seats and their payment methods, along with login, device and code data
     * and whether certain partner cards are already in the cart.
     */
    fun displayTickets(
        chosenSeatsVM: ChosenSeatsVM,
        ticketIndoorSaleCodeStatus: TicketIndoorSaleCodeApplicationVM?,
        isNormalTicketPurchaseAvailable: Boolean,
        isChoiceSnackAndTicketWithDicount: Boolean,
        isUserLoggedIn: Boolean,
        deviceUUID: String,
        code: String,
        binCodeInCart : String,
        hasBinBradescoInCart: Boolean,
        hasBinEloInCart: Boolean
    )

    fun returnSeatMap()
    fun userId(id:String)
    fun displayCityName(cityName: String)
    val onMoviePromotionsObtained: Observable<SessionTimeVM>
    /**
     * Emits the chosen payment method for each seat when the user proceeds.
     */
    val onProceedClick: Observable<List<ChosenPaymentMethodVM>>
    val onTryAgainClick: Observable<TicketsParamsVM>
    val onSessionIdObtained: Observable<TicketsParamsVM>
    fun displayLoginAgain()
    val onGetIsLogged: Observable<Boolean>
    fun returnIsLogged(isLogged: Boolean)
    val onGetClubSignUp: Observable<Unit>
    fun displayClubSignUp(message: String, image: String)
    val onGetClubFanInCart: Observable<Unit>
    fun clubFunAvailable(isAvailable: Boolean, message: String?, urlImage: String?)
    val onClearShoppingCart: Observable<Unit>
    /**
     * Carries the same per-seat choice list as onProceedClick, for the path where clearing the
     * cart has been confirmed.
     */
    val onClearShoppingCartConfirmed: Observable<List<ChosenPaymentMethodVM>>
    val onClearBin: Observable<Unit>
    fun showShoppingCartNotEmptyDialog()
    fun displayPrebookingError(message: String)
    val onClearPreBooking: Observable<SeatMapPreBooking>
    val onGetIsLoggedAfterChoice: Observable<Unit>
    fun navigateToShoppingCart(showBuySnackDialog: Boolean, isBradesco: Boolean, isElo: Boolean, snackCategoryIconUrl: String, snackPartnerId: Int, snackPromotionalMessage: String, snackCategoryId: Int)
    fun navigateToShoppingCartPrivateSession(showBuySnackDialog: Boolean)
    fun openKeyboard()
    val onValidateCardBin: Observable<List<ChosenPaymentMethodVM>>
    fun closeKeyboard()
    /**
     * These getters return screen-held choices synchronously, so a caller can read them while
     * building a request.
     */
    fun eloOptInToCart(): Int
    fun eloOptInLater(): Boolean
    fun showOptIn(show: Boolean)
    /**
     * Shares its name with the setter above; this overload takes nothing and returns a Boolean.
     */
    fun showOptIn(): Boolean
    fun showPrimeSession(): Boolean
    fun showPrivateSession(): Boolean
    /**
     * errorMessage is nullable, so a validation status can be shown without any message text.
     */
    fun displayPartnerInputValidation(
        partnerInputValidationVM: PartnerInputValidationVM,
        validationStatusVM: ValidationStatusVM,
        errorMessage: String?,
        onlyOneCardBin:Boolean,
        clubFan : Boolean
    )
    fun navigateToSpecialComboCategory(snackCategoryId: Int)
    fun hasClubFanInCart(hasTicket: Boolean)
    fun showSpecialComboSuggestionDialog(
        snackCategoryId: Int,
        snackCategoryIconUrl: String,
        isBradesco: Boolean,
        isElo: Boolean
    )

    fun displayOptInElo(chosenPaymentMethods: List<ChosenPaymentMethodVM>)

    fun validateCardBin()
    fun errorFields(): Boolean
    fun showNotEnoughTicketsDialog()
    fun countTickets(value: Int)
    fun goToCart(): Boolean
    fun containsClubTicketInCart(hasClubTicket : Boolean)
    fun showProductQuantityLimitExceededDialog()

    fun haveTicketCourtesyCart()
}
