/*
 * Presenter for the shopping-cart order screen, set up entirely in handleViewCreation. Most view
 * actions (resume, retry, snack add or remove with or without a coupon, clearing tickets, adding a
 * suggested item, coupon add or remove) are merged into one stream. Each action runs its cart
 * change, swallows its errors and emits Unit, which triggers a full reload of cart products,
 * indoor sale title and coupon into a view model for the view. Side subscriptions fill mutable
 * fields (device UUID, user id, cine id, vaccination data, card and prime flags, token expiry)
 * that are read later when the cart is shown or the user moves on, so what the view gets depends
 * on which loads have already finished. checkFlow chooses between login, payment and placing the
 * order directly.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.os.Handler
import android.os.Looper
import com.auth0.android.jwt.JWT
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.CheckPaymentNeeded
import com.weltanix.domain.usecase.ClearCartCoupon
import com.weltanix.domain.usecase.ClearIndoorSaleCode
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.GetCartCoupon
import com.weltanix.domain.usecase.GetCartProducts
import com.weltanix.domain.usecase.GetClearTicketCart
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart
import com.weltanix.domain.usecase.GetHasClubFanInCart
import com.weltanix.domain.usecase.GetIndoorSale
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.GetVaccinationMessage
import com.weltanix.domain.usecase.HasBinBradescoEloCart
import com.weltanix.domain.usecase.HasBinInCart
import com.weltanix.domain.usecase.HasCartPrimeProducts
import com.weltanix.domain.usecase.HasSignUpClubFanInCart
import com.weltanix.domain.usecase.HasSnackEloInCart
import com.weltanix.domain.usecase.IncreaseSnackbarCartProductQuantity
import com.weltanix.domain.usecase.IncreaseSnackbarCartProductQuantityWithCoupon
import com.weltanix.domain.usecase.OrderCartProducts
import com.weltanix.domain.usecase.PrimeSession
import com.weltanix.domain.usecase.RemoveSnackbarCartProduct
import com.weltanix.domain.usecase.RemoveSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.ValidateCoupon
import com.weltanix.presentation.common.BasePrimePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps no cart contents itself: after every action the cart is read again through the use cases,
 * and only flags and identifiers handed to the view are cached in the fields below.
 */
class OrderPresenter @Inject constructor(
	internal val orderView: OrderView,
	private val getCartProducts: GetCartProducts,
	private val getCine: GetUserSnackbarCine,
	private val checkIsUserLoggedIn: CheckIsUserLoggedIn,
	private val clearTicketsCart: ClearTicketsCart,
	private val getClearTicketCart: GetClearTicketCart,
	private val checkPaymentNeeded: CheckPaymentNeeded,
	private val addSnackbarCartProduct: AddSnackbarCartProduct,
	private val addSnackbarCartProductWithCoupon: AddSnackbarCartProductWithCoupon,
	private val removeSnackbarCartProduct: RemoveSnackbarCartProduct,
	private val increaseSnackbarCartProductQuantity: IncreaseSnackbarCartProductQuantity,
	private val orderCartProducts: OrderCartProducts,
	private val getIndoorSale: GetIndoorSale,
	private val clearIndoorSaleCode: ClearIndoorSaleCode,
	internal val hasBinBradescoEloCart: HasBinBradescoEloCart,
	internal val hasSnackEloInCart: HasSnackEloInCart,
	internal val hasBinInCart: HasBinInCart,
	internal val hasClubFanInCart: HasSignUpClubFanInCart,
	private val getHasClubFanInCart: GetHasClubFanInCart,
	private val getHasBinBradescoEloCart: GetHasBinBradescoEloCart,
	private val hasCartPrimeProducts: HasCartPrimeProducts,
	private val getVaccinationMessage: GetVaccinationMessage,
	internal val primeSession: PrimeSession,
	private val authRepository: AuthDataRepository,
	private val getUserProfile: GetUserProfile,
	private val highlightRepository: HighlightDataRepository,
	private val validateCoupon: ValidateCoupon,
	private val getCartCoupon: GetCartCoupon,
	private val clearCartCoupon: ClearCartCoupon,
	private val increaseSnackbarCartProductQuantityWithCoupon: IncreaseSnackbarCartProductQuantityWithCoupon,
	private val removeSnackbarCartProductWithCoupon: RemoveSnackbarCartProductWithCoupon,
	private val authCacheDataSource: AuthCacheDataSource,
) : BasePrimePresenter(orderView) {

	// Stays 0 until getCine succeeds; it is then passed to the view for payment and compared
	// against vaccination theater codes.
	private var cineId: Int = 0
	private var cineIdVaccination: Int = 0
	// hasBinBradesco and hasBinElo are loaded once at view creation from getHasBinBradescoEloCart.
	// They are passed to the suggestion dialog and also decide the combined flag write in the
	// non-prime reload.
	private var hasBinBradesco: Boolean = false
	// hasTicketBradesco and hasTicketEloCart are only ever set to true here, when matching ticket
	// types appear during a non-prime reload.
	private var hasTicketBradesco: Boolean = false
	private var hasTicketEloCart: Boolean = false
	private var hasBinElo: Boolean = false
	private var hasClubFanIncart: Boolean = false
	// Refreshed at creation and through updatePrimeFlag after snack removal or ticket clearing;
	// the reload below uses a lambda parameter of the same name, so it leaves this field alone.
	internal var hasPrimeProduct: Boolean = false
	private var isSessionPrime: Boolean = false
	// Set true when checkFlow sends a logged-out user to login. The next resume then runs
	// checkFlow(false), so a user who has logged in goes on to payment or orders without tapping
	// again.
	private var redirectToPayment: Boolean = false
	// The vaccination values keep these defaults unless a message entry lists the current cine id.
	private var isVacShow: Boolean = false
	private var vacImageUrl = ""
	private var vacMessage = ""
	// Empty until the async load finishes; it is sent with ClearTicketsCart requests and with
	// analytics.
	private var deviceUUID: String = ""
	private var userId: String = ""
	private var cityName: String = ""
	// Worked out again on every non-empty reload and passed to navigateToPayment.
	private var isSessionPrivate: Boolean = false
	// Set only when onShouldSuggestSnackbarProduct fires, and read by checkFlow when navigating to
	// payment.
	private var isPrepareSnackAvailable: Boolean = false
	private var isUserLogged: Boolean = false
	// jwt and isTokenExpired are updated only when the user is logged in and a non-empty token
	// exists. Otherwise isTokenExpired keeps its earlier value.
	private var jwt: JWT? = null
	private var isTokenExpired: Boolean = false
	// Set when the user asks to expand the coupon area while logged out. On a later resume with a
	// logged-in user, the layout is expanded after 250 ms and the flag is cleared.
	private var verifyLoginAndExpandCoupon = false

	override fun handleViewCreation() {
		// Read by the merged stream below to decide whether an event shows the loading indicator.
		var displayLoading = true

		authRepository.getDeviceUUID().doOnSuccess {
			deviceUUID = it
		}.subscribe().addTo(orderView.disposables)

		// userId stays empty if the profile load fails, because the error handler does nothing.
		getUserProfile.getSingle(Unit).doOnSuccess { userProfile ->
			userId = userProfile.guidId
		}.doOnError {
		}.subscribe().addTo(orderView.disposables)

		// Each token refresh event checks login again and works out again whether the stored
		// access token has expired.
		orderView.onRefreshToken.doOnNext {
			checkIsUserLoggedIn.getSingle(Unit).doOnSuccess { loggedIn ->
				if (loggedIn) {
					isUserLogged = loggedIn
					// An empty token read becomes an empty string, which skips decoding.
					// blockingGet holds the login callback until the token is read.
					val token = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()
					if (!token.isNullOrEmpty()) {
						// Only a leading "Bearer " is removed, e.g. "Bearer abc.def.ghi" becomes
						// "abc.def.ghi", which is then decoded as a JWT.
						val tokenStringWithoutPrefix = token.removePrefix("Bearer ")
						jwt = JWT(tokenStringWithoutPrefix)
						val expiresAt = jwt!!.expiresAt
						if (expiresAt != null) {
							// Expired means the expiry is strictly before now: expiry 10:00 with
							// now 10:05 gives a negative compareTo, so the flag is true. A token
							// with no expiry claim leaves the flag unchanged.
							isTokenExpired = expiresAt.compareTo(Calendar.getInstance().time) < 0
						}
					}
				}
			}.subscribe().addTo(orderView.disposables)
		}.subscribe().addTo(orderView.disposables)

		// The city load runs 100 ms later on the main looper. Analytics then get whatever
		// deviceUUID, userId and isUserLogged hold at that moment, which may still be defaults.
		Handler(Looper.getMainLooper()).postDelayed({
			getCitySelected()
		}, 100)

		// Every source maps its action to Unit so that the flatMapCompletable below reloads the
		// cart after each one. Sources complete their own errors, which keeps this merged stream
		// alive; an error that reached merge would end it.
		Observable.merge(listOf(
			orderView.onViewResumed.doOnNext {
				// The login check runs as its own subscription, and the flatMap below does not
				// wait for it.
				checkIsUserLoggedIn.getSingle(Unit).doOnSuccess {
					isUserLogged = it
					if (verifyLoginAndExpandCoupon) {
						if (it) {
							Handler(Looper.getMainLooper()).postDelayed({
								orderView.expandCouponLayout()
							}, 250)
							verifyLoginAndExpandCoupon = false
						}
					}
				}.subscribe().addTo(orderView.disposables)
			}.flatMap {
				// Only a pending redirect from an earlier checkFlow runs the flow again. With
				// false, a user who is still logged out is not sent to login a second time.
				if (redirectToPayment) {
					return@flatMap checkFlow(false).onErrorComplete()
						.andThen(Observable.just(Unit))
				} else {
					return@flatMap Completable.complete()
						.onErrorComplete()
						.andThen(Observable.just(Unit))
				}
			},
			orderView.onTryAgainClick,
			orderView.onAddSnackNoCoupon.doOnNext { orderView.displayLoading() }.flatMap {
				// Loading is dismissed on both success and failure. A quantity limit gets its own
				// dialog, and the error is completed so that the cart still reloads.
				return@flatMap increaseSnackbarCartProductQuantity.getCompletable(IncreaseSnackbarCartProductQuantity.Request(it))
					.doFinally {
						orderView.dismissLoading()
					}.doOnError { throwable ->
						if (throwable is ProductQuantityLimitExceeded) {
							orderView.showQuantityExceptionDialog()
						} else {
							handleGenericError(throwable)
						}
					}.onErrorComplete().andThen(Observable.just(Unit))
			},
			orderView.onRemoveSnackNoCoupon.doOnNext { orderView.displayLoading() }.flatMap {
				// Loading is not dismissed here; the reload's doFinally dismisses it. The prime
				// flag is read again after the removal ends either way.
				return@flatMap removeSnackbarCartProduct.getCompletable(RemoveSnackbarCartProduct.Request(it))
					.doFinally {
						updatePrimeFlag {
							hasPrimeProduct = it
						}
					}.doOnError { throwable ->
						handleGenericError(throwable)
					}.onErrorComplete().andThen(Observable.just(Unit))
			},
			orderView.onAddSnack.doOnNext { orderView.displayLoading() }.flatMap { id ->
				getCartCoupon.getSingle(Unit).flatMapCompletable { coupon ->
					increaseSnackbarCartProductQuantityWithCoupon.getCompletable(IncreaseSnackbarCartProductQuantityWithCoupon.Request(id, coupon.code))
						.doFinally {
							// This path runs only when a cart coupon was read. Errors from the
							// increase itself are handled and completed here, so they never reach
							// the fallback below.
							orderView.dismissLoading()
						}.doOnError { throwable ->
							if (throwable is ProductQuantityLimitExceeded) {
								orderView.showQuantityExceptionDialog()
							} else {
								handleGenericError(throwable)
							}
						}.onErrorComplete()
				}.onErrorResumeNext {
					// When no cart coupon can be read, the plain use case runs instead. The outer
					// stream waits for it before refreshing the cart.
					increaseSnackbarCartProductQuantity.getCompletable(IncreaseSnackbarCartProductQuantity.Request(id))
						.doFinally {
							orderView.dismissLoading()
						}.doOnError { throwable ->
							if (throwable is ProductQuantityLimitExceeded) {
								orderView.showQuantityExceptionDialog()
							} else {
								handleGenericError(throwable)
							}
						}.onErrorComplete()
				}.onErrorComplete().andThen(Observable.just(Unit))
			},
			orderView.onRemoveSnack.doOnNext { orderView.displayLoading() }.flatMap { id ->
				getCartCoupon.getSingle(Unit).flatMapCompletable { coupon ->
					removeSnackbarCartProductWithCoupon.getCompletable(RemoveSnackbarCartProductWithCoupon.Request(id, coupon.code, orderView.isRemoveAllSnack))
						.doFinally {
							// After the coupon-aware removal ends, the prime flag is read again,
							// whether the removal succeeded or failed.
							updatePrimeFlag {
								hasPrimeProduct = it
							}
						}.doOnError { throwable ->
							if (throwable is BadRequestException) {
								// A bad request against an active coupon shows the server message
								// and refills the coupon field with this coupon's code and false.
								// A null message shows nothing; an inactive coupon goes to the
								// generic handler.
								if (coupon.status) {
									throwable.message?.let {
										orderView.showRemoveSnackErrorToast(it)
										orderView.fillCouponTextFieldInput(coupon.code, false)
									}
								} else {
									handleGenericError(throwable)
								}
							} else {
								handleGenericError(throwable)
							}
						}.onErrorComplete()
				}.doOnError {
					// If the coupon cannot be read, removal without a coupon starts as a separate
					// subscription. The outer stream completes without waiting for it, so the
					// reload is not ordered after this removal.
					removeSnackbarCartProduct.getCompletable(RemoveSnackbarCartProduct.Request(id))
						.doFinally {
							updatePrimeFlag {
								hasPrimeProduct = it
							}
						}.doOnError { throwable ->
							handleGenericError(throwable)
						}.onErrorComplete().subscribe()
				}.onErrorComplete().andThen(Observable.just(Unit))
			},
			orderView.onClearTicketsFinish.doOnNext { orderView.displayLoading() }.flatMap {
				// The emitted value and the current deviceUUID make up the request. Success reads
				// the prime flag again and dismisses loading; a failure shows the generic error
				// and also dismisses loading.
				return@flatMap clearTicketsCart.getCompletable(ClearTicketsCart.Request(it, deviceUUID)).doOnComplete {
					updatePrimeFlag {
						hasPrimeProduct = it
					}
					orderView.dismissLoading()
				}.doOnError { throwable ->
					handleGenericError(throwable)
					orderView.dismissLoading()
				}.onErrorComplete().andThen(Observable.just(Unit))
			}.doOnError { throwable ->
				handleGenericError(throwable)
			},
			orderView.onAddSuggestItemCartClick.doOnNext { orderView.displayLoading() }.flatMap { suggestedSnack ->
				return@flatMap getCartCoupon.getSingle(Unit).flatMapCompletable { coupon ->
					addSnackbarCartProductWithCoupon.getCompletable(
						AddSnackbarCartProductWithCoupon.Request(
							listOf(
								AddSnackbarCartProductWithCoupon.CartProductRequest(
									suggestedSnack.productId, 1, null, false
								)
							), 0
						)
					).doOnError { throwable ->
						if (throwable is ProductQuantityLimitExceeded) {
							// The coupon path adds one unit of the suggested product, and its
							// second request argument is 0. Quantity limits get the dialog; other
							// errors go to the generic handler with false.
							orderView.showQuantityExceptionDialog()
						} else {
							handleGenericError(throwable, false)
						}
					}.doFinally {
						orderView.dismissLoading()
					}.onErrorComplete()
				}.onErrorResumeNext {
					// Used only when the cart coupon cannot be read; it adds the same single unit
					// without a coupon.
					addSnackbarCartProduct.getCompletable(
						AddSnackbarCartProduct.Request(
							AddSnackbarCartProduct.CartProductRequest(
								suggestedSnack.productId, 1, null, false
							)
						)
					).doOnError { throwable ->
						if (throwable is ProductQuantityLimitExceeded) {
							orderView.showQuantityExceptionDialog()
						} else {
							handleGenericError(throwable, false)
						}
					}.doFinally {
						orderView.dismissLoading()
					}.onErrorComplete()
				}.onErrorComplete().andThen(Observable.just(Unit))
			},
			orderView.onCouponAdd.doOnNext { orderView.displayLoading() }.flatMap { couponInput ->
				return@flatMap validateCoupon.getSingle(ValidateCoupon.Request(couponInput))
					.doOnError { throwable ->
						clearCartCoupon.getCompletable(Unit)
							.subscribe()
							.addTo(disposables)
						// After a failed validation the cart coupon is cleared in its own
						// subscription. A bad request shows the server message; any other error
						// shows the input error with a null message.
						if (throwable is BadRequestException) {
							orderView.showCouponInputError(throwable.message, couponInput)
						} else {
							orderView.showCouponInputError(null, couponInput)
						}
					}.ignoreElement()
					.onErrorComplete()
					.doFinally {
						orderView.dismissLoading()
					}.andThen(Observable.just(Unit))
			},
			orderView.onCouponRemove.doOnNext { coupon ->
				clearCartCoupon.getCompletable(Unit).doOnComplete {
					orderView.resetCouponState()
					orderView.fillCouponTextFieldInput("", coupon.length > 0)
					orderView.dismissLoading()
				}.doOnError {
					// doNothing
				}.subscribe().addTo(disposables)
			}
		)).doOnNext {
			// Shows loading for each merged event before the cart is read again.
			if(displayLoading) {
				orderView.displayLoading()
			} else {
				displayLoading = true
			}
		}.flatMapCompletable {
			// Both branches build the same view model; they differ in how card flags and empty
			// carts are handled. Failures from the products or payment check reach doOnError,
			// while indoor sale and coupon failures turn into defaults.
			return@flatMapCompletable hasCartPrimeProducts.getSingle(Unit).flatMapCompletable { hasPrimeProduct ->
				if (hasPrimeProduct){
					return@flatMapCompletable checkPaymentNeeded.getSingle(Unit).flatMapCompletable { paymentNeeded ->
						return@flatMapCompletable Single.zip(
							getCartProducts.getSingle(Unit),
							getIndoorSale.getSingle(Unit)
								.map { it.title }
								.onErrorReturnItem(""),
							getCartCoupon.getSingle(Unit).onErrorReturnItem(
								Coupon("", "", "", "", CouponType.SNACK, false)
							),
							{ products, authTitle,coupon ->
								return@zip products.toViewModel(
									paymentNeeded,
									if (authTitle.isEmpty()) null else authTitle,
									emptyList(),
									if(coupon.code.isEmpty()) null else coupon
								)
							}
						).doOnSuccess { viewModel ->
							// reset the coupon layout when there is no valid coupon
							if (viewModel.coupon == null || !viewModel.coupon.status || viewModel.coupon.code.isEmpty()) {
								// The default coupon has an empty code and becomes null in the
								// zip, so a failed coupon read also resets the coupon layout.
								orderView.resetCouponState()
							}
							// if it has products or a session in shopping cart
							if (viewModel.snackbarCartProductVMs?.isNotEmpty() == true || viewModel.sessionCartProductVM != null ||
								viewModel.couponCartProduct != null
							) {
								// Cleared first so that only a ticket group found in this reload
								// can mark the session private.
								isSessionPrivate = false
								viewModel.sessionCartProductVM?.tickets?.forEach { ticket ->
									val ticketName: String = when (ticket.value.first().ticketType) {
										is TicketProductTypeVM.GenericTicketVM -> (ticket.value.first().ticketType as TicketProductTypeVM.GenericTicketVM).ticketName
										else -> ""
									}
									// A private session is detected by a case-insensitive
									// substring match on the first ticket's name in each group.
									// Only GenericTicketVM names are checked. The flag is
									// cleared before the groups are checked.
									if (ticketName.lowercase(Locale.getDefault()).contains("sua sess")) {
										isSessionPrivate = true
									}
								}
								// The vaccination, prime, club-fan and token values come from
								// fields filled by separate loads, so they may still hold defaults
								// here.
								orderView.displayCartProducts(
									viewModel,
									isVacShow,
									vacImageUrl,
									vacMessage,
									isSessionPrime,
									hasClubFanIncart,
									isTokenExpired
								)
							}

							// empty cart: clear the indoor sale code, reset the cart flags and show the empty state
							else {
								// Once the indoor sale code is cleared, the combined, bin, snack
								// and club-fan flags are all stored as false, and then the empty
								// state is shown.
								clearIndoorSaleCode.getCompletable(Unit).doOnComplete {
									hasBinBradescoEloCart.getCompletable(
										HasBinBradescoEloCart.Request(HasBinBradescoElo(false,false))
									).andThen(
										hasBinInCart.getCompletable(HasBinInCart.Request(""))
									).subscribe().addTo(this.orderView.disposables)
									hasSnackEloInCart.getCompletable(HasSnackEloInCart.Request(false))
										.subscribe().addTo(this.orderView.disposables)
									hasClubFanInCart.getCompletable(HasSignUpClubFanInCart.Request(false))
										.subscribe().addTo(this.orderView.disposables)
									this.orderView.displayEmptyCartState()
								}.subscribe().addTo(disposables)
							}
						}.doOnError { throwable ->
							if (throwable is NoUserCineException) {
								// A missing user cine is treated like an empty cart: the stored
								// flags are reset, the empty state is shown, and loading is
								// dismissed after the indoor sale code is cleared.
								hasBinBradescoEloCart.getCompletable(
									HasBinBradescoEloCart.Request(HasBinBradescoElo(false,false))
								).andThen(
									hasBinInCart.getCompletable(HasBinInCart.Request(""))
								).subscribe().addTo(orderView.disposables)
								hasSnackEloInCart.getCompletable(HasSnackEloInCart.Request(false))
									.subscribe().addTo(orderView.disposables)
								hasClubFanInCart.getCompletable(HasSignUpClubFanInCart.Request(false))
									.subscribe().addTo(orderView.disposables)
								orderView.displayEmptyCartState()
								clearIndoorSaleCode.getCompletable(Unit).doOnComplete {
									orderView.dismissLoading()
								}.subscribe().addTo(disposables)
							} else {
								handleGenericError(throwable)
							}
						}.ignoreElement().onErrorComplete().doFinally {
							// Loading is dismissed after every reload, whether it succeeds or
							// fails; errors are completed so the merged stream keeps going.
							orderView.dismissLoading()
						}
					}
				}
				else {
					return@flatMapCompletable checkPaymentNeeded.getSingle(Unit).flatMapCompletable { paymentNeeded ->
						return@flatMapCompletable Single.zip(
							getCartProducts.getSingle(Unit),
							getIndoorSale.getSingle(Unit)
								.map { it.title }
								.onErrorReturnItem(""),
							getCartCoupon.getSingle(Unit).onErrorReturnItem(
								Coupon("", "", "", "", CouponType.SNACK, false)
							),
							{ products, authTitle, coupon ->
								return@zip products.toViewModel(
									paymentNeeded,
									if (authTitle.isEmpty()) null else authTitle,
									emptyList(),
									if(coupon.code.isEmpty()) null else coupon
								)
							}
						).doOnSuccess { viewModel ->
							// reset the coupon layout when there is no valid coupon
							if (viewModel.coupon == null || !viewModel.coupon.status || viewModel.coupon.code.isEmpty()) {
								orderView.resetCouponState()
							}
							// if it has products or a session in shopping cart
							if (viewModel.snackbarCartProductVMs?.isNotEmpty() == true || viewModel.sessionCartProductVM != null ||
								viewModel.couponCartProduct != null
							) {
								isSessionPrivate = false
								viewModel.sessionCartProductVM?.tickets?.forEach { ticket ->
									ticket.value.forEach {
										// Every ticket in the group is checked, so any one
										// matching ticket sets the flag.
										if (it.ticketType == TicketProductTypeVM.HalfPriceBradescoTicketVM){
											hasTicketBradesco = true
										}
										if (it.ticketType == TicketProductTypeVM.HalfPriceEloTicketVM){
											hasTicketEloCart = true
										}
									}
									// when has Bradesco and Elo tickets in cart
									if(hasTicketBradesco && hasTicketEloCart){
										// When both ticket flags are set, the combined true/true
										// value is stored; otherwise the bin flags loaded at
										// creation decide it.
										hasBinBradescoEloCart.getCompletable(
											HasBinBradescoEloCart.Request(HasBinBradescoElo(true,true))
										).subscribe().addTo(orderView.disposables)
									}
									else{
										if (hasBinBradesco && hasBinElo){
											hasBinBradescoEloCart.getCompletable(
												HasBinBradescoEloCart.Request(HasBinBradescoElo(true,true))
											).subscribe().addTo(orderView.disposables)
										}
										if (hasBinBradesco && hasBinElo){
											hasBinBradescoEloCart.getCompletable(
												HasBinBradescoEloCart.Request(HasBinBradescoElo(true,true))
											).subscribe().addTo(orderView.disposables)
										}
									}
									val ticketName: String = when (ticket.value.first().ticketType) {
										is TicketProductTypeVM.GenericTicketVM -> (ticket.value.first().ticketType as TicketProductTypeVM.GenericTicketVM).ticketName
										else -> ""
									}
									if (ticketName.lowercase(Locale.getDefault()).contains("sua sess")) {
										isSessionPrivate = true
									}
								}
								if ((viewModel.snackbarCartProductVMs!!.isEmpty() && viewModel.sessionCartProductVM == null) &&
									viewModel.couponCartProduct!!.isEmpty()){
									hasBinInCart.getCompletable(HasBinInCart.Request("")).subscribe().addTo(orderView.disposables)
								}
								orderView.displayCartProducts(
									viewModel,
									isVacShow,
									vacImageUrl,
									vacMessage,
									isSessionPrime,
									hasClubFanIncart,
									isTokenExpired
								)
							}

							// empty cart: clear the indoor sale code and show the empty state
							else {
								// Unlike the prime branch, only the bin is cleared, and emptyCart
								// is called along with the empty state.
								clearIndoorSaleCode.getCompletable(Unit)
									.doOnComplete {
										hasBinInCart
											.getCompletable(HasBinInCart.Request(""))
											.subscribe()
											.addTo(orderView.disposables)
										orderView.displayEmptyCartState()
										orderView.emptyCart()
									}.subscribe().addTo(disposables)
							}
						}.doOnError { throwable ->
							if (throwable is NoUserCineException) {
								// Same handling as an empty cart, plus dismissing loading after
								// the indoor sale code is cleared.
								hasBinInCart.getCompletable(HasBinInCart.Request("")).subscribe().addTo(orderView.disposables)
								orderView.displayEmptyCartState()
								orderView.emptyCart()
								clearIndoorSaleCode
									.getCompletable(Unit)
									.doOnComplete {
										orderView.dismissLoading()
									}.subscribe().addTo(disposables)
							} else {
								handleGenericError(throwable)
							}
						}.ignoreElement().onErrorComplete().doFinally {
							orderView.dismissLoading()
						}
					}
				}
			}
		}.subscribe().addTo(orderView.disposables)

		// Expanding while logged out sends the user to login and marks the coupon area to be
		// expanded on a later resume.
		orderView.onCouponExpandToggle.subscribe {
			if (it) {
				if (!isUserLogged) {
					orderView.navigateToLogin()
					verifyLoginAndExpandCoupon = true
				} else {
					orderView.expandCouponLayout()
				}
			} else {
				orderView.collapseCouponLayout()
			}
		}.addTo(orderView.disposables)

		orderView.onCouponInputChanged.subscribe {
			// The add button is enabled for 1 to 20 characters, e.g. a 21-character code disables
			// it.
			if (it.isNotEmpty() && (it.length >= 1 && it.length <= 20)) {
				orderView.changeAddCouponButtonState(true)
			} else {
				orderView.changeAddCouponButtonState(false)
			}
		}.addTo(orderView.disposables)

		// The cine id must be known before vaccination messages are matched, so that load is
		// nested inside this one.
		getCine.getSingle(Unit).doOnSuccess { cine ->
			cineId = cine.id
			orderView.cineIdForPayment(cineId)
			getVaccinationMessage.getSingle(Unit).doOnSuccess {
				for (item in it) {
					for (i in item.vaccinationTheaterCode.indices) {
						// Theater codes are converted with toInt before comparing. The loops do
						// not stop at a match, so if several entries list this cine, the last
						// one's values win.
						if (item.vaccinationTheaterCode[i].toInt() == cineId) {
							isVacShow = item.isVaccinationShow
							vacImageUrl = item.vaccinationImageUrl
							vacMessage = item.vaccinationMessage
						}
					}
				}
			}.subscribe().addTo(orderView.disposables)
		}.ignoreElement().onErrorComplete().subscribe().addTo(orderView.disposables)

		// The club-fan flag is read once; a failure leaves it false.
		getHasClubFanInCart.getSingle(Unit).doOnSuccess {
			hasClubFanIncart = it
		}.doOnError {
			// doNothing
		}.ignoreElement().onErrorComplete().subscribe().addTo(disposables)

		getHasBinBradescoEloCart.getSingle(Unit).doOnSuccess {
			hasBinBradesco = it.hasBinBradesco
			hasBinElo = it.hasBinElo
		}.doOnError {
			// doNothing
		}.subscribe().addTo(disposables)

		// Cleared on every view creation, so a redirect pending from earlier does not carry over.
		redirectToPayment = false
		// The prime result is both stored through PrimeSession and reported to the view.
		hasCartPrimeProducts.getSingle(Unit).doOnSuccess { hasPrimeProductInCart ->
			hasPrimeProduct = hasPrimeProductInCart
			if (hasPrimeProduct) {
				primeSession.getCompletable(PrimeSession.Request(true))
					.subscribe()
					.addTo(orderView.disposables)
				orderView.ticketOrProductPrimeInCart()
			} else {
				primeSession.getCompletable(PrimeSession.Request(false))
					.subscribe()
					.addTo(orderView.disposables)
				orderView.emptyCart()
			}
		}.subscribe().addTo(orderView.disposables)

		// Read once; later reloads and displays use this value.
		getIsPrimeSession.getSingle(Unit).doOnSuccess { isSession ->
			isSessionPrime = isSession
		}.subscribe().addTo(orderView.disposables)

		// This only picks which confirmation dialog to show; tickets are actually cleared by
		// onClearTicketsFinish. The cart coupon is cleared as soon as the products load.
		orderView.onClearTickets.doOnNext {
			getClearTicketCart.getSingle(GetClearTicketCart.Request(0))
				.doOnSuccess { products ->
					clearCartCoupon.getCompletable(Unit).subscribe().addTo(disposables)
					// Collects movieIds of snacks that have a positive movieId and a category
					// visibility of false, e.g. movieId 5 with visibility false is kept, while
					// movieId 0 is not.
					val snacksInsideCombo: List<Int?> = products.filterIsInstance<SnackbarCartProduct>().filter {
						it.movieId?.let { id ->
							id > 0
						} == true && it.snackCategoryVisibility?.let { visibility ->
							visibility == false
						} == true
					}.map { productCart ->
						productCart.movieId
					}
					// holds partner ids and movie ids of the tickets
					val moviesIds: List<Any?> = products.filterIsInstance<TicketCartProduct>().filter {
						// Keeps tickets with a non-null, non-zero partnerId, or every ticket when
						// any such snack was found above.
						it.partnerId != 0 && it.partnerId != null || snacksInsideCombo.isNotEmpty()
					}.map {
						// Uses partnerId when it is non-zero and movieId is 4 or 5 characters
						// long, otherwise movieId. For example, partnerId 12 with movieId "12345"
						// gives 12, and partnerId 0 gives the movieId.
						if (it.partnerId != 0 && (it.movieId.length == 4 || it.movieId.length == 5)) {
							it.partnerId
						} else {
							it.movieId
						}
					}.distinct()
					// With no matching tickets, the plain clear-tickets dialog is shown.
					if (moviesIds.isEmpty()) {
						orderView.clearTicketsSnackDialog()
					} else {
						// Uses only the first id: "4321" or 4321 becomes "4321", while "12" gives
						// an empty clause.
						val movieIdClause = if (
							(moviesIds.first().toString().length == 4) || (moviesIds.first().toString().length == 5)
						) {
							moviesIds.first().toString()
						} else {
							""
						}

						// The list holds mixed types, so contains(7) matches only the Int 7 and
						// not the String "7". A snack is kept only if it also matches the clause
						// by movieId text or has partnerId 7 or 3.
						val snacks = products.filterIsInstance<SnackbarCartProduct>().filter {
							moviesIds.contains(it.partnerId) || moviesIds.contains(7) || moviesIds.contains(3) || moviesIds.contains(9) || moviesIds.contains(
								movieIdClause
							)
						}.filter { snack -> snack.movieId.toString() == movieIdClause || snack.partnerId == 7 || snack.partnerId == 3 }
						// Any kept snack with partnerId 0 picks the promotional variant of the
						// dialog.
						val promotionalSnacks = snacks.map { it.partnerId }.contains(0)
						if (promotionalSnacks) {
							orderView.clearTicketsWithPromotionalSnackDialog()
						} else {
							orderView.clearTicketsSnackDialog()
						}
					}
				}.subscribe().addTo(disposables)
		}.subscribe().addTo(disposables)

		// The login and token check runs as its own subscription, so the decision below is not
		// ordered after it.
		orderView.onNextStep.doOnNext {
			orderView.displayLoading()
			checkIsUserLoggedIn.getSingle(Unit).doOnSuccess {
				if (it) {
					isUserLogged = it
					val token = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()
					if (!token.isNullOrEmpty()) {
						val tokenStringWithoutPrefix = token.removePrefix("Bearer ")
						jwt = JWT(tokenStringWithoutPrefix)
						val expiresAt = jwt!!.expiresAt
						if (expiresAt != null) {
							isTokenExpired = expiresAt.compareTo(Calendar.getInstance().time) < 0
						}
					}
				}
			}.subscribe().addTo(orderView.disposables)
		}.flatMapCompletable {
			// An expired token sends the user to login; otherwise checkFlow runs, which also
			// redirects to login when logged out.
			if (isTokenExpired) {
				orderView.run {
					navigateToLogin()
					Completable.complete()
				}
			} else {
				checkFlow()
			}
		}.subscribe().addTo(orderView.disposables)

		// The suggestion is shown when snacks or indoor ticket purchase are available; a failed
		// cine read counts as not available.
		orderView.onShouldSuggestSnackbarProduct.flatMapCompletable {
			getCine.getSingle(Unit).doOnSuccess { isPrepareSnackAvailable = it.isPrepareSnackAvailable }.map {
				it.isSnackbarAvailable || it.isIndoorSaleTicketPurchaseAvailable
			}.onErrorReturn { false }.doOnSuccess { canDisplaySuggestion ->
				if (canDisplaySuggestion) {
					this.orderView.displaySnackbarSuggestionDialog(
						this.hasBinBradesco,
						this.hasBinElo,
						this.hasPrimeProduct
					)
				}
			}.ignoreElement().onErrorComplete()
		}.subscribe().addTo(orderView.disposables)

		// Runs the base class handling after all subscriptions above are registered.
		super.handleViewCreation()
	}

	// Stores the fresh result in hasPrimeProduct and also passes it to the callback.
	private fun updatePrimeFlag(callback: (Boolean) -> Unit){
		hasCartPrimeProducts.getSingle(Unit).doOnSuccess { hasPrimeProductInCart ->
			hasPrimeProduct = hasPrimeProductInCart
			callback.invoke(hasPrimeProductInCart)
		}.subscribe().addTo(orderView.disposables)
	}

	// Logged in: the pending redirect is cleared, and either the order is placed and the user is
	// sent to its id, or the user goes to payment with the prepare-snack and private-session
	// flags. Logged out: the user goes to login with a pending redirect, or, with false, nothing
	// happens.
	private fun checkFlow(redirectToLogin: Boolean = true) =
		checkIsUserLoggedIn.getSingle(Unit).flatMapCompletable { loggedIn ->
			return@flatMapCompletable if (loggedIn) {
				redirectToPayment = false
				checkPaymentNeeded.getSingle(Unit).flatMapCompletable { validatedPayment ->
					if (!validatedPayment) {
						orderCartProducts.getSingle(null).doOnSuccess {
							orderView.navigateToOrders(it.id)
						}.ignoreElement()
					} else {
						Completable.fromAction {
							orderView.navigateToPayment(isPrepareSnackAvailable, isSessionPrivate)
						}
					}
				}
			} else {
				if (redirectToLogin) {
					redirectToPayment = true
					Completable.fromAction {
						orderView.navigateToLogin()
					}
				} else {
					Completable.complete()
				}
			}
		}.doOnError {
			// UserNeedLoginAgain goes to login without dismissing loading; other errors dismiss
			// loading and go to the generic handler. All errors are then completed, so the calling
			// stream continues.
			when (it) {
				is UserNeedLoginAgain -> orderView.navigateToLogin()
				else -> {
					orderView.dismissLoading()
					handleGenericError(it, false)
				}
			}
		}
			.onErrorComplete()

	// Sends analytics with the city and the current deviceUUID, userId and login state.
	private fun getCitySelected() = highlightRepository.getCitySelected().doOnSuccess {
		cityName = it.cityName
		orderView.analyticsParameters(deviceUUID, userId, cityName, isUserLogged)
	}.subscribe().addTo(orderView.disposables)

}
