/*
 * Screen contract for the discount coupons view. The caller pushes city names, coupon data, the
 * empty-coupons error and the user flag through its methods. It reads retry clicks and saved city
 * choices from the two observable streams.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.home.CitySelectVM

import io.reactivex.Observable

interface DiscountCouponView : BaseView {

    fun showCityName(cityName: String?)

    val onTryAgainClick : Observable<Unit>

    val onSaveCitySelected : Observable<CitySelectVM>

    fun showCitySelectDialog()

    fun displayInitialPage(show : Boolean, cityName: String?)

    fun displayCouponsDataSinglePage(couponsData: CouponsDataVM, cityName: String?)

    fun displayNoCouponsAvailableError()

    fun isNlpUser(isUser: Boolean?)

}
