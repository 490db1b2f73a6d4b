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
     * Only the card is written, with no marker of its own, so createFromParcel passes the same
     * parcel straight to the card's creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        inactiveManiaCard.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<WeltanixManiaRenewCardPaymentScreen> {

        override fun createFromParcel(parcel: Parcel): WeltanixManiaRenewCardPaymentScreen {
            // Relies on the card's CREATOR reading back exactly what its writeToParcel wrote.
            return WeltanixManiaRenewCardPaymentScreen(InactiveManiaCardVM.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<WeltanixManiaRenewCardPaymentScreen?> {
            return arrayOfNulls(size)
        }
    }
}
