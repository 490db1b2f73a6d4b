/*
 * Carries two independent boolean flags, so both may be true at once.
 */
package com.weltanix.domain.model

data class HasBinBradescoElo(
    val hasBinBradesco: Boolean,
    val hasBinElo: Boolean,
)
