/*
 * Defines string constants whose values repeat their own identifiers exactly. They are
 * compile-time constants, so Java copies each value into every class that uses it; a changed value
 * only takes effect where those classes are recompiled. Changing any text also stops it from
 * matching data already saved under the old text.
 */
package com.weltanix.common.prefs;

/**
 * Holds only constants. Every value is made of capital letters and underscores, so each one also
 * works as a file name when Pref's scalar methods use a key as the name of a preferences file.
 */
public class PrefConstants {

    /**
     * Each value equals its identifier and identifiers are unique, so no two constants here share
     * a value.
     */
    public static final String PREFS_IS_PRIME = "PREFS_IS_PRIME";

    /**
     * The saved key is this exact text, so changing the value would leave values stored under it
     * unread.
     */
    public static final String PREFS_IS_FISRT_TIME = "PREFS_IS_FISRT_TIME";

    public static final String PREFS_MOVIE_CATEGORIES = "PREFS_MOVIE_CATEGORIES";

    public static final String PREFS_SESSION = "PREFS_SESSION";

    public static final String PREFS_SESSION_DATE = "PREFS_SESSION_DATE";

    public static final String PREFS_CINE = "PREFS_CINE";

    public static final String PREFS_CINE_STATUS = "PREFS_CINE_STATUS";

    public static final String PREFS_CINE_FOZ = "PREFS_CINE_FOZ";

    public static final String PREFS_COVAL = "PREFS_COVAL";

    public static final String PREFS_FAVORITES = "PREFS_FAVORITES";

    public static final String PREFS_CATEGORY_ID = "PREFS_CATEGORY_ID";

    public static final String PREFS_CATEGORY_NAME = "PREFS_CATEGORY_NAME";

    public static final String PREFS_SUB_CATEGORY_NAME = "PREFS_SUB_CATEGORY_NAME";

    public static final String PREFS_NOTIFICATION_COUNT = "PREFS_NOTIFICATION_COUNT";

    public static final String PREFS_IS_PAYMENT_FLOW = "PREFS_IS_PAYMENT_FLOW";

    public static final String PREFS_IS_LOYALTY_FLOW = "PREFS_IS_LOYALTY_FLOW";

    public static final String PREFS_OPT_IN_ELO = "PREFS_OPT_IN_ELO";

    public static final String PREFS_MANDATORY_POINTS = "PREFS_MANDATORY_POINTS";

    public static final String PREFS_LOGIN_TYPE = "PREFS_LOGIN_TYPE";

    /**
     * The PREFS_LINK_ constants share only a prefix; each is a separate key and, with Pref's
     * scalar methods, a separate preferences file.
     */
    public static final String PREFS_LINK_MOVIE_ID = "PREFS_LINK_MOVIE_ID";

    public static final String PREFS_LINK_MOVIE_CITY_ID = "PREFS_LINK_MOVIE_CITY_ID";

    public static final String PREFS_LINK_MOVIE_CITY_NAME = "PREFS_LINK_MOVIE_CITY_NAME";

    public static final String PREFS_LINK_FIDELITY_ID = "PREFS_LINK_FIDELITY_ID";

    public static final String PREFS_LINK_COUPON_ID = "PREFS_LINK_COUPON_ID";

    public static final String PREFS_REDIRECT_TO_LOGIN_MY_WELTANIX = "PREFS_REDIRECT_TO_LOGIN_MY_WELTANIX";

    public static final String PREFS_REDIRECT_TO_LOGIN_WELTANIX_CLUB = "PREFS_REDIRECT_TO_LOGIN_WELTANIX_CLUB";

    public static final String PREFS_PASSE = "PREFS_PASSE";

    public static final String PREFS_RECHARGE = "PREFS_RECHARGE";

    public static final String PREFS_EMAIL = "PREFS_EMAIL";

    public static final String PREFS_LINK_NOTIFICATIONS = "PREFS_LINK_NOTIFICATIONS";

    public static final String PREFS_LINK_ORDER_ID = "PREFS_LINK_ORDER_ID";

    public static final String PREFS_LINK_SNACK_CATEGORY = "PREFS_LINK_SNACK_CATEGORY";

    public static final String PREFS_LINK_SNACK_CATEGORY_ID = "PREFS_LINK_SNACK_CATEGORY_ID";

    public static final String PREFS_PRIVATE_SESSION = "PREFS_PRIVATE_SESSION";

    /**
     * These four biometric constants are plain strings like the rest; nothing in this class groups
     * them or limits which values a key may hold.
     */
    public static final String PREFS_BIOMETRIC_STATUS = "PREFS_BIOMETRIC_STATUS";

    public static final String PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED = "PREFS_BIOMETRIC_STATUS_NOT_ACTIVATED";

    public static final String PREFS_BIOMETRIC_ACTIVATED = "PREFS_BIOMETRIC_ACTIVATED";

    public static final String PREFS_BIOMETRIC_DISABLE = "PREFS_BIOMETRIC_DISABLE";

    public static final String PREFS_BIOMETRIC_NOT_DEACTIVATED = "PREFS_BIOMETRIC_NOT_DEACTIVATED";

    public static final String PREFS_APP_OPEN_MODE = "PREFS_APP_OPEN_MODE";

    public static final String PREFS_EXTERNAL_QUANT_IN_CART = "PREFS_EXTERNAL_QUANT_IN_CART";

    public static final String PREFS_DEEP_LINK_SAC = "PREFS_DEEP_LINK_SAC";

    /**
     * The six constants from here through PREFS_BRASPAG_ERROR share only a prefix; each is its own
     * key.
     */
    public static final String PREFS_BRASPAG_VERSION = "PREFS_BRASPAG_VERSION";

    public static final String PREFS_BRASPAG_XID = "PREFS_BRASPAG_XID";

    public static final String PREFS_BRASPAG_REFERENCEID = "PREFS_BRASPAG_REFERENCEID";

    public static final String PREFS_BRASPAG_ECI = "PREFS_BRASPAG_ECI";

    public static final String PREFS_BRASPAG_CAVV = "PREFS_BRASPAG_CAVV";

    public static final String PREFS_BRASPAG_ERROR = "PREFS_BRASPAG_ERROR";

    public static final String PREFS_REFRESH_SNACK_SCREEN = "PREFS_REFRESH_SNACK_SCREEN";

    public static final String PREFS_HAVE_TICKET_COURTESY_CART = "PREFS_HAVE_TICKET_COURTESY_CART";

    public static final String PREFS_HAVE_TICKET_CLUB_CART = "PREFS_HAVE_TICKET_CLUB_CART";

    public static final String PREFS_EMPTY_CART = "PREFS_EMPTY_CART";

    public static final String PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN = "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN";

    public static final String PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE = "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE";

    /**
     * The two location keys are independent, so setting one leaves the other unchanged.
     */
    public static final String PREFS_DONT_ALLOW_LOCATION_MOVIES = "PREFS_DONT_ALLOW_LOCATION_MOVIES";

    public static final String PREFS_DONT_ALLOW_LOCATION_CINE = "PREFS_DONT_ALLOW_LOCATION_CINE";

    public static final String PREFS_IS_CLUB_FLOW = "PREFS_IS_CLUB_FLOW";

    public static final String PREFS_TOTAL_WALLET = "PREFS_TOTAL_WALLET";

    /**
     * PREFS_IS_DIVISION_CINE and PREFS_IS_DIVISION_MESSAGE are separate keys, and with Pref's
     * scalar methods each has its own file.
     */
    public static final String PREFS_IS_DIVISION_CINE = "PREFS_IS_DIVISION_CINE";

    public static final String PREFS_IS_DIVISION_MESSAGE = "PREFS_IS_DIVISION_MESSAGE";

    public static final String PREFS_SNACK_NEED_REFRESH = "PREFS_SNACK_NEED_REFRESH";

    public static final String PREFS_IS_NLP = "PREFS_IS_NLP";

    public static final String PREFS_DEEP_LINK_QRCODE = "PREFS_DEEP_LINK_QRCODE";

    public static final String PREFS_IS_SEAT_MAP_FLOW = "PREFS_IS_SEAT_MAP_FLOW";

    public static final String PREFS_IS_PIX_ENABLED = "PREFS_IS_PIX_ENABLED";

    public static final String PREFS_IS_DEBIT_ENABLED = "PREFS_IS_DEBIT_ENABLED";

    public static final String PREFS_IS_GOOGLE_LOGIN_ENABLED = "PREFS_IS_GOOGLE_LOGIN_ENABLED";

    public static final String PREFS_IS_PRAPARE_SNACK_AVAILABLE = "PREFS_IS_PRAPARE_SNACK_AVAILABLE";

    public static final String PREFS_IS_PERMISSION_PERMANENTLY_DENIED = "PREFS_IS_PERMISSION_PERMANENTLY_DENIED";

    public static final String PREFS_IS_PIX_MY_CNK_ENABLED = "PREFS_IS_PIX_MY_CNK_ENABLED";

    /**
     * This key differs from PREFS_IS_NLP because each value is the full identifier, so the two do
     * not overlap.
     */
    public static final String PREFS_IS_NLP_USER = "PREFS_IS_NLP_USER";
}
