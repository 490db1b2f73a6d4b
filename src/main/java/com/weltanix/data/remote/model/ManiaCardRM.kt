/*
 * Gson model of card data where some keys are renamed, such as cardNumber to number and userName
 * to holderName.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * As a plain class, not a data class, it gets no generated equals, hashCode or copy.
 * expirationDate stays a raw string.
 */
class ManiaCardRM(

	@SerializedName("cardNumber")
	val number: String,

	@SerializedName("cardType")
	val cardType: String,

	@SerializedName("cpf")
	val cpf: String,

	@SerializedName("userCode")
	val userCode: String,

	@SerializedName("userName")
	val holderName: String,

	@SerializedName("expirationDate")
	val expirationDate: String,

	@SerializedName("status")
	val status: String,

	@SerializedName("renewalPrice")
	val renewalPrice: Double,

)
