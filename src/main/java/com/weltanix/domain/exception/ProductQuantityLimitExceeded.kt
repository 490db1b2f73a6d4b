/*
 * Fixed message names a limit of 20 units per product.
 */
package com.weltanix.domain.exception

class ProductQuantityLimitExceeded :
  RuntimeException("You are exceeding the limit of 20 units per product")
