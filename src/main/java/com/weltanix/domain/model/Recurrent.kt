/*
 * Groups a recurrent payment with its customer and order info; errorMessage may be null.
 */
package com.weltanix.domain.model

data class Recurrent(
    val id: String,
    val customer: Customer,
    val recurrentPayment: RecurrentPayment,
    val orderInfo: RecurrentOrderInfo,
    val errorMessage: String?
)
