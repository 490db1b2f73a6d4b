/*
 * Form values of a card entry, with optional order data passed along to the payment mapping.
 */
package com.weltanix.presentation.common.custom.insertcreditcard

import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OrderRequestDebit

/**
 * Installments is nullable; the payment mapper reads the count before an 'x' in it.
 */
data class InsertCreditCardVM(
        val number: String,
        val cardName: String,
        val name: String,
        val cpf: String,
        val expirationDate: String,
        val cvv: String,
        val installments: String?,
        val save: Boolean,
        val type: Int,
        val orderRequestDebit: OrderRequestDebit?,
        val orderOtherItems: List<OrderOtherItems>?
)
