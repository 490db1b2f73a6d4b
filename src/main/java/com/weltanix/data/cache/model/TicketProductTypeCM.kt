/*
 * Lists eleven ticket product types. Their declaration order fixes each constant's ordinal and the
 * order returned by values().
 */
package com.weltanix.data.cache.model

enum class TicketProductTypeCM {
    FULL_PRICE,
    HALF_PRICE_BRADESCO,
    HALF_PRICE_VIVO,
    HALF_PRICE_CHUBB,
    HALF_PRICE,
    SUPER_SAVER,
    GENERIC,
    LOYALTY_PROGRAM,
    HALF_PRICE_ELO,
    LOYALTY_PROGRAM_CLUB,
    NATIONAL_ELO
}
