/*
 * Opens the new-email fragment with the previous email and the cpf value. It writes those two
 * strings to a parcel in that order, so createFromParcel can rebuild the screen with two reads.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.auth.newemail.NewEmailFragment

class NewEmailScreen(val oldEmail: String, val cpf: String) : Screen() {

    override fun getFragment(): Fragment {
        return NewEmailFragment.newInstance(oldEmail, cpf)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewEmailScreen> = object : Parcelable.Creator<NewEmailScreen> {
            override fun createFromParcel(source: Parcel): NewEmailScreen = NewEmailScreen(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<NewEmailScreen?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // also only runs the second write after the first. The order, oldEmail then cpf, is what
        // the two readString calls in CREATOR expect.
        dest.writeString(oldEmail).also {
            dest.writeString(cpf)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
