/*
 * Unchecked exception that passes its nullable custom message up as the message.
 */
package com.weltanix.domain.exception

class HasGoogleRegistrationException(customMessage: String?) : RuntimeException(customMessage)
