/*
 * Watches the fragment's card BIN field. At exactly 7 characters it enables and styles the
 * validate button, hides the keyboard and clears the field's focus. Any other length disables the
 * button, turns its background grey and switches off the field's error.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.weltanix.R

class ProductListFragmentShowBottomDialogWatcher(
    private val buttonBinValidateOk: AppCompatButton,
    private val fragment: ProductListFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // Only the total length matters, so any 7 characters enable the button, while 6 or 8
        // disable it.
        if (editable.toString().length == 7) {
            buttonBinValidateOk.isEnabled = true
            buttonBinValidateOk.background = ContextCompat.getDrawable(
                fragment.context!!,
                R.drawable.ripple_button_red
            )
            buttonBinValidateOk.setTextColor(
                ContextCompat.getColor(
                    fragment.context!!,
                    R.color.white
                )
            )
            // Prime screens replace the red style with the prime ripple and brown text.
            if (fragment.isPrime) {
                buttonBinValidateOk.background = ContextCompat.getDrawable(
                    fragment.context!!,
                    R.drawable.riple_button_prime
                )
                buttonBinValidateOk.setTextColor(
                    ContextCompat.getColor(
                        fragment.context!!,
                        R.color.prime_brown
                    )
                )
            }
            val imm =
                fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Both field accesses are null-safe, so a missing field only skips hiding the keyboard
            // and clearing focus.
            imm.hideSoftInputFromWindow(fragment.txtInputMaskedEditTextBinCardValidate?.getWindowToken(), 0)
            fragment.txtInputMaskedEditTextBinCardValidate?.clearFocus()

        } else {
            buttonBinValidateOk.isEnabled = false
            // A plain grey color resource replaces the ripple drawable that was set when the
            // button was enabled.
            buttonBinValidateOk.setBackgroundResource(R.color.binGrey)
            fragment.txtInputLayoutBinCardValidate?.setErrorEnabled(false)
        }
    }
}
