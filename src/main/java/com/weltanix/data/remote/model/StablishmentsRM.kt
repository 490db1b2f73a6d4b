/*
 * Gson reads one establishment's name, code and two flags from the lowercase JSON keys prime and
 * main.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class StablishmentsRM (

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("prime")
    val isPrime: Boolean,

    @SerializedName("main")
    val main: Boolean
)
