/*
 * Outcome of applying a snack indoor sale code, as success or failure.
 */
package com.weltanix.domain.model

/**
 * Sealed, so a when over these two cases needs no else branch.
 */
sealed class SnackIndoorSaleCodeApplication {

    class ValidCode(val sale: IndoorSale, val message: String) :
        SnackIndoorSaleCodeApplication()

    class InvalidCode(val errorMessage: String) : SnackIndoorSaleCodeApplication()
}
