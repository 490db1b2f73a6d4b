/*
 * GenericException subtype taking a nullable message and a nullable type.
 */
package com.weltanix.domain.exception

class ConfirmAccountException(message: String?, type: String?) : GenericException(message)
