/*
 * Unchecked exception whose nullable message goes to RuntimeException as given.
 */
package com.weltanix.domain.exception

class OrderCartProductsException(message: String?) : RuntimeException(message)
