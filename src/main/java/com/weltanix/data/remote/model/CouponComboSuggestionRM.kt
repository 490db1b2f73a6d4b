/*
 * Suggested combo product whose id and image URL Gson reads from the IdProduto and urlImagem keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class CouponComboSuggestionRM(

    @SerializedName("IdProduto") val productId: Int,

    @SerializedName("urlImagem") val imageUrl: String,
)
