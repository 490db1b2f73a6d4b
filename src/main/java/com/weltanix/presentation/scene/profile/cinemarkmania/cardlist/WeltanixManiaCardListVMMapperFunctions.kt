/*
 * Converts domain cards into display models; the list conversion maps every card and then keeps
 * only the ASSOCIATE ones.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

import com.weltanix.domain.model.ManiaCard
import com.weltanix.domain.model.ManiaCardStatus
import com.weltanix.domain.model.ManiaCardType

internal fun ManiaCard.toViewModel() =
    ManiaCardVM(
        number,
        cardType.toViewModel(),
        cpf,
        holderName,
        expirationDate,
        status.toViewModel()
    )

/**
 * Every type other than HOLDER yields DEPENDENT.
 */
internal fun ManiaCardType.toViewModel() =
    when (this) {
      ManiaCardType.HOLDER -> ManiaCardTypeVM.HOLDER
      else                 -> ManiaCardTypeVM.DEPENDENT
    }

/**
 * A card with any status other than ASSOCIATE maps to EXPIRED, so the list filter drops it.
 */
internal fun ManiaCardStatus.toViewModel() =
    when (this) {
      ManiaCardStatus.ASSOCIATE -> ManiaCardStatusVM.ASSOCIATE
      else                      -> ManiaCardStatusVM.EXPIRED
    }

// Only active (associated) cards are kept
internal fun List<ManiaCard>.toViewModel() : List<ManiaCardVM> =
    map { it.toViewModel() }.filter { it.status == ManiaCardStatusVM.ASSOCIATE }
