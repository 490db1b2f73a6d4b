/*
 * Card record; as a plain class, not a data class, it compares by reference.
 */
package com.weltanix.domain.model

class ManiaCard(
    val number: String, val cardType: ManiaCardType, val cpf: String, val userCode: String,
    val holderName: String, val expirationDate: Long, val status: ManiaCardStatus,
    val renewalPrice: Double)
