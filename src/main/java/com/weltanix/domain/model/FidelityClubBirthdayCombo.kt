/*
 * Describes a birthday combo; status is a raw Int and dates are plain strings.
 */
package com.weltanix.domain.model

data class FidelityClubBirthdayCombo(
    val birthdayMonth: Int,
    val id: String,
    val createDate: String,
    val usedDate: String,
    val status: Int
)
