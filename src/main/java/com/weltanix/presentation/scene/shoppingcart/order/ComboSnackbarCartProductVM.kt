/*
 * A snackbar cart product that adds its own string id and a list of accompaniment strings; every
 * other constructor argument is passed in the same order to SnackbarCartProductVM.
 */
package com.weltanix.presentation.scene.shoppingcart.order

class ComboSnackbarCartProductVM(
    val id: String,
    val accompaniments: List<String>,
    productId: Int, name: String, imageURL: String, description: String,
    price: Double, bannerURL: String, quantity: Int,
    convenience: Double, isFromPartner: Boolean, indoorDiscount: Double?,
    partner:Int?, categoryName: String?, priceAPP: Double,
    showDiscountAPP: Boolean, discounts: List<OrderProductDiscountsVM>
) : SnackbarCartProductVM(
    productId, name, imageURL, description,
    price, bannerURL, quantity,
    convenience, isFromPartner, indoorDiscount,
    partner,categoryName, priceAPP,
    showDiscountAPP, discounts
)
