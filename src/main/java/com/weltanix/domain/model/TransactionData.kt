/*
 * Groups a list of transactions under a month and year, both plain integers.
 */
package com.weltanix.domain.model

data class TransactionData(
    val month: Int,
    val year: Int,
    val transactions: List<Transaction>
)
