/*
 * Result of applying an indoor sale code: valid with a message, invalid, or invalid for this
 * session, each carrying text.
 */
package com.weltanix.presentation.scene.tickets

sealed class TicketIndoorSaleCodeApplicationVM {

    class ValidCode(
        val message: String
    ) : TicketIndoorSaleCodeApplicationVM()

    class InvalidCode(
        val errorMessage: String
    ) : TicketIndoorSaleCodeApplicationVM()

    class InvalidCodeForThisSession(
        val errorMessage: String
    ) : TicketIndoorSaleCodeApplicationVM()
}
