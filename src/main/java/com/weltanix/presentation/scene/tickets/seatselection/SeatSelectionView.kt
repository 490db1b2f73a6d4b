/*
 * Defines the contract between the seat selection screen and whatever drives it. Calls flow two
 * ways. Display and navigation methods let the caller show the seat map, cinema and city details,
 * warnings and errors, or move to login, ticket types and the QR code reader. The Observable
 * properties report user actions such as seat taps, proceed and retry clicks and QR code events,
 * and the caller subscribes to them. setSeatMap declares JSONException, so Java callers must
 * handle it.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONException

interface SeatSelectionView : BaseView {
    fun showSeatMap(deviceUUID: String)
    @Throws(JSONException::class)
    fun setSeatMap(room: RoomVM)
    val onRenderMapFinish: Observable<Unit>
    val onSeatClick: Observable<Array<String>>
    fun displayRoomUnavailableWarning()
    val onProceedClick: Observable<Pair<List<SeatVM>, String>>
    val onTryAgainClick: Observable<String>
    val onPreBooking: Observable<List<SeatMapPreBookingVM>>
    fun displayPrebookingError(message: String)
    fun returnSessionType(): Int
    fun haveTicketCourtesyCart()
    fun navigateToLogin(isSeatMapFlow: Boolean)
    fun navigateToTicketsType(indoorSaleCode: String?)
    fun showCineInformation(cineName: String, isPrepareSnackAvailable: Boolean, seatMapMessage: String?, seatMapMessageRooms: List<Int>?)
    val onIndoorSaleCodeAndChosenSeatsObtainedParams: Observable<IndoorSaleDialogParamsVM>
    fun navigateToIndoorSaleCodeReader()
    fun showMovieInformation()
    fun displayTicketPurchaseAvailableOnlyOnLobby()
    val onCleanCartDialogParamsOkButtonClick: Observable<IndoorSaleDialogParamsVM>
    fun displayCleaningCartDisclaimer(indoorSaleCode: String)
    fun displayCityName(cityName: String)
    fun displayIndoorSaleDiscountSuggestion(currentCine: String)
    fun displayTicketPurchaseNotAvailable()
    val onQRCodeClick: Observable<List<SeatVM>>
    val onCloseQRCodeReaderDialog: Observable<List<SeatVM>>
    fun hideFloatButtonQRCode()
    val onOpenQRCodeReaderScreen: Observable<Unit>
    fun showPermissionMessage()
    fun displayChosenSeats(seats: Array<String>)
    fun userId(id: String)
    val onCityIdObtained: Observable<Int>
    val onSessionIdObtained: Observable<String>
    /**
     * Unlike the other event streams this is a BehaviorSubject. A new subscriber at once receives
     * the latest pair, and holders can also emit into it.
     */
    val onCineAndSessionIdObtained: BehaviorSubject<Pair<Int, String>>
}
