/*
 * Delivery modes keyed by integer code; unknown codes resolve to TAKE_AWAY, so 0 gives TAKE_AWAY.
 */
package com.weltanix.common

enum class DeliveryType(val value: Int) {

    TAKE_AWAY(1),
    RECEIVE_ON_SEAT(2);

    companion object {
        fun getDeliveryType(value: Int): DeliveryType =
            values().firstOrNull { it.value == value } ?: TAKE_AWAY
    }

}
