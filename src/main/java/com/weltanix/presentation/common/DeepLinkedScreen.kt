/*
 * Pairs each deep-linkable screen with a fixed path string. The values must stay unique within
 * this enum so that a path maps back to one screen. "loyalty" is also the path of a DeepLinkedFlow
 * constant, so resolving it depends on which enum is searched.
 */
package com.weltanix.presentation.common

enum class DeepLinkedScreen(val path: String) {
    PROMOTIONLIST("promotions"),
    MENU("menu"),
    MYCINEMARK("my-weltanix"),
    CINEMARKCLUB("weltanix-club"),
    MYCINEMARKMENU("my-weltanix-menu"),
    FEATUREDMOVIES("featured-movie-categories"),
    SESSIONTIMELIST("movie-session-time"),
    PRODUCTCATEGORIES("product-categories"),
    DISCOUNTCOUPON("discount-coupon"),
    COUPONDETAIL("coupon-detail"),
    ORDERS("orders"),
    ORDER("order"),
    CINESESSION("cine-sessions"),
    SEATMAP("seatmap"),
    CINELIST("cine-list"),
    CINEQRCODE("cine-qrcode"),
    SNACKBARQRCODE("snackbar-qrcode"),
    COUPONS("coupons"),
    LOYALTY("loyalty"),
    LOYALTYREDEEM("loyalty-redeem"),
    LOYALTYPAYMENT("loyalty-paymentinfo"),
    LOYALTYCLUBTICKETS("loyalty-benefits-tickets")
}
