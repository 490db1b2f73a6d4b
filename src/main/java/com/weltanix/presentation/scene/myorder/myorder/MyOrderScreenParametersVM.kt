/*
 * Carries an order id and a confirmation flag, parcelable so it can be passed inside an Android
 * Bundle.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyOrderScreenParametersVM(
    val orderId: String,
    val isOrderConfirmation: Boolean
) : Parcelable
