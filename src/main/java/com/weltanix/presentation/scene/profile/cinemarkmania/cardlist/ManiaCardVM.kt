/*
 * Display copy of a domain card, with its type and status converted by the mapper functions.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

internal data class ManiaCardVM(
    val number: String,
    val cardType: ManiaCardTypeVM,
    val cpf: String,
    val holderName: String,
    val expirationDate: Long,
    val status: ManiaCardStatusVM
)
