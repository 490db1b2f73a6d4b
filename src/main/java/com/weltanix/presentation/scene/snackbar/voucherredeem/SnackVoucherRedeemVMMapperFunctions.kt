/*
 * Converts domain data into view models for the voucher redeem screen. A Product becomes the snack
 * item shown for a valid voucher, and a lookup exception becomes the status shown for that voucher
 * input. A null status tells the presenter to fall back to generic error handling.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.exception.RepeatedFieldException
import com.weltanix.domain.model.Product

/*
    Domain model to ViewModel
 */
fun Product.toMyWeltanixVoucherSnackVM() : SnackVoucherVM = with(this) {
    // Only id, name and the image URL are carried over into the view model.
    SnackVoucherVM(
        id = id,
        name = name,
        imageUrl = imageURL
    )
}

/*
    Exception to ViewModel
 */
fun Throwable.toMyWeltanixVoucherInputStatusVM(insertionId: String, message: String) : SnackVoucherInputStatusVM? =
    when {
        // Each recognized exception type yields its own status for the insertion id with the given
        // message; any other throwable yields null.
        this is InvalidFormFieldException -> StatusInvalid(insertionId, message)
        this is BadRequestException -> StatusBadRequest(insertionId, message)
        this is EmptyRequiredFieldException -> StatusEmpty(insertionId, message)
        this is RepeatedFieldException -> StatusRepeated(insertionId, message)
        else -> null
    }
