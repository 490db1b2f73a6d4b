/*
 * Flattens a registration form's values into an Android Parcel and rebuilds them from one, so the
 * form can travel between components. writeToParcel and createFromParcel must handle fields in
 * exactly the same order, because a Parcel has no field names. Each nullable nested value (gender,
 * state, city, app info) is preceded by an int flag: 0 means null and nothing follows, 1 means the
 * value comes next.
 */
package com.weltanix.presentation.scene.auth.registration

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.scene.profile.myprofile.AppInfoVM

/**
 * All properties are vars with defaults, so RegistrationVM() builds an empty form whose fields can
 * be set later.
 */
data class RegistrationVM(
    var name: String = "",
    var nickName: String? = null,
    var gender: GenderVM? = null,
    var phoneNumber: String = "",
    var email: String = "",
    var cpf: String = "",
    var cpfNf: Boolean = false,
    var stateVM: StateVM? = null,
    var cityVM: CityVM? = null,
    var password: String = "",
    var passwordConfirmation: String = "",
    var birthDate: String = "",
    var weltanixManiaCardNumber: String = "",
    var tos: Boolean = false,
    var facebookUserId: String? = null,
    var accessToken: String? = null,
    var privacyPolice: Boolean = false,
    var declaration: Boolean = false,
    var code: String = "",
    var appInfo: AppInfoVM? = null,
    var googleUserId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(nickName)
        // Gender is stored by enum constant name; on read, GenderVM.valueOf throws if the name
        // matches no constant.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender!!.name)
        }
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeString(cpf)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (cpfNf) 1 else 0)
        // The nested object writes its own fields inline, so StateVM's creator must consume
        // exactly what its writeToParcel wrote, or every later read shifts.
        if (stateVM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stateVM!!.writeToParcel(parcel, flags)
        }
        if (cityVM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cityVM!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(password)
        parcel.writeString(passwordConfirmation)
        parcel.writeString(birthDate)
        parcel.writeString(weltanixManiaCardNumber)
        parcel.writeInt(if (tos) 1 else 0)
        // Nullable strings need no flag, because Parcel.writeString records null itself.
        parcel.writeString(facebookUserId)
        parcel.writeString(accessToken)
        parcel.writeInt(if (privacyPolice) 1 else 0)
        parcel.writeInt(if (declaration) 1 else 0)
        parcel.writeString(code)
        if (appInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(googleUserId)
    }

    /**
     * Returns 0 because the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationVM> {
        override fun createFromParcel(parcel: Parcel): RegistrationVM {
            // Reads the constructor arguments in declaration order, which is also the write order.
            // For example, a 0 gender flag yields null and no name string is read. The !! on
            // non-null strings throws if the parcel holds null there.
            return RegistrationVM(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else GenderVM.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else StateVM.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CityVM.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AppInfoVM.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays of this Parcelable, with every slot empty.
         */
        override fun newArray(size: Int): Array<RegistrationVM?> {
            return arrayOfNulls(size)
        }
    }
}
