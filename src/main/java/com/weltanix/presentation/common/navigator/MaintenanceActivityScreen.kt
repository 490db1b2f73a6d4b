/*
 * Navigation screen that launches MaintenanceActivity through an explicit intent. It holds no
 * state, but it still writes and reads one int so it can pass through a Parcel.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.weltanix.presentation.scene.home.MaintenanceActivity

class MaintenanceActivityScreen(): Screen() {

    override fun getActivityIntent(context: Context): Intent? {
        // The explicit intent is built from the given context and the activity class, with no
        // extras.
        return Intent(context, MaintenanceActivity::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Placeholder value; it is read back and ignored
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<MaintenanceActivityScreen> {
        override fun createFromParcel(parcel: Parcel): MaintenanceActivityScreen {
            // Reads the int written by writeToParcel, so the parcel position matches what was
            // written.
            parcel.readInt()

            return MaintenanceActivityScreen()
        }

        override fun newArray(size: Int): Array<MaintenanceActivityScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceActivityScreen> = Creator()
    }
}
