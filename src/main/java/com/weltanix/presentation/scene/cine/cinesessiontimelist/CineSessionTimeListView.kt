/*
 * Declares what the cine session list screen provides and accepts. Its Observable members are
 * streams of user actions and incoming ids from the screen. Its functions are commands to display
 * sessions, show dialogs, show snackbars and navigate. displaySessionTimes takes the
 * CineSessionTimeListVM built by the mapper functions in this package.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.SessionTimeTicketPrice
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeVM
import com.weltanix.presentation.common.custom.sessiontimesroom.TimePriceVM
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsVM
import io.reactivex.Observable

/**
 * Implementations must expose every stream below and handle every command; the interface adds no
 * default behaviour beyond the snackbar parameters.
 */
interface CineSessionTimeListView : BaseView {

    val onCityIdObtained: Observable<Int>
    val onCityNameObtained: Observable<String>
    val onCineIdObtained: Observable<Int>
    val onMovieIdObtained: Observable<String>
    val onSessionClick: Observable<SessionTimeVM>
    val onTryAgain: Observable<Int>
    val onSessionSuggestedClick: Observable<String>
    val onReadMore: Observable<Unit>
    val onGetTicketPrice: Observable<TimePriceVM>
    val onAcceptDeeplinkDialog: Observable<IndoorSale>
    /**
     * The pair's contents are not named by this interface; match them with the pair passed by
     * whoever emits and consumes it.
     */
    val onCallIndoorSaleDiscountSuggestionDialog: Observable<Pair<String, String>>
    val onCallIndoorSaleValidation: Observable<Pair<String, IndoorSale>>
    val onDawnSessionConfirmed: Observable<SessionTimeVM>

    fun displaySessionTimes(cineSessionTimeListVM: CineSessionTimeListVM)
    fun showSessionPriceDialog(
        movieName: String,
        movieImage: String,
        sessions: SessionTimeTicketPrice
    )

    fun showSessionDateDialog(session: SessionTimeVM)
    fun analyticsParameters(userId: String, deviceUUID: String)
    fun navigateToTickets(sessionId: String, isPrimeSession: Boolean)
    /**
     * With every argument left out, this sends a null message with both isSuccess and isError
     * false.
     */
    fun showSnackbarMessage(
        message: String? = null,
        isSuccess: Boolean = false,
        isError: Boolean = false
    )

    /**
     * Unlike the other commands, this returns an Int, so callers can use what the screen reports
     * after a refresh.
     */
    fun refreshScreen(): Int
    fun returnToCines()
    fun updateScreen()
    fun returnCinesScreen()
    fun resetCartIcon()
    fun showSuggestedSessionDialog(upchargeSuggestionsVM: UpchargeSuggestionsVM)
    fun navigateToReadMore()
    fun showShoppingCartNotEmptyDeeplinkDialog(indoorSale: IndoorSale)
    /**
     * cineName and cineId are both required.
     */
    fun showIndoorSaleDiscountSuggestionDialog(
        cineName: String,
        cineId: String,
        shouldClearIsPrime: Boolean
    )

}
