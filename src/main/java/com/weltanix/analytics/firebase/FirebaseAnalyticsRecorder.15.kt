package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

// Loyalty purchase, purchase error, home and select-event recorders, each returning a Completable
// that logs its Firebase event.
class FirebaseAnalyticsRecorder {
    /**
     * These key names are shared by the purchase and screen events. Renaming one changes the
     * parameter name on every event that uses it.
     */
    companion object {
        private const val purchase_error = "purchase_error"
        private const val city_id = "city_id"
        private const val theater_id = "theater_id"
        private const val value = "value"
        private const val currency = "currency"
        private const val payment_type = "payment_type"
    }

    /**
     * Every event in this class is sent through this instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics

    fun logLoyaltyPurchase(
        itemName: String,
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
        paymentType: String,
        orderId: String
    ): Completable {
        // Nothing is built or logged until the returned Completable is subscribed, and every new
        // subscription logs the event again. An exception thrown while building the bundle or
        // logging reaches the subscriber as onError.
        return Completable.fromAction {
            val itemBundle = itemLoyaltyBundleView(itemName, itemId, price, cityName, itemCategoryName, itemCategoryType, itemCategoryPeriod, 0)
            val purchaseBundle = Bundle().apply {
                // Currency is always "BRL", and value is the item price unchanged. A price of 0.0
                // is still logged as is.
                putString(currency, "BRL")
                putDouble(value, price)
                putString(city_id, cityName)
                // Purchase events always report the fixed label "Loyalty" as theater_id, while the
                // home and select events pass loyaltyName instead.
                putString(theater_id, "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                // The login state is sent as the text "YES" or "NO", not as a boolean.
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("coupon", promoOrCoupon)
                // An empty club name is replaced by a fixed label, so user_club_name is never
                // logged as empty. Any non-empty value passes through unchanged.
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putString(payment_type, paymentType)
                putString("transaction_id", orderId)
                // The "items" parameter takes an array of bundles, so the single item bundle is
                // wrapped in a one-element array.
                val itemsList = Array(1) { itemBundle }
                putParcelableArray("items", itemsList)
            }
            // FirebaseAnalytics.Event.PURCHASE is the library's standard purchase event name.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, purchaseBundle)
        }
    }

    fun logLoyaltyPurchaseError(
        itemName: String,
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
        paymentType: String,
        errorMessage: String
    ): Completable {
        return Completable.fromAction {
            val itemBundle = itemLoyaltyBundleView(itemName, itemId, price, cityName, itemCategoryName, itemCategoryType, itemCategoryPeriod, 0)
            val purchaseBundle = Bundle().apply {
                putString(currency, "BRL")
                putDouble(value, price)
                putString(city_id, cityName)
                putString(theater_id, "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("coupon", promoOrCoupon)
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putString(payment_type, paymentType)
                // This event has no transaction_id. The error text goes under "ORDER_STATE", and
                // every other key matches logLoyaltyPurchase.
                putString("ORDER_STATE", errorMessage)
                val itemsList = Array(1) { itemBundle }
                putParcelableArray("items", itemsList)
            }
            // Uses the custom purchase_error name rather than the standard PURCHASE event, so
            // failed attempts never count as purchases.
            firebaseAnalytics.logEvent(purchase_error, purchaseBundle)
        }
    }

    /**
     * The home and select methods below fill the same nine parameters in the same way and differ
     * only in the event name. A change to one bundle should be made to all five.
     */
    fun logLoyaltyHomeLogged(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("home_fidelidade_logado", mBundle)
        }
    }

    fun logLoyaltySelectMeusIngressos(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("select_meus_ingressos", mBundle)
        }
    }

    fun logLoyaltySelectCombo(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("select_combo", mBundle)
        }
    }

    fun logLoyaltySelectExtrato(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("select_extrato", mBundle)
        }
    }

    fun logLoyaltySelectVouchers(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("select_vouchers", mBundle)
        }
    }

}
