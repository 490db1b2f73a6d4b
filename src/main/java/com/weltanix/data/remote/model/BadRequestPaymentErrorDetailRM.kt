/*
 * Holds one payment error entry, with its text read from the JSON key "message".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class BadRequestPaymentErrorDetailRM(
        @SerializedName("message")
        val message: String?)
