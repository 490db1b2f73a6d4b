/*
 * Value type holding a name and code plus isPrime and main boolean flags.
 */
package com.weltanix.domain.model

data class Stablishments(
    val name: String,
    val code: String,
    val isPrime: Boolean,
    val main: Boolean
)
