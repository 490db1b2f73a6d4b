/*
 * Pairs a subscribe choice with its list of reasons, compared by value.
 */
package com.weltanix.domain.model

data class UserSubscribeReason(
    val id: String,
    val userId: Int,
    val subscribe: Boolean,
    val reasons: List<SubscribeReason>
)
