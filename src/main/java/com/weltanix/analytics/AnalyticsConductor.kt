/*
 * Gives the app's screens one injected entry point for analytics events. Each method hands its
 * arguments to the FirebaseAnalyticsRecorder method of the same name and returns that call's
 * result; the one exception is homeLoyalty, which calls logHomeLoyalty. Data moves one way, from
 * the caller through this class to the recorder. On the way, screen, flow and profile-field model
 * values pass through toFAM(). No method here calls another or depends on an earlier call, so this
 * class imposes no call order. Most of the earlier methods declare Completable.
 * logSeatSelectionChannel and every method from logRooted onward let Kotlin infer their return
 * type from the recorder.
 */
package com.weltanix.analytics

import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.analytics.firebase.toFAM
import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.analytics.model.ProfileField
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Thin facade over FirebaseAnalyticsRecorder. Every method forwards its arguments unchanged and in
 * the same order, and the only work done here is the toFAM() conversion of a few model types. The
 * class keeps no state besides the injected recorder, so it adds no buffering, filtering or
 * de-duplication: calling a method twice forwards twice. Callers depend on the
 * com.weltanix.analytics.model types, while the firebase-side types stay behind this class, except
 * where a method takes a nested FirebaseAnalyticsRecorder type directly.
 */
class AnalyticsConductor @Inject constructor(
    private val firebaseRecorder: FirebaseAnalyticsRecorder
) {
    /**
     * This method has no declared return type, so it returns whatever
     * FirebaseAnalyticsRecorder.logSeatSelectionChannel returns. If that method's return type
     * changes, this signature changes with it, and nothing here fails to compile. cineId and
     * sessionId are both Int and sit side by side, so a call that swaps them still compiles.
     * channel goes through as free text with no check for empty or unexpected values.
     */
    fun logSeatSelectionChannel(cineId: Int, sessionId: Int, channel: String) = firebaseRecorder.logSeatSelectionChannel(cineId, sessionId, channel)

    /**
     * toFAM() runs while the argument list is built, before the recorder is reached. If the
     * conversion throws, the exception comes out of this call itself, not as an error inside the
     * returned Completable.
     */
    fun logScreenOpening(screen: AnalyticsTaggedScreen): Completable =
        firebaseRecorder
            .logScreenOpening(screen.toFAM())
    
    /**
     * This follows the same conversion path as logScreenOpening, but for AnalyticsTaggedFlow.
     * Unlike screens, flows have only this opening call in this class, with no matching exit
     * method.
     */
    fun logFlowOpening(flow: AnalyticsTaggedFlow): Completable =
            firebaseRecorder
                    .logFlowOpening(flow.toFAM())

    /**
     * Pairs with logScreenOpening. This class does not track which screens are open, so it
     * forwards an exit with no matching opening, or two openings in a row, without complaint.
     * Keeping the pairs balanced is up to the caller.
     */
    fun logScreenExit(screen: AnalyticsTaggedScreen): Completable =
        firebaseRecorder
            .logScreenExit(screen.toFAM())

    /**
     * This class never subscribes to the returned Completable and never handles its errors.
     * Subscription, threading and any retry therefore belong to the caller, here and in every
     * other Completable-returning method.
     */
    fun logBannerSelected(bannerTitle: String): Completable =
        firebaseRecorder
            .logBannerSelected(bannerTitle)

    /**
     * Only the title crosses this layer, with no id, so two movies with the same title look the
     * same in the arguments passed here.
     */
    fun logMovieSelected(movieTitle: String): Completable =
        firebaseRecorder
            .logMovieSelected(movieTitle)

    /**
     * categoryDescription is passed as text, not as an id. Contrast
     * logHomeHighlightsBannerSnackbar, which takes a categoryId String.
     */
    fun logCategorySelected(categoryDescription: String): Completable =
        firebaseRecorder
            .logCategorySelected(categoryDescription)

    /**
     * The caller passes no payload for this event. Any data attached to it has to be added inside
     * the recorder, since nothing is handed over from here.
     */
    fun logSearchFieldSelected(): Completable =
        firebaseRecorder
            .logSearchFieldSelected()

    /**
     * trailerURL goes through as a plain String with no parsing or validation here. A malformed or
     * empty URL reaches the recorder exactly as given.
     */
    fun logPlayerFieldSelected(trailerURL: String): Completable =
        firebaseRecorder
            .logPlayerFieldSelected(trailerURL)

    /**
     * This takes the same kind of argument as logMovieSelected, a movie title, but is a separate
     * event. Choose the method by the control the user touched, not by the data at hand.
     */
    fun logReadMoreSelected(movieTitle: String): Completable =
        firebaseRecorder
            .logReadMoreSelected(movieTitle)

    /**
     * This button event is separate from logLogin further down, which takes city and user
     * identifiers. Neither method calls the other, so a flow that wants both must make both calls.
     */
    fun logLoginButtonPressed(): Completable =
        firebaseRecorder
            .logLoginButtonPressed()

    /**
     * This is a no-argument button event. The password-recovery events further down,
     * logPwdRecovery and logPwdRecoveryConfirmation, take the city and identity strings instead.
     */
    fun logForgotPasswordButtonPressed(): Completable =
        firebaseRecorder
            .logForgotPasswordButtonPressed()

    /**
     * Singular form, which takes the promotion's name. logPromotionsSelected, further down, takes
     * nothing. The two are distinct recorder events and easy to mix up.
     */
    fun logPromotionSelected(promotionName: String): Completable =
        firebaseRecorder
            .logPromotionSelected(promotionName)

    /**
     * ProfileField is converted the same way by four methods: profile, login, registration and
     * change-password focus. Only the recorder method differs, so the choice of method is all that
     * tells the contexts apart.
     */
    fun logProfileFieldFocusObtained(fieldName: ProfileField): Completable =
        firebaseRecorder
            .logProfileFieldFocusObtained(fieldName.toFAM())

    /**
     * The login-form counterpart of logProfileFieldFocusObtained. It takes the same ProfileField
     * model, so a profile field logged here is recorded as a login-screen focus.
     */
    fun logLoginFieldFocusObtained(fieldName: ProfileField): Completable =
        firebaseRecorder
            .logLoginFieldFocusObtained(fieldName.toFAM())

    /**
     * The registration-form variant. It uses the same ProfileField-to-toFAM() path as the other
     * focus methods and differs only in the recorder method it calls.
     */
    fun logRegistrationFieldFocusObtained(fieldName: ProfileField): Completable =
        firebaseRecorder
            .logRegistrationFieldFocusObtained(fieldName.toFAM())

    /**
     * This no-argument event is separate from logSignUp, which takes city and identity strings.
     * Calling one does not trigger the other.
     */
    fun logRegisterButtonPressed(): Completable =
        firebaseRecorder
            .logRegisterButtonPressed()

    fun logProceedButtonPressed(): Completable =
        firebaseRecorder
            .logProceedButtonPressed()

    /**
     * Distinct from logProceedButtonPressed above. Each forwards to its own recorder method, so
     * which one is called determines which event is recorded.
     */
    fun logProceedToCartButtonPressed(): Completable =
        firebaseRecorder
            .logProceedToCartButtonPressed()

    /**
     * quantity is a String here, while logAddToCart takes quantity as Int. A caller holding the
     * number 2 must pass "2" here but 2 there.
     */
    fun logQuantityButtonPressed(quantity: String): Completable =
        firebaseRecorder
            .logQuantityButtonPressed(quantity)

    /**
     * type is the only nullable parameter in this class. A null is forwarded as null, with no
     * default substituted, so the recorder receives it as is.
     */
    fun logTicketsExpendedPressed(type: String?): Completable =
        firebaseRecorder
            .logTicketsExpendedPressed(type)

    /**
     * Keep buying, cancel and clean are three separate cart events, each with its own recorder
     * method. Pick the one that matches the button that was pressed.
     */
    fun logKeepBuyingCartButtonPressed(): Completable =
        firebaseRecorder
            .logKeepBuyingCartButtonPressed()

    fun logCancelShoppingCartButtonPressed(): Completable =
        firebaseRecorder
            .logCancelShoppingCartButtonPressed()

    fun logCleanShoppingCartButtonPressed(): Completable =
        firebaseRecorder
            .logCleanShoppingCartButtonPressed()

    /**
     * Unlike the other cart events, this one carries a screen, converted with toFAM(), so the same
     * cart selection can be tagged with whichever screen it came from.
     */
    fun logCartSelected(screen: AnalyticsTaggedScreen): Completable =
        firebaseRecorder
            .logCartSelected(screen.toFAM())

    /**
     * Card events such as this one, and the register, save and delete events below, carry no card
     * data through this class; they pass no arguments at all.
     */
    fun logCameraReadCreditCard(): Completable =
        firebaseRecorder
            .logCameraReadCreditCard()

    fun logRegisterCreditCard(): Completable =
        firebaseRecorder
            .logRegisterCreditCard()

    fun logPaymentSelected(): Completable =
        firebaseRecorder
            .logPaymentSelected()

    fun logSaveCreditCardSelected(): Completable =
        firebaseRecorder
            .logSaveCreditCardSelected()

    fun logDeleteCreditCardSelected(): Completable =
        firebaseRecorder
            .logDeleteCreditCardSelected()

    /**
     * The menu-selection events from here to logAboutAppSelected take no arguments. Each maps
     * one-to-one onto a recorder method of the same name.
     */
    fun logOrdersSelected(): Completable =
        firebaseRecorder
            .logOrdersSelected()

    fun logProfileSelected(): Completable =
        firebaseRecorder
            .logProfileSelected()

    fun logPaymentOptionSelected(): Completable =
        firebaseRecorder
            .logPaymentOptionSelected()

    fun logMenuFidelitySelected(): Completable =
        firebaseRecorder
            .logMenuFidelitySelected()

    /**
     * This is a no-argument event, so nothing about the card or the renewal amount passes through
     * this call.
     */
    fun logWeltanixManiaRenewCardPayment(): Completable =
        firebaseRecorder
            .logWeltanixManiaRenewCardPayment()

    /**
     * The plural form takes no promotion name. Compare logPromotionSelected, which does.
     */
    fun logPromotionsSelected(): Completable =
        firebaseRecorder
            .logPromotionsSelected()

    fun logTermsAndConditionsSelected(): Completable =
        firebaseRecorder
            .logTermsAndConditionsSelected()

    fun logAboutAppSelected(): Completable =
        firebaseRecorder
            .logAboutAppSelected()

    /**
     * The modal events logModalBuy, Skip, Continue, Confirm and Cancel take no arguments. Nothing
     * in the call says which modal was shown, so only the method chosen separates them.
     */
    fun logModalBuy(): Completable =
        firebaseRecorder
            .logModalBuy()

    fun logModalSkip(): Completable =
        firebaseRecorder
            .logModalSkip()

    fun logModalContinue(): Completable =
        firebaseRecorder
            .logModalContinue()

    /**
     * logChangeCine and logSeeCineOnMap take no cinema argument. logFavoriteCineButton, below, is
     * the cinema event in this group that carries a value.
     */
    fun logChangeCine(): Completable =
        firebaseRecorder
            .logChangeCine()

    fun logSeeCineOnMap(): Completable =
        firebaseRecorder
            .logSeeCineOnMap()

    fun logModalConfirm(): Completable =
        firebaseRecorder
            .logModalConfirm()

    fun logModalCancel(): Completable =
        firebaseRecorder
            .logModalCancel()

    /**
     * cine is free text here, forwarded without checking whether it is empty.
     */
    fun logFavoriteCineButton(cine: String): Completable =
            firebaseRecorder
                    .logFavoriteCineButton(cine)

    /**
     * banner goes through as text, the same way as bannerTitle in logBannerSelected. The two
     * methods reach separate recorder events.
     */
    fun logBannerSnackBar(banner: String): Completable =
        firebaseRecorder
            .logBannerSnackBar(banner)

    /**
     * The fourth ProfileField focus context. It uses the same toFAM() conversion, so the one enum
     * covers profile, login, registration and change-password fields.
     */
    fun logChangePasswordFieldFocusObtained(fieldName: ProfileField): Completable =
        firebaseRecorder
            .logChangePasswordFieldFocusObtained(fieldName.toFAM())

    fun logConfirmProfileButton(): Completable =
        firebaseRecorder
            .logConfirmProfileButton()

    fun logSearchButtonPressed(): Completable =
        firebaseRecorder
            .logSearchButtonPressed()

    /**
     * date is a Long with no conversion here, so the unit the caller uses is the unit the recorder
     * receives. This signature, (String, Long), matches logMovieSessionTimeFilterSelected, so
     * calling the wrong one of the pair still compiles.
     */
    fun logCineSessionTimeFilterSelected(cineName: String, date: Long): Completable =
            firebaseRecorder
                    .logCineSessionTimeFilterSelected(cineName, date)

    /**
     * Differs from logCineSessionTimeFilterSelected only in what the first String names. The date
     * Long is forwarded untouched.
     */
    fun logMovieSessionTimeFilterSelected(movieName: String, date: Long): Completable =
            firebaseRecorder
                    .logMovieSessionTimeFilterSelected(movieName, date)

    fun logAddCreditCardButtonPressed(): Completable =
            firebaseRecorder
                    .logAddCreditCardButtonPressed()

    /**
     * movie and cine are adjacent Strings, so passing them in swapped order compiles and records
     * the values under each other's names.
     */
    fun logSessionMoviePressed(movie: String, cine: String, date: Long): Completable =
            firebaseRecorder
                    .logSessionMoviePressed(movie, cine, date)

    /**
     * This extends logSessionMoviePressed's argument list with a fourth String, room, at the end.
     * All three Strings stay swappable without a compile error.
     */
    fun logSeatMapPressed(movie: String, cine: String, date: Long, room: String): Completable =
            firebaseRecorder
                    .logSeatMapPressed(movie, cine, date, room)

    /**
     * Takes a movie String and a Long date, the same shape as the session-time filter methods, but
     * reaches a separate recorder event.
     */
    fun logDayButtonPressed(movie: String, date: Long): Completable =
            firebaseRecorder
                    .logDayButtonPressed(movie, date)

    fun logSearchCineButtonPressed(): Completable =
            firebaseRecorder
                    .logSearchCineButtonPressed()

    fun logTicketScreen(): Completable =
            firebaseRecorder
                    .logTicketScreen()

    fun logDetailOrderTicket(): Completable =
            firebaseRecorder
                    .logDetailOrderTicket()

    fun logDetailOrderSnack(): Completable =
            firebaseRecorder
                    .logDetailOrderSnack()

    /**
     * orderId is a String shared by this method and the two logConfirmOrderVisualization methods.
     * Each passes it through as given, with no format check.
     */
    fun logOrderDetail(orderId: String): Completable =
            firebaseRecorder
                    .logOrderDetail(orderId)

    fun logConfirmOrderVisualization(orderId: String): Completable =
            firebaseRecorder
                    .logConfirmOrderVisualization(orderId)

    /**
     * The close event for the confirm-order visualization. This class does not require a prior
     * logConfirmOrderVisualization with the same orderId.
     */
    fun logConfirmOrderVisualizationClose(orderId: String): Completable =
            firebaseRecorder
                    .logConfirmOrderVisualizationClose(orderId)

    /**
     * Separate from logAddCart further down, which takes currency, value and item lists. Here
     * quantity is an Int, for example 2, followed by the product name.
     */
    fun logAddToCart(quantity: Int, productName: String): Completable =
            firebaseRecorder
                    .logAddToCart(quantity, productName)

    /**
     * sessionId is an Int, passed through unchanged. The next four suggested-session and snack
     * methods take the same single Int and differ only in which recorder method they reach.
     */
    fun logContinueSessionSuggestedPressed(sessionId: Int): Completable =
            firebaseRecorder
                    .logContinueSessionSuggestedPressed(sessionId)

    fun logXDSessionSuggestedPressed(sessionId: Int): Completable =
            firebaseRecorder
                    .logXDSessionSuggestedPressed(sessionId)

    fun log3DSessionSuggestedPressed(sessionId: Int): Completable =
            firebaseRecorder
                    .log3DSessionSuggestedPressed(sessionId)

    fun logSuggestedComboSelected(sessionId: Int): Completable =
            firebaseRecorder
                    .logSuggestedComboSelected(sessionId)

    fun logIndividualSnackSelected(sessionId: Int): Completable =
            firebaseRecorder
                    .logIndividualSnackSelected(sessionId)

    /**
     * The special-category and special-combo modal responses below take no arguments. Each answer
     * is its own recorder method, so the choice of method is the recorded answer.
     */
    fun logModalSpecialCatagoryMissThis(): Completable =
        firebaseRecorder
            .logModalSpecialCatagoryMissThis()

    fun logModalSpecialCatagoryReallyWant(): Completable =
        firebaseRecorder
            .logModalSpecialCatagoryReallyWant()

    fun logModalSpecialComboSeeHungry(): Completable =
        firebaseRecorder
            .logModalSpecialComboSeeHungry()

    fun logModalSpecialComboReallyWantCombo(): Completable =
        firebaseRecorder
            .logModalSpecialComboReallyWantCombo()

    /**
     * From here to logHomeSeeMore, the methods use the single-line call style. Their behavior
     * matches the multi-line ones above.
     */
    fun logOrderReceivedOkPressed(): Completable =
            firebaseRecorder.logOrderReceivedOkPressed()

    fun logHomeHighlightsBannerMovie(movieTitle: String): Completable =
            firebaseRecorder.logHomeHighlightsBannerMovie(movieTitle)

    /**
     * This method takes categoryId, while its neighbours take titles, so a caller must supply an
     * id String here rather than display text.
     */
    fun logHomeHighlightsBannerSnackbar(categoryId: String): Completable =
            firebaseRecorder.logHomeHighlightsBannerSnackbar(categoryId)

    fun logHomePromotionsBanner(title: String): Completable =
            firebaseRecorder.logHomePromotionsBanner(title)

    fun logHomePremieresBanner(movieTitle: String): Completable =
            firebaseRecorder.logHomePremieresBanner(movieTitle)

    /**
     * room is free text forwarded unchanged. No check ties it to the room value passed to
     * logSeatMapPressed.
     */
    fun logHomeRoomBanner(room: String): Completable =
            firebaseRecorder.logHomeRoomBanner(room)

    fun logHomeWeltanixManiaBanner(title: String): Completable =
            firebaseRecorder.logHomeWeltanixManiaBanner(title)

    fun logHomeSeeMore(title: String): Completable =
            firebaseRecorder.logHomeSeeMore(title)

    /**
     * The order-cancellation events cover three scopes, ticket, snacks and all, in three forms:
     * the initial press, the dialog confirm and the dialog decline. That makes nine no-argument
     * methods, each mapped to its own recorder method.
     */
    fun logMyOrderCancelTicket(): Completable =
        firebaseRecorder
            .logMyOrderCancelTicket()

    fun logMyOrderCancelSnacks(): Completable =
        firebaseRecorder
            .logMyOrderCancelSnacks()

    fun logMyOrderCancelAll(): Completable =
        firebaseRecorder
            .logMyOrderCancelAll()

    /**
     * The dialog-confirm counterpart of logMyOrderCancelTicket. This class does not require the
     * press event to have been logged first.
     */
    fun logMyOrderDialogCancelTicket(): Completable =
        firebaseRecorder
            .logMyOrderDialogCancelTicket()

    fun logMyOrderDialogCancelSnacks(): Completable =
        firebaseRecorder
            .logMyOrderDialogCancelSnacks()

    fun logMyOrderDialogCancelAll(): Completable =
        firebaseRecorder
            .logMyOrderDialogCancelAll()

    /**
     * Declining in the dialog is logged by its own method, separate from the confirm path, so both
     * outcomes of the same dialog are recorded.
     */
    fun logMyOrderDialogDontCancelTicket(): Completable =
        firebaseRecorder
            .logMyOrderDialogDontCancelTicket()

    fun logMyOrderDialogDontCancelSnacks(): Completable =
        firebaseRecorder
            .logMyOrderDialogDontCancelSnacks()

    fun logMyOrderDialogDontCancelAll(): Completable =
        firebaseRecorder
            .logMyOrderDialogDontCancelAll()

    /**
     * The voucher cancellation events for tickets and snacks each have a press, a confirm and a
     * decline, mirroring the my-order group but with voucher-specific recorder methods.
     */
    fun logTicketVoucherCancelPressed(): Completable =
        firebaseRecorder
            .logTicketVoucherCancelPressed()

    fun logTicketVoucherDialogConfirmCancel(): Completable =
        firebaseRecorder
            .logTicketVoucherDialogConfirmCancel()

    fun logTicketVoucherDialogDontConfirmCancel(): Completable =
        firebaseRecorder
            .logTicketVoucherDialogDontConfirmCancel()

    fun logSnackVoucherCancelPressed(): Completable =
        firebaseRecorder
            .logSnackVoucherCancelPressed()

    fun logSnackVoucherDialogConfirmCancel(): Completable =
        firebaseRecorder
            .logSnackVoucherDialogConfirmCancel()

    fun logSnackVoucherDialogDontConfirmCancel(): Completable =
        firebaseRecorder
            .logSnackVoucherDialogDontConfirmCancel()

    /**
     * The expression-body style starts on the same line from here onward. Behavior is unchanged:
     * one forwarded call, with its result returned.
     */
    fun logContactUsSelected(): Completable = firebaseRecorder
        .logContactUsSelected()

    fun logFAQSelected(): Completable = firebaseRecorder
            .logFAQSelected()

    fun logProfileAttendanceSelected(): Completable = firebaseRecorder
            .logProfileAttendanceSelected()

    fun logUseTermsSelected(): Completable = firebaseRecorder
            .logUseTermsSelected()

    fun logPrivacyPoliceSelected(): Completable = firebaseRecorder
            .logPrivacyPoliceSelected()

    /**
     * The Mc events from here to logProcedMcPayment take no arguments. The first-fan and
     * second-fan cart events are separate methods, not one method with an index.
     */
    fun logMcLuckyFanRegister(): Completable = firebaseRecorder
            .logMcLuckyFanRegister()

    fun logMcLuckyFanKnowMore(): Completable = firebaseRecorder
            .logMcLuckyFanKnowMore()

    fun logMcRabidFanRegister(): Completable = firebaseRecorder
            .logMcRabidFanRegister()

    fun logMcRabidFanKnowMore(): Completable = firebaseRecorder
            .logMcRabidFanKnowMore()

    fun logMcFirstFanCart(): Completable = firebaseRecorder
            .logMcFirstFanCart()

    fun logMcSecondFanCart(): Completable = firebaseRecorder
            .logMcSecondFanCart()

    fun logMcPrivacyPolicy(): Completable = firebaseRecorder
            .logMcPrivacyPolicy()

    fun logMcTermsOfUse(): Completable = firebaseRecorder
            .logMcTermsOfUse()

    fun logMcRegulation(): Completable = firebaseRecorder
            .logMcRegulation()

    fun logProcedMcPayment(): Completable = firebaseRecorder
            .logProcedMcPayment()

    /**
     * The club events logClubRegulation and logProcedClubPayment parallel logMcRegulation and
     * logProcedMcPayment. Each forwards to a recorder method of its own.
     */
    fun logClubRegulation(): Completable = firebaseRecorder
            .logClubRegulation()

    fun logProcedClubPayment(): Completable = firebaseRecorder
            .logProcedClubPayment()

    /**
     * Both flags are forwarded as given, with no check that they exclude each other. (true,
     * false), (false, true), (true, true) and (false, false) all reach the recorder unchanged. The
     * two positional Booleans can be swapped without a compile error.
     */
    fun logSessionType(is3D: Boolean, isXD: Boolean): Completable = firebaseRecorder
            .logSessionType(is3D, isXD)

    fun logLastSnackOrder(): Completable = firebaseRecorder
            .logLastSnackOrder()

    /**
     * A separate no-argument event, not a third flag on logSessionType. A caller wanting both
     * events must make both calls.
     */
    fun logSessionTypeNoUpcharge(): Completable = firebaseRecorder
            .logSessionTypeNoUpcharge()

    fun logHomeEntrar(): Completable = firebaseRecorder
            .logHomeEntrar()

    fun logHomeCadastrar(): Completable = firebaseRecorder
            .logHomeCadastrar()

    fun logHomeCompreSeuIngresso(): Completable = firebaseRecorder
            .logHomeCompreSeuIngresso()

    /**
     * The home content methods logHomeFilmes, logHomeParcerias, logHomeNovidades and logHomeCoupom
     * each take one title String. logHomeEntrar, logHomeCadastrar and logHomeCompreSeuIngresso
     * take none.
     */
    fun logHomeFilmes(movieTitle: String): Completable = firebaseRecorder
            .logHomeFilmes(movieTitle)

    fun logHomeParcerias(partnershipTitle: String): Completable = firebaseRecorder
            .logHomeParcerias(partnershipTitle)

    fun logHomeNovidades(newsTitle: String): Completable = firebaseRecorder
            .logHomeNovidades(newsTitle)

    fun logHomeCoupom(couponTitle: String): Completable = firebaseRecorder
            .logHomeCoupom(couponTitle)

    fun logBannerCoupomInSnack(): Completable = firebaseRecorder.logBannerCoupomInSnack()

    /**
     * From here to the end, every method leaves its return type to inference from the recorder.
     * The four device strings all have the same type, so their order, appVersion, deviceName,
     * deviceModel, osVersion, is kept only by position.
     */
    fun logRooted(appVersion: String, deviceName: String, deviceModel: String, osVersion: String) =
            firebaseRecorder.logRooted(appVersion, deviceName, deviceModel, osVersion)

    /**
     * cityName, userId, userIdMethod, userIdAnonymous is the identity list shared in this same
     * order by logSignUp, logHome, logPwdRecovery and logPwdRecoveryConfirmation. The three
     * user-id Strings sit side by side, so a mix-up among them still compiles.
     */
    fun logLogin(cityName: String, userId: String, userIdMethod: String,
                 userIdAnonymous: String) =
            firebaseRecorder.logLogin(cityName, userId, userIdMethod, userIdAnonymous)

    /**
     * This seven-String list, cityName, cineName, userId, userIdMethod, userIdAnonymous,
     * movieName, movieId, is reused unchanged by logSeatSelection, logTicketSelection,
     * logSessionSelect and logMovieSelect. The compiler cannot catch any reordering of it.
     */
    fun logLoginPurchase(cityName: String, cineName: String, userId: String, userIdMethod: String,
                         userIdAnonymous: String, movieName: String, movieId: String) =
            firebaseRecorder.logLoginPurchase(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId)

    fun logSignUp(cityName: String, userId: String, userIdMethod: String,
                  userIdAnonymous: String) =
            firebaseRecorder.logSignUp(cityName, userId, userIdMethod, userIdAnonymous)

    /**
     * The movie list above, followed by itemListId and then itemListName. These are two more
     * adjacent Strings, so a call that passes them in swapped order compiles.
     */
    fun logSelectItem(cityName: String, cineName: String, userId: String, userIdMethod: String,
                      userIdAnonymous: String, movieName: String, movieId: String,
                      itemListId: String,
                      itemListName: String) =
            firebaseRecorder.logSelectItem(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId, itemListId, itemListName)

    /**
     * This has the same argument list as logLoginPurchase, so a call written for one method
     * compiles against the other. The method name alone sets the recorded event.
     */
    fun logSeatSelection(cityName: String, cineName: String, userId: String,
                         userIdMethod: String,
                         userIdAnonymous: String, movieName: String, movieId: String) =
            firebaseRecorder.logSeatSelection(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId)

    fun logTicketSelection(cityName: String, cineName: String, userId: String,
                           userIdMethod: String,
                           userIdAnonymous: String, movieName: String, movieId: String) =
            firebaseRecorder.logTicketSelection(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId)

    fun logSessionSelect(cityName: String, cineName: String, userId: String, userIdMethod: String,
                         userIdAnonymous: String, movieName: String, movieId: String) =
            firebaseRecorder.logSessionSelect(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId)

    fun logMovieSelect(cityName: String, cineName: String, userId: String, userIdMethod: String,
                       userIdAnonymous: String, movieName: String, movieId: String) =
            firebaseRecorder.logMovieSelect(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId)

    /**
     * The movie is passed as a FirebaseAnalyticsRecorder.MovieItemView built by the caller, not as
     * movieName and movieId, so callers of this method depend on the recorder's nested type
     * directly.
     */
    fun logViewItem(cityName: String, cineName: String, userId: String, userIdMethod: String,
                    userIdAnonymous: String,
                    movie: FirebaseAnalyticsRecorder.MovieItemView) =
            firebaseRecorder.logViewItem(cityName, cineName, userId, userIdMethod, userIdAnonymous,
                    movie)

    /**
     * The movies list is forwarded as given, with no copying, filtering or check for emptiness, so
     * an empty list reaches the recorder as empty. itemListName follows the list, after movieName
     * and movieId.
     */
    fun logViewItemList(cityName: String, cineName: String, userId: String, userIdMethod: String,
                        userIdAnonymous: String, movieName: String,
                        movieId: String, movies: List<FirebaseAnalyticsRecorder.MovieItemList>,
                        itemListName: String) =
            firebaseRecorder.logViewItemList(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId, movies, itemListName)

    /**
     * This uses the four-argument identity list, with no cinema or movie. Compare logTheaterInfo,
     * which inserts cineName after userIdAnonymous.
     */
    fun logHome(cityName: String, userId: String, userIdMethod: String,
                userIdAnonymous: String) =
            firebaseRecorder.logHome(cityName, userId, userIdMethod, userIdAnonymous)

    fun logTheaterInfo(cityName: String, cineName: String, userId: String, userIdMethod: String,
                       userIdAnonymous: String) =
            firebaseRecorder.logTheaterInfo(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous)

    /**
     * snackbar and suggestionType are appended after the movie fields. snackbar is the only
     * Boolean in this list, so it is the one argument the compiler will not accept in a String
     * slot.
     */
    fun logSnackOptions(cityName: String, cineName: String, userId: String, userIdMethod: String,
                        userIdAnonymous: String, movieName: String,
                        movieId: String, snackbar: Boolean, suggestionType: String) =
            firebaseRecorder.logSnackOptions(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId, snackbar, suggestionType)

    /**
     * This has exactly the same five-String list as logTheaterInfo, so swapping the two method
     * names compiles and changes only which recorder event is recorded.
     */
    fun logTheaterMap(cityName: String, cineName: String, userId: String, userIdMethod: String,
                      userIdAnonymous: String) =
            firebaseRecorder.logTheaterMap(cityName, cineName, userId, userIdMethod,
                    userIdAnonymous)

    fun logHomeBannerClick(cityName: String, userId: String, userIdMethod: String,
                           userIdAnonymous: String, bannerContent: String) =
            firebaseRecorder.logHomeBannerClick(cityName, userId, userIdMethod, userIdAnonymous,
                    bannerContent)

    /**
     * This has the same signature as logHomeBannerClick, including a parameter named
     * bannerContent, so the two differ only in the recorder method called.
     */
    fun logHomeCouponClick(cityName: String, userId: String, userIdMethod: String,
                           userIdAnonymous: String, bannerContent: String) =
            firebaseRecorder.logHomeCouponClick(cityName, userId, userIdMethod, userIdAnonymous,
                    bannerContent)

    fun logPwdRecovery(cityName: String, userId: String, userIdMethod: String,
                       userIdAnonymous: String) =
            firebaseRecorder.logPwdRecovery(cityName, userId, userIdMethod, userIdAnonymous)

    fun logPwdRecoveryConfirmation(cityName: String, userId: String, userIdMethod: String,
                                   userIdAnonymous: String) =
            firebaseRecorder.logPwdRecoveryConfirmation(cityName, userId, userIdMethod,
                    userIdAnonymous)

    /**
     * movieItemTag and snackItemTag are both List<FirebaseAnalyticsRecorder.MovieItemTag>, so
     * swapping them compiles. hasSnack and isLogged are adjacent Booleans with the same risk. This
     * list carries paymentType but no transactionId or fee.
     */
    fun logAddPaymentInfo(currency: String, value: Double, cityName: String, cineName: String,
                          userId: String, userIdMethod: String, userIdAnonymous: String,
                          movieName: String, movieId: String, hasSnack: Boolean,
                          isLogged: Boolean, promoOrCoupon: String, clubName: String,
                          paymentType: String,
                          movieItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>,
                          snackItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>) =
            firebaseRecorder.logAddPaymentInfo(currency, value, cityName, cineName, userId,
                    userIdMethod,
                    userIdAnonymous, movieName, movieId, hasSnack, isLogged, promoOrCoupon,
                    clubName, paymentType, movieItemTag, snackItemTag)


    /**
     * value and fee are both Double and are split by transactionId. With value 30.0 and fee 2.5, a
     * swapped call compiles and sends 2.5 as the value. This argument list is identical, in order,
     * to logViewPurchase's.
     */
    fun logRefund(currency: String, value: Double, transactionId: String, fee: Double,
                  cityName: String, cineName: String, userId: String, userIdMethod: String,
                  userIdAnonymous: String, movieName: String, movieId: String, hasSnack: Boolean,
                  isLogged: Boolean, promoOrCoupon: String, clubName: String, paymentType: String,
                  movieItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>,
                  snackItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>) =
            firebaseRecorder.logRefund(currency, value, transactionId, fee, cityName, cineName,
                    userId, userIdMethod,
                    userIdAnonymous, movieName, movieId, hasSnack, isLogged, promoOrCoupon,
                    clubName, paymentType,
                    movieItemTag, snackItemTag)

    /**
     * This matches logViewPurchase's list with one addition: orderState, a String placed after
     * paymentType and before the two item lists.
     */
    fun logViewPurchaseError(currency: String, value: Double, transactionId: String, fee: Double,
                             cityName: String,
                             cineName: String, userId: String, userIdMethod: String,
                             userIdAnonymous: String, movieName: String, movieId: String,
                             hasSnack: Boolean, isLogged: Boolean, promoOrCoupon: String,
                             clubName: String, paymentType: String, orderState: String,
                             movieItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>,
                             snackItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>) =
            firebaseRecorder.logViewPurchaseError(currency, value, transactionId, fee, cityName,
                    cineName, userId,
                    userIdMethod, userIdAnonymous, movieName, movieId, hasSnack, isLogged,
                    promoOrCoupon, clubName,
                    paymentType, orderState, movieItemTag, snackItemTag)


    /**
     * Because this list is identical to logRefund's, a purchase call redirected to logRefund, or
     * the reverse, compiles with no change to its arguments.
     */
    fun logViewPurchase(currency: String, value: Double, transactionId: String, fee: Double,
                        cityName: String, cineName: String, userId: String, userIdMethod: String,
                        userIdAnonymous: String, movieName: String, movieId: String,
                        hasSnack: Boolean, isLogged: Boolean, promoOrCoupon: String,
                        clubName: String, paymentType: String,
                        movieItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>,
                        snackItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>) =
            firebaseRecorder.logViewPurchase(currency, value, transactionId, fee, cityName,
                    cineName, userId, userIdMethod, userIdAnonymous, movieName, movieId, hasSnack, isLogged,
                    promoOrCoupon, clubName, paymentType, movieItemTag, snackItemTag)


    /**
     * This omits transactionId, fee and paymentType compared with the purchase methods. Its list
     * is identical to logBeginCheckout's, in the same order.
     */
    fun logViewCart(currency: String, value: Double, cityName: String, cineName: String,
                    userId: String, userIdMethod: String, userIdAnonymous: String,
                    movieName: String, movieId: String, hasSnack: Boolean, isLogged: Boolean,
                    promoOrCoupon: String, clubName: String,
                    movieItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>,
                    snackItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>) =
            firebaseRecorder.logViewCart(currency, value, cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId, hasSnack, isLogged, promoOrCoupon,
                    clubName, movieItemTag, snackItemTag)


    /**
     * This has the same fifteen arguments as logViewCart. Only the recorder method differs, so the
     * two calls are interchangeable to the compiler.
     */
    fun logBeginCheckout(currency: String, value: Double, cityName: String, cineName: String,
                         userId: String, userIdMethod: String, userIdAnonymous: String,
                         movieName: String, movieId: String, hasSnack: Boolean, isLogged: Boolean,
                         promoOrCoupon: String, clubName: String,
                         movieItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>,
                         snackItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>) =
            firebaseRecorder.logBeginCheckout(currency, value, cityName, cineName, userId,
                    userIdMethod, userIdAnonymous, movieName, movieId, hasSnack, isLogged,
                    promoOrCoupon, clubName, movieItemTag, snackItemTag)


    /**
     * The logViewCart list without snackItemTag: only the movie item list is forwarded, and
     * nothing here adds snack items.
     */
    fun logAddCart(currency: String, value: Double, cityName: String, cineName: String,
                   userId: String, userIdMethod: String, userIdAnonymous: String, movieName: String,
                   movieId: String, hasSnack: Boolean, isLogged: Boolean, promoOrCoupon: String,
                   clubName: String, movieItemTag: List<FirebaseAnalyticsRecorder.MovieItemTag>) =
            firebaseRecorder.logAddCart(currency, value, cityName, cineName, userId, userIdMethod,
                    userIdAnonymous, movieName, movieId, hasSnack, isLogged, promoOrCoupon,
                    clubName, movieItemTag)


    /**
     * The one method whose name lacks the log prefix. It forwards to logHomeLoyalty, so a search
     * for callers by the recorder's method name will not find its users.
     */
    fun homeLoyalty(cityName: String, loyaltyName: String, userId: String,
                    userIdMethod: String, userIdAnonymous: String,
                    clubName: String, itemListName: String, isLogged: Boolean,
                    userClubName: String) =
            firebaseRecorder
                    .logHomeLoyalty(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous,
                            clubName, itemListName, isLogged, userClubName)


    /**
     * This nine-argument list (cityName, loyaltyName, userId, userIdMethod, userIdAnonymous,
     * clubName, itemListName, isLogged, userClubName) is shared by homeLoyalty,
     * logSelectMyWeltanix, logLoginPurchaseLoyalty, logLoyaltyHomeLogged and every
     * logLoyaltySelect method. loyaltyName, clubName, itemListName and userClubName are all
     * Strings, so a swap among them goes unnoticed by the compiler.
     */
    fun logSelectClub(cityName: String, loyaltyName: String, userId: String,
                      userIdMethod: String, userIdAnonymous: String,
                      clubName: String, itemListName: String, isLogged: Boolean,
                      userClubName: String) =
            firebaseRecorder
                    .logSelectClub(cityName, loyaltyName, userId, userIdMethod, userIdAnonymous,
                            clubName, itemListName, isLogged, userClubName)


    /**
     * This takes the nine-argument loyalty list. isLogged is passed as the caller supplies it;
     * nothing here derives it.
     */
    fun logSelectMyWeltanix(cityName: String, loyaltyName: String, userId: String,
                            userIdMethod: String,
                            userIdAnonymous: String, clubName: String,
                            itemListName: String, isLogged: Boolean,
                            userClubName: String) =
            firebaseRecorder
                    .logSelectMyWeltanix(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    /**
     * This drops loyaltyName from the nine-argument loyalty list and appends promoOrCoupon, so
     * that list's callers cannot reuse their argument order here unchanged.
     */
    fun logLoyaltyViewItemList(cityName: String, userId: String,
                               userIdMethod: String, userIdAnonymous: String,
                               clubName: String, itemListName: String,
                               isLogged: Boolean,
                               userClubName: String, promoOrCoupon: String) =
            firebaseRecorder
                    .logLoyaltyViewItemList(cityName, userId,
                            userIdMethod, userIdAnonymous,
                            clubName, itemListName,
                            isLogged,
                            userClubName, promoOrCoupon)


    /**
     * This fifteen-argument list is shared unchanged by logLoyaltySelectItem and
     * logLoyaltyAddToCart. cityName comes after itemId and price rather than leading the list, and
     * price is the only Double.
     */
    fun logLoyaltyViewItem(itemName: String, itemId: String, price: Double,
                           cityName: String, itemCategoryName: String,
                           itemCategoryType: String, itemCategoryPeriod: String,
                           userId: String,
                           userIdMethod: String, userIdAnonymous: String,
                           clubName: String, itemListName: String,
                           isLogged: Boolean,
                           userClubName: String, promoOrCoupon: String) =
            firebaseRecorder
                    .logLoyaltyViewItem(itemName, itemId, price,
                            cityName, itemCategoryName,
                            itemCategoryType, itemCategoryPeriod,
                            userId,
                            userIdMethod, userIdAnonymous,
                            clubName, itemListName,
                            isLogged,
                            userClubName, promoOrCoupon)


    fun logLoyaltySelectItem(itemName: String, itemId: String, price: Double,
                             cityName: String, itemCategoryName: String,
                             itemCategoryType: String, itemCategoryPeriod: String,
                             userId: String,
                             userIdMethod: String, userIdAnonymous: String,
                             clubName: String, itemListName: String,
                             isLogged: Boolean,
                             userClubName: String, promoOrCoupon: String) =
            firebaseRecorder
                    .logLoyaltySelectItem(itemName, itemId, price,
                            cityName, itemCategoryName,
                            itemCategoryType, itemCategoryPeriod,
                            userId,
                            userIdMethod, userIdAnonymous,
                            clubName, itemListName,
                            isLogged,
                            userClubName, promoOrCoupon)


    /**
     * This has the same list as logLoyaltyViewItem and logLoyaltySelectItem, so a call copied from
     * either compiles here, and only the method name separates the events.
     */
    fun logLoyaltyAddToCart(itemName: String, itemId: String, price: Double,
                            cityName: String, itemCategoryName: String,
                            itemCategoryType: String, itemCategoryPeriod: String,
                            userId: String,
                            userIdMethod: String, userIdAnonymous: String,
                            clubName: String, itemListName: String,
                            isLogged: Boolean,
                            userClubName: String, promoOrCoupon: String) =
            firebaseRecorder
                    .logLoyaltyAddToCart(itemName, itemId, price,
                            cityName, itemCategoryName,
                            itemCategoryType, itemCategoryPeriod,
                            userId,
                            userIdMethod, userIdAnonymous,
                            clubName, itemListName,
                            isLogged,
                            userClubName, promoOrCoupon)


    /**
     * This uses the nine-argument loyalty list, unlike logLoginPurchase, which takes the
     * seven-String movie list.
     */
    fun logLoginPurchaseLoyalty(cityName: String, loyaltyName: String, userId: String,
                                userIdMethod: String, userIdAnonymous: String,
                                clubName: String, itemListName: String, isLogged: Boolean,
                                userClubName: String) =
            firebaseRecorder.logLoginPurchaseLoyalty(cityName, loyaltyName, userId, userIdMethod,
                    userIdAnonymous, clubName, itemListName, isLogged, userClubName)

    /**
     * The fifteen-argument loyalty item list with paymentType appended. logLoyaltyAddPaymentInfo
     * below takes exactly the same arguments in the same order.
     */
    fun logLoyaltyAddBeginCheckout(itemName: String, itemId: String, price: Double,
                                   cityName: String, itemCategoryName: String,
                                   itemCategoryType: String,
                                   itemCategoryPeriod: String, userId: String,
                                   userIdMethod: String, userIdAnonymous: String,
                                   clubName: String, itemListName: String,
                                   isLogged: Boolean,
                                   userClubName: String, promoOrCoupon: String,
                                   paymentType: String) =
            firebaseRecorder
                    .logLoyaltyAddBeginCheckout(itemName, itemId, price,
                            cityName, itemCategoryName,
                            itemCategoryType, itemCategoryPeriod,
                            userId,
                            userIdMethod, userIdAnonymous,
                            clubName, itemListName,
                            isLogged,
                            userClubName, promoOrCoupon, paymentType)


    fun logLoyaltyAddPaymentInfo(itemName: String, itemId: String, price: Double,
                                 cityName: String, itemCategoryName: String,
                                 itemCategoryType: String, itemCategoryPeriod: String,
                                 userId: String,
                                 userIdMethod: String, userIdAnonymous: String,
                                 clubName: String, itemListName: String,
                                 isLogged: Boolean,
                                 userClubName: String, promoOrCoupon: String,
                                 paymentType: String) =
            firebaseRecorder
                    .logLoyaltyAddPaymentInfo(itemName, itemId, price,
                            cityName, itemCategoryName,
                            itemCategoryType, itemCategoryPeriod,
                            userId,
                            userIdMethod, userIdAnonymous,
                            clubName, itemListName,
                            isLogged,
                            userClubName, promoOrCoupon, paymentType)


    /**
     * orderId follows paymentType. Both are Strings, so a swap between them compiles.
     */
    fun logLoyaltyPurchase(itemName: String, itemId: String, price: Double,
                           cityName: String, itemCategoryName: String,
                           itemCategoryType: String, itemCategoryPeriod: String,
                           userId: String,
                           userIdMethod: String, userIdAnonymous: String,
                           clubName: String, itemListName: String,
                           isLogged: Boolean,
                           userClubName: String, promoOrCoupon: String,
                           paymentType: String, orderId: String) =
            firebaseRecorder
                    .logLoyaltyPurchase(itemName, itemId, price,
                            cityName, itemCategoryName,
                            itemCategoryType, itemCategoryPeriod,
                            userId,
                            userIdMethod, userIdAnonymous,
                            clubName, itemListName,
                            isLogged,
                            userClubName, promoOrCoupon, paymentType, orderId)


    /**
     * errorMessage takes the final slot that orderId holds in logLoyaltyPurchase. Both are
     * Strings, so a call written for one method compiles against the other.
     */
    fun logLoyaltyPurchaseError(itemName: String, itemId: String, price: Double,
                                cityName: String, itemCategoryName: String,
                                itemCategoryType: String, itemCategoryPeriod: String,
                                userId: String,
                                userIdMethod: String, userIdAnonymous: String,
                                clubName: String, itemListName: String,
                                isLogged: Boolean,
                                userClubName: String, promoOrCoupon: String,
                                paymentType: String, errorMessage: String) =
            firebaseRecorder
                    .logLoyaltyPurchaseError(itemName, itemId, price,
                            cityName, itemCategoryName,
                            itemCategoryType, itemCategoryPeriod,
                            userId,
                            userIdMethod, userIdAnonymous,
                            clubName, itemListName,
                            isLogged,
                            userClubName, promoOrCoupon, paymentType, errorMessage)


    /**
     * isLogged is forwarded as the caller passes it. This method does not force it to true despite
     * its name.
     */
    fun logLoyaltyHomeLogged(cityName: String, loyaltyName: String, userId: String,
                             userIdMethod: String,
                             userIdAnonymous: String, clubName: String,
                             itemListName: String, isLogged: Boolean,
                             userClubName: String) =
            firebaseRecorder
                    .logLoyaltyHomeLogged(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    /**
     * Each logLoyaltySelect method from here to logLoyaltySelectCancelClub takes the nine-argument
     * loyalty list and forwards to the recorder method of the same name, with no extra fields.
     */
    fun logLoyaltySelectMeusIngressos(cityName: String, loyaltyName: String, userId: String,
                                      userIdMethod: String,
                                      userIdAnonymous: String, clubName: String,
                                      itemListName: String, isLogged: Boolean,
                                      userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectMeusIngressos(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    fun logLoyaltySelectCombo(cityName: String, loyaltyName: String, userId: String,
                              userIdMethod: String,
                              userIdAnonymous: String, clubName: String,
                              itemListName: String, isLogged: Boolean,
                              userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectCombo(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    fun logLoyaltySelectExtrato(cityName: String, loyaltyName: String, userId: String,
                                userIdMethod: String,
                                userIdAnonymous: String, clubName: String,
                                itemListName: String, isLogged: Boolean,
                                userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectExtrato(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    fun logLoyaltySelectVouchers(cityName: String, loyaltyName: String, userId: String,
                                 userIdMethod: String,
                                 userIdAnonymous: String, clubName: String,
                                 itemListName: String, isLogged: Boolean,
                                 userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectVouchers(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    /**
     * Like its neighbours, this adds no field naming what was selected; the recorder method chosen
     * carries that.
     */
    fun logLoyaltySelectResgatar(cityName: String, loyaltyName: String, userId: String,
                                 userIdMethod: String,
                                 userIdAnonymous: String, clubName: String,
                                 itemListName: String, isLogged: Boolean,
                                 userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectResgatar(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    fun logLoyaltySelectMeusResgates(cityName: String, loyaltyName: String, userId: String,
                                     userIdMethod: String,
                                     userIdAnonymous: String, clubName: String,
                                     itemListName: String, isLogged: Boolean,
                                     userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectMeusResgates(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    fun logLoyaltySelectBenefits(cityName: String, loyaltyName: String, userId: String,
                                 userIdMethod: String,
                                 userIdAnonymous: String, clubName: String,
                                 itemListName: String, isLogged: Boolean,
                                 userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectBenefits(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    fun logLoyaltySelectPaymentInfoClub(cityName: String, loyaltyName: String, userId: String,
                                        userIdMethod: String,
                                        userIdAnonymous: String, clubName: String,
                                        itemListName: String, isLogged: Boolean,
                                        userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectPaymentInfoClub(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    fun logLoyaltySelectServiceClub(cityName: String, loyaltyName: String, userId: String,
                                    userIdMethod: String,
                                    userIdAnonymous: String, clubName: String,
                                    itemListName: String, isLogged: Boolean,
                                    userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectServiceClub(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    /**
     * The last of the select methods. It has the same signature as the others, so a caller using
     * the wrong one compiles and records a different event.
     */
    fun logLoyaltySelectCancelClub(cityName: String, loyaltyName: String, userId: String,
                                   userIdMethod: String,
                                   userIdAnonymous: String, clubName: String,
                                   itemListName: String, isLogged: Boolean,
                                   userClubName: String) =
            firebaseRecorder
                    .logLoyaltySelectCancelClub(cityName, loyaltyName, userId, userIdMethod,
                            userIdAnonymous, clubName, itemListName, isLogged, userClubName)


    /**
     * This six-argument list has no loyaltyName, itemListName or userClubName. clubName and
     * isLogged are forwarded as given, in that order, after the identity strings.
     */
    fun logLoyaltyNotAvailable(cityName: String, userId: String,
                               userIdMethod: String,
                               userIdAnonymous: String, clubName: String,
                               isLogged: Boolean) =
            firebaseRecorder
                    .logLoyaltyNotAvailable(cityName, userId, userIdMethod, userIdAnonymous,
                            clubName, isLogged)
}
