/*
 * Value holding a non-null User plus a nullable message, type, token and Boolean flag.
 */
package com.weltanix.domain.model

data class LoginResponse(
    val endUserMessage: Boolean?,
    val message: String?,
    val type: Int?,
    val user: User,
    val token: String?
)
