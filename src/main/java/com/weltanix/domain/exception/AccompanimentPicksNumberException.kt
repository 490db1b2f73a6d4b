/*
 * Unchecked exception with a fixed message about an accompaniment pick count.
 */
package com.weltanix.domain.exception

class AccompanimentPicksNumberException :
    RuntimeException("Your Accompaniment Pick Group has more (or less) accompaniment picks than the number of accompaniments of the product")
