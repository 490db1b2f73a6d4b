/*
 * Turns the cart's domain items into the order screen's view model, splitting the list by item
 * subtype into snack cards, coupon items, one session card with its tickets, suggested snacks and
 * the applied coupon. Each mapper in the file is a pure conversion except for one shared top-level
 * string: the cart mapper writes the indoor sale title into it first, and the suggested-snack
 * mapper reads it afterwards. Snack items become either single cards, which are merged per
 * product, or combo cards, which stay one per cart item. Tickets are grouped by seat type and
 * counted per payment type.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.CouponDiscountType
import com.weltanix.domain.model.CouponType
import com.weltanix.domain.model.OrderProductDiscounts
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.ProductCouponAccompaniment
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.TicketPaymentType

/**
 * Builds the whole OrderVM in one pass over the cart, picking each subtype with filterIsInstance,
 * so each subtype's relative order in the cart is kept until any sorting.
 */
fun List<CartProduct>.toViewModel(
    needsPayment: Boolean,
    indoorSaleTitle: String?,
    suggestedSnackProducts: List<Product>,
    coupon: Coupon?,
): OrderVM {
    // Has to run before toSuggestedSnackViewModel below, which copies this value into every
    // suggestion. Any?.toString() turns a null title into the text "null", while indoorSaleTitle
    // itself is passed on unchanged.
    indoorSale = indoorSaleTitle.toString()
    // Single snack cards sharing a productId are merged into one card: ids and discounts are
    // concatenated and every other field comes from the first card, so product 7 added twice with
    // ids a and b gives one card with ids [a, b]. Combo cards are appended unmerged, and the
    // result is sorted by productId, then price.
    return OrderVM(
    snackbarCartProductVMs = filterIsInstance<SnackbarCartProduct>()
        .map { snackbarCartProduct ->
            snackbarCartProduct.toViewModel()
        }
        .filterIsInstance<SingleSnackbarCartProductsVM>()
        .groupBy { it.productId }
        .mapValues { entry ->
            SingleSnackbarCartProductsVM(
                ids = entry.value.flatMap { it.ids },
                productId = entry.value[0].productId,
                name = entry.value[0].name,
                imageURL = entry.value[0].imageURL,
                description = entry.value[0].description,
                price = entry.value[0].price,
                bannerURL = entry.value[0].bannerURL,
                quantity = 1,
                convenience = entry.value[0].convenience,
                isFromPartner = entry.value[0].isFromPartner,
                indoorDiscount = entry.value[0].indoorDiscount,
                partner = entry.value[0].partner,
                categoryName = entry.value[0].categoryName,
                priceAPP = entry.value[0].priceAPP,
                showDiscountAPP = entry.value[0].showDiscountAPP,
                discounts = entry.value.flatMap { it.discounts }
            )
        }
        .values
        .plus(
            filterIsInstance<SnackbarCartProduct>().map { snackbarCartProduct ->
                snackbarCartProduct.toViewModel()
            }.filterIsInstance<ComboSnackbarCartProductVM>()
        )
        .sortedWith(compareBy({ it.productId }, { it.price })),
    suggestedSnackProductVMS = suggestedSnackProducts.toSuggestedSnackViewModel(),
    couponCartProduct = filterIsInstance<CouponCartProduct>().map { couponCartProduct ->
        couponCartProduct.toViewModel()
    }.toCollection(ArrayList()),
    sessionCartProductVM = filterIsInstance<TicketCartProduct>()
        .let { tickets -> tickets.getOrNull(0)?.let { ticket ->
            SessionCartProductVM(
                sessionId =  ticket.sessionId,
                movieTitle = ticket.movieTitle,
                moviePosterUrl = ticket.moviePosterUrl,
                cineName = ticket.cineName,
                auditorium = ticket.auditorium,
                sessionDate = ticket.sessionDate,
                sessionDateString = ticket.sessionDateString,
                tickets = tickets.groupBy {
                    // Tickets are grouped by seat type for the map below, but only the first
                    // ticket supplies the session fields and discounts; with no tickets the
                    // session card is null.
                    it.seatType
                }.toViewModel(),
                indoorDiscount = ticket.ticketProductPaymentType.indoorDiscount,
                movieGenre = ticket.movieGenre,
                snackCategoryId = ticket.snackCategoryId,
                snackCategoryIconUrl = ticket.snackCategoryIconUrl,
                snackPartnerId = ticket.snackPartnerId,
                snackPromotionalMessage = ticket.snackPromotionalMessage,
                ratingDescription = ticket.ratingDescription,
                movieRating = ticket.movieRating,
                movieDistributor = ticket.movieDistributor,
                movieCategory = ticket.movieCategory,
                movieSessionType = ticket.movieSessionType,
                movieId = ticket.movieId,
                discounts = ticket.discounts.map { discount ->
                    discount.toViewModel()
                }
            )
        }
        },
    needsPayment = needsPayment,
    indoorSaleTitle = indoorSaleTitle,
    coupon = coupon?.toViewModel(),
    )
}

/**
 * Arguments are positional, so their order must match CouponCartProductVM's constructor. Null
 * accompaniments stay null rather than becoming an empty list.
 */
private fun CouponCartProduct.toViewModel(): CouponCartProductVM {
    return CouponCartProductVM(
        this.id,
        this.name,
        this.imageURL,
        this.description,
        this.price,
        convenienceFee,
        quantity,
        this.accompaniments?.map { it.toViewModel() }
    )
}

/**
 * Keeps only the names of the accompaniment's products and passes the allowed quantity through
 * unchanged.
 */
private fun ProductCouponAccompaniment.toViewModel(): ProductCouponAccompanimentVM {
    return ProductCouponAccompanimentVM(
        this.id,
        this.description,
        this.isVisible,
        this.products.map {
            it.name
        },
        allowedProductQuantity
    )
}


/**
 * Chooses the card kind. The card is a combo when accompaniments are present and at least one is
 * not marked isSingleChoice == true (null counts as not single), or when a non-empty voucher
 * exists. For example, [single, single] gives a single card, while [single, multi] gives a combo.
 * A voucher also zeroes the combo's price and convenience fee.
 */
private fun SnackbarCartProduct.toViewModel(): SnackbarCartProductVM {
    val isExpandableCard = this.accompaniments?.isNotEmpty() == true && !this.accompaniments?.all { accompaniment ->
        accompaniment.isSingleChoice == true
    }!!
    // The voucher check is repeated for price and convenience below, so a voucher makes both 0.0
    // even when the card is a combo only because of its accompaniments.
    return if(isExpandableCard || this.snackVoucher?.voucher?.isNotEmpty() == true) {
        ComboSnackbarCartProductVM(
            id = this.id,
            accompaniments = this.accompaniments?.run {
                // Flattens every accompaniment's product names into one list, so the combo card
                // shows names only and does not keep the grouping per accompaniment.
                flatMap { accompaniment ->
                    accompaniment.products.map{ product ->
                        product.name
                    }
                }
            } ?: listOf(),
            productId = this.productId,
            name = this.name,
            imageURL = this.imageURL,
            description = this.description,
            price = if (this.snackVoucher?.voucher?.isNotEmpty() == true) 0.0 else this.price,
            bannerURL = this.bannerURL,
            quantity = 1,
            convenience = if (this.snackVoucher?.voucher?.isNotEmpty() == true) 0.0 else this.convenienceFee,
            isFromPartner = this.partnerId != null && this.partnerId != 0,
            indoorDiscount = this.indoorDiscount,
            partner = this.partnerId,
            categoryName = this.categoryName,
            priceAPP = this.priceAPP,
            showDiscountAPP = this.showDiscountAPP,
            discounts = this.discounts.map { discount ->
                discount.toViewModel()
            }
        )
    }
    else {
        // Starts ids with this item's own id so the cart mapper can concatenate ids when it merges
        // cards of the same product. A partner id of null or 0 counts as not from a partner.
        SingleSnackbarCartProductsVM(
            ids = listOf(this.id),
            productId = this.productId,
            name = this.name,
            imageURL = this.imageURL,
            description = this.description,
            price = this.price,
            bannerURL = this.bannerURL,
            quantity = 1,
            convenience = this.convenienceFee,
            isFromPartner = this.partnerId != null && this.partnerId != 0,
            indoorDiscount = this.indoorDiscount,
            partner = this.partnerId,
            categoryName = this.categoryName,
            priceAPP = this.priceAPP,
            showDiscountAPP = this.showDiscountAPP,
            discounts = this.discounts.map { discount ->
                discount.toViewModel()
            }
        )
    }
}

// Indoor sale title of the last mapped order, shown on suggested snacks
private var indoorSale: String = ""

/**
 * Reads the shared indoorSale value, so when called on its own it uses the title from the last
 * mapped order, or an empty string if no order has been mapped yet.
 */
fun List<Product>.toSuggestedSnackViewModel(): List<SuggestedSnackProductVM> {
    return this.map {
        // Quantity starts at 1 for every suggestion, whatever the product.
        SuggestedSnackProductVM(
            productId = it.id,
            name = it.name,
            imageURL = it.imageURL,
            price = it.price,
            quantity = 1,
            indoorDiscount = it.indoorDiscount,
            indoorSale = indoorSale,
            convenience = it.convenienceFee,
        )
    }
}

/**
 * Runs on one seat-type group. Each ticket still gets its own entry, and its quantity is the
 * number of tickets in the group whose payment price and name equal its own and whose ticketType
 * partner equals its payment partner. Two matching tickets in a group of three therefore both show
 * quantity 2.
 */
private fun List<TicketCartProduct>.toTicketCartProductsViewModel(): List<TicketCartProductVM> {
    return this.map { ticket ->
        ticket.toViewModel(this.count {
            ticket.ticketProductPaymentType.price == it.ticketProductPaymentType.price &&
                    ticket.ticketProductPaymentType.name == it.ticketProductPaymentType.name &&
                    ticket.ticketProductPaymentType.partner == it.ticketType.partner
        })
    }
}

/**
 * A SuperSaver payment reports 0.0 for both total and price. A null ticket name becomes empty, a
 * null loyalty flag becomes false, and a null displayName becomes the text "null".
 */
private fun TicketCartProduct.toViewModel(quantity: Int): TicketCartProductVM {
    return TicketCartProductVM(
        this.seatCode,
        this.seatName,
        this.ticketProductPaymentType.toViewModel(
            this.ticketProductPaymentType.name.orEmpty(),
            this.ticketProductPaymentType.hasLoyaltyProgramSubscription ?: false
        ),
        quantity,
        this.total.takeIf { this.ticketProductPaymentType !is TicketPaymentType.SuperSaver } ?: 0.0,
        this.price.takeIf { this.ticketProductPaymentType !is TicketPaymentType.SuperSaver } ?: 0.0,
        this.superSaverCode,
        this.ticketProductPaymentType.indoorDiscount,
        this.ticketProductPaymentType.displayName.toString(),
        this.ticketProductPaymentType.partner,
        this.ticketProductPaymentType.hasLoyaltyProgramSubscription ?: false,
        this.discounts.map { discount ->
            discount.toViewModel()
        }
    )
}

/**
 * If two seat types map to the same SeatTypeVM, for example two types that both fall back to
 * NORMAL, associate keeps only the last group's tickets.
 */
private fun Map<SeatType, List<TicketCartProduct>>.toViewModel(): Map<SeatTypeVM, List<TicketCartProductVM>> {
    return this.toList().associate {
        Pair(
            it.first.toViewModel(),
            it.second.toTicketCartProductsViewModel()
        )
    }
}

/**
 * Every seat type not listed here falls back to NORMAL.
 */
private fun SeatType.toViewModel(): SeatTypeVM {
    return when (this) {
        SeatType.CHAISE_LONGUE_LEFT -> SeatTypeVM.CHAISE_LONGUE_LEFT
        SeatType.CHAISE_LONGUE_RIGHT -> SeatTypeVM.CHAISE_LONGUE_RIGHT
        SeatType.COUPLE_LEFT -> SeatTypeVM.COUPLE_LEFT
        SeatType.COUPLE_RIGHT -> SeatTypeVM.COUPLE_RIGHT
        // The motion simulator seat is the only one mapped to a differently named view model
        // value.
        SeatType.MOTION_SIMULATOR -> SeatTypeVM.DBOX
        SeatType.OBESE -> SeatTypeVM.OBESE
        SeatType.REDUCED_MOBILITY -> SeatTypeVM.REDUCED_MOBILITY
        SeatType.VIP -> SeatTypeVM.VIP
        SeatType.VIP_COUPLE_LEFT -> SeatTypeVM.VIP_COUPLE_LEFT
        SeatType.VIP_COUPLE_RIGHT -> SeatTypeVM.VIP_COUPLE_RIGHT
        SeatType.VIP_HYBRID -> SeatTypeVM.VIP_HYBRID
        SeatType.VIP_OBESE -> SeatTypeVM.VIP_OBESE
        SeatType.VIP_REDUCED_MOBILITY -> SeatTypeVM.VIP_REDUCED_MOBILITY
        SeatType.VIP_WHEELCHAIR -> SeatTypeVM.VIP_WHEELCHAIR
        SeatType.VIP_WHEELCHAIR_COMPANION -> SeatTypeVM.VIP_WHEELCHAIR_COMPANION
        SeatType.WHEELCHAIR -> SeatTypeVM.WHEELCHAIR
        SeatType.WHEELCHAIR_COMPANION -> SeatTypeVM.WHEELCHAIR_COMPANION
        SeatType.COMPANION -> SeatTypeVM.COMPANION
        else -> SeatTypeVM.NORMAL
    }
}

/**
 * The when has no else, so a new TicketPaymentType subtype stops compilation until it is mapped
 * here. ticketName is used only by Generic and the loyalty flag only by HalfPriceVivo.
 */
fun TicketPaymentType.toViewModel(
    ticketName: String,
    hasLoyaltyProgramSubscription: Boolean
): TicketProductTypeVM {
    // Branches are tried top to bottom, and the first is check that matches wins.
    return when (this) {
        is TicketPaymentType.FullPrice -> TicketProductTypeVM.FullPriceTicketVM
        is TicketPaymentType.HalfPriceBradesco -> TicketProductTypeVM.HalfPriceBradescoTicketVM
        is TicketPaymentType.HalfPriceVivo -> TicketProductTypeVM.HalfPriceVivoTicketVM(
            hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription
        )
        is TicketPaymentType.HalfPriceChubb -> TicketProductTypeVM.HalfPriceChubbTicketVM
        is TicketPaymentType.HalfPrice -> TicketProductTypeVM.HalfPriceTicketVM
        is TicketPaymentType.LoyaltyProgram -> TicketProductTypeVM.LoyaltyProgramTicketVM
        is TicketPaymentType.SuperSaver -> TicketProductTypeVM.SuperSavertTicketVM
        is TicketPaymentType.Generic -> TicketProductTypeVM.GenericTicketVM(ticketName = ticketName)
        is TicketPaymentType.HalfPriceElo -> TicketProductTypeVM.HalfPriceEloTicketVM
        is TicketPaymentType.LoyaltyProgramClub -> TicketProductTypeVM.LoyaltyProgramTicketClubVM
        is TicketPaymentType.NationalElo -> TicketProductTypeVM.NationalEloTicketVM
    }
}
/**
 * Copies the coupon's fields and maps its type. The status is passed through as it is.
 */
private fun Coupon.toViewModel(): CouponVM {
    return CouponVM(
        code = this.code,
        message = this.message,
        discountDescription = this.discountDescription,
        remainingDiscount = this.remainingDiscount,
        type = this.type.toViewModel(),
        status = this.status
    )
}

/**
 * The when has no else, so adding a CouponType value requires a matching CouponTypeVM branch here.
 */
private fun CouponType.toViewModel(): CouponTypeVM {
    return when (this) {
        CouponType.PRODUCT -> CouponTypeVM.PRODUCT
        CouponType.FEE -> CouponTypeVM.FEE
        CouponType.SNACK -> CouponTypeVM.SNACK
        CouponType.TICKET -> CouponTypeVM.TICKET
    }
}

/**
 * Used for the discounts of snack, ticket and session items alike. The value is copied unchanged.
 */
private fun OrderProductDiscounts.toViewModel(): OrderProductDiscountsVM {
    return OrderProductDiscountsVM(
        type = this.type.toViewModel(),
        value = this.value
    )
}

/**
 * The when is exhaustive without an else, so a new CouponDiscountType value must be mapped here
 * before the code compiles.
 */
private fun CouponDiscountType.toViewModel(): CouponDiscountTypeVM {
    return when (this) {
        CouponDiscountType.LOBBY -> CouponDiscountTypeVM.LOBBY
        CouponDiscountType.DE_POR -> CouponDiscountTypeVM.DE_POR
        CouponDiscountType.COUPON -> CouponDiscountTypeVM.COUPON
        CouponDiscountType.CLUBPOINT -> CouponDiscountTypeVM.CLUBPOINT
    }
}
