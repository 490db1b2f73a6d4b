/*
 * Opens the payment-success fragment with a title and keeps that title as the only value in its
 * parcel. One writeString in writeToParcel is matched by one readString in createFromParcel, so
 * the two must stay paired if a field is added.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment.paymentsuccess.MyWeltanixPlanPaymentSuccessFragment

class MyWeltanixPlanPaymentSuccessScreen(
    private val screenTitle: String
) : Screen() {

    override fun getFragment(): Fragment {
        // The title passed at construction, or the one restored from a parcel, goes unchanged to
        // the fragment factory.
        return MyWeltanixPlanPaymentSuccessFragment.newInstance(screenTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyWeltanixPlanPaymentSuccessScreen> = object : Parcelable.Creator<MyWeltanixPlanPaymentSuccessScreen> {
            override fun createFromParcel(source: Parcel): MyWeltanixPlanPaymentSuccessScreen {
                return MyWeltanixPlanPaymentSuccessScreen(
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<MyWeltanixPlanPaymentSuccessScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenTitle)
    }
}
