/*
 * Converts data for the presentation layer: the great-circle distance between two locations, card
 * objects with the card number encrypted, deep-link path segments into a list of navigation
 * screens, an integer code into a snack content type, and a snack cart request into its coupon
 * variant. The functions share no state of their own. The one exception is that the deep-link
 * builder sets a static flag on CineSessionTimeListFragment. Each is a standalone top-level or
 * extension function, so callers may use them in any order.
 */
package com.weltanix.presentation.common

import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.model.CineSnackContentType
import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.CreditCardRecurrentClub
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OrderRequestDebit
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.presentation.common.navigator.CineSessionTimeListScreen
import com.weltanix.presentation.common.navigator.CinesHomeScreen
import com.weltanix.presentation.common.navigator.DiscountCouponDetailScreen
import com.weltanix.presentation.common.navigator.DiscountCouponScreen
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MovieCategoriesScreen
import com.weltanix.presentation.common.navigator.MovieSessionTimeListScreen
import com.weltanix.presentation.common.navigator.MyOrderScreen
import com.weltanix.presentation.common.navigator.MyOrdersScreen
import com.weltanix.presentation.common.navigator.ProductCategoryListScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.common.navigator.PromotionListScreen
import com.weltanix.presentation.common.navigator.SeatSelectionScreen
import com.weltanix.presentation.scene.cine.cinesessiontimelist.CineSessionTimeListFragment
import com.weltanix.presentation.scene.myorder.myorder.MyOrderScreenParametersVM

import kotlin.math.cos
import kotlin.math.sin

import ru.terrakok.cicerone.Screen

/** AVERAGE_RADIUS_OF_EARTH_KM = 6371 */
private const val AVERAGE_RADIUS_OF_EARTH_KM = 6371

/**
 * Uses the haversine formula on a sphere of radius AVERAGE_RADIUS_OF_EARTH_KM, then scales
 * kilometres to metres. Example: two points one degree of latitude apart on the same meridian give
 * latDistance ≈ 0.017453 rad, a ≈ 7.615e-5 and c ≈ 0.017453, so the result is about 6371 ×
 * 0.017453 × 1000 ≈ 111,195 m.
 */
fun Location.toMetersDistance(otherLocation: Location): Double {

    // A missing coordinate on either side yields 0.0, which callers cannot tell apart from two
    // identical points.
    if (latitude == null || longitude == null || otherLocation.latitude == null || otherLocation.longitude == null) {
        return 0.0
    }

    val latDistance = Math.toRadians((latitude ?: 0.0) - (otherLocation.latitude ?: 0.0))
    val lngDistance = Math.toRadians((longitude?.toDouble() ?: 0.0) - (otherLocation.longitude?.toDouble()?: 0.0))
    val a = sin(latDistance / 2) * sin(latDistance / 2) + (cos(Math.toRadians((latitude ?: 0.0))) * cos(Math.toRadians((otherLocation.latitude ?: 0.0))) * sin(lngDistance / 2) * sin(lngDistance / 2))
    // c is the central angle in radians; taking atan2 of sqrt(a) and sqrt(1 - a) keeps it within
    // 0..π.
    val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    return AVERAGE_RADIUS_OF_EARTH_KM.toDouble() * c * 1000 // convert to meters
}

/**
 * Only the card number goes through WeltanixFunctions().encrypt. Every other field is passed to
 * CreditCard as given, and an empty string is passed as the first constructor argument.
 */
fun buildCreditCard(cpf: String, brand: String, number: String, expirationDate: String, holderName: String, securityCode: String, userProfile: UserProfile, saveCard: Boolean, type: Int, orderRequestDebit: OrderRequestDebit, orderOtherItems: List<OrderOtherItems>?, installments: Int?): CreditCard {
    return CreditCard("", cpf, brand, WeltanixFunctions().encrypt(number), expirationDate, holderName, securityCode, saveCard, type, orderRequestDebit, orderOtherItems, installments)
}


/**
 * Works like buildCreditCard but for the recurrent club card, which carries no CPF, order or
 * installment data; again only the number is encrypted.
 */
fun buildCreditCardClub(brand: String, number: String, expirationDate: String, holderName: String, securityCode: String): CreditCardRecurrentClub {
    return CreditCardRecurrentClub(brand, WeltanixFunctions().encrypt(number), expirationDate, holderName, securityCode)
}

/**
 * Maps each path segment to at most one screen, keeps the screens in segment order and drops
 * segments that map to null. Query values come from queryDictionary, so when it is null every such
 * parameter is null. Numeric segments are read against the segment before them. For example, the
 * pair [COUPONDETAIL path, "15"] yields one DiscountCouponDetailScreen(15) for a logged-in user
 * and nothing otherwise.
 */
fun buildDeepLinkScreen(deepLinkPaths: List<String>, isLogged: Boolean = false, queryDictionary: HashMap<String, String>?): List<Screen> {
    val screens = mutableListOf<Screen>()
    deepLinkPaths.forEachIndexed { index, path ->
        val screen: com.weltanix.presentation.common.navigator.Screen? = when (path) {
            DeepLinkedScreen.PROMOTIONLIST.path -> PromotionListScreen(null)
            DeepLinkedScreen.MENU.path -> ProfileMenuScreen()
            DeepLinkedScreen.CINEQRCODE.path -> {
                // Sets a static flag on CineSessionTimeListFragment that outlives this call;
                // nothing here resets it, and the snack QR branch sets it too.
                CineSessionTimeListFragment.isQRCodeDeeplinkFlow = true
                CinesHomeScreen(isDeepLinkNavigation = true, cityId = queryDictionary?.get("cityId"), cityName = queryDictionary?.get("cityName"), cineId = queryDictionary?.get("cineId"), code = queryDictionary?.get("code"))
            }
            DeepLinkedScreen.SNACKBARQRCODE.path -> {
                CineSessionTimeListFragment.isQRCodeDeeplinkFlow = true
                ProductCategoryListScreen(null, false, isDeepLinkNavigation = true, cityId = queryDictionary?.get("cityId"), cityName = queryDictionary?.get("cityName"), cineId = queryDictionary?.get("cineId"), code = queryDictionary?.get("code"))
            }
            DeepLinkedScreen.FEATUREDMOVIES.path -> MovieCategoriesScreen()
            DeepLinkedScreen.PRODUCTCATEGORIES.path -> ProductCategoryListScreen(null, false)
            DeepLinkedScreen.LOYALTY.path -> { FidelityMenuScreen(0, -1) }
            DeepLinkedScreen.MYCINEMARK.path -> { FidelityMenuScreen(30, -1) }
            DeepLinkedScreen.CINEMARKCLUB.path -> { FidelityMenuScreen(90, -1) }
            DeepLinkedScreen.LOYALTYREDEEM.path -> { FidelityMenuScreen(91, -1) }
            DeepLinkedScreen.LOYALTYPAYMENT.path -> { FidelityMenuScreen(92, -1) }
            DeepLinkedScreen.LOYALTYCLUBTICKETS.path -> { FidelityMenuScreen(93, -1) }
            DeepLinkedScreen.DISCOUNTCOUPON.path -> {
                // Logged-out users get the login flow instead of the coupon list; COUPONS does the
                // same with the condition written the other way round.
                if (!isLogged) {
                    FlowContainerScreen(LoginMethodScreen())
                } else {
                    DiscountCouponScreen()
                }
            }
            DeepLinkedScreen.CINELIST.path -> CinesHomeScreen(isDeepLinkNavigation = true)
            DeepLinkedScreen.CINESESSION.path -> CineSessionTimeListScreen(cineId = queryDictionary?.get("cineId")?.toIntOrNull(), cityId = queryDictionary?.get("cityId")?.toIntOrNull(), cityName = queryDictionary?.get("cityName"))
            DeepLinkedScreen.MYCINEMARKMENU.path -> FidelityMenuScreen(30, -1)
            DeepLinkedScreen.COUPONS.path -> {
                if (isLogged) {
                    DiscountCouponScreen()
                } else {
                    FlowContainerScreen(LoginMethodScreen())
                }
            }
            DeepLinkedScreen.ORDERS.path -> {
                if (isLogged) {
                    // Looks ahead at the next segment. If it is absent or is the ORDER path, the
                    // list opens with no code; otherwise that segment is passed as the order code.
                    // The next segment is still visited on its own turn, and because ORDERS
                    // precedes it, it falls to the inner else and adds nothing.
                    val orderCode = deepLinkPaths.getOrNull(index + 1)
                    if (orderCode == DeepLinkedScreen.ORDER.path || orderCode == null) {
                        MyOrdersScreen(null, false, null, null, null, null)
                    } else {
                        MyOrdersScreen(orderCode.toString(), false, null, null, null, null)
                    }
                } else {
                    // Logged-out users get no screen for orders, unlike the coupon paths, which
                    // route to login.
                    null
                }
            }
            DeepLinkedScreen.ORDER.path -> {
                if (isLogged) {
                    val orderId = deepLinkPaths.getOrNull(index + 1)
                    // Without a following segment there is no order id, so the let yields null and
                    // nothing is added.
                    orderId?.let {
                        MyOrderScreen(MyOrderScreenParametersVM(orderId = it, isOrderConfirmation = false))
                    }
                } else {
                    null
                }
            }
            else -> {
                // Non-numeric segments not matched above arrive here and give null from
                // toIntOrNull. The preceding segment is read with getOrNull, so a numeric first
                // segment (index - 1 = -1) finds no item and adds nothing.
                path.toIntOrNull()?.let { intPath ->
                    val item = deepLinkPaths.getOrNull(index - 1)
                    when (item) {
                        DeepLinkedScreen.COUPONDETAIL.path -> {
                            if (isLogged) {
                                // A zero id opens the coupon list instead of a detail screen.
                                if (intPath == 0) {
                                    DiscountCouponScreen()
                                } else {
                                    DiscountCouponDetailScreen(intPath)
                                }
                            } else {
                                null
                            }
                        }
                        DeepLinkedScreen.FEATUREDMOVIES.path -> {
                            MovieCategoriesScreen(movieId = intPath.toString())
                        }
                        DeepLinkedScreen.SESSIONTIMELIST.path -> {
                            // With exactly two segments, the number is the movie id. Otherwise
                            // segment 1 gives the movie id. The city is left for the screen to
                            // take from the user's city.
                            if (deepLinkPaths.size == 2) {
                                MovieSessionTimeListScreen(movieId = intPath.toString(), cityId = 0, cityName = "")
                            } else {
                                MovieSessionTimeListScreen(movieId = deepLinkPaths[1], cityId = 0, cityName = "")
                            }
                        }
                        DeepLinkedScreen.PRODUCTCATEGORIES.path -> {
                            // The numeric segment is passed as deepLinkCat, so that category is
                            // preselected in the product list.
                            ProductCategoryListScreen(null, false, deepLinkCat = intPath)
                        }
                        DeepLinkedScreen.SEATMAP.path -> {
                            // Seat selection is wrapped in a flow container. The numeric segment
                            // becomes the session id, and a missing or non-numeric cineId query
                            // value becomes null.
                            FlowContainerScreen(
                                SeatSelectionScreen(
                                    sessionId = intPath.toString(),
                                    cineId = queryDictionary?.get("cineId")?.toIntOrNull(),
                                    channel = queryDictionary?.get("channel"),
                                    sessionType = 0
                                )
                            )
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
        }

        if (screen != null) {
            screens.add(screen)
        }
    }

    return screens
}

/**
 * Codes 10 and 20 select the single-kind types; every other value, including unknown codes, falls
 * back to PRIME_AND_REGULAR.
 */
fun Int.toCineSnackContentType(): CineSnackContentType {
    return when (this) {
        10 -> CineSnackContentType.ONLY_REGULAR
        20 -> CineSnackContentType.ONLY_PRIME
        else -> CineSnackContentType.PRIME_AND_REGULAR
    }
}

/**
 * Copies the request field by field into the coupon variant, rebuilding accompaniments and their
 * products as mutable lists. A null accompaniments list becomes an empty list. A null snackVoucher
 * still produces a SnackVoucherRequest with partner 0 and an empty voucher string, so the result
 * always carries a voucher object. tipoCategoria and categoryId do not exist on the source request
 * and default to null.
 */
fun AddSnackbarCartProduct.CartProductRequest.toWithCouponRequest(tipoCategoria: Int? = null, categoryId: Int? = null): AddSnackbarCartProductWithCoupon.CartProductRequest {
    return AddSnackbarCartProductWithCoupon.CartProductRequest(
        productId = productId,
        quantity = quantity,
        accompaniments = accompaniments?.map { accompaniment ->
            AddSnackbarCartProductWithCoupon.CartProductAccompanimentRequest(
                id = accompaniment.id,
                products = accompaniment.products.map { accompanimentProduct ->
                    AddSnackbarCartProductWithCoupon.CartAccompanimentProductRequest(
                        id = accompanimentProduct.id,
                        quantity = accompanimentProduct.quantity
                    )
                }.toMutableList(),
            )
        }.orEmpty().toMutableList(),
        isPrime = isPrime,
        snackVoucher = AddSnackbarCartProductWithCoupon.SnackVoucherRequest(
            partner = snackVoucher?.partner ?: 0,
            voucher = snackVoucher?.voucher ?: ""
        ),
        exclusiveSuggestedProductsIds = exclusiveSuggestedProductsIds,
        tipoCategoria = tipoCategoria,
        categoryId = categoryId
    )
}
