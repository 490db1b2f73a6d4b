/*
 * Describes the forgot-email destination as a parcelable screen without arguments; each
 * getFragment call returns a new ForgotEmailFragment.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.auth.forgotemail.ForgotEmailFragment

class ForgotEmailScreen : Screen() {

    override fun getFragment(): Fragment {
        return ForgotEmailFragment.newInstance()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stateless screen: a single marker value is written
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ForgotEmailScreen> {
        override fun createFromParcel(parcel: Parcel): ForgotEmailScreen {
            // Reads the marker int so reading stays in step with writeToParcel; the returned
            // screen does not depend on its value.
            parcel.readInt()
            return ForgotEmailScreen()
        }

        override fun newArray(size: Int): Array<ForgotEmailScreen?> {
            return arrayOfNulls(size)
        }
    }
}
