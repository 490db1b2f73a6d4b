/*
 * Plain class, not data class, so instances compare by reference and have no copy().
 */
package com.weltanix.domain.model

class OrderOthersItems(
    val id:String,
    val expirationDate: String,
    val status: Int?,
    val externalId: String?
)
