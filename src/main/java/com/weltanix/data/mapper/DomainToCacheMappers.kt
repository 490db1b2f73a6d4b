/*
 * Converts domain objects, use-case requests and in-memory product data into the cache-model (CM)
 * types of the data layer. The snack path starts at the toCacheModelList extensions. The
 * coupon-flow request is first rewritten into the plain snack request, which is then expanded into
 * one cart entry per unit. Each entry is built by toCacheModel from the memory product, and the
 * chosen accompaniment products are then split across the units. Ticket requests are resolved
 * against the session, the seat and the memory ticket types, while CartProduct and
 * TicketPaymentType values, already priced, are copied across through small enum mappers shared by
 * the larger ones.
 */
package com.weltanix.data.mapper

import com.weltanix.data.cache.model.CartAccompanimentProductCM
import com.weltanix.data.cache.model.CartProductAccompanimentCM
import com.weltanix.data.cache.model.CartProductCM
import com.weltanix.data.cache.model.WeltanixClubPlanCM
import com.weltanix.data.cache.model.CityCM
import com.weltanix.data.cache.model.CitySelectCM
import com.weltanix.data.cache.model.CouponCM
import com.weltanix.data.cache.model.CouponCartProductCM
import com.weltanix.data.cache.model.CouponDiscountTypeCM
import com.weltanix.data.cache.model.CouponTypeCM
import com.weltanix.data.cache.model.FavoriteCineCM
import com.weltanix.data.cache.model.IndoorSaleCM
import com.weltanix.data.cache.model.LoyaltPlanCM
import com.weltanix.data.cache.model.OrderProductDiscountsCM
import com.weltanix.data.cache.model.ProductCouponAccompanimentCM
import com.weltanix.data.cache.model.SeatTypeCM
import com.weltanix.data.cache.model.SnackSpecialConditionCM
import com.weltanix.data.cache.model.SnackVoucherCM
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.StateCM
import com.weltanix.data.cache.model.TicketCartProductCM
import com.weltanix.data.cache.model.TicketTypeCM
import com.weltanix.data.cache.model.UserCM
import com.weltanix.data.memory.model.ProductAccompanimentMM
import com.weltanix.data.memory.model.ProductMM
import com.weltanix.data.memory.model.TicketTypeMM
import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.model.WeltanixClubPlan
import com.weltanix.domain.model.City
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.CouponDiscountType
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.FavoriteCine
import com.weltanix.domain.model.Gender
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.HasBinBradescoEloCM
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.LoyaltPlan
import com.weltanix.domain.model.MovieAgeRating
import com.weltanix.domain.model.OrderProductDiscounts
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.model.ProductCouponAccompaniment
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.model.SnackSpecialCondition
import com.weltanix.domain.model.SnackVoucher
import com.weltanix.domain.model.SnackbarCartAccompanimentProduct
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.SnackbarCartProductAccompaniment
import com.weltanix.domain.model.State
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.TicketPaymentType
import com.weltanix.domain.model.TicketProductType
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.AddTicketCartProduct
import com.weltanix.domain.usecase.UpdateUserProfile
import java.math.BigDecimal
import java.util.UUID

/**
 * Expands one snack request into quantity cart entries, each built separately by toCacheModel and
 * so each with its own random id. Without accompaniments every entry is a plain copy. With them,
 * each entry starts with the requested accompaniments that matched visible memory ones, and then
 * every memory accompaniment is visited: one the entry lacks is added from memory, and a
 * multi-choice one keeps only this unit's share of the chosen products. A quantity of zero or less
 * yields an empty list on both paths.
 */
fun com.weltanix.domain.usecase.AddSnackbarCartProduct.CartProductRequest.toCacheModelList(
    mmProduct: ProductMM,
    snackSpecialCondition: SnackSpecialCondition?,
    snackVoucher: SnackVoucher?,
    exclusiveSuggestedProductsIds: List<Int>?,
    categoryType: Int,
    categoryName: String?,
    categoryMovieId: Int?,
    categoryVisibility: Boolean?,
    tipoCategoria: Int?
): List<SnackbarCartProductCM> {
    // On the plain path this list collects the copies directly; on the accompaniment path it stays
    // empty until the processed copies are appended at the end, so both paths return a flat list
    // with one entry per unit.
    val snackbarCartProductList = mutableListOf<SnackbarCartProductCM>()
    // Only a null accompaniment list selects the plain path. An empty list still goes through the
    // merge below, where no requested accompaniment matches, so every memory accompaniment,
    // visible or not, is added to each unit.
    if (this.accompaniments == null) {
        for (index in 0 until this.quantity) {
            snackbarCartProductList.add(
                toCacheModel(
                    mmProduct,
                    snackSpecialCondition,
                    snackVoucher,
                    exclusiveSuggestedProductsIds.orEmpty(),
                    categoryType,
                    categoryName,
                    categoryMovieId,
                    categoryVisibility,
                    tipoCategoria
                )
            )
        }
        return snackbarCartProductList
    }
    // Each copy calls toCacheModel on its own, so each owns distinct accompaniment objects and
    // product lists; trimming products in place further down changes one unit without touching the
    // others.
    val cachedProductVariableQuantity = mutableListOf<SnackbarCartProductCM>()
    // The loop runs quantity times; with a quantity of zero or less the copies list stays empty
    // and the merge below does nothing.
    for (i in 0 until this.quantity) {
        cachedProductVariableQuantity.add(
            toCacheModel(
                mmProduct,
                snackSpecialCondition,
                snackVoucher,
                exclusiveSuggestedProductsIds.orEmpty(),
                categoryType,
                categoryName,
                categoryMovieId,
                categoryVisibility,
                tipoCategoria
            )
        )
    }
    // For each unit, the working list starts as a shallow copy of the accompaniments toCacheModel
    // kept, that is, the requested ones with a visible memory match, and it grows as the memory
    // accompaniments are visited.
    cachedProductVariableQuantity.forEach { snackbarCartProductCM ->
        val accompanimentListCM =
            snackbarCartProductCM.accompaniments?.toMutableList() ?: mutableListOf()
        // When the memory product has no accompaniments this loop is skipped; toCacheModel could
        // not match any request in that case either, so each unit ends with an empty accompaniment
        // list.
        mmProduct.accompaniments?.forEach { accompaniment ->
            val hasPath = (mmProduct.accompaniments.count { it.isVisible } > 1)

            // The lookup runs against the unit's original accompaniments, which hold only
            // requested and visible ones, so a hidden or unrequested memory accompaniment always
            // falls to the else branch and is added from memory.
            val productAccompanimentCM =
                snackbarCartProductCM.accompaniments?.firstOrNull { it.id == accompaniment.id }
            if (productAccompanimentCM != null) {
                // For a requested accompaniment with id 0 that allows more than one product, an
                // extra entry built from the memory accompaniment is appended, so the unit holds
                // both the requested entry and the one built from memory.
                if (accompaniment.id == 0 && accompaniment.allowedProductQuantity > 1)
                    accompanimentListCM.add(accompaniment.toCacheModel(hasPath))

                // Single-choice accompaniments are kept whole. isSingleChoice was set by the
                // request-level accompaniment mapper and is true only when the memory
                // accompaniment offers at most one product and that mapper's hasPath was false.
                if (!productAccompanimentCM.isSingleChoice) {
                    // Each copy of the product keeps only its own slice of the selected products
                    val listSelectedWithIndex = (cachedProductVariableQuantity.indexOf(
                        snackbarCartProductCM
                    ) * accompaniment.allowedProductQuantity) until ((cachedProductVariableQuantity.indexOf(
                        snackbarCartProductCM
                    ) * accompaniment.allowedProductQuantity) + accompaniment.allowedProductQuantity)
                    // Example: with quantity 2 and allowedProductQuantity 3, the request mapper
                    // expanded six chosen products, so unit 0 keeps indexes 0 to 2 and unit 1
                    // keeps indexes 3 to 5. A unit's position comes from indexOf on the copies
                    // list, which returns the first element equal to it.
                    val processedProducts = mutableListOf<CartAccompanimentProductCM>()

                    // getOrNull skips indexes past the end, so when fewer products were chosen
                    // than quantity times the allowance, later units keep fewer products or none.
                    // With allowedProductQuantity 0 the range is empty and every unit ends with no
                    // products for that accompaniment.
                    listSelectedWithIndex.forEach { index ->
                        productAccompanimentCM.products.getOrNull(index)
                            ?.let { productAccompanimentCM2 ->
                                processedProducts.add(productAccompanimentCM2)
                            }
                    }
                    // The trimmed list is assigned into the same object that the working list
                    // already references, because the shallow copy shares its elements, so no
                    // re-insertion is needed.
                    productAccompanimentCM.products = processedProducts
                }
            } else
                accompanimentListCM.add(accompaniment.toCacheModel(hasPath))
        }
        // The requested accompaniments come first in the final list, followed by those added from
        // memory in the memory product's order.
        snackbarCartProductCM.accompaniments = accompanimentListCM
    }

    // The result list is still empty at this point, so the return value is exactly the processed
    // copies in creation order.
    snackbarCartProductList.addAll(cachedProductVariableQuantity)

    return snackbarCartProductList
}

/**
 * Rewrites the coupon-flow request into the plain snack request and reuses that request's
 * expansion with the same memory product and category data. A missing accompaniment list becomes
 * an empty one, which sends the delegate down its merge path, so every memory accompaniment is
 * still attached to each unit. Each chosen product keeps its id and quantity for later expansion.
 */
fun AddSnackbarCartProductWithCoupon.CartProductRequest.toCacheModelList(
    mmProduct: ProductMM,
    snackSpecialCondition: SnackSpecialCondition?,
    snackVoucher: SnackVoucher?,
    exclusiveSuggestedProductsIds: List<Int>?,
    categoryType: Int,
    categoryName: String?,
    categoryMovieId: Int?,
    categoryVisibility: Boolean?,
    tipoCategoria: Int?
): List<SnackbarCartProductCM> {
    // A missing voucher on the coupon request becomes partner 0 with an empty voucher code, so the
    // plain request always carries a voucher object; the voucher stored on the cart entries comes
    // from the snackVoucher argument.
    return AddSnackbarCartProduct.CartProductRequest(
        productId = this.productId,
        quantity = this.quantity,
        accompaniments = this.accompaniments?.map {
            // Accompaniments are copied by id together with their products; the product quantities
            // are expanded into repeated entries later by the request-level accompaniment mapper.
            AddSnackbarCartProduct.CartProductAccompanimentRequest(
                id = it.id,
                products = it.products.map { orderProduct ->
                    AddSnackbarCartProduct.CartAccompanimentProductRequest(
                        id = orderProduct.id,
                        quantity = orderProduct.quantity
                    )
                }
            )
        }.orEmpty(),
        isPrime = this.isPrime,
        snackVoucher = AddSnackbarCartProduct.SnackVoucherRequest(
            this.snackVoucher?.partner ?: 0,
            this.snackVoucher?.voucher.orEmpty()
        ),
        exclusiveSuggestedProductsIds = this.exclusiveSuggestedProductsIds
    ).toCacheModelList(
        mmProduct,
        snackSpecialCondition,
        snackVoucher,
        exclusiveSuggestedProductsIds,
        categoryType,
        categoryName,
        categoryMovieId,
        categoryVisibility,
        tipoCategoria
    )
}

fun IndoorSale.toCacheModel() = IndoorSaleCM(code = this.code, title = this.title)

fun HasBinBradescoElo.toCacheModel() = HasBinBradescoEloCM(
    hasBinBradesco = this.hasBinBradesco,
    hasBinElo = this.hasBinElo
)

fun CitySelect.toCacheModel() = CitySelectCM(
    cityId = this.cityId,
    cityName = this.cityName
)

/**
 * Maps element by element and keeps the order; an empty list gives an empty list.
 */
fun List<CitySelect>.toCacheModel(): List<CitySelectCM> = this.map { it.toCacheModel() }

/**
 * Builds one cart entry from the request and the memory product. The id is a fresh random UUID on
 * every call, which keeps copies of the same product distinct. Name, images, prices, fees and
 * partner come from the memory product, while productId and isPrime come from the request, and
 * discounts start empty. Requested accompaniments with no visible memory match are dropped by
 * mapNotNull, and a null request list stays null.
 */
fun AddSnackbarCartProduct.CartProductRequest.toCacheModel(
    mmProduct: ProductMM,
    snackSpecialCondition: SnackSpecialCondition?,
    snackVoucher: SnackVoucher?,
    exclusiveSuggestedProductsIds: List<Int>,
    categoryType: Int,
    categoryName: String?,
    categoryMovieId: Int?,
    categoryVisibility: Boolean?,
    tipoCategoria: Int?
): SnackbarCartProductCM {
    // The price is rebuilt from its printed form, so the BigDecimal holds exactly the digits that
    // toString gives.
    return SnackbarCartProductCM(
        id = UUID.randomUUID().toString(),
        productId = this.productId,
        name = mmProduct.name,
        imageURL = mmProduct.imageURL,
        description = mmProduct.description,
        price = BigDecimal(mmProduct.price.toString()),
        bannerURL = mmProduct.bannerURL,
        convenienceFee = mmProduct.convenienceFee,
        accompaniments = this.accompaniments?.mapNotNull { productAccompamimentRequest ->
            val productAccompaniment =
                mmProduct.accompaniments?.filter { it.isVisible }
                    ?.find { it.id == productAccompamimentRequest.id }
            // Only visible accompaniments can match a request. Example: if the visible
            // accompaniments offer 1 and 2 products, the total is 3, hasPath is true and none of
            // this product's accompaniments becomes single-choice.
            if (productAccompaniment != null) {
                // True when the visible accompaniments offer more than one product in total
                val hasPath =
                    (mmProduct.accompaniments.filter { it.isVisible }
                        .flatMap { it.products }.count() > 1)
                productAccompamimentRequest.toCacheModel(
                    productAccompaniment,
                    hasPath
                )
            } else null
        },
        partnerId = mmProduct.partnerId,
        snackSpecialCondition = snackSpecialCondition?.toCacheModel(),
        snackVoucher = snackVoucher?.toCacheModel(),
        exclusiveSuggestedProductsIds = exclusiveSuggestedProductsIds,
        indoorDiscount = mmProduct.indoorDiscount,
        categoryType = categoryType,
        isPrime = this.isPrime,
        categoryName = categoryName,
        priceAPP = mmProduct.priceAPP,
        showDiscountAPP = mmProduct.showDiscountAPP,
        discounts = listOf(),
        movieId = categoryMovieId,
        snackCategoryVisibility = categoryVisibility,
        tipoCategoria = tipoCategoria
    )
}

fun SnackSpecialCondition.toCacheModel() = SnackSpecialConditionCM(
    redeemDateStart = this.redeemDateStart,
    redeemDateEnd = this.redeemDateEnd
)

fun SnackVoucher.toCacheModel() = SnackVoucherCM(partner = this.partner, voucher = this.voucher)

/**
 * Turns one requested accompaniment into its cache form, with description and visibility taken
 * from the memory accompaniment. Each chosen product is repeated as many times as its quantity,
 * and each repetition is built from the memory product with the same id. A product id missing from
 * memory adds nothing, and so does a quantity of zero or less.
 */
fun AddSnackbarCartProduct.CartProductAccompanimentRequest.toCacheModel(
    mmAccompaniment: ProductAccompanimentMM,
    hasMoreAccompaniments: Boolean
): CartProductAccompanimentCM {
    // isSingleChoice is true only for an accompaniment with at most one memory product when
    // hasMoreAccompaniments is false; toCacheModelList reads it to decide whether to split the
    // products between units.
    return CartProductAccompanimentCM(
        id = this.id,
        description = mmAccompaniment.description,
        products = mutableListOf<CartAccompanimentProductCM>().apply {
            // Inside apply, this refers to the list being filled, so the label is needed to reach
            // the request's own products.
            this@toCacheModel.products.forEach {
                for (quantity in 0 until it.quantity) {
                    val productAccompaniment =
                        mmAccompaniment.products.find { productMM -> productMM.id == it.id }
                    productAccompaniment?.let { accompanimentMM ->
                        add(it.toCacheModel(accompanimentMM))
                    }
                }
            }
        },
        isVisible = mmAccompaniment.isVisible,
        isSingleChoice = mmAccompaniment.products.size <= 1 && !hasMoreAccompaniments
    )
}

/**
 * Only the id comes from the request; every display, price and fee field comes from the memory
 * product, and no quantity is stored because the caller repeats the entry instead.
 */
fun AddSnackbarCartProduct.CartAccompanimentProductRequest.toCacheModel(
    mmProduct: ProductMM
): CartAccompanimentProductCM = CartAccompanimentProductCM(
    id = this.id,
    name = mmProduct.name,
    imageURL = mmProduct.imageURL,
    description = mmProduct.description,
    price = mmProduct.price,
    bannerURL = mmProduct.bannerURL,
    convenienceFee = mmProduct.convenienceFee,
    isPrime = mmProduct.isPrime
)

/**
 * Builds a cached ticket from the request, the chosen session, the seat and the memory ticket
 * types. Resolving the ticket type can throw IllegalArgumentException when the list lacks the
 * matching entry. Movie and cinema details come from sessionTime, the age rating is rendered to
 * the same label for both rating and movieRating, partnerId comes from the request's ticket type,
 * and discounts start empty.
 */
fun AddTicketCartProduct.TicketCartProductRequest.toCacheModel(
    sessionTime: SessionTime,
    sessionCode: String,
    seat: Seat,
    ticketTypesMM: List<TicketTypeMM>,
    sectorCode: Int,
    eloOptIn: Int
): TicketCartProductCM {
    // localization keeps one audio mode by priority, whereas movieSessionType lists every set flag
    // in a fixed order joined by " | ". A session flagged both dubbed and subtitled therefore gets
    // localization 20, and its type string starts with "Dublado | Legendado".
    return TicketCartProductCM(
        sessionId = this.sessionId,
        sessionCode = sessionCode,
        ticketType = this.ticketType.toCacheModel(ticketTypesMM = ticketTypesMM)!!,
        seatCode = this.seatCode,
        seatType = seat.realtype.toCacheModel(),
        seatName = seat.name,
        promotionCode = this.promotionCode,
        movieId = sessionTime.movie.id,
        movieCode = sessionTime.movieCode,
        moviePrintCode = sessionTime.moviePrintCode,
        movieTitle = sessionTime.movie.localTitle,
        movieBannerUrl = sessionTime.movie.trailerImageUrl,
        moviePosterUrl = sessionTime.movie.posterImageUrl,
        cineId = sessionTime.cine.id,
        cineName = sessionTime.cine.name,
        auditorium = sessionTime.auditoriumNumber,
        sectorCode = sectorCode,
        sessionDate = sessionTime.date,
        sessionDateString = sessionTime.sessionHour,
        theaterAddress = sessionTime.cine.address,
        localization = localization(sessionTime),
        is3D = sessionTime.is3D,
        isMat = sessionTime.isMat,
        isDbox = sessionTime.isDbox,
        isPrime = sessionTime.isPrime,
        isXD = sessionTime.isXD,
        rating = sessionTime.movie.rating.toMovieAgeRating(),
        partnerId = this.ticketType.toPartnerId(),
        eloOptIn = eloOptIn,
        blue = sessionTime.isBlue,
        imax = sessionTime.isImax,
        movieGender = sessionTime.movie.genre,
        snackCategoryId = sessionTime.movie.snackCategoryId,
        snackCategoryIconUrl = sessionTime.movie.snackCategoryIconUrl,
        snackPartnerId = sessionTime.movie.snackPartnerId,
        snackPromotionalMessage = sessionTime.movie.snackPromotionalMessage,
        ratingDescription = sessionTime.movie.ratingDescription,
        movieRating = sessionTime.movie.rating.toMovieAgeRating(),
        movieDistributor = sessionTime.movie.distributor,
        movieCategory = sessionTime.movie.categoryType.name,
        movieSessionType = listOfNotNull(
            "Dublado".takeIf { sessionTime.isDubbed },
            "Legendado".takeIf { sessionTime.isSubtitled },
            "Audio Original".takeIf { sessionTime.isOriginalAudio },
            "3D".takeIf { sessionTime.is3D },
            "CineMaterna".takeIf { sessionTime.isMat },
            "Dbox".takeIf { sessionTime.isDbox },
            "Prime".takeIf { sessionTime.isPrime },
            "XD".takeIf { sessionTime.isXD },
            "Ingresso Azul".takeIf { sessionTime.isBlue },
            "Imax".takeIf { sessionTime.isImax }
        ).joinToString(" | "),
        discounts = listOf()
    )
}

/**
 * The first true flag wins, checked in the order original audio, dubbed, subtitled. For example, a
 * session that is both dubbed and subtitled yields 20, and one with no flag set yields 0.
 */
fun localization(sessionTime: SessionTime) = when {
    sessionTime.isOriginalAudio -> {
        10 // 10 = Original Audio
    }
    sessionTime.isDubbed -> {
        20 // 20 = Dubbed
    }
    sessionTime.isSubtitled -> {
        30 // 30 = Subtitled
    }
    else -> {
        0 // 0 = No localization
    }
}

/**
 * Renders the age rating as a Portuguese label, with self-rated values carrying the
 * "Autoclassificação" prefix. Any value not listed falls to the else branch and returns
 * "Verificar".
 */
fun MovieAgeRating.toMovieAgeRating(): String {
    return when (this) {
        MovieAgeRating.FREE -> "Livre"
        MovieAgeRating.TEN -> "10 Anos"
        MovieAgeRating.TWELVE -> "12 Anos"
        MovieAgeRating.FOURTEEN -> "14 Anos"
        MovieAgeRating.SIXTEEN -> "16 Anos"
        MovieAgeRating.EIGHTEEN -> "18 Anos"
        MovieAgeRating.AC_FREE -> "Autoclassificação Livre"
        MovieAgeRating.AC_TEN -> "Autoclassificação 10 Anos"
        MovieAgeRating.AC_TWELVE -> "Autoclassificação 12 Anos"
        MovieAgeRating.AC_FOURTEEN -> "Autoclassificação 14 Anos"
        MovieAgeRating.AC_SIXTEEN -> "Autoclassificação 16 Anos"
        MovieAgeRating.AC_EIGHTEEN -> "Autoclassificação 18 Anos"
        else -> "Verificar"
    }
}

/**
 * Resolves the request's ticket type against the memory ticket types: it takes the first entry of
 * the matching subtype and copies its name, help text, partner, price, total and club fields. Most
 * branches throw IllegalArgumentException when no entry matches, while the HalfPrice,
 * LoyaltyProgram and LoyaltyProgramClub branches return null instead. Branches are tried top to
 * bottom and only the first matching one runs.
 */
fun TicketProductType.toCacheModel(ticketTypesMM: List<TicketTypeMM>): TicketTypeCM? {
    return when (this) {
        is TicketProductType.FullPrice -> {
            // find returns the first match, so when the list holds several entries of one subtype
            // the earliest one is used.
            val product =
                ticketTypesMM.find { it is TicketTypeMM.FullPrice } ?: throw IllegalArgumentException()
            TicketTypeCM.FullPrice(
                name = product.name,
                messageHelp = product.messageHelp,
                partner = product.partner,
                total = product.total,
                price = product.price,
                indoorDiscount = product.indoorDiscount,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }
        is TicketProductType.HalfPriceBradesco -> {
            val product =
                ticketTypesMM.find { it is TicketTypeMM.HalfPriceBradesco } ?: throw IllegalArgumentException()
            TicketTypeCM.HalfPriceBradesco(
                name = product.name,
                messageHelp = product.messageHelp,
                partner = product.partner,
                total = product.total,
                price = product.price,
                indoorDiscount = product.indoorDiscount,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }
        is TicketProductType.HalfPriceVivo -> {
            // Unlike the other half-price branches, this one also copies
            // hasLoyaltyProgramSubscription from the memory entry.
            val product =
                ticketTypesMM.find { it is TicketTypeMM.HalfPriceVivo } ?: throw IllegalArgumentException()
            TicketTypeCM.HalfPriceVivo(
                name = product.name,
                messageHelp = product.messageHelp,
                partner = product.partner,
                total = product.total,
                price = product.price,
                indoorDiscount = product.indoorDiscount,
                hasLoyaltyProgramSubscription = product.hasLoyaltyProgramSubscription,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }
        is TicketProductType.HalfPriceChubb -> {
            val product =
                ticketTypesMM.find { it is TicketTypeMM.HalfPriceChubb } ?: throw IllegalArgumentException()
            TicketTypeCM.HalfPriceChubb(
                name = product.name,
                messageHelp = product.messageHelp,
                partner = product.partner,
                total = product.total,
                price = product.price,
                indoorDiscount = product.indoorDiscount,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }
        is TicketProductType.HalfPrice -> {
            // When no entry of this subtype exists, the let is skipped and the branch yields null
            // rather than throwing.
            ticketTypesMM.find { it is TicketTypeMM.HalfPrice }?.let { products ->
                TicketTypeCM.HalfPrice(
                    name = products.name,
                    messageHelp = products.messageHelp,
                    partner = products.partner,
                    total = products.total,
                    price = products.price,
                    indoorDiscount = products.indoorDiscount,
                    displayName = products.displayName,
                    description = products.description,
                    urlBanner = products.urlBanner,
                    vivoClubFanCategoryType = products.vivoClubFanCategoryType,
                    vivoClubFanPartner = products.vivoClubFanPartner,
                    points = products.points,
                )
            }
        }
        is TicketProductType.LoyaltyProgram -> {
            // The subscription flag comes from the request's ticket type, not the memory entry;
            // every other field comes from memory, and a missing entry yields null.
            ticketTypesMM.find { it is TicketTypeMM.LoyaltyProgram }?.let { products ->
                TicketTypeCM.LoyaltyProgram(
                    name = products.name,
                    messageHelp = products.messageHelp,
                    partner = products.partner,
                    total = products.total,
                    price = products.price,
                    indoorDiscount = products.indoorDiscount,
                    hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
                    displayName = products.displayName,
                    description = products.description,
                    urlBanner = products.urlBanner,
                    vivoClubFanCategoryType = products.vivoClubFanCategoryType,
                    vivoClubFanPartner = products.vivoClubFanPartner,
                    points = products.points,
                )
            }
        }
        is TicketProductType.SuperSaver -> {
            // SuperSaver has no memory subtype of its own here. It reads the full-price entry,
            // throws when that entry is absent, and passes no indoorDiscount.
            val product =
                ticketTypesMM.find { it is TicketTypeMM.FullPrice } ?: throw IllegalArgumentException()
            TicketTypeCM.SuperSaver(
                name = product.name,
                messageHelp = product.messageHelp,
                partner = product.partner,
                total = product.total,
                price = product.price,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.HalfPriceElo -> {
            val product =
                ticketTypesMM.find { it is TicketTypeMM.HalfPriceElo } ?: throw IllegalArgumentException()
            TicketTypeCM.HalfPriceElo(
                name = product.name,
                messageHelp = product.messageHelp,
                partner = product.partner,
                total = product.total,
                price = product.price,
                indoorDiscount = product.indoorDiscount,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.NationalElo -> {
            val product =
                ticketTypesMM.find { it is TicketTypeMM.NationalElo } ?: throw IllegalArgumentException()
            TicketTypeCM.NationalElo(
                name = product.name,
                messageHelp = product.messageHelp,
                partner = product.partner,
                total = product.total,
                price = product.price,
                indoorDiscount = product.indoorDiscount,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.LoyaltyProgramClub -> {
            // As in the loyalty branch, the subscription flag and the quantity come from the
            // request's ticket type and the rest from memory; a missing entry yields null.
            ticketTypesMM.find { it is TicketTypeMM.LoyaltyProgramClub }?.let { products ->
                TicketTypeCM.LoyaltyProgramClub(
                    name = products.name,
                    messageHelp = products.messageHelp,
                    partner = products.partner,
                    total = products.total,
                    price = products.price,
                    indoorDiscount = products.indoorDiscount,
                    hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
                    quantity = this.quantity,
                    displayName = products.displayName,
                    description = products.description,
                    urlBanner = products.urlBanner,
                    vivoClubFanCategoryType = products.vivoClubFanCategoryType,
                    vivoClubFanPartner = products.vivoClubFanPartner,
                    points = products.points,
                )
            }
        }

        is TicketProductType.Generic -> {
            // Help text, partner and club fields come from the first memory entry whose partner is
            // not 1, but price and total come from the entry whose name equals the request's name,
            // each falling back to zero. Example: with entries A (partner 1) and B (partner 4,
            // named X), request name X gives partner 4 and B's price and total, while name Y gives
            // partner 4 with price and total zero. A null request name is stored as an empty
            // string.
            val product =
                ticketTypesMM.find { it.partner != 1 } ?: throw IllegalArgumentException()
            TicketTypeCM.Generic(
                name = this.name ?: "",
                messageHelp = product.messageHelp,
                partner = product.partner,
                price = ticketTypesMM.find { it.name == this.name }?.price ?: BigDecimal.ZERO,
                total = ticketTypesMM.find { it.name == this.name }?.total ?: BigDecimal.ZERO,
                indoorDiscount = product.indoorDiscount,
                hasLoyaltyProgramSubscription = product.hasLoyaltyProgramSubscription,
                quantity = product.quantity,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.Generic -> {
            val product =
                ticketTypesMM.find { it.partner == 8 } ?: throw IllegalArgumentException()
            TicketTypeCM.Generic(
                name = this.name ?: "",
                messageHelp = product.messageHelp,
                partner = product.partner,
                price = ticketTypesMM.find { it.name == this.name }?.price ?: BigDecimal.ZERO,
                total = ticketTypesMM.find { it.name == this.name }?.total ?: BigDecimal.ZERO,
                indoorDiscount = product.indoorDiscount,
                hasLoyaltyProgramSubscription = product.hasLoyaltyProgramSubscription,
                quantity = product.quantity,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.Generic -> {
            val product =
                ticketTypesMM.find { it.partner == 10 } ?: throw IllegalArgumentException()
            TicketTypeCM.Generic(
                name = this.name ?: "",
                messageHelp = product.messageHelp,
                partner = product.partner,
                price = ticketTypesMM.find { it.name == this.name }?.price ?: BigDecimal.ZERO,
                total = ticketTypesMM.find { it.name == this.name }?.total ?: BigDecimal.ZERO,
                indoorDiscount = product.indoorDiscount,
                hasLoyaltyProgramSubscription = product.hasLoyaltyProgramSubscription,
                quantity = product.quantity,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.Generic -> {
            val product =
                ticketTypesMM.find { it.partner == 11 } ?: throw IllegalArgumentException()
            TicketTypeCM.Generic(
                name = this.name ?: "",
                messageHelp = product.messageHelp,
                partner = product.partner,
                price = ticketTypesMM.find { it.name == this.name }?.price ?: BigDecimal.ZERO,
                total = ticketTypesMM.find { it.name == this.name }?.total ?: BigDecimal.ZERO,
                indoorDiscount = product.indoorDiscount,
                hasLoyaltyProgramSubscription = product.hasLoyaltyProgramSubscription,
                quantity = product.quantity,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.Generic -> {
            val product =
                ticketTypesMM.find { it.partner == 13 } ?: throw IllegalArgumentException()
            TicketTypeCM.Generic(
                name = this.name ?: "",
                messageHelp = product.messageHelp,
                partner = product.partner,
                price = ticketTypesMM.find { it.name == this.name }?.price ?: BigDecimal.ZERO,
                total = ticketTypesMM.find { it.name == this.name }?.total ?: BigDecimal.ZERO,
                indoorDiscount = product.indoorDiscount,
                hasLoyaltyProgramSubscription = product.hasLoyaltyProgramSubscription,
                quantity = product.quantity,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.Generic -> {
            val product =
                ticketTypesMM.find { it.partner == 14 } ?: throw IllegalArgumentException()
            TicketTypeCM.Generic(
                name = this.name ?: "",
                messageHelp = product.messageHelp,
                partner = product.partner,
                price = ticketTypesMM.find { it.name == this.name }?.price ?: BigDecimal.ZERO,
                total = ticketTypesMM.find { it.name == this.name }?.total ?: BigDecimal.ZERO,
                indoorDiscount = product.indoorDiscount,
                hasLoyaltyProgramSubscription = product.hasLoyaltyProgramSubscription,
                quantity = product.quantity,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        is TicketProductType.Generic -> {
            val product =
                ticketTypesMM.find {
                    (it is TicketTypeMM.Generic && it.partner != 10) || it.partner != 11
                } ?: throw IllegalArgumentException()
            TicketTypeCM.Generic(
                name = this.name ?: "",
                messageHelp = product.messageHelp,
                partner = product.partner,
                price = ticketTypesMM.find { it.name == this.name }?.price ?: BigDecimal.ZERO,
                total = ticketTypesMM.find { it.name == this.name }?.total ?: BigDecimal.ZERO,
                indoorDiscount = product.indoorDiscount,
                hasLoyaltyProgramSubscription = product.hasLoyaltyProgramSubscription,
                quantity = product.quantity,
                displayName = product.displayName,
                description = product.description,
                urlBanner = product.urlBanner,
                vivoClubFanCategoryType = product.vivoClubFanCategoryType,
                vivoClubFanPartner = product.vivoClubFanPartner,
                points = product.points,
            )
        }

        TicketProductType.Empty -> {
            TODO()
        }
    }
}

/**
 * Builds the cached user from a profile update request plus the two user ids passed in. The
 * arguments are positional, so their order must follow the UserCM constructor. Gender becomes a
 * one-letter code, and any value not listed becomes null. City, state and the two plan objects go
 * through their own mappers and stay null when absent.
 */
fun UpdateUserProfile.Request.toCacheModel(userId: Int, userUUId: String): UserCM = UserCM(
    userId,
    this.name,
    when (this.gender) {
        Gender.FEMALE -> "F"
        Gender.MALE -> "M"
        Gender.RATHER_NOT_ANSWER -> "N"
        Gender.OTHERS -> "O"
        else -> null
    },
    this.email,
    this.phoneNumber,
    // CPF is stored without punctuation
    this.cpf.replace(".", "").replace("-", ""),
    this.cpfNf,
    this.city?.toCacheModel(),
    this.birthDate,
    this.facebookUserId,
    this.nickname,
    userUUId,
    this.termsOfUseAcceptedVersion,
    this.privacyPolicyAcceptedVersion,
    this.clubActive,
    this.code,
    this.guidId,
    this.needUpdate,
    this.messageUpdate,
    this.googleUserId,
    this.state?.toCacheModel(),
    this.loyaltPlan?.toCacheModel(),
    this.weltanixClubPlan?.toCacheModel()
)

/**
 * The nested state is converted as well and stays null when the city has none.
 */
fun City.toCacheModel() = CityCM(this.id, this.name, this.state?.toCacheModel())

fun State.toCacheModel() = StateCM(this.id, this.name, this.abbreviation)

/**
 * The arguments are positional, so their order must follow the LoyaltPlanCM constructor: expiry
 * date, association date, then the active flag.
 */
fun LoyaltPlan.toCacheModel() = LoyaltPlanCM(this.expiredDate, this.associateDate, this.active)

/**
 * The arguments are positional, so their order must follow the WeltanixClubPlanCM constructor.
 */
fun WeltanixClubPlan.toCacheModel() = WeltanixClubPlanCM(
    this.associateDate,
    this.expirationDate,
    this.active,
    this.weltanixClubCategory,
    this.weltanixClubCategoryType
)

fun FavoriteCine.toCacheModel() = FavoriteCineCM(this.cineId)

/**
 * Every domain seat type maps to the cache value of the same name. The when has no else, so a new
 * domain value must get a case here before the code compiles.
 */
fun SeatType.toCacheModel(): SeatTypeCM = when (this) {
    SeatType.NORMAL -> SeatTypeCM.NORMAL
    SeatType.COUPLE_LEFT -> SeatTypeCM.COUPLE_LEFT
    SeatType.COUPLE_RIGHT -> SeatTypeCM.COUPLE_RIGHT
    SeatType.VIP -> SeatTypeCM.VIP
    SeatType.WHEELCHAIR -> SeatTypeCM.WHEELCHAIR
    SeatType.OBESE -> SeatTypeCM.OBESE
    SeatType.SCREEN -> SeatTypeCM.SCREEN
    SeatType.WHEELCHAIR_COMPANION -> SeatTypeCM.WHEELCHAIR_COMPANION
    SeatType.FREE_TEXT -> SeatTypeCM.FREE_TEXT
    SeatType.REDUCED_MOBILITY -> SeatTypeCM.REDUCED_MOBILITY
    SeatType.COMPANION -> SeatTypeCM.COMPANION
    SeatType.MOTION_SIMULATOR -> SeatTypeCM.MOTION_SIMULATOR
    SeatType.CHAISE_LONGUE_LEFT -> SeatTypeCM.CHAISE_LONGUE_LEFT
    SeatType.CHAISE_LONGUE_RIGHT -> SeatTypeCM.CHAISE_LONGUE_RIGHT
    SeatType.VIP_HYBRID -> SeatTypeCM.VIP_HYBRID
    SeatType.VIP_COUPLE_LEFT -> SeatTypeCM.VIP_COUPLE_LEFT
    SeatType.VIP_COUPLE_RIGHT -> SeatTypeCM.VIP_COUPLE_RIGHT
    SeatType.VIP_OBESE -> SeatTypeCM.VIP_OBESE
    SeatType.VIP_WHEELCHAIR_COMPANION -> SeatTypeCM.VIP_WHEELCHAIR_COMPANION
    SeatType.VIP_REDUCED_MOBILITY -> SeatTypeCM.VIP_REDUCED_MOBILITY
    SeatType.GUIDE_DOG -> SeatTypeCM.GUIDE_DOG
    SeatType.VIP_WHEELCHAIR -> SeatTypeCM.VIP_WHEELCHAIR
}

/**
 * Gives the partner number stored with a ticket. Full price, half price and generic all map to 0,
 * so the number alone does not tell them apart. Any type not listed, including Empty, gives -1.
 */
fun TicketProductType.toPartnerId(): Int? = when (this) {
    is TicketProductType.FullPrice -> 0
    is TicketProductType.HalfPriceBradesco -> 3
    is TicketProductType.HalfPriceVivo -> 2
    is TicketProductType.HalfPriceChubb -> 5
    is TicketProductType.HalfPrice -> 0
    is TicketProductType.Generic -> 0
    is TicketProductType.SuperSaver -> 1
    is TicketProductType.LoyaltyProgram -> 6
    is TicketProductType.HalfPriceElo -> 7
    is TicketProductType.LoyaltyProgramClub -> 8
    is TicketProductType.NationalElo -> 12
    else -> -1
}

/**
 * The coupon type goes through the exhaustive CouponType mapper below; every other field is copied
 * as it is.
 */
fun Coupon.toCacheModel() = CouponCM(
    code = this.code,
    message = this.message,
    discountDescription = this.discountDescription,
    remainingDiscount = this.remainingDiscount,
    type = this.type.toCacheModel(),
    status = this.status
)

/**
 * There is no else, so adding a coupon type without a case here stops compilation.
 */
fun CouponType.toCacheModel() = when (this) {
    CouponType.SNACK -> CouponTypeCM.SNACK
    CouponType.TICKET -> CouponTypeCM.TICKET
    CouponType.FEE -> CouponTypeCM.FEE
    CouponType.PRODUCT -> CouponTypeCM.PRODUCT
}

/**
 * Copies an already-built cart item into cache form according to its runtime subtype. Unlike the
 * request path, a snack item keeps its existing id, discounts and isSingleChoice flags, and a
 * ticket item keeps its stored ticket type, localization and labels rather than recomputing them.
 * The when has no else, so a new cart product subtype needs a case before this compiles.
 */
fun CartProduct.toCacheModel(): CartProductCM = when (this) {
    is SnackbarCartProduct -> SnackbarCartProductCM(
        id = this.id,
        productId = this.productId,
        name = this.name,
        imageURL = this.imageURL,
        description = this.description,
        price = BigDecimal(this.price.toString()),
        bannerURL = this.bannerURL,
        convenienceFee = this.convenienceFee,
        accompaniments = this.accompaniments?.map { it.toCacheModel() },
        partnerId = this.partnerId,
        snackSpecialCondition = this.snackSpecialCondition?.toCacheModel(),
        snackVoucher = this.snackVoucher?.toCacheModel(),
        exclusiveSuggestedProductsIds = this.exclusiveSuggestedProductsIds,
        indoorDiscount = this.indoorDiscount,
        categoryType = this.categoryType,
        isPrime = this.isPrime,
        categoryName = this.categoryName,
        priceAPP = this.priceAPP,
        showDiscountAPP = this.showDiscountAPP,
        discounts = this.discounts.map { it.toCacheModel() },
        movieId = this.movieId,
        snackCategoryVisibility = this.snackCategoryVisibility,
        tipoCategoria = this.tipoCategoria,
    )
    is TicketCartProduct -> TicketCartProductCM(
        sessionId = this.sessionId,
        sessionCode = this.sessionCode,
        ticketType = this.ticketType.toCacheModel(),
        seatCode = this.seatCode,
        seatType = this.seatType.toCacheModel(),
        seatName = this.seatName,
        promotionCode = this.promotionCode,
        movieId = this.movieId,
        movieCode = this.movieCode,
        moviePrintCode = this.moviePrintCode,
        movieTitle = this.movieTitle,
        movieBannerUrl = this.movieBannerUrl,
        moviePosterUrl = this.moviePosterUrl,
        cineId = this.cineId,
        cineName = this.cineName,
        auditorium = this.auditorium,
        sectorCode = this.sectorCode,
        sessionDate = this.sessionDate,
        sessionDateString = this.sessionDateString,
        theaterAddress = this.theaterAddress,
        localization = this.localization,
        is3D = this.is3D,
        isMat = this.isMat,
        isDbox = this.isDbox,
        isPrime = this.isPrime,
        isXD = this.isXD,
        rating = this.rating,
        partnerId = this.partnerId,
        blue = this.blue,
        imax = this.imax,
        eloOptIn = this.eloOptIn,
        movieGender = this.movieGender,
        snackCategoryId = this.snackCategoryId,
        snackCategoryIconUrl = this.snackCategoryIconUrl,
        snackPartnerId = this.snackPartnerId,
        snackPromotionalMessage = this.snackPromotionalMessage,
        ratingDescription = this.ratingDescription,
        movieRating = this.movieRating,
        movieDistributor = this.movieDistributor,
        movieCategory = this.movieCategory,
        movieSessionType = this.movieSessionType,
        discounts = this.discounts.map { it.toCacheModel() })
    is CouponCartProduct -> CouponCartProductCM(
        id = this.id,
        name = this.name,
        description = this.description,
        price = BigDecimal(this.price.toString()),
        convenienceFee = this.convenienceFee,
        convenienceFeeType = this.convenienceFeeType,
        accompaniments = this.accompaniments?.map { it.toProductCouponAccompanimentCacheModel() },
        bannerURL = this.bannerURL,
        imageURL = this.imageURL,
        order = this.order,
        isOnSale = this.isOnSale,
        toNotSugest = this.toNotSugest,
        partnerId = this.partnerId,
        quantity = this.quantity,
        menuType = this.menuType,
        isVisible = this.isVisible,
        categoryType = this.categoryType,
        isPrime = this.isPrime
    )
}

/**
 * The discount type goes through the exhaustive mapper below, and the value is copied unchanged.
 */
fun OrderProductDiscounts.toCacheModel() =
    OrderProductDiscountsCM(type = this.type.toCacheModel(), value = this.value)

/**
 * There is no else, so a new discount type must be mapped here before the code compiles.
 */
fun CouponDiscountType.toCacheModel() = when (this) {
    CouponDiscountType.LOBBY -> CouponDiscountTypeCM.LOBBY
    CouponDiscountType.DE_POR -> CouponDiscountTypeCM.DE_POR
    CouponDiscountType.COUPON -> CouponDiscountTypeCM.COUPON
    CouponDiscountType.CLUBPOINT -> CouponDiscountTypeCM.CLUBPOINT
}

/**
 * Rebuilds a stored accompaniment with its products mapped in order; isSingleChoice is taken as
 * stored, so no slicing or recount happens here.
 */
fun SnackbarCartProductAccompaniment.toCacheModel(): CartProductAccompanimentCM =
    CartProductAccompanimentCM(
        id = this.id,
        description = this.description,
        products = this.products.map { it.toCacheModel() },
        isVisible = this.isVisible,
        isSingleChoice = this.isSingleChoice
    )

fun SnackbarCartAccompanimentProduct.toCacheModel(): CartAccompanimentProductCM =
    CartAccompanimentProductCM(
        id = this.id,
        name = this.name,
        imageURL = this.imageURL,
        description = this.description,
        price = this.price,
        bannerURL = this.bannerURL,
        convenienceFee = this.convenienceFee,
        isPrime = this.isPrime
    )

/**
 * Coupon accompaniments map their products through toCouponCartCacheModel, which maps any nested
 * accompaniments back through this function, so the nesting depth follows the domain data.
 */
fun ProductCouponAccompaniment.toProductCouponAccompanimentCacheModel(): ProductCouponAccompanimentCM =
    ProductCouponAccompanimentCM(
        id = this.id,
        description = this.description,
        isVisible = this.isVisible,
        cartProducts = this.products.map { it.toCouponCartCacheModel() },
        allowedProductQuantity = this.allowedProductQuantity
    )

/**
 * toNotSugest elements are converted with toInt(), categoryType is filled from couponCategoryType,
 * and the price is rebuilt from its printed form as in the other product mappers.
 */
fun ProductCoupon.toCouponCartCacheModel(): CouponCartProductCM = CouponCartProductCM(
    id = this.id,
    name = this.name,
    description = this.description,
    price = BigDecimal(this.price.toString()),
    convenienceFee = this.convenienceFee,
    convenienceFeeType = this.convenienceFeeType,
    accompaniments = this.accompaniments?.map { it.toProductCouponAccompanimentCacheModel() },
    bannerURL = this.bannerURL,
    imageURL = this.imageURL,
    order = this.order,
    isOnSale = this.isOnSale,
    toNotSugest = this.toNotSugest.map { it.toInt() },
    partnerId = this.partnerId,
    quantity = this.quantity,
    menuType = this.menuType,
    isVisible = this.isVisible,
    categoryType = this.couponCategoryType,
    isPrime = this.isPrime
)

/**
 * Converts an already-priced ticket payment type into the matching cache subtype, and any subtype
 * not listed ends in the else branch as Generic. Name and help text default to empty strings.
 * SuperSaver receives no indoorDiscount, the loyalty and club types keep their subscription flag,
 * and the club and generic types keep their quantity.
 */
fun TicketPaymentType.toCacheModel(): TicketTypeCM {
    val name = this.name.orEmpty()
    val messageHelp = this.messageHelp.orEmpty()
    // A null price becomes the BigDecimal parsed from "0.0". Otherwise the price passes through
    // Double and its string form, so for example 12.50 comes out as 12.5.
    val price = this.price?.let { BigDecimal(it.toDouble().toString()) } ?: BigDecimal(0.0.toString())
    // Unlike price, total has no default; it is parsed from its printed form.
    val total = BigDecimal(this.total.toString())
    // Every branch passes the name, help text, price and total normalized above, so the same
    // defaults apply to every subtype.
    return when (this) {
        is TicketPaymentType.FullPrice -> TicketTypeCM.FullPrice(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.HalfPriceBradesco -> TicketTypeCM.HalfPriceBradesco(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.HalfPriceVivo -> TicketTypeCM.HalfPriceVivo(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.HalfPriceChubb -> TicketTypeCM.HalfPriceChubb(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.HalfPrice -> TicketTypeCM.HalfPrice(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.LoyaltyProgram -> TicketTypeCM.LoyaltyProgram(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.SuperSaver -> TicketTypeCM.SuperSaver(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.HalfPriceElo -> TicketTypeCM.HalfPriceElo(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.LoyaltyProgramClub -> TicketTypeCM.LoyaltyProgramClub(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            quantity = this.quantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        is TicketPaymentType.NationalElo -> TicketTypeCM.NationalElo(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
        else -> TicketTypeCM.Generic(
            name = name,
            messageHelp = messageHelp,
            partner = this.partner,
            price = price,
            total = total,
            indoorDiscount = this.indoorDiscount,
            hasLoyaltyProgramSubscription = this.hasLoyaltyProgramSubscription,
            quantity = this.quantity,
            displayName = this.displayName,
            description = this.description,
            urlBanner = this.urlBanner,
            vivoClubFanCategoryType = this.vivoClubFanCategoryType,
            vivoClubFanPartner = this.vivoClubFanPartner,
            points = this.points,
        )
    }
}
