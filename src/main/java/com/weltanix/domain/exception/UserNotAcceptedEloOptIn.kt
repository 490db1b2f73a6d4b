/*
 * Field validation error whose nullable message becomes its customMessage property.
 */
package com.weltanix.domain.exception

class UserNotAcceptedEloOptIn(message: String?) : FieldValidationException(message)
