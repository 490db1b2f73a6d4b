/*
 * Describes the Pix payment step as a parcelable navigation target. It carries the order id, a
 * code, the total, an optional order and two flags. getFragment passes these to
 * PixPaymentFragment.newInstance. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.shoppingcart.order.FlowsenseOrder
import com.weltanix.presentation.scene.shoppingcart.payment.PixPaymentFragment

class PixPaymentScreen(
    private val orderId: String,
    private val code: String,
    private val total: Double,
    private val flowOrder: FlowsenseOrder?,
    private val isPixPrime: Boolean,
    private val isMyCnk: Boolean
) : Screen() {
    override fun getFragment(): Fragment {
        return PixPaymentFragment.newInstance(
            orderId,
            code,
            total,
            flowOrder,
            isPixPrime,
            isMyCnk
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderId)
            writeString(code)
            writeDouble(total)

            // For the optional order, a 0 flag alone stands for null. Otherwise a 1 is followed by
            // the order's own fields, which FlowsenseOrder.CREATOR reads back in place.
            if (flowOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                flowOrder.writeToParcel(this, flags)
            }
            writeInt(if (isPixPrime) 1 else 0)
            writeInt(if (isMyCnk) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixPaymentScreen> {
        override fun createFromParcel(parcel: Parcel): PixPaymentScreen {
            return with(parcel) {
                PixPaymentScreen(
                    readString()!!,
                    readString()!!,
                    readDouble(),
                    if (readInt() == 0) null else FlowsenseOrder.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<PixPaymentScreen?> {
            return arrayOfNulls(size)
        }
    }
}
