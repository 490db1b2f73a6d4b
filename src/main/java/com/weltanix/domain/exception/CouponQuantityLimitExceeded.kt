/*
 * Fixed message names a limit of one coupon per product.
 */
package com.weltanix.domain.exception

class CouponQuantityLimitExceeded :
	RuntimeException("You are exceeding the limit of 1 coupon per product")
