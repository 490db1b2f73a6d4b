/*
 * Parcelable coupon accompaniment group holding its candidate products and how many of them may be
 * chosen.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCouponAccompanimentVM(
    val id: Int,
    val description: String?,
    val isVisible: Boolean,
    val products: List<ProductCouponVM>,
    val allowedProductQuantity: Int
) : Parcelable
