/*
 * Carries a ProductVM, a coupon cart total and an isPrime flag into ClubCatalogPartnerFragment,
 * and stores them in a Parcel so the screen can be rebuilt later. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the product, then a double,
 * then an int flag.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner.ClubCatalogPartnerFragment
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM

class ClubCatalogPartnerScreen(
    private val productVM: ProductVM,
    private val couponCartProductTotal: Double,
    private val isPrime: Boolean
) : Screen() {

    override fun getFragment(): Fragment =
        ClubCatalogPartnerFragment.newInstance(productVM, couponCartProductTotal, isPrime)

    override fun describeContents(): Int = 0

    /**
     * The product is written inline with no presence marker. Its own writeToParcel must write
     * exactly what ProductVM.CREATOR reads back, or every later field is read from the wrong
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        productVM.writeToParcel(parcel, flags)
        parcel.writeDouble(couponCartProductTotal)
        parcel.writeInt(if (isPrime) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClubCatalogPartnerScreen> {
        override fun createFromParcel(parcel: Parcel): ClubCatalogPartnerScreen =
            ClubCatalogPartnerScreen(
                ProductVM.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ClubCatalogPartnerScreen?> = arrayOfNulls(size)
    }
}
