/*
 * Holds a show flag, image URL, message and a list of theater codes.
 */
package com.weltanix.domain.model

data class Vaccination(
    val isVaccinationShow: Boolean,
    val vaccinationImageUrl: String,
    val vaccinationMessage: String,
    val vaccinationTheaterCode: List<Int>
)
