package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

// Builds deferred Completable actions that log the loyalty "select" and "not available" analytics events.
class FirebaseAnalyticsRecorder(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * The parameter keys and fixed values are private, so callers can only send keys from this
     * set. Only the event names are public.
     */
    companion object {
        private const val PARAM_CITY_ID = "city_id"
        private const val PARAM_THEATER_ID = "theater_id"
        private const val PARAM_USER_ID = "user_id"
        private const val PARAM_USER_ID_METHOD = "user_id_method"
        private const val PARAM_USER_ID_ANONYMOUS = "user_id_anonymous"
        private const val PARAM_CLUB_NAME = "club_name"
        private const val PARAM_ITEM_LIST_NAME = "item_list_name"
        private const val PARAM_LOGGED_IN = "logged_in"
        private const val PARAM_USER_CLUB_NAME = "user_club_name"
        private const val YES = "YES"
        private const val NO = "NO"
        private const val NONE_USER_PLAN = "Nenhum"

        /**
         * These values are the event names recorded by Firebase Analytics. Renaming one starts a
         * separate event series rather than continuing the existing one.
         */
        const val EVENT_LOYALTY_SELECT_VOUCHERS = "select_trocar_vouchers"
        const val EVENT_LOYALTY_SELECT_RESGATAR = "select_resgatar"
        const val EVENT_LOYALTY_SELECT_MEUS_RESGATES = "select_meus_resgates"
        const val EVENT_LOYALTY_SELECT_BENEFITS = "select_beneficios"

        const val EVENT_CANCEL_CLUB = "cancelar_club"
        const val EVENT_SELECT_INFO_PAYMENT_CLUB = "select_informacoes_pagamento_club"
        const val EVENT_SELECT_SERVICE_CLUB = "select_atendimento_club"

        const val EVENT_LOYALTY_NOT_AVAILABLE = "loyalty_not_available_in_state"
    }

    /**
     * Every select method below takes the same nine arguments and builds the same nine-key Bundle.
     * They differ only in the event name passed to logEvent.
     */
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
        // Nothing is logged when this method returns. The event is sent each time the Completable
        // is subscribed, so subscribing twice logs it twice. Building a new Bundle inside the
        // action keeps repeated subscriptions from sharing values. An exception thrown by logEvent
        // reaches the subscriber as onError.
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            // The argument and key names differ: loyaltyName is stored under theater_id, and
            // cityName under city_id. Every method here uses this mapping, so changing it in only
            // one method splits the data for that event.
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            // Logged-in state is sent as the strings YES or NO rather than as a boolean.
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            // An empty userClubName is reported as NONE_USER_PLAN, so this key is never sent
            // empty. Any non-empty value, including whitespace, passes through unchanged.
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_LOYALTY_SELECT_VOUCHERS, bundle)
        }
    }

    fun logLoyaltySelectResgatar(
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
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_LOYALTY_SELECT_RESGATAR, bundle)
        }
    }

    fun logLoyaltySelectMeusResgates(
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
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_LOYALTY_SELECT_MEUS_RESGATES, bundle)
        }
    }

    fun logLoyaltySelectBenefits(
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
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_LOYALTY_SELECT_BENEFITS, bundle)
        }
    }

    fun logLoyaltySelectPaymentInfoClub(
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
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_SELECT_INFO_PAYMENT_CLUB, bundle)
        }
    }

    fun logLoyaltySelectServiceClub(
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
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_SELECT_SERVICE_CLUB, bundle)
        }
    }

    fun logLoyaltySelectCancelClub(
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
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_CANCEL_CLUB, bundle)
        }
    }

    /**
     * This event carries only part of the select-event parameters: theater_id, item_list_name and
     * user_club_name are not sent. Because user_club_name is absent, no NONE_USER_PLAN
     * substitution happens here.
     */
    fun logLoyaltyNotAvailable(
        cityName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        isLogged: Boolean
    ): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_CLUB_NAME, clubName)

            firebaseAnalytics.logEvent(EVENT_LOYALTY_NOT_AVAILABLE, bundle)
        }
    }
}
