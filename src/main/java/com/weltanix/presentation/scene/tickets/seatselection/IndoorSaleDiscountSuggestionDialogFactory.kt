/*
 * Builds a new IndoorSaleDiscountSuggestionDialog on every invocation, as a stateless singleton
 * usable wherever a no-argument dialog factory is expected.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.presentation.common.custom.qrcode.IndoorSaleDiscountSuggestionDialog

internal object IndoorSaleDiscountSuggestionDialogFactory : Function0<IndoorSaleDiscountSuggestionDialog> {
    override fun invoke(): IndoorSaleDiscountSuggestionDialog = IndoorSaleDiscountSuggestionDialog()
}
