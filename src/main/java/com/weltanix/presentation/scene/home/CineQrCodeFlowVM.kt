/*
 * Parcelable bundle of city and cinema identifiers plus a code, passable between Android
 * components.
 */
package com.weltanix.presentation.scene.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CineQrCodeFlowVM(
        val cityId: String,
        val cityName: String,
        val cineId: String,
        val code: String
):Parcelable
