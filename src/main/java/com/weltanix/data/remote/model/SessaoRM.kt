/*
 * Maps a session JSON object to Kotlin properties through Gson, one annotated key per property.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills tipoSessao with whatever JSON value arrives there: a map, list, string, number or
 * null.
 */
data class SessaoRM(
    @SerializedName("canalVenda")
    val canalVenda: Int,
    @SerializedName("cinema")
    val cinema: Int,
    @SerializedName("filme")
    val filme: Int,
    @SerializedName("inicio")
    val inicio: String,
    @SerializedName("lugar")
    val lugar: LugarRM,
    @SerializedName("sala")
    val sala: Int,
    @SerializedName("tipoSessao")
    val tipoSessao: Any?
)
