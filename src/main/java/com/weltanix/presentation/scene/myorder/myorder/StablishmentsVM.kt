/*
 * Immutable data holder; generated equals and hashCode compare name, code and both flags.
 */
package com.weltanix.presentation.scene.myorder.myorder

data class StablishmentsVM(
    val name: String,
    val code: String,
    val isPrime: Boolean,
    val main: Boolean
)
