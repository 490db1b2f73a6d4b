/*
 * Unchecked exception whose nullable message is passed through to RuntimeException.
 */
package com.weltanix.domain.exception

class ResetPasswordInvalidCodeException(message: String?) : RuntimeException(message)
