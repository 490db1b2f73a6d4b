/*
 * Result of checking an input value: empty, invalid, valid, or repeated.
 */
package com.weltanix.presentation.common

enum class ValidationStatusVM {
    EMPTY,
    INVALID,
    VALID,
    REPEATED
}
