/*
 * Converts cached data models, the types ending in CM, into domain models, mostly through
 * extension functions that copy fields one to one. Nested data is converted by delegating to each
 * child type's converter, so one call on an order, cinema or cart product fans out into tickets,
 * products, accompaniments and discounts. Cache enums and sealed types are translated with when
 * expressions: some cover every case, so a new case breaks the build, while others send unknown or
 * null values to a fixed default. Order converters also take sets of order ids that override the
 * cached redeemed status and viewed flag, and one function maps a domain coupon product back to
 * its cache form.
 */
package com.weltanix.data.mapper

import com.weltanix.data.cache.model.AuditoriumCM
import com.weltanix.data.cache.model.CartAccompanimentProductCM
import com.weltanix.data.cache.model.CartProductAccompanimentCM
import com.weltanix.data.cache.model.CartProductCM
import com.weltanix.data.cache.model.CineCM
import com.weltanix.data.cache.model.WeltanixClubPlanCM
import com.weltanix.data.cache.model.CityCM
import com.weltanix.data.cache.model.CitySelectCM
import com.weltanix.data.cache.model.CouponCM
import com.weltanix.data.cache.model.CouponCartProductCM
import com.weltanix.data.cache.model.CouponDiscountTypeCM
import com.weltanix.data.cache.model.CouponSpecialConditionCM
import com.weltanix.data.cache.model.CouponTypeCM
import com.weltanix.data.cache.model.ExternalCouponCM
import com.weltanix.data.cache.model.FavoriteCineCM
import com.weltanix.data.cache.model.FlatRoomsCM
import com.weltanix.data.cache.model.IndoorSaleCM
import com.weltanix.data.cache.model.LoyaltPlanCM
import com.weltanix.data.cache.model.ManiaCardCM
import com.weltanix.data.cache.model.ManiaCardStatusCM
import com.weltanix.data.cache.model.ManiaCardTypeCM
import com.weltanix.data.cache.model.MovieCM
import com.weltanix.data.cache.model.MovieCategoryCM
import com.weltanix.data.cache.model.OrderAccountCM
import com.weltanix.data.cache.model.OrderCM
import com.weltanix.data.cache.model.OrderProductAccompanimentCM
import com.weltanix.data.cache.model.OrderProductCM
import com.weltanix.data.cache.model.OrderProductDiscountsCM
import com.weltanix.data.cache.model.OrderProductSummaryCM
import com.weltanix.data.cache.model.OrderStatusCM
import com.weltanix.data.cache.model.OrderSummaryCM
import com.weltanix.data.cache.model.OrderTicketCM
import com.weltanix.data.cache.model.OrderTicketCineCM
import com.weltanix.data.cache.model.OrderTicketMovieCM
import com.weltanix.data.cache.model.OrderTicketSessionCM
import com.weltanix.data.cache.model.OrderTicketSummaryCM
import com.weltanix.data.cache.model.OrderTicketTypeCM
import com.weltanix.data.cache.model.OtherItemsCM
import com.weltanix.data.cache.model.OtherItemsSummaryCM
import com.weltanix.data.cache.model.PartnerCouponCM
import com.weltanix.data.cache.model.PixPaymentCM
import com.weltanix.data.cache.model.PixPaymentSummaryCM
import com.weltanix.data.cache.model.ProductCouponAccompanimentCM
import com.weltanix.data.cache.model.PromotionCM
import com.weltanix.data.cache.model.SeatTypeCM
import com.weltanix.data.cache.model.SnackOptionsCM
import com.weltanix.data.cache.model.SnackSpecialConditionCM
import com.weltanix.data.cache.model.SnackVoucherCM
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.StablishmentsCM
import com.weltanix.data.cache.model.StateCM
import com.weltanix.data.cache.model.TicketCartProductCM
import com.weltanix.data.cache.model.TicketTypeCM
import com.weltanix.data.cache.model.UserCM
import com.weltanix.data.cache.model.UserCreditCardCM
import com.weltanix.domain.model.Auditorium
import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.WeltanixClubPlan
import com.weltanix.domain.model.City
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.CouponDiscountType
import com.weltanix.domain.model.CouponSpecialCondition
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.ExternalCoupon
import com.weltanix.domain.model.FavoriteCine
import com.weltanix.domain.model.FlatRooms
import com.weltanix.domain.model.Gender
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.HasBinBradescoEloCM
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.LoyaltPlan
import com.weltanix.domain.model.ManiaCard
import com.weltanix.domain.model.ManiaCardStatus
import com.weltanix.domain.model.ManiaCardType
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.MovieCategory
import com.weltanix.domain.model.MovieCategoryType
import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderAccount
import com.weltanix.domain.model.OrderItemStatus
import com.weltanix.domain.model.OrderProduct
import com.weltanix.domain.model.OrderProductAccompaniment
import com.weltanix.domain.model.OrderProductDiscounts
import com.weltanix.domain.model.OrderProductSummary
import com.weltanix.domain.model.OrderStatus
import com.weltanix.domain.model.OrderSummary
import com.weltanix.domain.model.OrderTicket
import com.weltanix.domain.model.OrderTicketCine
import com.weltanix.domain.model.OrderTicketMovie
import com.weltanix.domain.model.OrderTicketSession
import com.weltanix.domain.model.OrderTicketSummary
import com.weltanix.domain.model.OtherItems
import com.weltanix.domain.model.PartnerCoupon
import com.weltanix.domain.model.PixPayment
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.model.ProductCouponAccompaniment
import com.weltanix.domain.model.Promotion
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.SnackOptions
import com.weltanix.domain.model.SnackSpecialCondition
import com.weltanix.domain.model.SnackVoucher
import com.weltanix.domain.model.SnackbarCartAccompanimentProduct
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.SnackbarCartProductAccompaniment
import com.weltanix.domain.model.Stablishments
import com.weltanix.domain.model.State
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.TicketPaymentType
import com.weltanix.domain.model.TokenAndLoginType
import com.weltanix.domain.model.TokenAndLoginTypeCM
import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.toCineSnackContentType
import java.util.Locale

/**
 * The category's cache type is converted once for the category itself and again for every movie.
 * Each movie receives that converted type through the parameter of the movie converter, so all
 * movies in a category share it. An empty movie list gives an empty list.
 */
fun MovieCategoryCM.toDomainModel(): MovieCategory = MovieCategory(
    categoryId = categoryId,
    categoryName = categoryName,
    categoryType = categoryType.toDomainMovieCategoryType(),
    movies = movies.map { it.toDomainModel(categoryType.toDomainMovieCategoryType()) }
)

/**
 * Every field is copied as is except two. The age rating goes through toMovieAgeRating. The
 * category type is not read from the movie at all but taken from the caller, so converting the
 * same cached movie under two categories yields two movies that differ only in categoryType.
 */
fun MovieCM.toDomainModel(categoryType: MovieCategoryType): Movie {
    return Movie(
        id = id,
        title = title,
        localTitle = localTitle,
        durationInMinutes = durationInMinutes,
        rating = rating.toMovieAgeRating(),
        releaseDate = releaseDate,
        posterImageUrl = posterImageUrl,
        trailerImageUrl = trailerImageUrl,
        trailerVideoUrl = trailerVideoUrl,
        imageLabelText = imageLabelText,
        synopsis = synopsis,
        director = director,
        distributor = distributor,
        cast = cast,
        genre = genre,
        nationality = nationality,
        categoryType = categoryType,
        isPrivateMovie = isPrivateMovie,
        snackCategoryId = snackCategoryId,
        snackCategoryIconUrl = snackCategoryIconUrl,
        snackPartnerId = snackPartnerId,
        snackPromotionalMessage = snackPromotionalMessage,
        accessibility = accessibility,
        ratingDescription = ratingDescription,
        ratingImageUrl = ratingImageUrl
    )
}

/**
 * Latitude and longitude are combined into a single Location. The auditorium and snack option
 * lists stay null when the cache has none; otherwise each entry is converted and the result is
 * copied into a mutable list. The cached snack type is translated by toCineSnackContentType, and
 * flat room data is converted only when present.
 */
fun CineCM.toDomainModel(): Cine = Cine(
    id = id,
    name = name,
    location = Location(latitude, longitude),
    address = address,
    cityName = cityName,
    stateAbbreviation = stateAbbreviation,
    isSnackbarAvailable = isSnackbarAvailable,
    snackbarPOSCode = snackbarPOSCode,
    auditoriums = auditoriums?.map { it.toDomainModel() }?.toMutableList(),
    appSale = appSale,
    licence = licence,
    licenceDate = licenceDate,
    avcb = avcb,
    avcbDate = avcbDate,
    priceTableHTML = priceTableHTML,
    isPrepareSnackAvailable = isPrepareSnackAvailable,
    isNormalTicketPurchaseAvailable = isNormalTicketPurchaseAvailable,
    isIndoorSaleTicketPurchaseAvailable = isIndoorSaleTicketPurchaseAvailable,
    snackType = snackType.toCineSnackContentType(),
    snackOptions = snackOptions?.map { it.toDomainModel() }?.toMutableList(),
    seatMapMessage = seatMapMessage,
    isFavorite = isFavorite,
    cityId = cityId,
    flatRooms = flatRooms?.toDomainModel()
)

fun FavoriteCineCM.toDomainModel(): FavoriteCine = FavoriteCine(
    cineId = cineId
)

/**
 * Dispatches on the runtime subtype. Inside each branch the receiver is smart cast, so the call
 * resolves to the converter for that subtype rather than calling this function again. There is no
 * else branch, so this compiles only while the three checks cover every CartProductCM subtype;
 * adding a subtype forces a new branch here.
 */
fun CartProductCM.toDomainModel(): CartProduct = when (this) {
    is SnackbarCartProductCM -> toDomainModel()
    is TicketCartProductCM -> toDomainModel()
    is CouponCartProductCM -> toDomainModel()
}

/**
 * Several domain fields are filled from the same source. The ticket type is converted twice, into
 * ticketType and ticketProductPaymentType, giving two separate objects with equal content.
 * promotionCode feeds both promotionCode and superSaverCode, and movieGender feeds both
 * movieGender and movieGenre. Price and total come from the ticket type, not from the cart
 * product, and are turned into Double. A null session date string becomes empty. The seat type
 * goes through the private seat converter, so a null or unlisted seat type becomes NORMAL.
 */
fun TicketCartProductCM.toDomainModel(): TicketCartProduct = TicketCartProduct(
    sessionId = sessionId,
    ticketType = ticketType.toDomainModel(),
    seatCode = seatCode,
    seatType = seatType.toDomainModel(),
    seatName = seatName,
    price = ticketType.price.toDouble(),
    total = ticketType.total.toDouble(),
    promotionCode = promotionCode,
    movieTitle = movieTitle,
    moviePosterUrl = moviePosterUrl,
    cineName = cineName,
    auditorium = auditorium,
    sessionDate = sessionDate,
    sessionDateString = sessionDateString ?: "",
    partnerId = partnerId,
    isPrime = isPrime,
    movieGender = movieGender,
    snackCategoryId = snackCategoryId,
    snackCategoryIconUrl = snackCategoryIconUrl,
    snackPartnerId = snackPartnerId,
    snackPromotionalMessage = snackPromotionalMessage,
    ratingDescription = ratingDescription,
    movieRating = movieRating,
    movieDistributor = movieDistributor,
    movieCategory = movieCategory,
    movieSessionType = movieSessionType,
    movieId = movieId,
    sessionCode = sessionCode,
    ticketProductPaymentType = ticketType.toDomainModel(),
    superSaverCode = promotionCode,
    movieCode = movieCode,
    moviePrintCode = moviePrintCode,
    movieBannerUrl = movieBannerUrl,
    cineId = cineId,
    sectorCode = sectorCode,
    theaterAddress = theaterAddress,
    is3D = is3D,
    isMat = isMat,
    isDbox = isDbox,
    isXD = isXD,
    rating = rating,
    eloOptIn = eloOptIn,
    blue = blue,
    imax = imax,
    movieGenre = movieGender,
    localization = localization,
    discounts = discounts.map { it.toDomainModel() }
)

/**
 * Accompaniments stay null when absent; otherwise each group is converted with
 * toProductCouponAccompanimentModel, whose products are in turn converted with
 * toProductCouponModel. Price becomes a Double. toNotSugest is passed through unchanged here,
 * unlike in toProductCouponModel, where each entry is converted to Int.
 */
fun CouponCartProductCM.toDomainModel(): CouponCartProduct = CouponCartProduct(
    id = id,
    name = name,
    imageURL = imageURL,
    description = description,
    price = price.toDouble(),
    convenienceFee = convenienceFee,
    convenienceFeeType = convenienceFeeType,
    bannerURL = bannerURL,
    quantity = quantity,
    partnerId = partnerId,
    accompaniments = accompaniments?.map { it.toProductCouponAccompanimentModel() },
    order = order,
    isOnSale = isOnSale,
    toNotSugest = toNotSugest,
    menuType = menuType,
    isVisible = isVisible,
    categoryType = categoryType,
    isPrime = isPrime
)

/**
 * Maps a domain coupon product back to its cache form. Accompaniments are not carried over: the
 * cache model always gets an empty list, so converting it back to the domain yields an empty,
 * non-null list instead of the original groups. Price goes through Kotlin's Double.toBigDecimal,
 * which uses the Double's string form, so 12.5 is stored as 12.5 and 0.1 as 0.1 rather than as its
 * long binary expansion.
 */
fun CouponCartProduct.toCouponCartProductCM(): CouponCartProductCM = CouponCartProductCM(
    id = id,
    name = name,
    description = description,
    price = price.toBigDecimal(),
    convenienceFee = convenienceFee,
    convenienceFeeType = convenienceFeeType,
    accompaniments = emptyList(),
    bannerURL = bannerURL,
    imageURL = imageURL,
    order = order,
    isOnSale = isOnSale,
    toNotSugest = toNotSugest,
    partnerId = partnerId,
    quantity = quantity,
    menuType = menuType,
    isVisible = isVisible,
    categoryType = categoryType,
    isPrime = isPrime
)

/**
 * Each product in the group becomes a ProductCoupon through toProductCouponModel, which converts
 * that product's own accompaniments with this function again, so nesting is followed to whatever
 * depth the cached data has. Products keep their cached order. Visibility and the allowed product
 * quantity are only copied, not applied.
 */
fun ProductCouponAccompanimentCM.toProductCouponAccompanimentModel(): ProductCouponAccompaniment =
    ProductCouponAccompaniment(
        id = id,
        description = description,
        isVisible = isVisible,
        products = cartProducts.map { it.toProductCouponModel() },
        allowedProductQuantity = allowedProductQuantity
    )

fun CouponSpecialConditionCM.toCouponSpecialConditionModel(): CouponSpecialCondition =
    CouponSpecialCondition(
        redeemDateStart = redeemDateStart,
        redeemDateEnd = redeemDateEnd,
    )

/**
 * Fills a ProductCoupon from a cart product. couponTypeName, couponCategoryType and isNlpUser are
 * not taken from the cache model; they are always set to an empty name, 0 and false. toNotSugest
 * is converted entry by entry with toInt, keeping its order and size.
 */
fun CouponCartProductCM.toProductCouponModel(): ProductCoupon = ProductCoupon(
    id = id,
    name = name,
    description = description,
    price = price.toDouble(),
    convenienceFee = convenienceFee,
    convenienceFeeType = convenienceFeeType,
    accompaniments = accompaniments?.map { it.toProductCouponAccompanimentModel() },
    bannerURL = bannerURL,
    imageURL = imageURL,
    order = order,
    isOnSale = isOnSale,
    toNotSugest = toNotSugest.map { it.toInt() },
    partnerId = partnerId,
    quantity = quantity,
    menuType = menuType,
    isVisible = isVisible,
    couponTypeName = "",
    couponCategoryType = 0,
    isNlpUser = false,
    isPrime = isPrime
)

fun SnackbarCartProductCM.toDomainModel(): SnackbarCartProduct = SnackbarCartProduct(
    id = id,
    productId = productId,
    name = name,
    imageURL = imageURL,
    description = description,
    price = price.toDouble(),
    bannerURL = bannerURL,
    convenienceFee = convenienceFee,
    accompaniments = accompaniments?.map { it.toDomainModel() },
    partnerId = partnerId,
    snackSpecialCondition = snackSpecialCondition?.toDomainModel(),
    snackVoucher = snackVoucher?.toDomainModel(),
    exclusiveSuggestedProductsIds = exclusiveSuggestedProductsIds,
    indoorDiscount = indoorDiscount,
    categoryType = categoryType,
    isPrime = isPrime,
    categoryName = categoryName,
    priceAPP = priceAPP,
    showDiscountAPP = showDiscountAPP,
    discounts = discounts.map { it.toDomainModel() },
    movieId = movieId,
    snackCategoryVisibility  = snackCategoryVisibility,
    tipoCategoria = tipoCategoria
)

fun SnackbarCartProductCM.toDomainModelShowInCart(): SnackbarCartProduct =
    SnackbarCartProduct(
        id = id,
        productId = productId,
        name = name,
        imageURL = imageURL,
        description = description,
        price = price.toDouble(),
        bannerURL = bannerURL,
        convenienceFee = convenienceFee,
        accompaniments = accompaniments?.filter { it.isVisible }?.map { it.toDomainModel() },
        partnerId = partnerId,
        snackSpecialCondition = snackSpecialCondition?.toDomainModel(),
        snackVoucher = snackVoucher?.toDomainModel(),
        exclusiveSuggestedProductsIds = exclusiveSuggestedProductsIds,
        indoorDiscount = indoorDiscount,
        categoryType = categoryType,
        isPrime = isPrime,
        categoryName = categoryName,
        priceAPP = priceAPP,
        showDiscountAPP = showDiscountAPP,
        discounts = discounts.map { it.toDomainModel() },
        movieId = movieId,
        snackCategoryVisibility  = snackCategoryVisibility,
        tipoCategoria = tipoCategoria
    )

/**
 * Mirrors the coupon special condition converter above, copying the redeem window as is.
 */
fun SnackSpecialConditionCM.toDomainModel(): SnackSpecialCondition = SnackSpecialCondition(
    redeemDateStart = redeemDateStart,
    redeemDateEnd = redeemDateEnd,
)

fun IndoorSaleCM.toDomainModel(): IndoorSale = IndoorSale(
    code = code,
    title = title
)

fun HasBinBradescoEloCM.toDomainModel(): HasBinBradescoElo = HasBinBradescoElo(
    hasBinBradesco = hasBinBradesco,
    hasBinElo = hasBinElo
)


fun CartProductAccompanimentCM.toDomainModel(): SnackbarCartProductAccompaniment =
    SnackbarCartProductAccompaniment(
        id = id,
        description = description,
        products = products.map { it.toDomainModel() },
        isVisible = isVisible,
        isSingleChoice = isSingleChoice
    )

/**
 * Price is copied as is, unlike the product-level price, which the cart product converters turn
 * into a Double.
 */
fun CartAccompanimentProductCM.toDomainModel(): SnackbarCartAccompanimentProduct =
    SnackbarCartAccompanimentProduct(
        id = id,
        name = name,
        imageURL = imageURL,
        description = description,
        price = price,
        bannerURL = bannerURL,
        convenienceFee = convenienceFee,
        isPrime = isPrime
    )

/**
 * The discount type goes through the mapping below; the value is copied without rounding or
 * conversion.
 */
fun OrderProductDiscountsCM.toDomainModel(): OrderProductDiscounts {
    return OrderProductDiscounts(
        type = this.type.toDomainModel(),
        value = this.value
    )
}

/**
 * One-to-one mapping with no else branch, so adding a constant to the cache type stops this from
 * compiling until it is mapped.
 */
fun CouponDiscountTypeCM.toDomainModel(): CouponDiscountType {
    return when (this) {
        CouponDiscountTypeCM.LOBBY -> CouponDiscountType.LOBBY
        CouponDiscountTypeCM.DE_POR -> CouponDiscountType.DE_POR
        CouponDiscountTypeCM.COUPON -> CouponDiscountType.COUPON
        CouponDiscountTypeCM.CLUBPOINT -> CouponDiscountType.CLUBPOINT
    }
}

fun CitySelectCM.toDomainModel(): CitySelect = CitySelect(
    cityId = cityId,
    cityName = cityName,
)

fun TokenAndLoginTypeCM.toDomainModel(): TokenAndLoginType = TokenAndLoginType(
    token = token,
    loginType = loginType
)

/**
 * Converts the list element by element, keeping order; an empty list gives an empty list.
 */
fun List<CitySelectCM>.toDomainModel(): List<CitySelect> = map { it.toDomainModel() }

/**
 * The city name is normalized with capitalizeWords, so the domain never sees the cached casing;
 * the state is converted only when present.
 */
fun CityCM.toDomainModel(): City = City(
    id = id,
    name = name.capitalizeWords(),
    state = state?.toDomainModel()
)

fun LoyaltPlanCM.toDomainModel(): LoyaltPlan {
    return LoyaltPlan(
        expiredDate = this.expiredDate,
        associateDate = this.associateDate,
        active = this.active
    )
}

fun WeltanixClubPlanCM.toDomainModel(): WeltanixClubPlan {
    return WeltanixClubPlan(
        associateDate = associateDate,
        expirationDate = expirationDate,
        active = active,
        weltanixClubCategory = weltanixClubCategory,
        weltanixClubCategoryType = weltanixClubCategoryType
    )
}

/**
 * Only the name is normalized with capitalizeWords; the abbreviation keeps its cached casing.
 */
fun StateCM.toDomainModel(): State = State(
    id = id,
    name = name.capitalizeWords(),
    abbreviation = abbreviation
)

/**
 * Lowercases the whole string with Locale.ROOT so the result does not depend on the device
 * language, splits on single spaces and uppercases the first character of each piece. For example,
 * "RIO DE JANEIRO" becomes "Rio De Janeiro", with short connecting words capitalized too.
 * Consecutive spaces produce empty pieces that stay empty, so spacing is preserved. Characters
 * after the first, such as a letter after a hyphen, stay lowercase.
 */
private fun String.capitalizeWords(): String {
    return lowercase(Locale.ROOT).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercaseChar() }
    }
}

fun SnackVoucherCM.toDomainModel(): SnackVoucher = SnackVoucher(
    partner = partner,
    voucher = voucher
)

/**
 * Gender is decoded from a one-letter code. "M", "F" and "N" are matched exactly and
 * case-sensitively; anything else, such as "m" or an empty string, becomes OTHERS. appInfo is
 * always null here. City, state and the two plan objects are converted only when present.
 */
fun UserCM.toDomainModel(): UserProfile = UserProfile(
    name = name,
    gender = when (gender) {
        "M" -> Gender.MALE
        "F" -> Gender.FEMALE
        "N" -> Gender.RATHER_NOT_ANSWER
        else -> Gender.OTHERS
    },
    email = email,
    phoneNumber = phoneNumber,
    cpf = cpf,
    cpfNf = cpfNf,
    city = city?.toDomainModel(),
    id = id,
    birthDate = birthDate,
    facebookUserId = facebookUserId,
    nickname = nickname,
    termsOfUseAcceptedVersion = termsOfUseAcceptedVersion,
    privacyPolicyAcceptedVersion = privacyPolicyAcceptedVersion,
    clubActive = clubActive,
    code = code,
    guidId = guidId,
    appInfo = null,
    needUpdate = needUpdate,
    messageUpdate = messageUpdate,
    googleUserId = googleUserId,
    state = state?.toDomainModel(),
    loyaltPlan = loyaltPlanCM?.toDomainModel(),
    weltanixClubPlan = weltanixClubPlanCM?.toDomainModel(),
    userBio = userBio
)

fun PromotionCM.toDomainModel(): Promotion = Promotion(
    id = id,
    name = name,
    descriptionHTML = descriptionHTML,
    imageURL = imageURL
)

/**
 * Builds a full order and applies two local overrides given by the caller. If the order id is in
 * validatedOrders, every ticket is marked REDEEMED whatever its cached status; products are not
 * affected. The order counts as visualized when the cached flag is true or the id is in
 * visualizedOrders, and a null flag counts as false. The expiration date prefers redeemDateEnd
 * when it is not null, and the status is built by toOrderStatus from the cached code and message.
 */
fun OrderCM.toDomainModel(
    validatedOrders: Set<String>,
    visualizedOrders: Set<String>
): Order = Order(
    id = id,
    placeDate = placeDate,
    expirationDate = this.redeemDateEnd ?: expirationDate,
    tickets = tickets.map {
        // Inside this lambda, id is not a ticket field but the order's own id, because the order
        // is the only implicit receiver. Every ticket of the order therefore gets the same flag.
        val alreadyValidated: Boolean = validatedOrders.contains(id)
        it.toDomainModel(alreadyValidated)
    },
    products = products.map { it.toDomainModel() },
    feePrice = feePrice,
    redeemDateStart = redeemDateStart,
    status = this.status.toOrderStatus(this.statusMessage),
    externalId = externalId,
    visualized = visualized == true || visualizedOrders.contains(id),
    cancelAllowed = cancelAllowed,
    account = account.toDomainModel(),
    ticketValidationTime = ticketValidationTime,
    sendSnackPdv = sendSnackPdv,
    stablishments = stablishments.map { it.toDomainModel() },
    establishmentName = establishmentName,
    cineId = cineId,
    checkinAuditoriumFlow = checkinAuditoriumFlow,
    orderTheaterMessage = orderTheaterMessage,
    pixPayment = pixPayment?.toDomainModel(),
    ratingDescription = ratingDescription,
    divisionAlertMessage = divisionAlertMessage,
    divisionAlertMessageAdditional = divisionAlertMessageAdditional,
    otherItems = otherItems?.map { it.toDomainModel() },
    externalCoupon = externalCoupon?.map { it.toDomainModel() }
)

fun OrderAccountCM.toDomainModel(): OrderAccount = OrderAccount(
    identification = identification
)

/**
 * Partner coupons are built here directly from code and points. toViewModel further down builds
 * the same ExternalCoupon by delegating to the partner coupon converter instead. Both give equal
 * results, so a field added to one should be added to the other.
 */
fun ExternalCouponCM.toDomainModel(): ExternalCoupon {
    return ExternalCoupon(
        orderCode = orderCode,
        id = id,
        headerTitle = headerTitle,
        headerImageUrl = headerImageUrl,
        name = name,
        bodyHtml = bodyHtml,
        expirationDate = expirationDate,
        status = status,
        coupons = coupons.map { PartnerCoupon(it.code, it.points) }
    )
}

/**
 * Copies the payment details of a full order; the summary payment converter below builds the same
 * domain type from the summary's cache model.
 */
fun PixPaymentCM.toDomainModel(): PixPayment {
    return PixPayment(
        cpf = this.cpf,
        description = this.description,
        price = this.price,
        qrCode = this.qrCode
    )
}

fun OtherItemsCM.toDomainModel(): OtherItems {
    return OtherItems(
        otherItemName = this.otherItemName,
        total = this.total,
        paymentType = this.paymentType,
        imageUrl = this.imageUrl,
        orderOtherItemType = this.orderOtherItemType,
        categoryTypeLabel = this.categoryTypeLabel,
        installmentsDetail = this.installmentsDetail
    )
}

/**
 * The isValidated flag, decided per order by the caller, overrides the cached status with
 * REDEEMED. Otherwise the cached status goes through the status converter, where unlisted values
 * become EXPIRED. The seat type uses the private seat converter, so a null seat type becomes
 * NORMAL. The payment type is chosen by the ticket type converter, and payment details are
 * converted only when present.
 */
fun OrderTicketCM.toDomainModel(isValidated: Boolean): OrderTicket {

    return OrderTicket(
        seatName = this.seatName,
        seatType = this.seatType.toDomainModel(),
        session = this.session.toDomainModel(),
        movie = this.movie.toDomainModel(),
        cine = this.cine.toDomainModel(),
        ticketPaymentType = this.ticketType.toDomainModel(),
        code = this.code,
        barCode = this.barCode,
        itemStatus = if (isValidated) OrderItemStatus.REDEEMED else this.status.toDomainModel(),
        theaterAddress = this.theaterAddress,
        roomType = this.roomType,
        sessionType = this.sessionType,
        localizationType = this.localizationType,
        cancelAllowed = this.cancelAllowed,
        rating = this.rating,
        isBlue = this.isBlue,
        isImax = this.isImax,
        ratingDescription = this.ratingDescription,
        pixPayment = this.pixPayment?.toDomainModel(),
        ratingImageUrl = this.ratingImageUrl,
    )
}

/**
 * Copies the session fields; date and dateString are kept side by side and neither is derived from
 * the other here.
 */
fun OrderTicketSessionCM.toDomainModel(): OrderTicketSession {
    return OrderTicketSession(
        auditorium = this.auditorium,
        date = this.date,
        dateString = this.dateString
    )
}

fun OrderTicketMovieCM.toDomainModel(): OrderTicketMovie {
    return OrderTicketMovie(
        id = this.id,
        bannerURL = this.bannerURL,
        posterURL = this.posterURL,
        localTitle = this.localTitle,
        distributor = this.distributor,
        genre = this.genre,
        category = this.category
    )
}

fun OrderTicketCineCM.toDomainModel(): OrderTicketCine {
    return OrderTicketCine(
        id = this.id,
        name = this.name
    )
}

/**
 * Picks the TicketPaymentType subclass matching the cached subtype and copies its fields, turning
 * price and total into Double. Branches are tested top to bottom and the first match wins, so if a
 * listed type ever extends another, the more specific check must stay above it. Any unlisted
 * subtype, including one added later, falls into Generic, which receives every field. SuperSaver
 * gets no indoor discount, only some branches get quantity, and both loyalty branches here set
 * hasLoyaltyProgramSubscription to null rather than copying it.
 */
fun OrderTicketTypeCM.toDomainModel(): TicketPaymentType {
    return when (this) {
        is OrderTicketTypeCM.FullPrice -> TicketPaymentType.FullPrice(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.HalfPriceBradesco -> TicketPaymentType.HalfPriceBradesco(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.HalfPriceVivo -> TicketPaymentType.HalfPriceVivo(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.HalfPriceChubb -> TicketPaymentType.HalfPriceChubb(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.HalfPrice -> TicketPaymentType.HalfPrice(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.LoyaltyProgram -> TicketPaymentType.LoyaltyProgram(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            hasLoyaltyProgramSubscription = null,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.SuperSaver -> TicketPaymentType.SuperSaver(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.HalfPriceElo -> TicketPaymentType.HalfPriceElo(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.NationalElo -> TicketPaymentType.NationalElo(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is OrderTicketTypeCM.LoyaltyProgramClub -> TicketPaymentType.LoyaltyProgramClub(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            hasLoyaltyProgramSubscription = null,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        else -> TicketPaymentType.Generic(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )
    }

}


/**
 * Mirrors the order ticket converter above for cart ticket types, with first-match branch order
 * and the same Generic fallback for unlisted subtypes. The one difference in behaviour is that the
 * two loyalty branches copy hasLoyaltyProgramSubscription from the cache model instead of setting
 * it to null. A field added to a payment type has to be set in both functions, since each builds
 * the subclasses independently.
 */
fun TicketTypeCM.toDomainModel(): TicketPaymentType {
    return when (this) {
        is TicketTypeCM.FullPrice -> TicketPaymentType.FullPrice(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.HalfPriceBradesco -> TicketPaymentType.HalfPriceBradesco(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.HalfPriceVivo -> TicketPaymentType.HalfPriceVivo(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.HalfPriceChubb -> TicketPaymentType.HalfPriceChubb(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.HalfPrice -> TicketPaymentType.HalfPrice(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.LoyaltyProgram -> TicketPaymentType.LoyaltyProgram(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.SuperSaver -> TicketPaymentType.SuperSaver(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.HalfPriceElo -> TicketPaymentType.HalfPriceElo(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.LoyaltyProgramClub -> TicketPaymentType.LoyaltyProgramClub(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        is TicketTypeCM.NationalElo -> TicketPaymentType.NationalElo(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )

        else -> TicketPaymentType.Generic(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            price = price.toDouble(),
            total = total.toDouble(),
            indoorDiscount = indoorDiscount,
            hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
            quantity = quantity,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
        )
    }

}

/**
 * Private, and declared on a nullable receiver so callers can pass a missing seat type directly.
 * Each listed constant maps to the domain constant of the same name. Null, and any constant not
 * listed, including one added later, becomes NORMAL.
 */
private fun SeatTypeCM?.toDomainModel(): SeatType {
    return when (this) {
        SeatTypeCM.CHAISE_LONGUE_LEFT -> SeatType.CHAISE_LONGUE_LEFT
        SeatTypeCM.CHAISE_LONGUE_RIGHT -> SeatType.CHAISE_LONGUE_RIGHT
        SeatTypeCM.COMPANION -> SeatType.COMPANION
        SeatTypeCM.COUPLE_LEFT -> SeatType.COUPLE_LEFT
        SeatTypeCM.COUPLE_RIGHT -> SeatType.COUPLE_RIGHT
        SeatTypeCM.MOTION_SIMULATOR -> SeatType.MOTION_SIMULATOR
        SeatTypeCM.OBESE -> SeatType.OBESE
        SeatTypeCM.REDUCED_MOBILITY -> SeatType.REDUCED_MOBILITY
        SeatTypeCM.WHEELCHAIR -> SeatType.WHEELCHAIR
        SeatTypeCM.WHEELCHAIR_COMPANION -> SeatType.WHEELCHAIR_COMPANION
        SeatTypeCM.VIP -> SeatType.VIP
        SeatTypeCM.VIP_COUPLE_RIGHT -> SeatType.VIP_COUPLE_RIGHT
        SeatTypeCM.VIP_COUPLE_LEFT -> SeatType.VIP_COUPLE_LEFT
        SeatTypeCM.VIP_OBESE -> SeatType.VIP_OBESE
        SeatTypeCM.VIP_REDUCED_MOBILITY -> SeatType.VIP_REDUCED_MOBILITY
        SeatTypeCM.VIP_HYBRID -> SeatType.VIP_HYBRID
        SeatTypeCM.VIP_WHEELCHAIR -> SeatType.VIP_WHEELCHAIR
        SeatTypeCM.VIP_WHEELCHAIR_COMPANION -> SeatType.VIP_WHEELCHAIR_COMPANION
        else -> SeatType.NORMAL
    }
}

fun OrderProductAccompanimentCM.toDomainModel(): OrderProductAccompaniment =
    OrderProductAccompaniment(
        id = id,
        name = name,
        separatelyPrinted = separatelyPrinted,
        price = price
    )

/**
 * Product status goes through the order status converter, so unlisted values become EXPIRED.
 * Unlike tickets, products get no validated-order override. Accompaniments are converted only when
 * present.
 */
fun OrderProductCM.toDomainModel(): OrderProduct = OrderProduct(
    id = id,
    name = name,
    imageURL = imageURL,
    quantity = quantity,
    unitPrice = unitPrice,
    subTotal = subTotal,
    code = code,
    accompaniments = accompaniments?.map { it.toDomainModel() },
    itemStatus = status.toDomainModel(),
    theaterName = theaterName,
    theaterAddress = theaterAddress,
    theaterPOS = theaterPOS,
    feePrice = feePrice,
    wasRedeemed = wasRedeemed,
    message = message,
    sendSnackPdv = sendSnackPdv,
    establishmentName = establishmentName,
    isPrime = isPrime,
    partnerId = partnerId,
    deliveryType = deliveryType,
    orderRefillMessage = orderRefillMessage,
)

fun StablishmentsCM.toDomainModel(): Stablishments = Stablishments(
    name = name,
    code = code,
    isPrime = isPrime,
    main = main
)

/**
 * Arguments are positional, so they depend on the order of CreditCard's constructor parameters.
 * Several of them are Strings, and reordering those parameters would silently swap values rather
 * than fail to compile. When the nested card is missing, brand, number, expiration date, holder
 * name and security code become empty strings and the type becomes 0. The remaining arguments,
 * false, null, null and 0, are fixed and never read from the cache.
 */
fun UserCreditCardCM.toDomainModel(): CreditCard = CreditCard(
    id,
    cpf,
    creditCard?.brand ?: "",
    creditCard?.number ?: "",
    creditCard?.expirationDate ?: "",
    creditCard?.holderName ?: "",
    creditCard?.securityCode ?: "",
    false,
    creditCard?.type ?: 0,
    null,
    null,
    0
)

fun AuditoriumCM.toDomainModel(): Auditorium = Auditorium(
    id = id,
    totalSeats = totalSeats
)

fun SnackOptionsCM.toDomainModel(): SnackOptions = SnackOptions(
    snackType = snackType,
    url = url,
    urlCatalog = urlCatalog
)

/**
 * Each auditorium code is converted with toInt, keeping order and count; the message is copied.
 */
fun FlatRoomsCM.toDomainModel(): FlatRooms = FlatRooms(
    message = message,
    auditoriumsCode = auditoriumsCode.map { it.toInt() }
)

/**
 * Card type and status each collapse to two domain values through the converters below; the other
 * fields are copied.
 */
fun ManiaCardCM.toDomainModel(): ManiaCard {
    return ManiaCard(
        number = number,
        cardType = cardType.toManiaCardTypeDomainModel(),
        cpf = cpf,
        userCode = userCode,
        holderName = holderName,
        expirationDate = expirationDate,
        status = status.toManiaCardStatusDomainModel(),
        renewalPrice = renewalPrice
    )
}

/**
 * Only HOLDER maps to HOLDER; every other constant becomes DEPENDENT.
 */
fun ManiaCardTypeCM.toManiaCardTypeDomainModel(): ManiaCardType {
    return when (this) {
        ManiaCardTypeCM.HOLDER -> ManiaCardType.HOLDER
        else -> ManiaCardType.DEPENDENT
    }
}

/**
 * Only EXPIRED maps to EXPIRED; every other constant becomes ASSOCIATE.
 */
fun ManiaCardStatusCM.toManiaCardStatusDomainModel(): ManiaCardStatus {
    return when (this) {
        ManiaCardStatusCM.EXPIRED -> ManiaCardStatus.EXPIRED
        else -> ManiaCardStatus.ASSOCIATE
    }
}

/**
 * For each summary, looks up its own id in both sets and passes the two results to the summary
 * converter. List order is kept, and an empty list gives an empty list.
 */
fun List<OrderSummaryCM>.toOrderSummaryDM(
    validatedOrders: Set<String>,
    visualizedOrders: Set<String>
): List<OrderSummary> {
    return map {
        it.toDomainModel(
            isValidated = validatedOrders.contains(it.id),
            isVisualized = visualizedOrders.contains(it.id)
        )
    }
}

/**
 * Converts an order summary whose validated and visualized flags the caller has already resolved.
 * Empty ticket and product lists are turned into null by ifEmpty, so the domain model uses null
 * for both a missing and an empty list, and callers need only a null check. Visualized follows the
 * same rule as the full order: the cached flag is true or the caller's flag is set.
 */
fun OrderSummaryCM.toDomainModel(
    isValidated: Boolean,
    isVisualized: Boolean
): OrderSummary {
    // The first product, in list order, whose redeemDateEnd is not null supplies the expiration
    // date: for products with end dates null, "a" and "b" it is "a". Null products, an empty list
    // or all-null dates leave it null, and the summary's own expirationDate is used instead.
    val expirationDate =
        products?.firstNotNullOfOrNull { it.redeemDateEnd }
    return OrderSummary(
        id = id,
        orderDate = orderDate,
        expirationDate = expirationDate ?: this.expirationDate,
        tickets = tickets
            ?.ifEmpty { null }
            ?.map { it.toDomainModel(isValidated) },
        products = products
            ?.ifEmpty { null }
            ?.map { it.toDomainModel() },
        status = this.status.toOrderStatus(this.statusMessage),
        externalId = externalId,
        visualized = visualized == true || isVisualized,
        ticketValidationTime = ticketValidationTime,
        sendSnackPdv = sendSnackPdv,
        pixPayment = pixPayment?.toDomainModel(),
        otherItems = otherItems?.map { it.toDomainModel() },
        externalCoupons = externalCoupon?.map { it.toViewModel() },
    )
}

fun ExternalCouponCM.toViewModel(): ExternalCoupon {
    return ExternalCoupon(
        orderCode = orderCode,
        id = id,
        headerTitle = headerTitle,
        headerImageUrl = headerImageUrl,
        name = name,
        bodyHtml = bodyHtml,
        expirationDate = expirationDate,
        status = status,
        coupons = coupons.map { it.toDomainModel() }
    )
}

fun PartnerCouponCM.toDomainModel(): PartnerCoupon {
    return PartnerCoupon(
        code = code,
        points = points
    )
}

/**
 * Same shape as the full order's payment converter, so both order views produce the same domain
 * payment type.
 */
fun PixPaymentSummaryCM.toDomainModel(): PixPayment {
    return PixPayment(
        cpf = cpf,
        description = description,
        price = price,
        qrCode = qrCode
    )
}

/**
 * Mirrors the full order's other-items converter field for field, so the two should change
 * together.
 */
fun OtherItemsSummaryCM.toDomainModel(): OtherItems {
    return OtherItems(
        otherItemName = otherItemName,
        total = total,
        paymentType = paymentType,
        imageUrl = imageUrl,
        orderOtherItemType = orderOtherItemType,
        categoryTypeLabel = categoryTypeLabel,
        installmentsDetail = installmentsDetail
    )
}

/**
 * Null theater name, movie name and code become empty strings. As for full tickets, isValidated
 * overrides the cached status with REDEEMED; otherwise unlisted statuses become EXPIRED.
 */
fun OrderTicketSummaryCM.toDomainModel(isValidated: Boolean): OrderTicketSummary {
    return OrderTicketSummary(
        theaterName = theaterName ?: "",
        movieName = movieName ?: "",
        date = date,
        auditorium = auditorium,
        itemStatus = if (isValidated) OrderItemStatus.REDEEMED else this.status.toDomainModel(),
        code = code ?: "",
        price = price
    )
}

/**
 * A null theater name becomes an empty string. The status goes through the order status converter
 * with no validated override, and wasRedeemed is copied separately from it.
 */
fun OrderProductSummaryCM.toDomainModel(): OrderProductSummary = OrderProductSummary(
    name = name,
    price = price,
    code = code,
    theaterName = theaterName ?: "",
    itemStatus = status.toDomainModel(),
    wasRedeemed = wasRedeemed,
    partnerId = partnerId
)

/**
 * Five statuses map one to one; because of the else branch, every other constant, including one
 * added later, becomes EXPIRED.
 */
fun OrderStatusCM.toDomainModel(): OrderItemStatus {
    return when (this) {
        OrderStatusCM.REDEEMED -> OrderItemStatus.REDEEMED
        OrderStatusCM.CANCELED -> OrderItemStatus.CANCELED
        OrderStatusCM.TO_REDEEM -> OrderItemStatus.TO_REDEEM
        OrderStatusCM.TO_PREPARE -> OrderItemStatus.TO_PREPARE
        OrderStatusCM.READY -> OrderItemStatus.READY
        else -> OrderItemStatus.EXPIRED
    }
}

/**
 * The coupon type is translated by the exhaustive mapping below; status is copied without
 * conversion.
 */
fun CouponCM.toDomainModel(): Coupon = Coupon(
    code = code,
    message = message,
    discountDescription = discountDescription,
    remainingDiscount = remainingDiscount,
    type = type.toDomainModel(),
    status = status,
)

/**
 * No else branch, so a new cache coupon type stops compilation until it is mapped.
 */
fun CouponTypeCM.toDomainModel(): CouponType = when (this) {
    CouponTypeCM.SNACK -> CouponType.SNACK
    CouponTypeCM.TICKET -> CouponType.TICKET
    CouponTypeCM.FEE -> CouponType.FEE
    CouponTypeCM.PRODUCT -> CouponType.PRODUCT
}

/**
 * A null code, or any code other than 1, 40, 0 or 100, maps to OrderStatus.Other. The message is
 * passed through in every branch; a null message becomes "".
 */
fun Int?.toOrderStatus(message: String?): OrderStatus = when (this) {
    // Both the full order and the summary converters call this with their cached status code and
    // status message, so the two views classify an order the same way.
    1 -> OrderStatus.Authorized(
        message = message.orEmpty()
    )
    40 -> OrderStatus.NotAuthorized(
        message = message.orEmpty()
    )
    0 -> OrderStatus.Legacy(
        message = message.orEmpty()
    )
    100 -> OrderStatus.Received(
        message = message.orEmpty()
    )
    else -> OrderStatus.Other(
        message = message.orEmpty()
    )
}
