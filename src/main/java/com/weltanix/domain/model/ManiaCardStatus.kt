/*
 * Card status values that ManiaCard.status holds: EXPIRED or ASSOCIATE.
 */
package com.weltanix.domain.model

enum class ManiaCardStatus {
    EXPIRED, ASSOCIATE
}
