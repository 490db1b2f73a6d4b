/*
 * Lists the states an ordered ticket or product can be in.
 */
package com.weltanix.data.cache.model

enum class OrderStatusCM {
    TO_REDEEM, CANCELED, EXPIRED, REDEEMED, TO_PREPARE, READY
}
