/*
 * Has the same two-flag shape as HasBinBradescoElo, kept as a separate type.
 */
package com.weltanix.domain.model

data class HasBinBradescoEloCM(
    val hasBinBradesco: Boolean,
    val hasBinElo: Boolean,
)
