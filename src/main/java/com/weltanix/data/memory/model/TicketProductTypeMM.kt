/*
 * Closed set of ticket product kinds; each entry's ordinal follows declaration order, so
 * reordering changes ordinals.
 */
package com.weltanix.data.memory.model

enum class TicketProductTypeMM {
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
