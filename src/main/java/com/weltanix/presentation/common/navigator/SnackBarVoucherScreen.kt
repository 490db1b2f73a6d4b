/*
 * Navigation target for the snack voucher fragment. It carries an order id, the previous screen
 * enum, two flags and a delivery type, and isPrime defaults to false when omitted.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.scene.voucher.snackbar.SnackbarVoucherFragment

class SnackBarVoucherScreen(
    private val orderId: String,
    private val previousScreen: SnackbarVoucherFragment.PreviousScreen,
    private val isPrime: Boolean = false,
    private val isOrderCouch: Boolean,
    private val deliveryType: Int

) : Screen() {
    override fun getFragment() =
        SnackbarVoucherFragment.newInstance(
            orderId,
            previousScreen,
            isPrime,
            isOrderCouch,
            deliveryType
        )

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        // The enum is stored by its name, so renaming a PreviousScreen constant makes valueOf
        // throw when a parcel written before the rename is read back.
        dest.writeString(previousScreen.name)
        // Booleans are written as 1 or 0 and read back as nonzero checks.
        dest.writeInt(if (isPrime) 1 else 0)
        dest.writeInt(if (isOrderCouch) 1 else 0)
        dest.writeInt(deliveryType)
    }

    class Creator : Parcelable.Creator<SnackBarVoucherScreen> {
        override fun createFromParcel(parcel: Parcel): SnackBarVoucherScreen {
            // The read order mirrors writeToParcel: order id, enum name, isPrime, isOrderCouch,
            // then deliveryType. A null order id or enum name throws.
            return SnackBarVoucherScreen(
                parcel.readString()!!,
                SnackbarVoucherFragment.PreviousScreen.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SnackBarVoucherScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackBarVoucherScreen> = Creator()
    }
}
