/*
 * Holds a customer's name, identity text and numeric user id as one value.
 */
package com.weltanix.domain.model

data class Customer(
    val name: String,
    val identity: String,
    val userId: Long
)
