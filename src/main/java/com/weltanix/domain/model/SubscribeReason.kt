/*
 * Value type that pairs a string id with an integer code and a name.
 */
package com.weltanix.domain.model

data class SubscribeReason(
    val id: String,
    val code: Int,
    val name: String
)
