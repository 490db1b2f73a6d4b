/*
 * Screen-side card type: either the holder or a dependent.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.common

enum class InactiveManiaCardTypeVM {
    HOLDER, DEPENDENT
}
