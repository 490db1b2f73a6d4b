/*
 * Describes a navigation target that builds the voucher redeem fragment from two flags and a city
 * name. It also flattens those values into a Parcel so the target can be rebuilt later. The
 * creator must read the fields in exactly the order writeToParcel writes them.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.snackbar.voucherredeem.SnackVoucherRedeemFragment

class SnackRedeemScreen(
    private val isMyWeltanix: Boolean,
    private val isFidelity: Boolean? = null,
    private val cityName: String
) : Screen() {

    override fun getFragment(): Fragment = SnackVoucherRedeemFragment.newInstance(
        isMyWeltanix, isFidelity, cityName
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isMyWeltanix) 1 else 0)
        // The nullable flag is written as a presence int and then, only when it is present, as its
        // value. So null writes the single int 0, and true writes 1 and then 1.
        dest.writeInt(isFidelity?.let { 1 } ?: 0)
        isFidelity?.let {
            dest.writeInt(if (it) 1 else 0)
        }
        dest.writeString(cityName)
    }

    companion object CREATOR : Parcelable.Creator<SnackRedeemScreen> {
        override fun createFromParcel(parcel: Parcel): SnackRedeemScreen {
            return SnackRedeemScreen(
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt() != 0
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SnackRedeemScreen?> {
            return arrayOfNulls(size)
        }
    }
}
