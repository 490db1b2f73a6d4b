/*
 * Lists the two card statuses, EXPIRED and ASSOCIATE, used by ManiaCardCM.
 */
package com.weltanix.data.cache.model

enum class ManiaCardStatusCM {
    EXPIRED,
    ASSOCIATE
}
