/*
 * Sealed base type, so the subclasses of cart product form a closed set known at compile time.
 */
package com.weltanix.data.cache.model

sealed class CartProductCM
