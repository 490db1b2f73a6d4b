/*
 * Field validation error whose custom message defaults to null when omitted.
 */
package com.weltanix.domain.exception

class EmptyRequiredFieldException(customMessage: String? = null) :
	FieldValidationException(customMessage)
