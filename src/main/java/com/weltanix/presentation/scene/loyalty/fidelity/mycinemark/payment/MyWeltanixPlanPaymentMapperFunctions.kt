/*
 * Converts the card form's view model and the user's profile into a domain CreditCard through
 * buildCreditCard.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import com.weltanix.domain.model.CreditCard
import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.buildCreditCard
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM

fun InsertCreditCardVM.toDomainModel(userProfile: UserProfile) : CreditCard {
    // orderRequestDebit and orderOtherItems must be non-null or "!!" throws. Example: installments
    // "12x" gives index 2, substring "12", so 12; null installments stay null.
    return buildCreditCard(
        cpf = cpf,
        brand = cardName,
        number = number,
        expirationDate = expirationDate,
        holderName = name,
        securityCode = cvv,
        userProfile = userProfile,
        saveCard = save,
        type = type,
        orderRequestDebit = orderRequestDebit!!,
        orderOtherItems = orderOtherItems!!,
        // installments such as "3x ..." -> number of installments before the 'x'
        installments = installments?.substring(0, installments?.indexOf('x')!!)?.let { Integer.parseInt(it) }
    )
}
