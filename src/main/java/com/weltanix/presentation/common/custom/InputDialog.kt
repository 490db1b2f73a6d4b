package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.weltanix.databinding.CustomInputDialogBinding

/**
 * A dialog with one text field (layout custom_input_dialog), the sibling of CheckBoxDialog. Its
 * field shows an error message, and while its request runs it shows a progress bar in place of
 * the buttons.
 */
class InputDialog(context: Context?) : Dialog(context!!) {

    private val binding = CustomInputDialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
    }

    fun setError(message: String?) {
        binding.txtlayoutCustomInputDialog.error = message
    }

    fun setLoading(isLoading: Boolean) {
        binding.loadingCustomInputDialog.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.buttonPositiveCustomInputDialog.isEnabled = !isLoading
        binding.buttonNegativeCustomInputDialog.isEnabled = !isLoading
        binding.edittxtCustomInputDialog.isEnabled = !isLoading
    }
}
