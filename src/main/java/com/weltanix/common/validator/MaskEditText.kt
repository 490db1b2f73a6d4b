package com.weltanix.common.validator

/**
 * '#' marks a slot filled from input, the same placeholder Mask uses.
 */
fun Char.isPlaceHolder(): Boolean = this == '#'
