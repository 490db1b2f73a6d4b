/*
 * Declares the contract of the cart order screen as seen from the code that drives it. The val
 * members are reactive streams of user actions, such as retry, clearing tickets, adding or
 * removing snacks, coupon typing and suggested items, which the caller subscribes to. The fun
 * members are commands that render cart, coupon and dialog states or navigate away. Most inputs
 * reach the caller only as streams, while the caller changes the screen only through those
 * commands.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import com.weltanix.presentation.common.BasePrimeView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlin.Unit

interface OrderView : BasePrimeView {

    val onTryAgainClick : Observable<Unit>
    val onClearTickets: Observable<Int>
    val onClearTicketsFinish: Observable<Int>
    val onAddSnack: Observable<Int>
    val onAddSnackNoCoupon: Observable<Int>
    /**
     * Removal events carry a list of strings, not a single Int like the add events, so one
     * emission can cover several entries.
     */
    val onRemoveSnack: Observable<List<String>>
    val onRemoveSnackNoCoupon: Observable<List<String>>

    val onCouponInputChanged : Observable<String>
    val onCouponAdd : Observable<String>
    val onCouponExpandToggle : Observable<Boolean>
    val onCouponRemove : Observable<String>

    /**
     * Unlike the Observable members, these two are PublishSubjects, so whoever holds the view can
     * also push values into them with onNext, not only subscribe.
     */
    val onNextStep : PublishSubject<Unit>
    val onRefreshToken : PublishSubject<Unit>

    val onAddSuggestItemCartClick: Observable<SuggestedSnackProductVM>
    val onShouldSuggestSnackbarProduct: Observable<Unit>

    fun navigateToLogin()
    fun navigateToPayment(isPrepareSnackAvailable: Boolean, isPrivateSession: Boolean)
    fun fillCouponTextFieldInput(coupon : String, enableAddButton : Boolean)
    fun collapseCouponLayout()
    fun expandCouponLayout()

    fun displayEmptyCartState()
    /**
     * The whole cart screen state arrives in one call, so each render must pass every flag again.
     */
    fun displayCartProducts(orderVM: OrderVM,
                            isVaccinationShow: Boolean,
                            vaccinationImageUrl: String,
                            vaccinationMessage: String,
                            isPrimeSession: Boolean,
                            hasClubFanInCart: Boolean,
                            isLoginExpired: Boolean)
    fun showQuantityExceptionDialog()
    fun emptyCart()
    fun showCouponInputError(message : String?, coupon : String)
    fun changeAddCouponButtonState(isEnabled : Boolean)
    fun showAddedCoupon()
    fun showRemoveSnackErrorToast(message: String)
    fun clearTicketsSnackDialog()
    fun clearTicketsWithPromotionalSnackDialog()
    fun navigateToOrders(orderId: String)
    fun analyticsParameters(deviceUUID: String, userId: String, cityName: String, isLogged: Boolean)
    fun cineIdForPayment(cineId: Int)
    fun displaySnackbarSuggestionDialog(isBradesco: Boolean, isElo: Boolean, isPrime: Boolean)
    fun displaySnackbarSuggestionLimitExceededDialog()
    fun navigateToSnackbar()

    fun resetCouponState()

    /**
     * Read as a plain property at the moment it is needed, rather than observed as a stream.
     */
    val isRemoveAllSnack: Boolean

    fun hideCouponValueWarning()

    fun ticketOrProductPrimeInCart()

    fun haveTicketCourtesyCart()

}
