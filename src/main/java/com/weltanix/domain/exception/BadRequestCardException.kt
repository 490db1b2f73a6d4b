/*
 * GenericException subtype holding a nullable message given by the caller.
 */
package com.weltanix.domain.exception

class BadRequestCardException(message: String?) : GenericException(message)
