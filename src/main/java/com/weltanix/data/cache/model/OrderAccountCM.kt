/*
 * Wraps one identification string as an immutable record compared by value.
 */
package com.weltanix.data.cache.model

data class OrderAccountCM(
    val identification: String
)
