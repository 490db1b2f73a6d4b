/*
 * GenericException subtype whose type argument becomes the exception message.
 */
package com.weltanix.domain.exception

class RemoveTicketsException(type: String?) : GenericException(type)
