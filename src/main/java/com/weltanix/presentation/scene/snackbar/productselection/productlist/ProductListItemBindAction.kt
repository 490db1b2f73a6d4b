/*
 * Turns a tap point into the add toast shown 40 pixels above it, using the product row's Toast
 * extension. adapter.context must be an Activity, or the cast throws.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.app.Activity
import android.graphics.Point
import android.widget.Toast

internal class ProductListItemBindAction(
    private val item: ProductListAdapter.ProductListItem,
    private val adapter: ProductListAdapter
) : (Point) -> Unit {
    override fun invoke(point: Point) {
        with(item) { Toast(adapter.context as Activity).showAddToast(
            point.x,
            point.y - 40,
            adapter.context
        ) }
    }
}
