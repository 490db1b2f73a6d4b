/*
 * Orders any two items by displayName after casting both to TicketCartProductVM; any other type
 * throws ClassCastException.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import java.util.Comparator
import kotlin.comparisons.compareValues

internal class OrderAdapterComparator3<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as TicketCartProductVM).displayName, (b as TicketCartProductVM).displayName)
}
