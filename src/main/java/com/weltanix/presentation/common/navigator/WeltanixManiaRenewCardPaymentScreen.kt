/*
 * Navigation target that carries one InactiveManiaCardVM and hands it to a new
 * WeltanixManiaRenewCardPaymentFragment; unlike the stateless screens it parcels that card instead
 * of a bare int, so the card survives being stored and restored.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment.WeltanixManiaRenewCardPaymentFragment

class WeltanixManiaRenewCardPaymentScreen(
    private val inactiveManiaCard: InactiveManiaCardVM
) : Screen() {

    override fun getFragment(): Fragment = WeltanixManiaRenewCardPaymentFragment.newInstance(inactiveManiaCard)

    override fun describeContents() = 0

    /**
     * Only the card is written. It is a @Parcelize class, so it goes in with its class name and
     * createFromParcel reads it back with readParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(inactiveManiaCard, flags)
    }

    companion object CREATOR : Parcelable.Creator<WeltanixManiaRenewCardPaymentScreen> {

        override fun createFromParcel(parcel: Parcel): WeltanixManiaRenewCardPaymentScreen {
            // Uses the card class's class loader so the stored class can be resolved; the !!
            // throws NullPointerException if the parcel held null in place of a card.
            return WeltanixManiaRenewCardPaymentScreen(parcel.readParcelable<InactiveManiaCardVM>(InactiveManiaCardVM::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<WeltanixManiaRenewCardPaymentScreen?> {
            return arrayOfNulls(size)
        }
    }
}
