/*
 * Possible states of the card-number input; unrecognized validation errors map to EMPTY.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

enum class ManiaCardNumberValidationStatusVM {
  EMPTY, VALID, INVALID, EXISTING_NUMBER
}
