/*
 * Parcelable view model for a product accompaniment group. @Parcelize generates the parcel code
 * from the constructor properties, including the nested product list.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductCouponAccompanimentVM(
            val id: Int,
            val description: String?,
            val isVisible: Boolean,
            val products: List<ProductCouponVM>,
            val allowedProductQuantity : Int
) : Parcelable
