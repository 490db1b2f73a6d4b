/*
 * Gson model for a terms or policy entry: Id, document type, version and active flag.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class HomeTermsAndPolicyRM(
    @SerializedName("Id")
    val id: String,

    @SerializedName("DocType")
    val docType: Int,

    @SerializedName("Version")
    val version: Int,

    @SerializedName("Active")
    val active: Boolean,
)
