/*
 * Opens the notifications fragment and passes whether it is shown modally. The single Boolean is
 * stored in the parcel as an int, 1 for true and 0 for false, and read back with != 0, so any
 * non-zero int restores as true.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.notifications.NotificationsFragment

class NotificationsScreen (
    private val isModal: Boolean
): Screen() {

    override fun getFragment(): Fragment {
        return NotificationsFragment.newInstance(isModal)
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<NotificationsScreen> = object : Parcelable.Creator<NotificationsScreen> {
             override fun createFromParcel(source: Parcel): NotificationsScreen {
                 return NotificationsScreen(source.readInt() != 0)
             }

             override fun newArray(size: Int): Array<NotificationsScreen?> {
                 return arrayOfNulls(size)
             }
         }
     }

     override fun describeContents(): Int {
         return 0;
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(if (isModal) 1 else 0)
     }
 }
