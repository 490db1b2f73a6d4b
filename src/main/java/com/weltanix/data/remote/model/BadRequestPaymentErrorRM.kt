/*
 * Gson fills errors from the "errors" array, leaving it null when that key is absent.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class BadRequestPaymentErrorRM (
        @SerializedName("errors")
        val errors: MutableList<BadRequestPaymentErrorDetailRM>?
)
