/*
 * Carries the device model, platform, id, optional geolocation, black box string and version
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same field
 * order, because the parcel stores no field names.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Parcel
import android.os.Parcelable

data class AppInfoVM(
    val deviceModel: String,
    val devicePlatform: String,
    val deviceUUID: String,
    val geolocation: GeolocationVM?,
    val deviceBlackBox: String?,
    val version: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceModel)
        parcel.writeString(devicePlatform)
        parcel.writeString(deviceUUID)
        // Presence flag followed by the inline geolocation data
        if (geolocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geolocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(deviceBlackBox)
        parcel.writeString(version)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppInfoVM> {
        override fun createFromParcel(parcel: Parcel): AppInfoVM {
            // The !! reads throw if a required string slot holds null. A geolocation flag of 0
            // gives null, and any other value lets GeolocationVM.CREATOR read the nested fields.
            return AppInfoVM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else GeolocationVM.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppInfoVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfoVM> = Creator()
    }
}
