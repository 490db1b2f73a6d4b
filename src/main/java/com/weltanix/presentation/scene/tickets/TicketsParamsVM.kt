/*
 * Parcelable arguments: a session id, an optional indoor sale code and a prime-session flag.
 */
package com.weltanix.presentation.scene.tickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketsParamsVM(
    val sessionId: String,
    val indoorSaleCode: String?,
    val isPrimeSession: Boolean
) : Parcelable
