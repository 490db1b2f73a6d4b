/*
 * Gson-mapped record with an integer id; client code and names are Any?, accepting any JSON value.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class VendaRM(
    @SerializedName("codigoCliente")
    val codigoCliente: Any?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("nomeFantasia")
    val nomeFantasia: Any?,
    @SerializedName("razaoSocial")
    val razaoSocial: Any?
)
