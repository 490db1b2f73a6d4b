/*
 * GenericException subtype whose nullable message goes straight to the base class.
 */
package com.weltanix.domain.exception

class BadRequestClubFanException(message: String?) : GenericException(message)
