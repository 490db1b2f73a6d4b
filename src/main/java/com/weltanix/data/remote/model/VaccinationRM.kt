/*
 * Holds vaccination display settings parsed by Gson, whose JSON keys match the property names: a
 * show flag, image URL, message and integer theater codes.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class VaccinationRM(
	@SerializedName("isVaccinationShow")
	val isVaccinationShow: Boolean,
	@SerializedName("vaccinationImageUrl")
	val vaccinationImageUrl: String,
	@SerializedName("vaccinationMessage")
	val vaccinationMessage: String,
	@SerializedName("vaccinationTheaterCode")
	val vaccinationTheaterCode: List<Int>
)
