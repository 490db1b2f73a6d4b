/*
 * Sealed result of applying a sale code, so callers can match exhaustively on exactly three
 * outcomes.
 */
package com.weltanix.domain.model

sealed class TicketIndoorSaleCodeApplication {
    class ValidCode(val sale: IndoorSale, val message: String) : TicketIndoorSaleCodeApplication()
    class InvalidCode(val errorMessage: String) : TicketIndoorSaleCodeApplication()
    /**
     * Unlike InvalidCode, this rejection still carries the matched sale.
     */
    class InvalidCodeForThisSession(val errorMessage: String, val sale: IndoorSale) : TicketIndoorSaleCodeApplication()
}
