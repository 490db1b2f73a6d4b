/*
 * Data class wrapping one identification string, compared by value.
 */
package com.weltanix.domain.model

data class OrderAccount(
    val identification: String
)
