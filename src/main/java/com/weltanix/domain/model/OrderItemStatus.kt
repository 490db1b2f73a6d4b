/*
 * Lists the six statuses an order item can carry.
 */
package com.weltanix.domain.model

enum class OrderItemStatus {
    TO_REDEEM,
    CANCELED,
    EXPIRED,
    REDEEMED,
    TO_PREPARE,
    READY
}
