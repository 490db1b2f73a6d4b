/*
 * Field validation error whose message and flag both default to null.
 */
package com.weltanix.domain.exception

class ClubFanValueException(customMessage: String? = null, clubFan: Boolean? = null) :
    FieldValidationException(customMessage, clubFan)
