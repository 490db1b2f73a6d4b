/*
 * Display type of a card; every non-HOLDER domain type becomes DEPENDENT.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

internal enum class ManiaCardTypeVM {
  HOLDER, DEPENDENT
}
