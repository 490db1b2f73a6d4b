/*
 * Describes a navigation target for the ticket voucher fragment, holding an order id and a flag
 * that defaults to false. It stores both values in a Parcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.voucher.tickets.TicketsVoucherFragment

class TicketsVoucherScreen(
    private val orderId: String,
    private val isPrime: Boolean = false
) : Screen() {

    override fun getFragment(): Fragment = TicketsVoucherFragment.newInstance(orderId, isPrime)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        // The boolean is written as 1 or 0, and the creator treats any nonzero int as true. The
        // creator must read the string before this int.
        dest.writeInt(if (isPrime) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TicketsVoucherScreen> {
        override fun createFromParcel(parcel: Parcel): TicketsVoucherScreen {
            return TicketsVoucherScreen(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TicketsVoucherScreen?> {
            return arrayOfNulls(size)
        }
    }
}
