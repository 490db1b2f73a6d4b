/*
 * Tells whether a ManiaCard is a HOLDER or a DEPENDENT card.
 */
package com.weltanix.domain.model

enum class ManiaCardType {
    HOLDER, DEPENDENT
}
