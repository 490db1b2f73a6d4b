/*
 * Opens the order fragment with a dialog flag, a prime flag and optional snack and seat-division
 * details, and serialises all seven values in a fixed order. Non-null Booleans are plain 0/1 ints.
 * The nullable Ints and the nullable DivisionAlertVM get an int presence marker: 0 for null, or 1
 * followed by the value. The nullable Strings rely on writeString's own null handling.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.shoppingcart.order.OrderFragment
import com.weltanix.presentation.scene.tickets.seatselection.DivisionAlertVM

class OrderScreen(
        private val showDialog: Boolean,
        private val isPrime: Boolean = false,
        private val snackCategoryIconUrl: String? = null,
        private val snackPartnerId: Int? = null,
        private val snackPromotionalMessage: String? = null,
        private val divisionAlert: DivisionAlertVM? = null,
        private val snackCategoryId: Int? = null
) : Screen() {

    override fun getFragment(): Fragment {
        return OrderFragment.newInstance(showDialog, isPrime,
                snackCategoryIconUrl, snackPartnerId, snackPromotionalMessage, divisionAlert, snackCategoryId
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderScreen> {
            override fun createFromParcel(source: Parcel): OrderScreen {
                // Reading follows the write order exactly. For example, snackPartnerId = 42 is
                // written as 1 then 42, so the reader sees 1 and reads 42. A null writes only 0,
                // and the reader skips the second read.
                return OrderScreen(source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else DivisionAlertVM.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<OrderScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeInt(if (showDialog) 1 else 0)
            it.writeInt(if (isPrime) 1 else 0)
            it.writeString(snackCategoryIconUrl)
            if (snackPartnerId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(snackPartnerId)
            }
            it.writeString(snackPromotionalMessage)
            if (divisionAlert == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // divisionAlert is written inline through its own writeToParcel, so reading it
                // back depends on DivisionAlertVM.CREATOR consuming exactly what this call wrote
                // before snackCategoryId is read.
                divisionAlert.writeToParcel(it, flags)
            }
            if (snackCategoryId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(snackCategoryId)
            }
        }
    }
}
