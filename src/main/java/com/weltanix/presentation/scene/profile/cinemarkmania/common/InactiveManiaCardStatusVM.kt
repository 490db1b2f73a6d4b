/*
 * Screen-side status of an inactive card: expired or associate.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.common

enum class InactiveManiaCardStatusVM {
    EXPIRED, ASSOCIATE
}
