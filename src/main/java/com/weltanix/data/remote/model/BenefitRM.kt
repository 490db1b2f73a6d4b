/*
 * Holds a benefit count, read by Gson from the JSON key "quantidade".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class BenefitRM (
    @SerializedName("quantidade")
    val quantity: Int
)
