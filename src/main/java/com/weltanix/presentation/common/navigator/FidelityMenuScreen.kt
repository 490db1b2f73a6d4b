/*
 * Targets the fidelity fragment with a plan type and a plan position, storing both as two ints in
 * the parcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.FidelityFragment

class FidelityMenuScreen(private val planType: Int, private val positionPlan: Int): Screen() {

    override fun getFragment(): Fragment {
        return FidelityFragment.newInstance(planType, positionPlan)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(planType)
        out.writeInt(positionPlan)
    }

    companion object CREATOR : Parcelable.Creator<FidelityMenuScreen> {
        override fun createFromParcel(parcel: Parcel): FidelityMenuScreen {
            // Kotlin evaluates arguments left to right, so the first readInt fills planType and
            // the second fills positionPlan. A screen written as (2, 0) reads back as (2, 0), and
            // swapping the two writes would swap the values.
            return FidelityMenuScreen(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<FidelityMenuScreen?> {
            return arrayOfNulls(size)
        }
    }
}
