/*
 * Snack cart entry that adds a list of string ids to the shared snack fields and hands every other
 * value straight to SnackbarCartProductVM.
 */
package com.weltanix.presentation.scene.shoppingcart.order

/**
 * Only ids is declared as a property here; the other parameters are forwarded to the parent in the
 * same order and read through its vals. Like the parent, this is not a data class, so instances
 * compare by reference.
 */
class SingleSnackbarCartProductsVM(val ids: List<String>,
                             productId: Int,
                             name: String,
                             imageURL: String,
                             description: String,
                             price: Double,
                             bannerURL: String,
                             quantity: Int,
                             convenience: Double,
                             isFromPartner: Boolean,
                             indoorDiscount: Double?,
                             partner: Int?,
                             categoryName: String?,
                             priceAPP: Double,
                             showDiscountAPP: Boolean,
                             discounts: List<OrderProductDiscountsVM>): SnackbarCartProductVM(productId, name, imageURL, description, price, bannerURL, quantity, convenience, isFromPartner, indoorDiscount, partner, categoryName, priceAPP, showDiscountAPP, discounts)
