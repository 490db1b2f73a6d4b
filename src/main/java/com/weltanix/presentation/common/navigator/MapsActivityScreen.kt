/*
 * Navigation screen that opens MapsActivity for a single LatLng, passing it as an intent extra,
 * and parcels that LatLng so the screen can be rebuilt.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.weltanix.presentation.scene.cine.MapsActivity
import com.google.android.gms.maps.model.LatLng

class MapsActivityScreen(private val latLgn: LatLng) : Screen() {

    override fun getActivityIntent(context: Context): Intent? {
        // The LatLng is Parcelable and is stored under the key "location", so the receiver has to
        // read that same key.
        return Intent(context, MapsActivity::class.java).putExtra("location", latLgn)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(latLgn, flags)
    }

    class Creator : Parcelable.Creator<MapsActivityScreen> {
        override fun createFromParcel(parcel: Parcel): MapsActivityScreen {
            // The class loader lets readParcelable rebuild the LatLng, and the !! throws if null
            // was stored at this position.
            val latLgn = parcel.readParcelable<LatLng>(MapsActivityScreen::class.java.classLoader)

            return MapsActivityScreen(latLgn!!)
        }

        override fun newArray(size: Int): Array<MapsActivityScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapsActivityScreen> = Creator()
    }
}
