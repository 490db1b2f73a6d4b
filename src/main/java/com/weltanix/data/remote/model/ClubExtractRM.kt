/*
 * One page of a paged transaction response, with numberPages, currentPage and numberRegistry. The
 * transactionsData list may be null, not only empty.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ClubExtractRM(
    @SerializedName("numberPages")
    val numberPages: Int,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("numberRegistry")
    val numberRegistry: Int,
    @SerializedName("transactionsData")
    val transactionsData: List<TransactionDataRM>?
)
