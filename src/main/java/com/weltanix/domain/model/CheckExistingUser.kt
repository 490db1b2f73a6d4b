package com.weltanix.domain.model

/**
 * The account found for a CPF, identified by the e-mail it was registered with.
 */
data class CheckExistingUser(
    val email: String
)
