/*
 * Converts in-memory cinema, product and coupon models into cache models. The cinema mapper passes
 * its parts to the auditorium, snack option and flat room mappers and leaves null parts null. Both
 * accompaniment mappers first build a product list, either by repeating a lone product or by
 * picking products by chosen IDs, and then convert each entry. Coupon products and their
 * accompaniment groups call each other's mappers, so nested groups go through the same path.
 */
package com.weltanix.data.mapper

import com.weltanix.data.cache.model.AuditoriumCM
import com.weltanix.data.cache.model.CartAccompanimentProductCM
import com.weltanix.data.cache.model.CartProductAccompanimentCM
import com.weltanix.data.cache.model.CineCM
import com.weltanix.data.cache.model.CouponCartProductCM
import com.weltanix.data.cache.model.FlatRoomsCM
import com.weltanix.data.cache.model.ProductCouponAccompanimentCM
import com.weltanix.data.cache.model.SnackOptionsCM
import com.weltanix.data.memory.model.AuditoriumMM
import com.weltanix.data.memory.model.CineMM
import com.weltanix.data.memory.model.FlatRoomsMM
import com.weltanix.data.memory.model.ProductAccompanimentMM
import com.weltanix.data.memory.model.ProductCouponAccompanimentMM
import com.weltanix.data.memory.model.ProductCouponMM
import com.weltanix.data.memory.model.ProductMM
import com.weltanix.data.memory.model.SnackOptionsMM
import java.math.BigDecimal

internal fun ProductMM.toAccompanimentProductCacheModel(): CartAccompanimentProductCM {
    return CartAccompanimentProductCM(
        id = this.id,
        name = this.name,
        imageURL = this.imageURL,
        description = this.description,
        price = this.price,
        bannerURL = this.bannerURL,
        convenienceFee = this.convenienceFee,
        isPrime = this.isPrime,
    )
}

/**
 * Because && binds tighter than ||, the repeat branch runs in two cases: when the group is
 * visible, has at most one product and hasMoreAccompaniments is false, or when id is 0 and more
 * than one unit is allowed. For example, one visible product with allowedProductQuantity 3 and
 * hasMoreAccompaniments false gives three copies. A group with no products gives an empty list.
 */
internal fun ProductAccompanimentMM.toCacheModel(
    hasMoreAccompaniments: Boolean,
): CartProductAccompanimentCM {
    val list = mutableListOf<ProductMM>().apply {
        // A single fixed product is repeated once per allowed unit
        if (products.size <= 1 && !hasMoreAccompaniments && isVisible || id == 0 && allowedProductQuantity > 1) {
            val item = products.firstOrNull()
            if (item != null) for (i in 0 until allowedProductQuantity) this.add(item)
        } else {
            addAll(products)
        }
    }.map(ProductMM::toAccompanimentProductCacheModel)

    // isSingleChoice checks only the size and hasMoreAccompaniments, so it can be true for a
    // hidden group whose products were copied as they are.
    return CartProductAccompanimentCM(
        id = this.id,
        description = this.description,
        products = list,
        isVisible = this.isVisible,
        isSingleChoice = this.products.size <= 1 && !hasMoreAccompaniments
    )
}

internal fun CineMM.toCacheModel(): CineCM {
    // Null auditoriums or flatRooms stay null in the cache model. snackOptions is mapped without a
    // null check.
    val auditoriumsCm = this.auditoriums?.map { it.toCacheModel() }
    val snackOptionsCm = this.snackOptions.map { it.toCacheModel() }
    val flatRoomsCm = this.flatRooms?.toCacheModel()

    return CineCM(
        id = this.id,
        name = this.name,
        latitude = this.latitude,
        longitude = this.longitude,
        address = this.address,
        cityName = this.cityName,
        stateAbbreviation = this.stateAbbreviation,
        isSnackbarAvailable = this.isSnackbarAvailable,
        snackbarPOSCode = this.snackbarPOSCode,
        auditoriums = auditoriumsCm,
        appSale = this.appSale,
        licence = this.licence,
        licenceDate = this.licenceDate,
        avcb = this.avcb,
        avcbDate = this.avcbDate,
        priceTableHTML = this.priceTableHTML,
        isPrepareSnackAvailable = this.isPrepareSnackAvailable,
        isNormalTicketPurchaseAvailable = this.isNormalTicketPurchaseAvailable,
        isIndoorSaleTicketPurchaseAvailable = this.isIndoorSaleTicketPurchaseAvailable,
        snackType = this.snackType,
        snackOptions = snackOptionsCm,
        seatMapMessage = this.seatMapMessage,
        isFavorite = this.isFavorite,
        cityId = this.cityId,
        flatRooms = flatRoomsCm
    )
}

internal fun AuditoriumMM.toCacheModel(): AuditoriumCM {
    return AuditoriumCM(
        id = this.id,
        totalSeats = this.totalSeats,
    )
}

internal fun SnackOptionsMM.toCacheModel(): SnackOptionsCM {
    return SnackOptionsCM(
        snackType = this.snackType,
        url = this.url,
        urlCatalog = this.urlCatalog,
    )
}

internal fun FlatRoomsMM.toCacheModel(): FlatRoomsCM {
    // map { it } gives the cache model its own list instead of the memory model's list.
    return FlatRoomsCM(
        message = this.message,
        auditoriumsCode = this.auditoriumsCode.map { it },
    )
}

/**
 * Every accompaniment group receives the same chosenAccompaniments list. A group counts as having
 * more accompaniments only when it holds more than two products. A null accompaniments list stays
 * null. The price is rebuilt from its string form, so the BigDecimal holds the digits as printed.
 */
internal fun ProductCouponMM.toCouponCacheModel(
    chosenAccompaniments: List<Int>? = null
): CouponCartProductCM {
    val accompanimentsCm = this.accompaniments?.map {
        it.toProductCouponAccompanimentCacheModel(
            chosenAccompaniments = chosenAccompaniments,
            hasMoreAccompaniments = it.products.size > 2,
        )
    }

    return CouponCartProductCM(
        id = this.id,
        name = this.name,
        description = this.description,
        price = BigDecimal(this.price.toString()),
        convenienceFee = this.convenienceFee,
        convenienceFeeType = this.convenienceFeeType,
        accompaniments = accompanimentsCm,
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
        isPrime = this.isPrime,
    )
}

internal fun ProductCouponAccompanimentMM.toProductCouponAccompanimentCacheModel(
    chosenAccompaniments: List<Int>? = null,
    hasMoreAccompaniments: Boolean,
): ProductCouponAccompanimentCM {
    val accompanimentsList = mutableListOf<ProductCouponMM>().also {
        // For a visible group with two or more products, the products follow the order of the
        // chosen IDs. An ID that matches nothing is skipped, and an ID listed twice adds its
        // product twice.
        if (this.products.size >= 2 && this.isVisible) {
            // chosenAccompaniments must be non-null on this branch, or the !! throws a
            // NullPointerException.
            chosenAccompaniments!!
            for (number in chosenAccompaniments) {
                val product = this.products.firstOrNull { product -> product.id == number }
                if (product != null) {
                    it.add(product)
                }
            }
        } else if (this.products.size <= 1 && this.isVisible) {
            // For a visible group with zero or one product, the lone product is repeated
            // allowedProductQuantity times. Nothing is added when the group is empty or the
            // quantity is 0 or less.
            val item = this.products.firstOrNull()
            if (item != null) for (i in 0 until allowedProductQuantity) it.add(item)
        } else {
            it.addAll(this.products)
        }
    }

    // Only the products the user picked are kept
    val products = accompanimentsList
        .filter {
            // A null chosen list drops every product. Repeated copies share one id, so they are
            // kept or dropped together: a lone product with id 9 and allowedProductQuantity 2
            // stays as two entries when 9 is chosen.
            chosenAccompaniments?.contains(it.id) ?: false
        }
        .map(ProductCouponMM::toCouponCacheModel)

    return ProductCouponAccompanimentCM(
        id = this.id,
        description = this.description,
        isVisible = this.isVisible,
        cartProducts = products,
        allowedProductQuantity = this.allowedProductQuantity,
    )
}
