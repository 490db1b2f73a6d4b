/*
 * One transaction record; date and value are stored as strings, and only imageUrl may be null.
 */
package com.weltanix.domain.model

data class Transaction(
    val id: String,
    val operationId: Int,
    val description: String,
    val transactionDate: String,
    val value: String,
    val operationType: String,
    val imageUrl: String?
)
