/*
 * GenericException subtype built from a nullable message and a nullable type.
 */
package com.weltanix.domain.exception

class CodeInLoginException(message: String?, type: String?) : GenericException(message)
