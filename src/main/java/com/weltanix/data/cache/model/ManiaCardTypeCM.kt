/*
 * Lists the two card types, HOLDER and DEPENDENT, used by ManiaCardCM.
 */
package com.weltanix.data.cache.model

enum class ManiaCardTypeCM {
    HOLDER,
    DEPENDENT
}
