/*
 * Carries the arguments for the order-list fragment and flattens them into a parcel so the screen
 * can be saved and rebuilt. Strings go straight through writeString and readString, because Parcel
 * records a null string itself. The two nested Parcelables and the nullable Boolean each get an
 * int presence marker first. The nested objects are written with their own writeToParcel and read
 * back with their CREATOR, with no class name stored between them, so their concrete type is fixed
 * by this class.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.myorders.MyOrdersFragment
import com.weltanix.presentation.scene.shoppingcart.order.FlowsenseOrder
import com.weltanix.presentation.scene.shoppingcart.order.Purchase

class MyOrdersScreen(
    private val orderId: String?,
    private val isModal: Boolean,
    private val flowsenseOrder: FlowsenseOrder?,
    private val purchase: Purchase?,
    private val isDeepLink: Boolean?,
    private val externalId: String?
) : Screen() {

    override fun getFragment(): Fragment {
        return MyOrdersFragment.newInstance(orderId, isModal, flowsenseOrder, purchase, isDeepLink, externalId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrdersScreen> = object : Parcelable.Creator<MyOrdersScreen> {
            override fun createFromParcel(source: Parcel): MyOrdersScreen {
                // The reads mirror writeToParcel field by field: orderId, isModal, flowsenseOrder,
                // purchase, isDeepLink, externalId. A field added in only one of the two places
                // shifts every later read.
                return MyOrdersScreen(
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else FlowsenseOrder.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else Purchase.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<MyOrdersScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(orderId)
            // isModal cannot be null, so it is a bare 0/1 int with no presence marker in front of
            // it.
            it.writeInt(if (isModal) 1 else 0)
            if (flowsenseOrder == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                flowsenseOrder.writeToParcel(it, flags)
            }

            if (purchase == null ) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                purchase.writeToParcel(it, flags)
            }
            if (isDeepLink == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (isDeepLink) 1 else 0)
            }
            it.writeString(externalId)
        }
    }
}
