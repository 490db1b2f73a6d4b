/*
 * Item-level statuses shown on the order screen; the mapper turns unlisted domain statuses into
 * EXPIRED.
 */
package com.weltanix.presentation.scene.myorder.myorder

enum class OrderItemStatusVM {
    TO_REDEEM, CANCELED, EXPIRED, TO_PREPARE, READY
}
