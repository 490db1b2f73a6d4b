/*
 * Parcels the plan type by its constant name: writeToParcel stores the name, and createFromParcel
 * turns it back into a constant with valueOf.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

enum class LoyaltyProgramPlanTypeVM: Parcelable {
    RABID_FAN;

    companion object CREATOR : Parcelable.Creator<LoyaltyProgramPlanTypeVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramPlanTypeVM {
            // valueOf throws if the string matches no constant, so renaming RABID_FAN breaks
            // reading any parcel that holds the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPlanTypeVM?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
