/*
 * Navigation target for the registration fragment. It passes a modal flag, an optional cpf string
 * and a nullable isLoginClubFanFlow flag to the fragment, and it parcels all three.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.scene.auth.registration.RegistrationFragment

class RegistrationScreen( private val isModal: Boolean,private val cpf: String? = null, private val isLoginClubFanFlow: Boolean? = null) : Screen() {
    override fun getFragment() =
            RegistrationFragment.newInstance(isModal,cpf,isLoginClubFanFlow)

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isModal) 1 else 0)
        dest.writeString(cpf)
        // The nullable Boolean is stored as a presence int, followed by a value int only when
        // present: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        // createFromParcel reads the second int only after it sees a nonzero first.
        dest.writeInt(isLoginClubFanFlow?.let{ 1 } ?: 0)
        isLoginClubFanFlow?.let {
            dest.writeInt(if(it) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<RegistrationScreen> {
        override fun createFromParcel(parcel: Parcel): RegistrationScreen {
            return RegistrationScreen(
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegistrationScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationScreen> = Creator()
    }
}
