/*
 * Maps between card form models and domain cards, in both directions. Stored domain cards become
 * short display models. Form entries are passed to the shared builders to make domain cards.
 */
package com.weltanix.presentation.common.custom.payment

import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.CreditCardRecurrentClub
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OrderRequestDebit
import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.buildCreditCard
import com.weltanix.presentation.common.buildCreditCardClub
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardClubVM
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM

/**
 * takeLast(4) keeps the whole number when it has fewer than four characters, and the brand is
 * carried in cardName.
 */
fun CreditCard.toViewModel(): PaymentCreditCardVM {
    return PaymentCreditCardVM(
            id,
            number.takeLast(4),
            expirationDate,
            brand
    )
}

fun InsertCreditCardVM.toDomainModel(userProfile: UserProfile,
                                     cardType: Int,
                                     orderRequestDebit: OrderRequestDebit,
                                     otherItems: List<OrderOtherItems>): CreditCard {
    // Installments text such as "3x" is cut before the 'x' and gives 3. Null or empty text gives
    // 0.
    return buildCreditCard(cpf, cardName, number, expirationDate, name, cvv, userProfile, save, cardType, orderRequestDebit, otherItems, if (installments.isNullOrEmpty()) 0 else installments!!.substring(0, installments.indexOf('x')).toInt())
}

/**
 * The club card needs only card fields, with no profile or order data.
 */
fun InsertCreditCardClubVM.toDomainModel(): CreditCardRecurrentClub {
    return buildCreditCardClub(cardName, number, expirationDate, name, cvv)
}
