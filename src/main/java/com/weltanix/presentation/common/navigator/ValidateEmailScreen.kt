/*
 * Describes a navigation target that opens the email validation fragment for one email address.
 * That address is the only value written to and read from the Parcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.auth.password.validate.ValidateEmailFragment

class ValidateEmailScreen(val email: String) : Screen() {

    override fun getFragment(): Fragment = ValidateEmailFragment.newInstance(email)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<ValidateEmailScreen> {
        override fun createFromParcel(parcel: Parcel): ValidateEmailScreen {
            // The single string read here matches the single writeString, so adding a field means
            // changing both places.
            return ValidateEmailScreen(parcel.readString())
        }

        override fun newArray(size: Int): Array<ValidateEmailScreen?> {
            return arrayOfNulls(size)
        }
    }
}
