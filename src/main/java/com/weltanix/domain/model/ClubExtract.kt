/*
 * One page of transactions with page and registry counts; the list may be null.
 */
package com.weltanix.domain.model

data class ClubExtract(
    val numberPages: Int,
    val currentPage: Int,
    val numberRegistry: Int,
    val transactionsData: MutableList<TransactionData>?
)
