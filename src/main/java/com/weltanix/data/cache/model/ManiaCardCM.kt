/*
 * Describes a card's number, holder data, type, status, renewal price and a Long expiration date.
 */
package com.weltanix.data.cache.model

class ManiaCardCM(
    val number: String,
    val cardType: ManiaCardTypeCM,
    val cpf: String,
    val userCode: String,
    val holderName: String,
    val expirationDate: Long,
    val status: ManiaCardStatusCM,
    val renewalPrice: Double
)
