/*
 * Fixed message names a limit of one unit per product.
 */
package com.weltanix.domain.exception

class ProductComboQuantityLimitExceeded :
	RuntimeException("You are exceeding the limit of 1 unit per product")
