/*
 * Parcelable screen model of one mania card, copied field by field from the domain ManiaCard so it
 * can be passed in a Bundle.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.common

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class InactiveManiaCardVM(
    val number: String,
    val cardType: InactiveManiaCardTypeVM,
    val cpf: String,
    val holderName: String,
    val expirationDate: Long,
    val status: InactiveManiaCardStatusVM,
    val renewalPrice: Double
) : Parcelable
