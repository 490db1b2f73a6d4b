/*
 * Data class holding an establishment's name, code and prime and main flags, compared by value.
 */
package com.weltanix.data.cache.model

data class StablishmentsCM(
    val name: String,
    val code: String,
    val isPrime: Boolean,
    val main: Boolean
)
