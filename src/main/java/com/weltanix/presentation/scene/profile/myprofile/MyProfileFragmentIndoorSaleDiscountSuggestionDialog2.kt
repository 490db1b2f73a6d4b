/*
 * Factory function object that builds a new IndoorSaleDiscountSuggestionDialog on every invoke, so
 * no instance is shared between calls.
 */
package com.weltanix.presentation.scene.profile.myprofile

import com.weltanix.presentation.common.custom.qrcode.IndoorSaleDiscountSuggestionDialog

internal object MyProfileFragmentIndoorSaleDiscountSuggestionDialog2 :
    Function0<IndoorSaleDiscountSuggestionDialog> {
    override fun invoke(): IndoorSaleDiscountSuggestionDialog {
        return IndoorSaleDiscountSuggestionDialog()
    }
}
