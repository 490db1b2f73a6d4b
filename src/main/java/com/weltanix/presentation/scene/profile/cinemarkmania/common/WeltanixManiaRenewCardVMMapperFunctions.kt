/*
 * Extension functions turn domain mania cards into screen models: each card is copied field by
 * field, with its type and status reduced to two values each, and the list version then drops
 * cards whose status maps to ASSOCIATE.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.common

import com.weltanix.domain.model.ManiaCard
import com.weltanix.domain.model.ManiaCardStatus
import com.weltanix.domain.model.ManiaCardType

/**
 * Filters after mapping, so any domain status other than ASSOCIATE is kept as EXPIRED; an empty
 * list gives an empty list.
 */
fun List<ManiaCard>.toInactiveCardListViewModel(): List<InactiveManiaCardVM> =
    map { it.toViewModel() }.filter { it.status != InactiveManiaCardStatusVM.ASSOCIATE }

fun ManiaCard.toViewModel(): InactiveManiaCardVM = InactiveManiaCardVM(
    number,
    cardType.toViewModel(),
    cpf,
    holderName,
    expirationDate,
    status.toViewModel(),
    renewalPrice
)

fun ManiaCardType.toViewModel(): InactiveManiaCardTypeVM = when (this) {
    ManiaCardType.HOLDER -> InactiveManiaCardTypeVM.HOLDER
    else -> InactiveManiaCardTypeVM.DEPENDENT
}

fun ManiaCardStatus.toViewModel(): InactiveManiaCardStatusVM = when (this) {
    ManiaCardStatus.ASSOCIATE -> InactiveManiaCardStatusVM.ASSOCIATE
    else -> InactiveManiaCardStatusVM.EXPIRED
}
