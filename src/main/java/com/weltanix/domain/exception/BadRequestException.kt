/*
 * GenericException subtype that carries an optional message; null is allowed.
 */
package com.weltanix.domain.exception

class BadRequestException(message: String?) : GenericException(message)
