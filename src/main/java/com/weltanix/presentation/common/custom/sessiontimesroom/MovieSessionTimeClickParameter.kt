/*
 * Bundles a session time with a cinema id, an optional room, rating text, and flags for 3D, XD and
 * hibrida.
 */
package com.weltanix.presentation.common.custom.sessiontimesroom

data class MovieSessionTimeClickParameter(
    val sessionTimeVM: SessionTimeVM,
    val cineId: Int?,
    val is3D: Boolean,
    val isXD: Boolean,
    val ratingDescription: String?,
    val cineRoom: Int? = null,
    val hibrida: Boolean
)
