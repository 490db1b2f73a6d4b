package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Records the loyalty purchase funnel (select item, add to cart, login, begin checkout, payment
 * info) as analytics events. Each method repeats the same set of user and club keys, so a key
 * renamed in one method no longer lines up with the same key on the other events.
 */
class FirebaseAnalyticsRecorder @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    companion object {
        /**
         * Every monetary value in this class is sent with this currency code. The price is passed
         * through as given, with no conversion or rounding.
         */
        private const val PRICE_CURRENCY_BRL = "BRL"
        private const val LOGGED_IN = "logged_in"
        private const val EVENT_SELECT_ITEM = "select_item"
        private const val EVENT_ADD_TO_CART = "add_to_cart"
        private const val EVENT_LOGIN_PURCHASE = "login_purchase"
        private const val EVENT_BEGIN_CHECKOUT = "begin_checkout"
        private const val EVENT_ADD_PAYMENT_INFO = "add_payment_info"
        private const val KEY_USER_CLUB_NAME = "user_club_name"
    }

    fun logLoyaltySelectItem(itemName: String,
                           itemId: String,
                           price: Double,
                           cityName: String,
                           itemCategoryName: String,
                           itemCategoryType: String,
                           itemCategoryPeriod: String,
                           userId: String,
                           userIdMethod: String,
                           userIdAnonymous: String,
                           clubName: String,
                           itemListName: String,
                           isLogged: Boolean,
                           userClubName: String,
                           promoOrCoupon: String): Completable {


        // Nothing is logged until the Completable is subscribed. Each subscription builds the
        // bundles again and logs the event again. An exception thrown while building or logging
        // reaches the subscriber as onError.
        return Completable.fromAction {

            // The item carries the same name, id, price and category values that the caller passes
            // for the event itself.
            val itemSelectPrices = itemLoyaltyBundleView(
                itemName,
                itemId,
                price,
                cityName,
                itemCategoryName,
                itemCategoryType,
                itemCategoryPeriod,
                0
            )

            val selectItemBundleBundle = Bundle().apply {
                putString("city_id", cityName)
                // Every item-based loyalty event sends the fixed value "Loyalty" here.
                // logLoginPurchaseLoyalty takes this value from its loyaltyName argument instead.
                putString("theater_id", "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                // The flag is sent as the text "YES" or "NO", not as a boolean, so reports group
                // on those two strings.
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
                // An empty club name is replaced with "Nenhum", so this key is never sent as an
                // empty string.
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
                // The items array always holds exactly one item per event.
                putParcelableArray("items", arrayOf(itemSelectPrices))
            }

            // This event carries no currency or value, unlike add_to_cart, begin_checkout and
            // add_payment_info.
            firebaseAnalytics.logEvent(EVENT_SELECT_ITEM, selectItemBundleBundle)

        }

    }

    fun logLoyaltyAddToCart(itemName: String,
                          itemId: String,
                          price: Double,
                          cityName: String,
                          itemCategoryName: String,
                          itemCategoryType: String,
                          itemCategoryPeriod: String,
                          userId: String,
                          userIdMethod: String,
                          userIdAnonymous: String,
                          clubName: String,
                          itemListName: String,
                          isLogged: Boolean,
                          userClubName: String,
                          promoOrCoupon: String): Completable {


        return Completable.fromAction {

            val itemAddToCart = itemLoyaltyBundleView(
                itemName,
                itemId,
                price,
                cityName,
                itemCategoryName,
                itemCategoryType,
                itemCategoryPeriod,
                0
            )

            val addToCartBundle = Bundle().apply {
                // Currency goes in the same bundle as VALUE, so the amount is read in BRL. For
                // example, a price of 19.9 is reported as 19.9 BRL.
                putString(FirebaseAnalytics.Param.CURRENCY, PRICE_CURRENCY_BRL)
                putDouble(FirebaseAnalytics.Param.VALUE, price)
                putString("city_id", cityName)
                putString("theater_id", "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putParcelableArray("items", arrayOf(itemAddToCart))
            }

            firebaseAnalytics.logEvent(EVENT_ADD_TO_CART, addToCartBundle)

        }

    }

    fun logLoginPurchaseLoyalty(cityName: String,
                               loyaltyName: String,
                               userId: String,
                               userIdMethod: String,
                               userIdAnonymous: String,
                               clubName: String,
                               itemListName: String,
                               isLogged: Boolean,
                               userClubName: String): Completable {
        // This event has no item, currency, value or coupon. It only records the user, club and
        // list context at the login step.
        return Completable.fromAction {
            val loginCheckoutParams = Bundle().apply {
                putString("city_id", cityName)
                // Here the theater key comes from the caller instead of the fixed "Loyalty" used
                // by the other events.
                putString("theater_id", loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }

            firebaseAnalytics.logEvent(EVENT_LOGIN_PURCHASE, loginCheckoutParams)
        }
    }

    fun logLoyaltyAddBeginCheckout(itemName: String,
                                   itemId: String,
                                   price: Double,
                                   cityName: String,
                                   itemCategoryName: String,
                                   itemCategoryType: String,
                                   itemCategoryPeriod: String,
                                   userId: String,
                                   userIdMethod: String,
                                   userIdAnonymous: String,
                                   clubName: String,
                                   itemListName: String,
                                   isLogged: Boolean,
                                   userClubName: String,
                                   promoOrCoupon: String,
                                   paymentType: String): Completable {
        return Completable.fromAction {
            val itemBeginCheckout = itemLoyaltyBundleView(
                itemName,
                itemId,
                price,
                cityName,
                itemCategoryName,
                itemCategoryType,
                itemCategoryPeriod,
                0
            )

            val beginCheckoutParams = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, PRICE_CURRENCY_BRL)
                putDouble(FirebaseAnalytics.Param.VALUE, price)
                putString("city_id", cityName)
                putString("theater_id", "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putParcelableArray("items", arrayOf(itemBeginCheckout))
            }

            firebaseAnalytics.logEvent(EVENT_BEGIN_CHECKOUT, beginCheckoutParams)
        }
    }

    fun logLoyaltyAddPaymentInfo(itemName: String,
                               itemId: String,
                               price: Double,
                               cityName: String,
                               itemCategoryName: String,
                               itemCategoryType: String,
                               itemCategoryPeriod: String,
                               userId: String,
                               userIdMethod: String,
                               userIdAnonymous: String,
                               clubName: String,
                               itemListName: String,
                               isLogged: Boolean,
                               userClubName: String,
                               promoOrCoupon: String,
                               paymentType: String): Completable {
        return Completable.fromAction {
            val itemAddPaymentInfo = itemLoyaltyBundleView(
                itemName,
                itemId,
                price,
                cityName,
                itemCategoryName,
                itemCategoryType,
                itemCategoryPeriod,
                0
            )

            val addPaymentInfoParams = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, PRICE_CURRENCY_BRL)
                putDouble(FirebaseAnalytics.Param.VALUE, price)
                putString("city_id", cityName)
                putString("theater_id", "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
                // Of all the events, only add_payment_info carries the payment type.
                putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
                putParcelableArray("items", arrayOf(itemAddPaymentInfo))
            }

            firebaseAnalytics.logEvent(EVENT_ADD_PAYMENT_INFO, addPaymentInfoParams)
        }
    }
}
