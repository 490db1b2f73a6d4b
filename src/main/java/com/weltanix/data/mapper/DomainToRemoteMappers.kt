package com.weltanix.data.mapper

import com.weltanix.BuildConfig
import com.weltanix.data.cache.model.CartProductCM
import com.weltanix.data.cache.model.CouponCartProductCM
import com.weltanix.data.cache.model.CouponDiscountTypeCM
import com.weltanix.data.cache.model.OrderProductDiscountsCM
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.TicketCartProductCM
import com.weltanix.data.cache.model.TicketTypeCM
import com.weltanix.data.memory.model.SessionTimeMM
import com.weltanix.data.remote.model.AppInfoRM
import com.weltanix.data.remote.model.CardPartnerValidationRM
import com.weltanix.data.remote.model.CardRequestRM
import com.weltanix.data.remote.model.CheckAccountDeleteRM
import com.weltanix.data.remote.model.WeltanixClubPlanRM
import com.weltanix.data.remote.model.CityRM
import com.weltanix.data.remote.model.ClubFanAvailableRM
import com.weltanix.data.remote.model.CouponDiscountTypeRM
import com.weltanix.data.remote.model.CreditCardClubRM
import com.weltanix.data.remote.model.CreditCardRM
import com.weltanix.data.remote.model.GeolocationRM
import com.weltanix.data.remote.model.GoogleCredentialRM
import com.weltanix.data.remote.model.LinkFacebookUserRM
import com.weltanix.data.remote.model.LinkGoogleUserRM
import com.weltanix.data.remote.model.LoginRM
import com.weltanix.data.remote.model.LoginResponseRM
import com.weltanix.data.remote.model.LoyaltPlanRM
import com.weltanix.data.remote.model.LoyaltyPlanPurchaseCreditCardPaymentRM
import com.weltanix.data.remote.model.LoyaltyPlanPurchasePaymentRM
import com.weltanix.data.remote.model.LoyaltyPlanPurchaseRequestRM
import com.weltanix.data.remote.model.LoyaltyPlanPurchaseTokenPaymentRM
import com.weltanix.data.remote.model.LoyaltySignUpRM
import com.weltanix.data.remote.model.MemberRM
import com.weltanix.data.remote.model.NewsLetterRM
import com.weltanix.data.remote.model.NewsLetterUpdateRM
import com.weltanix.data.remote.model.NewsLetterUpdateResponseRM
import com.weltanix.data.remote.model.OrderFeeRM
import com.weltanix.data.remote.model.OrderItemDiscountRM
import com.weltanix.data.remote.model.OrderOtherItemsRM
import com.weltanix.data.remote.model.OrderPromotionRM
import com.weltanix.data.remote.model.OrderRequestAccountRM
import com.weltanix.data.remote.model.OrderRequestCreditCardPaymentRM
import com.weltanix.data.remote.model.OrderRequestDebitRM
import com.weltanix.data.remote.model.OrderRequestExternalCouponRM
import com.weltanix.data.remote.model.OrderRequestPaymentRM
import com.weltanix.data.remote.model.OrderRequestPixRM
import com.weltanix.data.remote.model.OrderRequestPointsRM
import com.weltanix.data.remote.model.OrderRequestProductAccompanimentRM
import com.weltanix.data.remote.model.OrderRequestProductRM
import com.weltanix.data.remote.model.OrderRequestRM
import com.weltanix.data.remote.model.OrderRequestTicketRM
import com.weltanix.data.remote.model.OrderRequestTokenPaymentRM
import com.weltanix.data.remote.model.PartnerValidationRM
import com.weltanix.data.remote.model.PreBookingResponseRM
import com.weltanix.data.remote.model.RecurrentCancelRM
import com.weltanix.data.remote.model.RecurrentCardUpdateRM
import com.weltanix.data.remote.model.RegisterUserRM
import com.weltanix.data.remote.model.RenewManiaCardAppInfoRM
import com.weltanix.data.remote.model.RenewManiaCardRequestRM
import com.weltanix.data.remote.model.ResetPasswordRM
import com.weltanix.data.remote.model.SeatMapPreBookingRM
import com.weltanix.data.remote.model.SocialNetworkCredentialRM
import com.weltanix.data.remote.model.StateRM
import com.weltanix.data.remote.model.SubscribeReasonRM
import com.weltanix.data.remote.model.SuperSaverValidationRM
import com.weltanix.data.remote.model.UpdateUserRM
import com.weltanix.data.remote.model.UserCreditCardRM
import com.weltanix.data.remote.model.UserRM
import com.weltanix.data.remote.model.UserSubscribeReasonRM
import com.weltanix.domain.exception.CreditCardNeededException
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.CardRequest
import com.weltanix.domain.model.CardTypeEnum
import com.weltanix.domain.model.CheckAccountDelete
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.WeltanixClubPlan
import com.weltanix.domain.model.City
import com.weltanix.domain.model.ClubFanAvailable
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.CreditCardRecurrentClub
import com.weltanix.domain.model.Device
import com.weltanix.domain.model.Gender
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.model.GoogleCredential
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.LoginResponse
import com.weltanix.domain.model.LoyaltPlan
import com.weltanix.domain.model.Member
import com.weltanix.domain.model.NewsLetter
import com.weltanix.domain.model.NewsLetterUpdate
import com.weltanix.domain.model.NewsLetterUpdateResponse
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.PreBookingResponse
import com.weltanix.domain.model.RecurrentCancel
import com.weltanix.domain.model.RecurrentCardUpdateRequest
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.SocialNetworkCredential
import com.weltanix.domain.model.State
import com.weltanix.domain.model.StoredCardPaymentParameters
import com.weltanix.domain.model.SubscribeReason
import com.weltanix.domain.model.User
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.model.UserSubscribeReason
import com.weltanix.domain.usecase.FacebookLogin
import com.weltanix.domain.usecase.GoogleLogin
import com.weltanix.domain.usecase.LinkFacebookAccount
import com.weltanix.domain.usecase.LinkGoogleAccount
import com.weltanix.domain.usecase.Login
import com.weltanix.domain.usecase.RegisterUser
import com.weltanix.domain.usecase.ResetPassword
import com.weltanix.domain.usecase.UpdateTermsAndPolicy
import com.weltanix.domain.usecase.UpdateUserProfile
import com.weltanix.domain.usecase.ValidatePartner
import com.weltanix.domain.usecase.ValidateSuperSaver
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.scene.profile.myprofile.AppInfoVM
import com.weltanix.presentation.scene.profile.myprofile.GeolocationVM

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Reads the receiver as epoch milliseconds, moves it to UTC and writes Joda's full ISO form with
 * milliseconds and a trailing Z. Any exception is caught and an empty string is returned instead,
 * so callers never see a formatting failure.
 */
fun Long.toStringDateFormat(): String = try {
    DateTime(this)
        .withZone(DateTimeZone.UTC)
        .toString(ISODateTimeFormat.dateTime())
} catch (e: Exception) {
    ""
}

/**
 * Uses the default locale and the default time zone, so the same instant can give different text
 * on devices in different zones. Neither the offset nor the milliseconds are written.
 */
val Long?.YMDDateString: String
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(this)

/**
 * Fills 16 bytes from SecureRandom and writes each one as two lowercase hex digits. Java's
 * formatter writes a negative Byte under %x as its unsigned value, so the result is always 32
 * characters long.
 */
private fun randomPassword(): String {
    val bytes = ByteArray(16)
    SecureRandom().nextBytes(bytes)
    return bytes.joinToString("") { "%02x".format(it) }
}

/**
 * This removes every whole-word occurrence of the first word followed by a space, not only the leading one:
 * "a b c" gives "b c" and "a a b" gives "b". A single word or "" gives "".
 */
fun String.lastWord() = split(" ").run {
    when {
        size > 1 -> filterIndexed { i, w -> w != first() || i == lastIndex }.joinToString(" ")
        else -> ""
    }
}

/**
 * Builds the sign-up body. When facebookUserId is set, the typed password is not sent and a fresh
 * randomPassword value is sent in its place. The cpf loses its dots and dashes, so
 * "123.456.789-00" becomes "12345678900". The phone loses brackets, spaces and dashes, so "(11)
 * 98765-4321" becomes "11987654321". The birth date goes through toStringDateFormat, so it is
 * written in UTC.
 */
fun RegisterUser.Request.toRemoteModel(
    device: Device,
    uuid: String,
    hasIndoorSaleCode: Boolean
) =
    RegisterUserRM(
        accessToken = accessToken,
        facebookUserId = facebookUserId,
        name = name,
        nickName = nickName,
        email = email,
        gender = when (gender) {
            // The three named genders map to single letters and every other value falls to "O".
            // UpdateUserProfile.Request.toRemoteModel repeats this table, so a change here must be
            // made there too.
            Gender.MALE -> "M"
            Gender.FEMALE -> "F"
            Gender.RATHER_NOT_ANSWER -> "N"
            else -> "O"
        },
        password = if (facebookUserId != null) randomPassword() else password,
        cpf = cpf
            .replace(".", "")
            .replace("-", ""),
        cpfNf = cpfNf,
        cityId = cityId,
        phoneNumber = phoneNumber
            .replace("(", "")
            .replace(")", "")
            .replace(" ", "")
            .replace("-", ""),
        birthDate = birthDate.toStringDateFormat(),
        weltanixManiaCardNumber = weltanixManiaCardNumber,
        appInfo = appInfo.toRemoteModel(),
        city = city?.toRemoteModel(),
        code = code,
        googleUserId = googleUserId
    )

/**
 * The arguments are positional. The third one is always null, and the state is passed both as a
 * mapped StateRM and as its bare id. A city without a state therefore sends null for both.
 */
fun City.toRemoteModel() = CityRM(
    name,
    id,
    null,
    state?.toRemoteModel(),
    state?.id
)

/**
 * Copies the three fields. The abbreviation is sent as it is, with no defaulting.
 */
fun State.toRemoteModel() = StateRM(
    abbreviation = abbreviation,
    id = id,
    name = name,
)

/**
 * Only appInfo is converted. The email, password, code and push token pass through unchanged.
 */
fun Login.Request.toLoginRemoteModel() = LoginRM(
    email = email,
    password = password,
    code = code,
    appInfo = appInfo.toRemoteModel(),
    pushToken = pushToken
)

/**
 * Despite its name, this builds the domain LoginResponse from the remote one, and the user goes
 * through UserRM.toRemoteModel.
 */
fun LoginResponseRM.toRemoteModel() = LoginResponse(
    endUserMessage = this.endUserMessage,
    message = this.message,
    type = this.type,
    user = this.user.toRemoteModel(),
    token = this.token
)

fun UserRM.toRemoteModel() = User(
    this.id,
    this.name,
    this.email,
    this.middleName,
    this.lastName,
    this.gender,
    this.cpf,
    this.cpfNf,
    this.member.toRemoteModel(),
    this.facebookUser?.toRemoteModel(),
    this.nickname,
    this.uuid,
    this.termsOfUseAcceptedVersion,
    this.privacyPolicyAcceptedVersion,
    this.clubActive,
    this.code,
    this.needUpdate,
    this.messageUpdate,
    this.googleUser?.toRemoteModel(),
    this.state?.toRemoteModel(),
    this.loyaltPlan?.toRemoteModel(),
    this.weltanixClubPlan?.toRemoteModel(),
)

/**
 * Copies the plan's dates and active flag from the remote model into the domain model.
 */
fun LoyaltPlanRM.toRemoteModel() = LoyaltPlan(
    expiredDate = this.expiredDate,
    associateDate = this.associateDate,
    active = this.active
)

/**
 * Copies the club plan field for field, including both category values, from the remote model into
 * the domain model.
 */
fun WeltanixClubPlanRM.toRemoteModel() = WeltanixClubPlan(
    associateDate = this.associateDate,
    expirationDate = this.expirationDate,
    active = this.active,
    weltanixClubCategory = this.weltanixClubCategory,
    weltanixClubCategoryType = this.weltanixClubCategoryType,
)

fun StateRM.toRemoteModel() = State(
    id = this.id,
    name = this.name,
    abbreviation = this.abbreviation ?: "",
)

/**
 * Only the phone and birth date survive. The city is always set to null, whatever the remote
 * member held.
 */
fun MemberRM.toRemoteModel() = Member(
    city = null,
    phoneNumber = this.phoneNumber,
    birthDate = this.birthDate
)

/**
 * Remote to domain. A missing appInfo stays null, and the Facebook id and token are copied as they
 * are.
 */
fun SocialNetworkCredentialRM.toRemoteModel() = SocialNetworkCredential(
    facebookUserId = this.facebookUserId,
    facebookAccessToken = this.facebookAccessToken,
    appInfo = this.appInfo?.toDomainModel()
)

/**
 * Remote to domain for the Google credential. appInfo is converted only when present.
 */
fun GoogleCredentialRM.toRemoteModel() = GoogleCredential(
    googleUserId = this.googleUserId,
    googleAccessToken = this.googleAccessToken,
    appInfo = this.appInfo?.toDomainModel(),
    pushToken = this.pushToken
)

/**
 * Builds the remote Facebook credential from the login request. A null appInfo is sent as null.
 */
fun FacebookLogin.Request.toSocialNetworkCredentialRemoteModel() = SocialNetworkCredentialRM(
    facebookUserId = this.facebookUserId,
    facebookAccessToken = this.facebookAccessToken,
    appInfo = this.appInfo?.toRemoteModel()
)

/**
 * Builds the remote Google credential from the login request. The push token is carried along so
 * the login can register it.
 */
fun GoogleLogin.Request.toGoogleCredentialRemoteModel() = GoogleCredentialRM(
    googleUserId = this.googleUserId,
    googleAccessToken = this.googleAccessToken,
    appInfo = this.appInfo?.toRemoteModel(),
    pushToken = this.pushToken
)

/**
 * The platform is fixed to "Android" and the version comes from BuildConfig.VERSION_NAME. The sale
 * channel is 3 for an indoor sale and 2 otherwise. The geolocation is sent only when a location is
 * given.
 */
fun Device.toRemoteModel(
    uuid: String,
    location: Location?,
    deviceBlackBox: String?,
    isIndoorSale: Boolean
) = AppInfoRM(
    deviceModel = model,
    devicePlatform = "Android",
    deviceUUID = uuid,
    geolocation = location?.toRemoteModel(),
    deviceBlackBox = deviceBlackBox,
    version = BuildConfig.VERSION_NAME,
    saleChane = if (isIndoorSale) 3 else 2
)

/**
 * The renewal app info carries only the device id, black box, model and platform. It has no
 * location, version or sale channel.
 */
fun Device.toManiaCardRenewRemoteModel(uuid: String, deviceBlackBox: String?) =
    RenewManiaCardAppInfoRM(
        deviceUUID = uuid,
        deviceBlackBox = deviceBlackBox,
        deviceModel = model,
        devicePlatform = "Android"
    )

/**
 * Copies latitude and longitude into the remote geolocation.
 */
fun Location.toRemoteModel() = GeolocationRM(
    latitude = this.latitude,
    longitude = this.longitude
)

fun ResetPassword.Request.toRemoteModel() = ResetPasswordRM(
    email = this.email,
    code = this.code,
    password = this.password,
    confirmPassword = this.confirmPassword,
    appInfo = this.appInfo.toDomainModel()
)

/**
 * The id and uuid come from the caller, not from the request. The gender and cpf follow the same
 * rules as sign-up. The phone and birth date are optional, and a null in either stays null because
 * of the safe calls. cityId and city both come from this.city, so a null city clears both.
 */
fun UpdateUserProfile.Request.toRemoteModel(userId: Int, userUUId: String) = UpdateUserRM(
    id = userId,
    name = this.name,
    gender = when (this.gender) {
        // Uses the same letter table as the sign-up mapper, with "O" for any other value.
        Gender.MALE -> "M"
        Gender.FEMALE -> "F"
        Gender.RATHER_NOT_ANSWER -> "N"
        else -> "O"
    },
    email = this.email,
    cpf = this.cpf.replace(".", "").replace("-", ""),
    cpfNf = this.cpfNf,
    cityId = this.city?.id,
    phoneNumber = this.phoneNumber?.replace("(", "")?.replace(")", "")?.replace(" ", "")?.replace("-", ""),
    birthDate = this.birthDate?.toStringDateFormat(),
    nickname = this.nickname,
    uuid = userUUId,
    city = this.city?.toRemoteModel(),
    code = this.code,
    appInfo = this.appInfo.toRemoteModel()
)

/**
 * Gives exactly the same result as Geolocation.toRemoteModel.
 */
fun Geolocation.toDomainModel() = GeolocationRM(
    latitude = this.latitude,
    longitude = this.longitude
)

/**
 * Converts the profile screen's view model to the domain AppInfo. A missing geolocation stays
 * null.
 */
fun AppInfoVM.toDomain() : AppInfo {
    return AppInfo(
        deviceModel = deviceModel,
        devicePlatform = devicePlatform,
        deviceUUID = deviceUUID,
        geolocation = geolocation?.toDomain(),
        deviceBlackBox = deviceBlackBox,
        version = version
    )
}

/**
 * Copies the view model's coordinates into the domain Geolocation.
 */
fun GeolocationVM.toDomain() : Geolocation {
    return Geolocation(
        latitude = latitude,
        longitude = longitude
    )
}

/**
 * Gives the same AppInfoRM as AppInfo.toRemoteModel, field for field, so either can be used.
 */
fun AppInfo.toDomainModel() = AppInfoRM(
    deviceModel = this.deviceModel,
    devicePlatform = this.devicePlatform,
    deviceUUID = this.deviceUUID,
    geolocation = this.geolocation?.toDomainModel(),
    deviceBlackBox = this.deviceBlackBox,
    version = this.version
)

fun LoginResponse.toDomainModel() = LoginResponseRM(
    endUserMessage = this.endUserMessage,
    message = this.message,
    type = this.type,
    user = this.user.toDomainModel(),
    token = this.token
)

/**
 * The arguments are positional in the same order as UserRM.toRemoteModel, so adding a field means
 * changing both lists in step.
 */
fun User.toDomainModel() = UserRM(
    this.id,
    this.name,
    this.email,
    this.middleName,
    this.lastName,
    this.gender,
    this.cpf,
    this.cpfNf,
    this.member.toDomainModel(),
    this.facebookUser?.toDomainModel(),
    this.nickname,
    this.uuid,
    this.termsOfUseAcceptedVersion,
    this.privacyPolicyAcceptedVersion,
    this.clubActive,
    this.code,
    this.needUpdate,
    this.messageUpdate,
    this.googleUser?.toDomainModel(),
    this.state?.toDomainModel(),
    this.loyaltPlan?.toDomainModel(),
    this.weltanixClubPlan?.toDomainModel(),
)

/**
 * Copies the plan back to its remote form without changing any value.
 */
fun LoyaltPlan.toDomainModel() = LoyaltPlanRM(
    expiredDate = this.expiredDate,
    associateDate = this.associateDate,
    active = this.active
)

/**
 * Copies the club plan back to its remote form field for field.
 */
fun WeltanixClubPlan.toDomainModel() = WeltanixClubPlanRM(
    associateDate = this.associateDate,
    expirationDate = this.expirationDate,
    active = this.active,
    weltanixClubCategory = this.weltanixClubCategory,
    weltanixClubCategoryType = this.weltanixClubCategoryType,
)

/**
 * Copies the abbreviation as it is, so an abbreviation that was null and became an empty string on
 * the way in is now sent as an empty string.
 */
fun State.toDomainModel() = StateRM(
    id = this.id,
    name = this.name,
    abbreviation = this.abbreviation,
)

/**
 * As in the other direction, city is always null and only the phone and birth date are copied.
 */
fun Member.toDomainModel() = MemberRM(
    city = null,
    phoneNumber = this.phoneNumber,
    birthDate = this.birthDate
)

/**
 * Both values are copied as they are into the domain response.
 */
fun NewsLetterUpdateResponseRM.toDomainModel() = NewsLetterUpdateResponse(
    success,
    this.message
)

/**
 * Maps the nested subscribe reason, which carries the list of reasons.
 */
fun NewsLetterRM.toDomainModel() = NewsLetter(
    this.sucess,
    this.message,
    this.userSubscribeReason.toDomainModel()
)

/**
 * Each reason is mapped in order. An empty list gives an empty list.
 */
fun UserSubscribeReasonRM.toDomainModel() = UserSubscribeReason(
    this.id,
    this.userId,
    this.subscribe,
    this.reasons.map { it.toDomainModel() }
)

/**
 * Copies the id, code and name of one reason.
 */
fun SubscribeReasonRM.toDomainModel() = SubscribeReason(
    this.id,
    this.code,
    this.name
)

/**
 * Copies the email, reason code and subscribe flag into the update body.
 */
fun NewsLetterUpdate.toRemoteModel() = NewsLetterUpdateRM(
    email = this.email,
    codeReason = this.codeReason,
    subscribe = this.subscribe
)

/**
 * Copies the pending-orders flag, success, message and title positionally.
 */
fun CheckAccountDeleteRM.toDomainModel() = CheckAccountDelete(
    this.hasOrdersPending,
    this.success,
    this.message,
    this.title
)

/**
 * A null facebookUserId is sent as 0L, because the remote credential needs a value.
 */
fun SocialNetworkCredential.toDomainModel() = SocialNetworkCredentialRM(
    facebookUserId = this.facebookUserId.let { it ?: 0L },
    facebookAccessToken = this.facebookAccessToken,
    appInfo = this.appInfo?.toRemoteModel()
)

/**
 * Domain to remote for the Google credential. appInfo is converted only when present.
 */
fun GoogleCredential.toDomainModel() = GoogleCredentialRM(
    googleUserId = this.googleUserId,
    googleAccessToken = this.googleAccessToken,
    appInfo = this.appInfo?.toRemoteModel(),
    pushToken = this.pushToken
)

/**
 * Sends the request's device fields as an AppInfoRM. The geolocation is converted without a null
 * check, so this request must always carry one.
 */
fun UpdateTermsAndPolicy.Request.toRemoteModel() = AppInfoRM(
    deviceModel = this.deviceModel,
    devicePlatform = this.devicePlatform,
    deviceUUID = this.deviceUUID,
    geolocation = this.geolocation.toDomainModel(),
    deviceBlackBox = this.deviceBlackBox,
    version = this.version
)

/**
 * Wraps the converted appInfo. It is the only field of the card request.
 */
fun CardRequest.toRemoteModel() = CardRequestRM(
    appInfo = this.appInfo.toRemoteModel()
)

/**
 * Every field is copied, and a missing geolocation stays null.
 */
fun AppInfo.toRemoteModel() = AppInfoRM(
    deviceModel = this.deviceModel,
    devicePlatform = this.devicePlatform,
    deviceUUID = this.deviceUUID,
    geolocation = this.geolocation?.toDomainModel(),
    version = this.version,
    deviceBlackBox = this.deviceBlackBox
)

/**
 * Copies latitude and longitude.
 */
fun Geolocation.toRemoteModel() = GeolocationRM(
    latitude = this.latitude,
    longitude = this.longitude
)

/**
 * The Facebook id is converted to a Long before sending.
 */
fun LinkFacebookAccount.Request.toRemoteModel() = LinkFacebookUserRM(
    facebookUserId = this.facebookUserId.toLong(),
    facebookAccessToken = this.facebookAccessToken
)

/**
 * Copies the Google id and token as they are.
 */
fun LinkGoogleAccount.Request.toRemoteModel() = LinkGoogleUserRM(
    googleUserId = this.googleUserId,
    googleAccessToken = this.googleAccessToken,
)

/**
 * Copies the session, seat codes, customer id and step into the pre-booking body.
 */
fun SeatMapPreBooking.toRemoteModel() = SeatMapPreBookingRM(
    sessionId = this.sessionId,
    seatCodes = this.seatCodes,
    customerIdentification = this.customerIdentification,
    step = this.step
)

/**
 * Turns each seat type into the Portuguese label that the remote models take. The when is an
 * expression over the enum with no else branch, so a new SeatType constant will not compile until
 * it gets a label here.
 */
fun SeatType.toRemoteModel() = when (this) {
    SeatType.NORMAL -> "Normal"
    SeatType.COUPLE_LEFT -> "Namoradeira Esquerda"
    SeatType.COUPLE_RIGHT -> "Namoradeira Direita"
    SeatType.VIP -> "Vip"
    SeatType.WHEELCHAIR -> "Cadeirante"
    SeatType.OBESE -> "Obeso"
    SeatType.SCREEN -> "Tela"
    SeatType.WHEELCHAIR_COMPANION -> "Acompanhante de Cadeirante"
    SeatType.FREE_TEXT -> "Texto Livre"
    SeatType.REDUCED_MOBILITY -> "Mobilidade Reduzida"
    SeatType.COMPANION -> "Acompanhante"
    SeatType.MOTION_SIMULATOR -> "Simulador de movimento"
    SeatType.CHAISE_LONGUE_LEFT -> "Chaise Longue Esquerda"
    SeatType.CHAISE_LONGUE_RIGHT -> "Chaise Longue Direita"
    SeatType.VIP_HYBRID -> "Vip Híbrida"
    SeatType.VIP_COUPLE_LEFT -> "Vip Namoradeira Esquerda"
    SeatType.VIP_COUPLE_RIGHT -> "Vip Namoradeira Direita"
    SeatType.VIP_OBESE -> "Vip Obeso"
    SeatType.VIP_WHEELCHAIR_COMPANION -> "Vip Acompanhante de Cadeirante"
    SeatType.VIP_REDUCED_MOBILITY -> "Vip Mobilidade Reduzida"
    SeatType.GUIDE_DOG -> "Espaco cao guia"
    SeatType.VIP_WHEELCHAIR -> "Vip Cadeirante"
}

/**
 * The sale channel is always "15". The numeric cine and auditorium values become strings, and the
 * session date is read in the device's default zone and written in Joda's ISO form with its
 * offset.
 */
fun ValidateSuperSaver.Request.toRemoteModel(sessionTime: SessionTimeMM) = SuperSaverValidationRM(
    code = this.code,
    saleChannel = "15",
    cineId = sessionTime.cineId.toString(),
    moviePrintCode = sessionTime.moviePrintCode,
    auditorium = sessionTime.auditoriumNumber.toString(),
    sessionDate = DateTime(sessionTime.date, DateTimeZone.getDefault()).toString(),
    seatNumber = this.seatNumber,
    seatType = this.seatType.toRemoteModel()
)

/**
 * Uses the same session fields and sale channel as the super-saver request. The code is passed
 * through getCleanText and the partner comes from partnerId.
 */
fun ValidatePartner.Request.toRemoteModel(sessionTime: SessionTimeMM) = PartnerValidationRM(
    auditorium = sessionTime.auditoriumNumber.toString(),
    cineId = sessionTime.cineId.toString(),
    code = this.code.getCleanText(),
    moviePrintCode = sessionTime.moviePrintCode,
    saleChannel = "15",
    seatNumber = this.seatNumber,
    seatType = this.seatType.toRemoteModel(),
    sessionDate = DateTime(sessionTime.date, DateTimeZone.getDefault()).toString(),
    partner = this.partnerId
)
/**
 *  Faz a conversao de [ValidatePartner.Request] do cartão para [CardPartnerValidationRM] do cartão
 */
fun ValidatePartner.Request.toCardRemoteModel(sessionTime: SessionTimeMM)= CardPartnerValidationRM(
    cineId = sessionTime.cineId.toString(),
    code = code.replace(" ", "").substring(0, 6),
    partner = partnerId,
    prime =  sessionTime.isPrime
)

/**
 * The account id is the user's cpf. The order builders also use this id as the Pix identifier.
 */
fun UserProfile.toRemoteModel() = OrderRequestAccountRM(
    id = cpf,
    email = email,
    name = name
)

/**
 * Builds a loyalty-plan purchase. It pays with the stored-card token when paymentParameters is
 * given and otherwise with the full card details. The app info and account are built the same way
 * as for orders.
 */
fun buildLoyaltyProgramPurchaseRequestRM(
    planId: String,
    userProfile: UserProfile,
    paymentParameters: StoredCardPaymentParameters?,
    userCreditCard: CreditCard?,
    device: Device,
    location: Location?,
    uuid: String,
    deviceBlackBox: String,
    hasIndoorSaleCode: Boolean
): LoyaltyPlanPurchaseRequestRM {
    // The token path wins whenever paymentParameters is non-null, and userCreditCard is then
    // ignored.
    val payment: LoyaltyPlanPurchasePaymentRM = if (paymentParameters != null) LoyaltyPlanPurchaseTokenPaymentRM(
        encryptedCardToken = paymentParameters.token,
        cardBin = paymentParameters.cardBin,
        cvc = paymentParameters.cvv,
    ) else {
        // Without a token or a card there is no way to pay, so the function stops with
        // IllegalArgumentException. The order builders throw CreditCardNeededException in this
        // case instead.
        if (userCreditCard == null) throw IllegalArgumentException()
        // debit cards carry the authentication data
        val debit: OrderRequestDebitRM? = if (userCreditCard.type == CardTypeEnum.Debit.value) {
            // For a debit card, orderRequestDebit must be set, or the !! below throws.
            val ordRequestDebit = userCreditCard.orderRequestDebit
            OrderRequestDebitRM(
                ordRequestDebit!!.cavv,
                ordRequestDebit.xid,
                ordRequestDebit.eci,
                ordRequestDebit.version,
                ordRequestDebit.referenceID
            )
        } else {
            null
        }

        // The card's expiry is stored as "MM/yy". SimpleDateFormat reads a two-digit year as
        // falling within 80 years before and 20 years after the current date.
        val inputFormat = SimpleDateFormat("MM/yy", Locale.ROOT)
        val date = inputFormat.parse(userCreditCard.expirationDate)
        // Both the parse and DateTime use the default zone, so the month and year read back below
        // are the ones that were typed. "yyyy" writes the year with four digits.
        val time = DateTime(date)
        LoyaltyPlanPurchaseCreditCardPaymentRM(
            cardType = when (userCreditCard.type) {
                // Any type that is neither the credit nor the debit value is sent as a credit
                // card.
                CardTypeEnum.Credit.value -> CardTypeEnum.Credit.name
                CardTypeEnum.Debit.value -> CardTypeEnum.Debit.name
                else -> CardTypeEnum.Credit.name

            },
            cpf = userCreditCard.cpf,
            holderName = userCreditCard.holderName,
            cardNumber = userCreditCard.number,
            cvc = userCreditCard.securityCode,
            expiryMonth = time.toString("MM"),
            expiryYear = time.toString("yyyy"),
            saveCardInformation = userCreditCard.saveCard,
            orderRequestDebitRM = debit
        )
    }

    // The indoor-sale flag passed to the device mapper picks sale channel 3 or 2.
    return LoyaltyPlanPurchaseRequestRM(
        planId = planId,
        appInfo = device.toRemoteModel(uuid, location, deviceBlackBox, hasIndoorSaleCode),
        account = userProfile.toRemoteModel(),
        payment = payment,
    )
}

/**
 * Builds the order body from the cart. Tickets and snacks are processed in that order, and both
 * update totalFees, totalPrice, points and needsCreditCard. Payment is resolved after the items,
 * and the request shape is chosen last.
 */
fun buildOrderRequestRM(
    cine: Cine, userProfile: UserProfile,
    paymentParameters: StoredCardPaymentParameters?,
    userCreditCard: CreditCard?,
    products: List<CartProductCM>,
    device: Device,
    location: Location?,
    uuid: String,
    deviceBlackBox: String,
    indoorSaleCode: String?,
    otherItems: List<OrderOtherItems>?,
    coupon: String?,
    isPaymentWithPix: Boolean? = null,
    isValidationCouponTicket: Boolean? = null,
    isValidationCouponSnack: Boolean? = null,
    binInCart: String? = null,
): OrderRequestRM {
    // This list is filled only when userCreditCard pays without stored-card parameters, from the
    // card's own orderOtherItems. It then decides whether the order is an other-items-only
    // purchase.
    val cardOtherItemsRM = ArrayList<OrderOtherItemsRM>()
    val otherItemsRM = arrayListOf<OrderOtherItemsRM>()

    // Only the first of the caller's other items is sent.
    if (otherItems != null && otherItems.isNotEmpty()) {
        val item = otherItems.first()
        otherItemsRM.add(
            OrderOtherItemsRM(
                item.fee,
                item.discount,
                item.id,
                item.description,
                item.quantity,
                item.subTotal,
                item.unitPrice,
                item.otherItemType,
                item.otherItemCategory
            )
        )
    }

    // These are running totals over every ticket and snack. They are BigDecimal so that sums of
    // prices do not gather binary rounding errors.
    var totalFees = BigDecimal.ZERO
    var totalPrice = BigDecimal.ZERO

    val account = userProfile.toRemoteModel()
    val ticketProducts = products.filterIsInstance<TicketCartProductCM>()
    // Each ticket overwrites this value, so the request carries the print code of the last ticket,
    // or 0 when there are no tickets.
    var moviePrintCode = 0
    // Once any ticket name contains "sua sess" this stays true. Each ticket is sent with the value
    // at the moment it is mapped, so tickets before the first such ticket go out with false.
    var isSuaSessao = false
    // Collects club points from tickets and snacks, and the price of every coupon. It is cut to an
    // Int at the end, so 12.7 is sent as 12.
    var points = 0.0
    var loyaltySignUpCount = 0
    // set when an item is not covered by a partner benefit, so a payment method is required
    var needsCreditCard = false
    // Each ticket's partner is worked out in three passes: an exact, case-sensitive name match,
    // then a check of ticketType.partner, then the TicketTypeCM subtype, which has the last word.
    val tickets = ticketProducts.map { ticket ->
        moviePrintCode = ticket.moviePrintCode
        var partner: Int

        if (ticket.ticketType.name == "SUPER SAVER")
            partner = 1
        else if (ticket.ticketType.name == "MEIA VIVO")
            partner = 2
        else if (ticket.ticketType.name == "MEIA BRADESCO")
            partner = 3
        else if (ticket.ticketType.name == "MEIA CHUBB")
            partner = 5
        else if (ticket.ticketType.name == "Meia Elo")
            partner = 7
        else if (ticket.ticketType.name == "ELO Cinema Nacional") partner =
            12
        else partner = ticket.ticketType.partner

        // Stays 0 unless a later branch names a covered partner.
        var promotionId = 0

        // The name is lowercased with the root locale, so the match does not depend on the device
        // language.
        if (ticket.ticketType.name.lowercase(Locale.ROOT).contains("sua sess")) isSuaSessao = true

        // A name holding both "club" and "fidelidade weltanix" keeps the partner from the name or
        // from ticketType.partner as its promotion id, and skips the reset below.
        if (ticket.ticketType.name.lowercase(Locale.ROOT).contains("club") && ticket.ticketType.name.lowercase(
                Locale.ROOT
            ).contains("fidelidade weltanix")
        ) promotionId = partner
        else {
            // Unless the name holds both "club" and "fidelidade weltanix", partner is reset here
            // from ticketType.partner, so the name matches above are overwritten. Example: a "MEIA
            // VIVO" ticket with ticketType.partner 0 leaves this block with partner 0, and only
            // the HalfPriceVivo case below sets it back to 2.
            if (ticket.ticketType.partner == 11) {
                partner = 11
                promotionId = 11
            } else if (ticket.ticketType.partner == 12) {
                partner = 12
                promotionId = 12
            } else if (ticket.ticketType.partner == 13) {
                partner = 13
                promotionId = 13
            } else if (ticket.ticketType.partner == 14) {
                partner = 14
                promotionId = 14
            } else if (ticket.ticketType.partner == 10) {
                partner = 10
                promotionId = 10
            } else if (ticket.ticketType.partner == 8) {
                partner = 8
                promotionId = 8
            } else {
                // Any other partner value is cleared to 0 here, so it needs the subtype check
                // below to count as covered.
                partner = 0
            }
        }

        // The subtype overrides whatever the name or ticketType.partner gave.
        when (ticket.ticketType) {
            is TicketTypeCM.SuperSaver -> partner = 1
            is TicketTypeCM.HalfPriceVivo -> partner = 2
            is TicketTypeCM.HalfPriceBradesco -> partner = 3
            is TicketTypeCM.HalfPriceChubb -> partner = 5
            is TicketTypeCM.LoyaltyProgram -> {
                partner = when (partner) {
                    11 -> 11
                    13 -> 13
                    14 -> 14
                    else -> partner
                }
            }

            is TicketTypeCM.HalfPriceElo -> partner = 7
            is TicketTypeCM.NationalElo -> partner = 12
            is TicketTypeCM.LoyaltyProgramClub -> partner = 8
            is TicketTypeCM.Generic -> {
                // A Generic ticket without "club" in its name is always treated as uncovered.
                if (!ticket.ticketType.name.lowercase(Locale.ROOT).contains("club")) partner = 0
            }
            else -> Unit
        }

        // Only these partner values count as covered, and their promotion id becomes the partner.
        // Any other value, 0 and 5 among them, marks the whole order as needing a payment method.
        // For example, a HalfPriceChubb ticket ends with partner 5, sets needsCreditCard, and
        // keeps the promotion id it had before.
        when (partner) {
            1, 2, 3, 6, 7, 8, 10, 11, 12, 13, 14 -> promotionId = partner
            else -> needsCreditCard = true
        }

        // The three names in this condition get a card bin as their promotion code. Every other
        // ticket gets a cleaned code, which is first replaced by the account id for loyalty and
        // club tickets.
        val promotionCode = if (ticket.ticketType.name != "MEIA BRADESCO" &&
            ticket.ticketType.name != "Meia Elo" &&
            ticket.ticketType.name != "ELO Cinema Nacional"
        ) {
            // These assignments write to the cart ticket object itself, so the account id stays in
            // its promotionCode after this call returns.
            if (ticket.ticketType.name == "Fidelidade Weltanix") ticket.promotionCode = account.id
            if (ticket.ticketType.name == "Weltanix Club") ticket.promotionCode = account.id
            if (ticket.ticketType.name.lowercase(Locale.ROOT).contains("club") &&
                (ticket.ticketType.partner == 6 || ticket.ticketType.partner == 10 ||
                        ticket.ticketType.partner == 11 || ticket.ticketType.partner == 13 ||
                        ticket.ticketType.partner == 14)
            ) ticket.promotionCode = account.id
            ticket.promotionCode.getCleanText()
        } else {
            // card based benefits only send the card bin
            ticket.promotionCode.replace(" ", "").substring(0, 6)
        }
        // An empty indoor code is sent when the sale is not indoor.
        val promotion = OrderPromotionRM(promotionId, promotionCode, indoorSaleCode ?: "")

        // A missing lobby discount counts as zero.
        val indoorDiscount = ticket.ticketType.indoorDiscount?.toBigDecimal() ?: BigDecimal.ZERO
        // The fee is whatever total holds beyond the price net of the lobby discount. For total
        // 30, price 25 and lobby discount 2, the fee is 30 - 23 = 7.
        val fee = OrderFeeRM(ticket.ticketType.total - (ticket.ticketType.price - indoorDiscount))

        // Every ticket gets a LOBBY entry, even one worth 0.0, and it always comes first.
        // BigDecimal(Double) keeps the double's exact binary value before rounding half-up to two
        // places.
        val discounts = ArrayList<OrderItemDiscountRM>()
        discounts.add(
            OrderItemDiscountRM(
                BigDecimal(ticket.ticketType.indoorDiscount ?: 0.0).setScale(2, RoundingMode.HALF_UP).toDouble(),
                CouponDiscountTypeRM.LOBBY.value
            )
        )
        // During coupon validation, the ticket's coupon discounts are left out of the request.
        if (isValidationCouponTicket != true) {
            // Only COUPON entries with a positive value are sent. Other types on the ticket are
            // dropped.
            ticket.discounts.forEach {
                if (it.type == CouponDiscountTypeCM.COUPON && it.value > 0.0) {
                    discounts.add(
                        OrderItemDiscountRM(
                            BigDecimal(it.value).setScale(2, RoundingMode.HALF_UP).toDouble(),
                            CouponDiscountTypeRM.COUPON.value
                        )
                    )
                }
            }
        }
        // A club discount adds a CLUBPOINT entry. The ticket's clubPoints are added to the order's
        // points only in this case.
        val clubDiscountPrice = ticket.clubDiscountPrice
        if (clubDiscountPrice != null) {
            discounts.add(
                OrderItemDiscountRM(
                    BigDecimal(clubDiscountPrice).setScale(2, RoundingMode.HALF_UP).toDouble(),
                    CouponDiscountTypeRM.CLUBPOINT.value
                )
            )
            points += ticket.clubPoints ?: 0.0
        }
        // Lobby entries are not summed here, because indoorDiscount is subtracted on its own
        // in the total below.
        val discountTotal = discounts.filter { it.type != CouponDiscountTypeRM.LOBBY.value }.sumOf { it.price }
        val lobbyDiscounts = discounts.filter { it.type == CouponDiscountTypeRM.LOBBY.value }

        // Since the fee equals total - price + indoorDiscount, price + fee - indoorDiscount equals
        // total. With total 30 and a coupon of 3, the ticket adds 27 to totalPrice, the same as
        // its discounted unit price below.
        totalFees = totalFees + fee.price
        totalPrice = totalPrice + (ticket.ticketType.price + fee.price - indoorDiscount - discountTotal.toBigDecimal())

        // A sign-up is attached when vivoClubFanPartner is 14, or when it is 13 and
        // hasLoyaltyProgramSubscription is true. The flag must be non-null in both cases.
        // vivoClubFanCategoryType must be set then, or the !! throws.
        val loyaltySignUp = if (ticket.ticketType.hasLoyaltyProgramSubscription != null &&
            ((ticket.ticketType.hasLoyaltyProgramSubscription == true && ticket.ticketType.vivoClubFanPartner == 13) ||
                    ticket.ticketType.vivoClubFanPartner == 14) &&
            loyaltySignUpCount == 0
        ) {
            // only the first ticket carries the sign up
            loyaltySignUpCount++
            LoyaltySignUpRM(ticket.ticketType.vivoClubFanCategoryType!!, ticket.ticketType.vivoClubFanPartner!!)
        } else null

        // The arguments are positional. The first price is total minus the non-lobby discounts and
        // the second is the full total. The session date is written as ISO in the default zone.
        OrderRequestTicketRM(
            ticket.cineId,
            ticket.ticketType.toRemoteModel(ticket.ticketType.name),
            ticket.seatCode,
            ticket.seatName,
            1,
            ticket.sectorCode,
            ticket.sessionCode,
            ticket.ticketType.total - discountTotal.toBigDecimal(),
            ticket.ticketType.total,
            promotion,
            fee,
            ticket.seatType.toRemoteModel(),
            ticket.auditorium,
            DateTime(ticket.sessionDate).toString(),
            ticket.movieTitle,
            ticket.cineName,
            ticket.moviePosterUrl,
            ticket.movieBannerUrl,
            ticket.theaterAddress,
            ticket.localization,
            ticket.is3D,
            ticket.isMat,
            ticket.isDbox,
            ticket.isPrime,
            ticket.isXD,
            ticket.rating,
            discounts,
            isSuaSessao,
            ticket.eloOptIn,
            ticket.blue,
            ticket.imax,
            loyaltySignUp,
            ticket.clubPoints
        )
    }.ifEmpty { null }

    // Snacks are mapped after tickets, so needsCreditCard may already be true from a ticket when a
    // snack's promotion is chosen.
    val snacks = products.filterIsInstance<SnackbarCartProductCM>().map { snack ->
        val snackDiscounts = ArrayList<OrderProductDiscountsCM>()
        // During snack coupon validation, the snack's stored discounts are left out. A club
        // discount is still added.
        if (isValidationCouponSnack != true) {
            snack.discounts.forEach { snackDiscounts.add(it) }
        }
        val clubDiscountPrice = snack.clubDiscountPrice
        if (clubDiscountPrice != null) {
            snackDiscounts.add(
                OrderProductDiscountsCM(
                    CouponDiscountTypeCM.CLUBPOINT,
                    BigDecimal(clubDiscountPrice).setScale(2, RoundingMode.HALF_UP).toDouble()
                )
            )
            points += snack.clubPoints ?: 0.0
        }
        // Each value is rounded half-up to 2 places before summing, and lobby entries are left
        // out.
        val discountTotal = snackDiscounts.filter { it.type.value != CouponDiscountTypeCM.LOBBY.value }
            .sumOf { BigDecimal(it.value).setScale(2, RoundingMode.HALF_UP).toDouble() }
        // The price starts as snack.price minus the discounts. showDiscountAPP replaces it with
        // priceAPP, and any positive discount resets it to priceAPP minus the discounts. With
        // price 20, priceAPP 18 and discount 3, this gives 15. With no discount it gives 18 when
        // showDiscountAPP is set, and 20 when it is not.
        var price = snack.price - discountTotal.toBigDecimal()
        // Going through toString gives the decimal as the double prints, so 18.9 becomes exactly
        // 18.90 rather than its long binary expansion.
        if (snack.showDiscountAPP) price = BigDecimal(snack.priceAPP.toString())
        if (discountTotal > 0.0) price = BigDecimal(snack.priceAPP.toString()) - discountTotal.toBigDecimal()
        totalPrice = totalPrice + price
        totalFees = totalFees + BigDecimal(snack.convenienceFee.toString())
        val lobbyDiscount = snackDiscounts.firstOrNull { it.type == CouponDiscountTypeCM.LOBBY }?.value

        // A snack without a voucher needs a payment method, except for partner 9.
        if (snack.snackVoucher == null && snack.partnerId != 9) needsCreditCard = true

        // With an indoor code, once any earlier item or this snack needs a card, the promotion
        // carries only the indoor code. Otherwise a voucher becomes the promotion. indoorSaleCode
        // must be non-null on that path, or the !! throws.
        var promotion: OrderPromotionRM? =
            if (!indoorSaleCode.isNullOrEmpty() && needsCreditCard) OrderPromotionRM(0, "", indoorSaleCode)
            else snack.snackVoucher?.let { OrderPromotionRM(it.partner, it.voucher, indoorSaleCode!!) }
        // For partners 3 and 7, the promotion always uses the cart's card bin with spaces removed,
        // whatever was chosen above.
        if (snack.partnerId == 3 || snack.partnerId == 7) {
            promotion = OrderPromotionRM(snack.partnerId!!, binInCart.toString().replace(" ", ""), indoorSaleCode!!)
        }
        // For partner 9, the snack's list price is taken back out of the order total. A snack
        // priced 20 with no discounts adds 20 and then subtracts 20, so it adds nothing.
        if (snack.partnerId == 9) {
            promotion = OrderPromotionRM(snack.partnerId!!, "", indoorSaleCode!!)
            totalPrice = totalPrice - snack.price
        }

        // Every product of every accompaniment group is flattened into one list, and each entry
        // keeps its group's visibility. A snack without accompaniments sends null.
        val accompaniments = snack.accompaniments?.flatMap { accompaniment ->
            accompaniment.products.map {
                OrderRequestProductAccompanimentRM(it.id, it.name, accompaniment.isVisible, it.price)
            }
        }

        // The computed price is sent as both prices. Prime snacks send 20 in this slot and others
        // send 10. The cine supplies the POS code, name and address.
        OrderRequestProductRM(
            snack.productId,
            1,
            price,
            price,
            OrderFeeRM(BigDecimal(snack.convenienceFee.toString())),
            snack.imageURL,
            snack.name,
            accompaniments,
            cine.snackbarPOSCode.toInt(),
            cine.name,
            cine.address,
            snack.snackSpecialCondition?.let { it.redeemDateStart.toStringDateFormat() },
            snack.snackSpecialCondition?.let { it.redeemDateEnd.toStringDateFormat() },
            promotion,
            snackDiscounts.toRemoteModel(),
            if (snack.isPrime) 20 else 10,
            snack.categoryType,
            snack.partnerId,
            snack.clubPoints
        )
    }.ifEmpty { null }

    val coupons = products.filterIsInstance<CouponCartProductCM>().map { couponProduct ->
        val accompaniments = couponProduct.accompaniments?.flatMap { accompaniment ->
            accompaniment.cartProducts.map {
                OrderRequestProductAccompanimentRM(it.id, it.name, accompaniment.isVisible, it.price.toDouble())
            }
        }
        OrderRequestProductRM(
            couponProduct.id,
            1,
            couponProduct.price,
            couponProduct.price,
            OrderFeeRM(BigDecimal(couponProduct.convenienceFee.toString())),
            couponProduct.imageURL,
            couponProduct.name,
            accompaniments,
            cine.snackbarPOSCode.toInt(),
            cine.name,
            cine.address,
            null,
            null,
            null,
            listOf(OrderItemDiscountRM(0.0, CouponDiscountTypeRM.LOBBY.value)),
            10,
            couponProduct.categoryType,
            couponProduct.partnerId,
            null
        )
    }

    // Stored-card parameters come first, then the full card, and otherwise no payment is sent, as
    // with Pix or fully covered items.
    val payment: OrderRequestPaymentRM? = if (paymentParameters != null) {
        OrderRequestTokenPaymentRM(
            paymentParameters.token,
            paymentParameters.cardBin,
            paymentParameters.cvv,
            paymentParameters.installments
        )
    } else if (userCreditCard != null) {
        // A full card must carry at least one orderOtherItems entry, since !! throws on null and
        // first() throws on an empty list. Only the first entry is used.
        val item = userCreditCard.orderOtherItems!!.first()
        cardOtherItemsRM.add(
            OrderOtherItemsRM(
                item.fee,
                item.discount,
                item.id,
                item.description,
                item.quantity,
                item.subTotal,
                item.unitPrice,
                item.otherItemType,
                item.otherItemCategory
            )
        )
        // A debit card must carry orderRequestDebit, or the !! throws.
        val debit: OrderRequestDebitRM? = if (userCreditCard.type == CardTypeEnum.Debit.value) {
            val ordRequestDebit = userCreditCard.orderRequestDebit
            OrderRequestDebitRM(
                ordRequestDebit!!.cavv,
                ordRequestDebit.xid,
                ordRequestDebit.eci,
                ordRequestDebit.version,
                ordRequestDebit.referenceID
            )
        } else {
            null
        }
        // The "MM/yy" expiry is parsed the same way as in the loyalty purchase, and the year comes
        // out with four digits.
        val date = SimpleDateFormat("MM/yy", Locale.ROOT).parse(userCreditCard.expirationDate)
        val time = DateTime(date)
        OrderRequestCreditCardPaymentRM(
            when (userCreditCard.type) {
                CardTypeEnum.Credit.value -> CardTypeEnum.Credit.name
                CardTypeEnum.Debit.value -> CardTypeEnum.Debit.name
                else -> CardTypeEnum.Credit.name
            },
            userCreditCard.cpf,
            userCreditCard.holderName,
            userCreditCard.number,
            userCreditCard.securityCode,
            time.toString("MM"),
            time.toString("yyyy"),
            userCreditCard.saveCard,
            debit,
            userCreditCard.installments
        )
    } else {
        null
    }

    // Only a null isPaymentWithPix can trigger the exception. Passing either true or false skips
    // it.
    if (needsCreditCard && paymentParameters == null && userCreditCard == null && isPaymentWithPix == null) {
        throw CreditCardNeededException()
    }

    // An indoor sale is any non-empty indoorSaleCode, which selects sale channel 3.
    val appInfo = device.toRemoteModel(uuid, location, deviceBlackBox, !indoorSaleCode.isNullOrEmpty())

    // Only snacks go into the product list here.
    val productsRM = ArrayList<OrderRequestProductRM>()
    snacks?.forEach { productsRM.add(it) }

    // Each coupon is listed with its description and price, and that price is also added to points
    // before the Int cut.
    val externalCoupons = ArrayList<OrderRequestExternalCouponRM>()
    products.filterIsInstance<CouponCartProductCM>().forEach {
        externalCoupons.add(OrderRequestExternalCouponRM(it.description, it.price.toDouble()))
        points += it.price.toDouble()
    }

    // purchase of other items only (no cart content)
    if (cardOtherItemsRM.isNotEmpty() && cardOtherItemsRM.first().otherItemType != 0) {
        // This branch runs only when cardOtherItemsRM was filled, that is when a full card paid
        // without stored-card parameters. Cine, print code, tickets and products are then sent
        // empty, and the first item's subTotal stands in for the price.
        val pix = if (isPaymentWithPix == true) OrderRequestPixRM(account.id) else null
        return OrderRequestRM(
            0,
            0,
            null,
            account,
            null,
            null,
            null,
            payment,
            pix,
            OrderFeeRM(totalFees),
            cardOtherItemsRM.first().subTotal,
            appInfo,
            cardOtherItemsRM,
            coupon,
            OrderRequestPointsRM(points.toInt())
        )
    }

    // A Pix order sends no card payment, even if one was built, and uses the account id for Pix.
    if (isPaymentWithPix == true) {
        return OrderRequestRM(
            cine.id,
            moviePrintCode,
            ticketProducts.firstOrNull()?.movieCode,
            account,
            tickets,
            productsRM,
            externalCoupons,
            null,
            OrderRequestPixRM(account.id),
            OrderFeeRM(totalFees),
            totalPrice,
            appInfo,
            otherItemsRM,
            coupon,
            OrderRequestPointsRM(points.toInt())
        )
    }

    // The card order sends the payment built above, which may be null when every item is covered.
    return OrderRequestRM(
        cine.id,
        moviePrintCode,
        ticketProducts.firstOrNull()?.movieCode,
        account,
        tickets,
        productsRM,
        externalCoupons,
        payment,
        null,
        OrderFeeRM(totalFees),
        totalPrice,
        appInfo,
        otherItemsRM,
        coupon,
        OrderRequestPointsRM(points.toInt())
    )
}

/**
 * Builds an order in the same way as buildOrderRequestRM, with some differences. There is no Cine,
 * so the cine id comes from the tickets. Coupon products join the product list. A card's own other
 * items replace the caller's, and the validation flags are absent.
 */
fun buildOrderOtherItemsRequestRM(
    userProfile: UserProfile,
    paymentParameters: StoredCardPaymentParameters?,
    userCreditCard: CreditCard?,
    products: List<CartProductCM>,
    device: Device,
    location: Location?,
    uuid: String,
    deviceBlackBox: String,
    indoorSaleCode: String?,
    otherItems: List<OrderOtherItems>?,
    coupon: String?,
    isPaymentWithPix: Boolean? = null,
): OrderRequestRM {
    // This is filled only on the full-card path, and it then replaces otherItemsRM.
    val cardOtherItemsRM = ArrayList<OrderOtherItemsRM>()
    var otherItemsRM: MutableList<OrderOtherItemsRM> = arrayListOf()

    // Only the first of the caller's other items is used.
    if (otherItems != null && otherItems.isNotEmpty()) {
        val item = otherItems.first()
        otherItemsRM.add(
            OrderOtherItemsRM(
                item.fee,
                item.discount,
                item.id,
                item.description,
                item.quantity,
                item.subTotal,
                item.unitPrice,
                item.otherItemType,
                item.otherItemCategory
            )
        )
    }

    var totalFees = BigDecimal.ZERO
    var totalPrice = BigDecimal.ZERO

    val account = userProfile.toRemoteModel()
    val ticketProducts = products.filterIsInstance<TicketCartProductCM>()
    // Each ticket overwrites this, so the last ticket's cine is sent. It stays 0 without tickets.
    var cineId = 0
    var moviePrintCode = 0
    var isSuaSessao = false
    // Collects club points and coupon prices, and is cut to an Int when sent.
    var points = 0.0
    var loyaltySignUpCount = 0
    // set when an item is not covered by a partner benefit, so a payment method is required
    var needsCreditCard = false
    val tickets = ticketProducts.map { ticket ->
        moviePrintCode = ticket.moviePrintCode
        var partner: Int

        if (ticket.ticketType.name == "SUPER SAVER")
            partner = 1
        else if (ticket.ticketType.name == "MEIA VIVO")
            partner = 2
        else if (ticket.ticketType.name == "MEIA BRADESCO")
            partner = 3
        else if (ticket.ticketType.name == "MEIA CHUBB")
            partner = 5
        else if (ticket.ticketType.name == "Meia Elo")
            partner = 7
        else if (ticket.ticketType.name == "ELO Cinema Nacional") partner =
            12
        else partner = ticket.ticketType.partner

        // Both branches below assign this, so it needs no starting value.
        var promotionId: Int

        if (ticket.ticketType.name.lowercase(Locale.ROOT).contains("sua sess")) isSuaSessao = true

        if (ticket.ticketType.name.lowercase(Locale.ROOT).contains("club") && ticket.ticketType.name.lowercase(
                Locale.ROOT
            ).contains("fidelidade weltanix")
        ) promotionId = partner
        else {
            // Unless the name holds both "club" and "fidelidade weltanix", partners 10, 11, 12, 13
            // and 14 are taken from ticketType.partner. For any other value, promotionId keeps the
            // partner found by name.
            if (ticket.ticketType.partner == 11) {
                partner = 11
                promotionId = 11
            } else if (ticket.ticketType.partner == 12) {
                partner = 12
                promotionId = 12
            } else if (ticket.ticketType.partner == 13) {
                partner = 13
                promotionId = 13
            } else if (ticket.ticketType.partner == 14) {
                partner = 14
                promotionId = 14
            } else if (ticket.ticketType.partner == 10) {
                partner = 10
                promotionId = 10
            } else {
                promotionId = partner
            }
        }

        // The subtype overrides the partner, as in buildOrderRequestRM.
        when (ticket.ticketType) {
            is TicketTypeCM.SuperSaver -> partner = 1
            is TicketTypeCM.HalfPriceVivo -> partner = 2
            is TicketTypeCM.HalfPriceBradesco -> partner = 3
            is TicketTypeCM.HalfPriceChubb -> partner = 5
            is TicketTypeCM.LoyaltyProgram -> {
                partner = when (partner) {
                    11 -> 11
                    13 -> 13
                    14 -> 14
                    else -> partner
                }
            }

            is TicketTypeCM.HalfPriceElo -> partner = 7
            is TicketTypeCM.NationalElo -> partner = 12
            is TicketTypeCM.LoyaltyProgramClub -> partner = 8
            is TicketTypeCM.Generic -> {
                if (!ticket.ticketType.name.lowercase(Locale.ROOT).contains("club")) partner = 0
            }
            else -> Unit
        }

        // The same covered partner set as buildOrderRequestRM. Any other value marks the order as
        // needing payment.
        when (partner) {
            1, 2, 3, 6, 7, 8, 10, 11, 12, 13, 14 -> promotionId = partner
            else -> needsCreditCard = true
        }

        val promotionCode = if (ticket.ticketType.name != "MEIA BRADESCO" &&
            ticket.ticketType.name != "Meia Elo" &&
            ticket.ticketType.name != "ELO Cinema Nacional"
        ) {
            // These assignments change the cart ticket's own promotionCode to the account id.
            if (ticket.ticketType.name == "Fidelidade Weltanix") ticket.promotionCode = account.id
            if (ticket.ticketType.name == "Weltanix Club") ticket.promotionCode = account.id
            if (ticket.ticketType.name.lowercase(Locale.ROOT).contains("club") &&
                (ticket.ticketType.partner == 6 || ticket.ticketType.partner == 10 ||
                        ticket.ticketType.partner == 11 || ticket.ticketType.partner == 13 ||
                        ticket.ticketType.partner == 14)
            ) ticket.promotionCode = account.id
            ticket.promotionCode.getCleanText()
        } else {
            // card based benefits only send the card bin
            ticket.promotionCode.replace(" ", "").substring(0, 6)
        }
        val promotion = OrderPromotionRM(promotionId, promotionCode, indoorSaleCode ?: "")

        val indoorDiscount = ticket.ticketType.indoorDiscount?.toBigDecimal() ?: BigDecimal.ZERO
        // The fee is total minus the price net of the lobby discount, as in buildOrderRequestRM.
        val fee = OrderFeeRM(ticket.ticketType.total - (ticket.ticketType.price - indoorDiscount))

        val discounts = ArrayList<OrderItemDiscountRM>()
        discounts.add(
            OrderItemDiscountRM(
                BigDecimal(ticket.ticketType.indoorDiscount ?: 0.0).setScale(2, RoundingMode.HALF_UP).toDouble(),
                CouponDiscountTypeRM.LOBBY.value
            )
        )
        // Coupon discounts are always included here, since this builder has no validation flag.
        ticket.discounts.forEach {
            if (it.type == CouponDiscountTypeCM.COUPON && it.value > 0.0) {
                discounts.add(
                    OrderItemDiscountRM(
                        BigDecimal(it.value).setScale(2, RoundingMode.HALF_UP).toDouble(),
                        CouponDiscountTypeRM.COUPON.value
                    )
                )
            }
        }
        val clubDiscountPrice = ticket.clubDiscountPrice
        if (clubDiscountPrice != null) {
            discounts.add(
                OrderItemDiscountRM(
                    BigDecimal(clubDiscountPrice).setScale(2, RoundingMode.HALF_UP).toDouble(),
                    CouponDiscountTypeRM.CLUBPOINT.value
                )
            )
            points += ticket.clubPoints ?: 0.0
        }
        // This sum covers every entry, the LOBBY one included.
        val discountTotal = discounts.sumOf { it.price }

        totalFees = totalFees + fee.price
        totalPrice = totalPrice + (ticket.ticketType.price + fee.price - indoorDiscount - discountTotal.toBigDecimal())

        // The cine is taken from each ticket in turn, so the last one wins.
        cineId = ticket.cineId

        val loyaltySignUp = if (ticket.ticketType.hasLoyaltyProgramSubscription != null &&
            ((ticket.ticketType.hasLoyaltyProgramSubscription == true && ticket.ticketType.vivoClubFanPartner == 13) ||
                    ticket.ticketType.vivoClubFanPartner == 14) &&
            loyaltySignUpCount == 0
        ) {
            // only the first ticket carries the sign up
            loyaltySignUpCount++
            LoyaltySignUpRM(ticket.ticketType.vivoClubFanCategoryType!!, ticket.ticketType.vivoClubFanPartner!!)
        } else null

        OrderRequestTicketRM(
            ticket.cineId,
            ticket.ticketType.toRemoteModel(ticket.ticketType.name),
            ticket.seatCode,
            ticket.seatName,
            1,
            ticket.sectorCode,
            ticket.sessionCode,
            ticket.ticketType.total - discountTotal.toBigDecimal(),
            ticket.ticketType.total,
            promotion,
            fee,
            ticket.seatType.toRemoteModel(),
            ticket.auditorium,
            DateTime(ticket.sessionDate).toString(),
            ticket.movieTitle,
            ticket.cineName,
            ticket.moviePosterUrl,
            ticket.movieBannerUrl,
            ticket.theaterAddress,
            ticket.localization,
            ticket.is3D,
            ticket.isMat,
            ticket.isDbox,
            ticket.isPrime,
            ticket.isXD,
            ticket.rating,
            discounts,
            isSuaSessao,
            ticket.eloOptIn,
            ticket.blue,
            ticket.imax,
            loyaltySignUp,
            ticket.clubPoints
        )
    }.ifEmpty { null }

    val snacks = products.filterIsInstance<SnackbarCartProductCM>().map { snack ->
        val snackDiscounts = ArrayList<OrderProductDiscountsCM>()
        // The snack's stored discounts are always copied.
        snack.discounts.forEach { snackDiscounts.add(it) }
        val clubDiscountPrice = snack.clubDiscountPrice
        if (clubDiscountPrice != null) {
            snackDiscounts.add(
                OrderProductDiscountsCM(
                    CouponDiscountTypeCM.CLUBPOINT,
                    BigDecimal(clubDiscountPrice).setScale(2, RoundingMode.HALF_UP).toDouble()
                )
            )
            points += snack.clubPoints ?: 0.0
        }
        // The raw values are summed without rounding and with LOBBY entries included.
        val discountTotal = snackDiscounts.sumOf { it.value }
        // The price starts as the list price minus the discounts. showDiscountAPP switches to
        // priceAPP, and a positive discount gives priceAPP minus the discounts.
        var price = snack.price - discountTotal.toBigDecimal()
        if (snack.showDiscountAPP) price = BigDecimal(snack.priceAPP.toString())
        if (discountTotal > 0.0) price = BigDecimal(snack.priceAPP.toString()) - discountTotal.toBigDecimal()
        totalPrice = totalPrice + price
        totalFees = totalFees + BigDecimal(snack.convenienceFee.toString())
        val lobbyDiscount = snackDiscounts.firstOrNull { it.type == CouponDiscountTypeCM.LOBBY }?.value

        // Every snack without a voucher needs a payment method. Partner 9 gets no exception here.
        if (snack.snackVoucher == null) needsCreditCard = true

        // There are no partner-based promotion overrides in this builder. An indoor code is used
        // once a card is needed, and otherwise the voucher is used when present.
        val promotion: OrderPromotionRM? =
            if (!indoorSaleCode.isNullOrEmpty() && needsCreditCard) OrderPromotionRM(0, "", indoorSaleCode)
            else snack.snackVoucher?.let { OrderPromotionRM(it.partner, it.voucher, indoorSaleCode!!) }

        val accompaniments = snack.accompaniments?.flatMap { accompaniment ->
            accompaniment.products.map {
                OrderRequestProductAccompanimentRM(it.id, it.name, accompaniment.isVisible, it.price)
            }
        }

        // No Cine is given, so the POS code is 0 and the cine name and address are empty.
        OrderRequestProductRM(
            snack.productId,
            1,
            price,
            price,
            OrderFeeRM(BigDecimal(snack.convenienceFee.toString())),
            snack.imageURL,
            snack.name,
            accompaniments,
            0,
            "",
            "",
            snack.snackSpecialCondition?.let { it.redeemDateStart.toStringDateFormat() },
            snack.snackSpecialCondition?.let { it.redeemDateEnd.toStringDateFormat() },
            promotion,
            snackDiscounts.toRemoteModel(),
            if (snack.isPrime) 20 else 10,
            snack.categoryType,
            snack.partnerId,
            snack.clubPoints
        )
    }.ifEmpty { null }

    // Coupon products are turned into products, and null is used when there are none, so the loop
    // below adds nothing.
    val coupons = products.filterIsInstance<CouponCartProductCM>().map { couponProduct ->
        val accompaniments = couponProduct.accompaniments?.flatMap { accompaniment ->
            accompaniment.cartProducts.map {
                OrderRequestProductAccompanimentRM(it.id, it.name, accompaniment.isVisible, it.price.toDouble())
            }
        }
        OrderRequestProductRM(
            couponProduct.id,
            1,
            couponProduct.price,
            couponProduct.price,
            OrderFeeRM(BigDecimal(couponProduct.convenienceFee.toString())),
            couponProduct.imageURL,
            couponProduct.name,
            accompaniments,
            0,
            "",
            "",
            null,
            null,
            null,
            listOf(OrderItemDiscountRM(0.0, CouponDiscountTypeRM.LOBBY.value)),
            10,
            couponProduct.categoryType,
            couponProduct.partnerId,
            null
        )
    }.ifEmpty { null }

    // Each coupon is also listed as an external coupon, and its price is added to points.
    val externalCoupons = ArrayList<OrderRequestExternalCouponRM>()
    products.filterIsInstance<CouponCartProductCM>().forEach {
        externalCoupons.add(OrderRequestExternalCouponRM(it.description, it.price.toDouble()))
        points += it.price.toDouble()
    }

    // Payment priority is the same as in buildOrderRequestRM: token, then full card, then none.
    val payment: OrderRequestPaymentRM? = if (paymentParameters != null) {
        OrderRequestTokenPaymentRM(
            paymentParameters.token,
            paymentParameters.cardBin,
            paymentParameters.cvv,
            paymentParameters.installments
        )
    } else if (userCreditCard != null) {
        // The card must carry a non-empty orderOtherItems list.
        val item = userCreditCard.orderOtherItems!!.first()
        cardOtherItemsRM.add(
            OrderOtherItemsRM(
                item.fee,
                item.discount,
                item.id,
                item.description,
                item.quantity,
                item.subTotal,
                item.unitPrice,
                item.otherItemType,
                item.otherItemCategory
            )
        )
        val debit: OrderRequestDebitRM? = if (userCreditCard.type == CardTypeEnum.Debit.value) {
            val ordRequestDebit = userCreditCard.orderRequestDebit
            OrderRequestDebitRM(
                ordRequestDebit!!.cavv,
                ordRequestDebit.xid,
                ordRequestDebit.eci,
                ordRequestDebit.version,
                ordRequestDebit.referenceID
            )
        } else {
            null
        }
        // The "MM/yy" expiry is parsed in the default zone and written back as a month and a
        // four-digit year.
        val date = SimpleDateFormat("MM/yy", Locale.ROOT).parse(userCreditCard.expirationDate)
        val time = DateTime(date)
        val creditCardPayment = OrderRequestCreditCardPaymentRM(
            when (userCreditCard.type) {
                CardTypeEnum.Credit.value -> CardTypeEnum.Credit.name
                CardTypeEnum.Debit.value -> CardTypeEnum.Debit.name
                else -> CardTypeEnum.Credit.name
            },
            userCreditCard.cpf,
            userCreditCard.holderName,
            userCreditCard.number,
            userCreditCard.securityCode,
            time.toString("MM"),
            time.toString("yyyy"),
            userCreditCard.saveCard,
            debit,
            userCreditCard.installments
        )
        // the card's other items replace the ones given by the caller
        otherItemsRM = cardOtherItemsRM
        // This is the branch's value; the replacement of otherItemsRM above it is a side effect.
        creditCardPayment
    } else {
        null
    }

    // A null or false isPaymentWithPix counts as no Pix here.
    if (isPaymentWithPix != true && needsCreditCard && paymentParameters == null && userCreditCard == null) {
        // A missing payment is allowed only for Pix or when every item is covered.
        throw CreditCardNeededException()
    }

    val appInfo = device.toRemoteModel(uuid, location, deviceBlackBox, !indoorSaleCode.isNullOrEmpty())

    // Snacks come first, then coupon products, so that is the order in which they are sent.
    val productsRM = ArrayList<OrderRequestProductRM>()
    snacks?.forEach { productsRM.add(it) }
    coupons?.forEach { productsRM.add(it) }

    // purchase of other items only (no cart content)
    if (otherItemsRM.isNotEmpty() && otherItemsRM.first().otherItemType != 0) {
        // Only a Pix order gets a Pix entry here. Otherwise the card payment built above is sent.
        val pix = if (isPaymentWithPix == true) OrderRequestPixRM(account.id) else null
        val fee = OrderFeeRM(totalFees)
        val subTotal = otherItemsRM.first().subTotal
        // otherItemsRM is never empty inside this branch, so the caller's coupon is never sent for
        // an other-items-only purchase.
        val couponCode = if (otherItemsRM.isNotEmpty()) "" else coupon
        return OrderRequestRM(
            0,
            0,
            null,
            account,
            null,
            null,
            null,
            payment,
            pix,
            fee,
            subTotal,
            appInfo,
            otherItemsRM,
            couponCode,
            OrderRequestPointsRM(points.toInt())
        )
    }

    // A Pix order drops any card payment and uses the account id for Pix.
    if (isPaymentWithPix == true) {
        return OrderRequestRM(
            cineId,
            moviePrintCode,
            ticketProducts.firstOrNull()?.movieCode,
            account,
            tickets,
            productsRM,
            externalCoupons,
            null,
            OrderRequestPixRM(account.id),
            OrderFeeRM(totalFees),
            totalPrice,
            appInfo,
            otherItemsRM,
            coupon,
            OrderRequestPointsRM(points.toInt())
        )
    }

    // The card order carries the last ticket's cine and the computed totals.
    return OrderRequestRM(
        cineId,
        moviePrintCode,
        ticketProducts.firstOrNull()?.movieCode,
        account,
        tickets,
        productsRM,
        externalCoupons,
        payment,
        null,
        OrderFeeRM(totalFees),
        totalPrice,
        appInfo,
        otherItemsRM,
        coupon,
        OrderRequestPointsRM(points.toInt())
    )
}

/**
 * Builds a card renewal body. It pays with the stored-card token when present and otherwise with
 * the full card. The price is converted to BigDecimal.
 */
fun buildManiaCardRenewRequestRM(
    userProfile: UserProfile,
    paymentParameters: StoredCardPaymentParameters?,
    userCreditCard: CreditCard?,
    device: Device,
    uuid: String,
    deviceBlackBox: String,
    maniaCardNumber: String,
    renewPrice: Double
): RenewManiaCardRequestRM {
    // Builds the same account as UserProfile.toRemoteModel, with the cpf as its id.
    val account = OrderRequestAccountRM(
        id = userProfile.cpf,
        email = userProfile.email,
        name = userProfile.name
    )
    val payment: OrderRequestPaymentRM = if (paymentParameters != null) {
        OrderRequestTokenPaymentRM(
            paymentParameters.token,
            paymentParameters.cardBin,
            paymentParameters.cvv,
            paymentParameters.installments
        )
    } else {
        // Renewal cannot go ahead without a token or a card.
        if (userCreditCard == null) throw CreditCardNeededException()
        val date = SimpleDateFormat("MM/yy", Locale.ROOT).parse(userCreditCard.expirationDate)
        val time = DateTime(date)
        val type = when (userCreditCard.type) {
            CardTypeEnum.Credit.value -> CardTypeEnum.Credit.name
            CardTypeEnum.Debit.value -> CardTypeEnum.Debit.name
            else -> CardTypeEnum.Credit.name
        }
        // Unlike the other builders, this reads orderRequestDebit for every card type, so even a
        // credit card must carry it or the !! throws.
        val ordRequestDebit = userCreditCard.orderRequestDebit
        val debit = OrderRequestDebitRM(
            ordRequestDebit!!.cavv,
            ordRequestDebit.xid,
            ordRequestDebit.eci,
            ordRequestDebit.version,
            ordRequestDebit.referenceID
        )
        // The card path always sends 0 installments. The token path uses the stored installments.
        OrderRequestCreditCardPaymentRM(
            type,
            userCreditCard.cpf,
            userCreditCard.holderName,
            userCreditCard.number,
            userCreditCard.securityCode,
            time.toString("MM"),
            time.toString("yyyy"),
            userCreditCard.saveCard,
            debit,
            0
        )
    }

    // Kotlin's Double.toBigDecimal goes through the double's string form, so 19.9 becomes exactly
    // 19.9.
    return RenewManiaCardRequestRM(
        maniaCardNumber,
        account,
        payment,
        device.toManiaCardRenewRemoteModel(uuid, deviceBlackBox),
        renewPrice.toBigDecimal()
    )
}

/**
 * The brand is lowercased with the root locale. The expiry is rewritten from "MM/yy" to "MM/yyyy".
 * The first two arguments are always null.
 */
fun CreditCard.toRemoteModel() = UserCreditCardRM(
    null,
    null,
    cpf,
    CreditCardRM(
        brand.lowercase(Locale.ROOT),
        number,
        DateTime(SimpleDateFormat("MM/yy", Locale.ROOT).parse(expirationDate)).toString("MM/yyyy"),
        holderName,
        securityCode,
        null,
        type
    )
)

/**
 * Same brand and expiry handling as CreditCard.toRemoteModel, for the club's recurring card.
 */
fun CreditCardRecurrentClub.toRemoteModel() = CreditCardClubRM(
    brand.lowercase(Locale.ROOT),
    cardNumber,
    DateTime(SimpleDateFormat("MM/yy", Locale.ROOT).parse(expirationDate)).toString("MM/yyyy"),
    holderName,
    securityCode
)

/**
 * Copies the recurring payment id and the reason id into the cancel body.
 */
fun RecurrentCancel.toRemoteModel() = RecurrentCancelRM(
    recurrentPaymentId,
    reasonId
)

/**
 * Pairs the recurring payment id with the converted card.
 */
fun RecurrentCardUpdateRequest.toRemoteModel() = RecurrentCardUpdateRM(
    recurrentPaymentId,
    creditCardRecurrentClub.toRemoteModel()
)

/**
 * Builds the domain value from the remote one, despite the function's name.
 */
fun ClubFanAvailableRM.toRemoteModel() = ClubFanAvailable(
    isAvailable,
    message,
    urlImage
)

/**
 * Builds the domain response from the remote one, copying its two values.
 */
fun PreBookingResponseRM.toRemoteModel() = PreBookingResponse(
    sucess,
    message
)
