/*
 * Gson model pairing an image URL with its integer Type code.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ImagensRM(
    @SerializedName("ImageUrl")
    val imageURL: String,

    @SerializedName("Type")
    val type: Int,
)
