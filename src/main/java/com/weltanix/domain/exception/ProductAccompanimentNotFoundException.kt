/*
 * Unchecked exception with a fixed message about a missing product accompaniment.
 */
package com.weltanix.domain.exception

class ProductAccompanimentNotFoundException :
	RuntimeException("It looks like you are trying to add a pick for a Product Accompaniment that doesn't exists on this product")
