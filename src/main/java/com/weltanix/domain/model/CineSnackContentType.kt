/*
 * Names which snack content a cinema offers: prime, regular, or both.
 */
package com.weltanix.domain.model

enum class CineSnackContentType {
    ONLY_PRIME,
    ONLY_REGULAR,
    PRIME_AND_REGULAR
}
