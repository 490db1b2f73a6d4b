/*
 * Display status of a card; every non-ASSOCIATE domain status becomes EXPIRED.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

internal enum class ManiaCardStatusVM {
  EXPIRED, ASSOCIATE
}
