/*
 * Field validation error forwarding both a nullable message and a nullable flag.
 */
package com.weltanix.domain.exception

class ValidateHalfVivo(message: String?, clubFan: Boolean?) : FieldValidationException(message, clubFan)
