/*
 * Shows an informational dialog in which both a close icon and an exit text simply dismiss it. The
 * layout stays the same for every variant. When isPrime is set, the close icon is swapped and the
 * four info texts plus the exit text are recolored brown.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import androidx.core.content.ContextCompat

import com.weltanix.R
import kotlinx.android.synthetic.main.dialog_half_price.*

class DialogHalPrice(
    context: Context?,
    private val isPrime: Boolean = false
) : Dialog(context!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_half_price)

        // Both dismiss listeners are fixed here, and no setter exists to change them.
        ivDialogHalfPriceExit.setOnClickListener {
            dismiss()
        }

        txtDialogHalfPriceExit.setOnClickListener {
            dismiss()
        }

        // Recolors only these five texts, leaving all other views as the layout defines them.
        if(isPrime){
            val textColor = ContextCompat.getColor(context, R.color.prime_brown)
            ivDialogHalfPriceExit.setBackgroundResource(R.drawable.ic_close_half)
            txtDialogHalfPrice.setTextColor(textColor)
            txtDialogHalfPriceDoc.setTextColor(textColor)
            txtDialogHalfPriceTel.setTextColor(textColor)
            txtDialogHalfPriceTrecho.setTextColor(textColor)
            txtDialogHalfPriceExit.setTextColor(textColor)
        }
    }

}
