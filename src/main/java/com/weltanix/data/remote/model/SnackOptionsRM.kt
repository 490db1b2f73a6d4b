/*
 * Maps one snack option: an integer SnackType plus two strings read from Url and UrlCatalog, all
 * declared non-null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SnackOptionsRM(
    @SerializedName("SnackType")
    val snackType: Int,
    @SerializedName("Url")
    val url: String,
    @SerializedName("UrlCatalog")
    val urlCatalog: String
)
