/*
 * Unchecked exception with a fixed message about a disallowed accompaniment product.
 */
package com.weltanix.domain.exception

class AccompanimentPickProductNotAllowedException :
    RuntimeException("Your Accompaniment Pick has a product that is not a part of the product's allowed accompaniments")
