/*
 * Plain class linking an id to nested LastOrderSuggestedProduct items, compared by reference.
 */
package com.weltanix.domain.model

class LastOrderSuggestedProductAccompaniment(
    val id: Int,
    val products: List<LastOrderSuggestedProduct>
)
