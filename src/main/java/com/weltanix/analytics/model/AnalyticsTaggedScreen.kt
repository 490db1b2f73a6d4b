/*
 * Screens tagged for analytics. The name mapping matches by constant, not by position, so
 * reordering these changes only ordinals and values() order, never the reported names.
 */
package com.weltanix.analytics.model

/**
 * Each constant needs a branch in AnalyticsTaggedScreen.toFAM, or that function stops compiling.
 */
enum class AnalyticsTaggedScreen {
    REGISTRATION,
    FACEBOOK_REGISTRATION,
    CINE_SESSION_TIME_LIST,
    STATE_SEARCH,
    CITY_SEARCH,
    MOVIE_LIST,
    MOVIES_HOME,
    ABOUT,
    CREDIT_CARD_LIST,
    FAQ_DETAIL,
    ATTENDANCE,
    MY_PROFILE,
    PROMOTION_LIST,
    PAYMENT,
    PRODUCT_CATEGORY_LIST,
    PRODUCT_LIST,
    SEAT_SELECTION,
    SNACKBAR_VOUCHER,
    CINES_HOME,
    MOVIE_DETAIL,
    MY_ORDER,
    FAQ_CATEGORY_LIST,
    WELTANIX_MANIA_MENU,
    WELTANIX_MANIA_CARD_LIST,
    WELTANIX_MANIA_RENEW_CARD_PAYMENT,
    WELTANIX_MANIA_RENEW_CARD,
    MY_ORDER_LIST,
    ORDER_CONFIRMED,
    ORDER_SUMMARY,
    LOGIN,
    MOVIE_SESSION_TIME_LIST,
    MY_ACCOUNT,
    SNACKBAR_CINE_LIST,
    MOVIE_INFO,
    TICKET_VOUCHER,
    CHANGE_PASSWORD,
    PRODUCT_DETAIL,
    PRODUCT_UPCHARGE_LIST_SUGGESTED,
    COMBO_ACCOMPANIMENT,
    HOME,
    TERMS_AND_CONDITIONS,
    FIDELITY,
    CLUB_PAYMENT_INFO,
    SPLASH_PRIME
}
