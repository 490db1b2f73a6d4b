/*
 * Unchecked exception with a fixed message about an accompaniment product count.
 */
package com.weltanix.domain.exception

class AccompanimentPickProductsQuantityException :
    RuntimeException("You chose more (or less) accompaniment products than the maximum quantity of this accompaniment")
