/*
 * Holds a user's profile and flattens it into an Android Parcel. writeToParcel writes each field
 * in a fixed order and Creator.createFromParcel reads them back in that same order, so adding,
 * removing or reordering a field means changing both together. Nullable objects, enums and boxed
 * values are preceded by an int flag, 0 for null and 1 for a value that follows. Nested view
 * models write into the same parcel and are read back through their own CREATOR.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the no-argument constructor gives an empty profile;
 * createFromParcel passes arguments by position, so parameter order matters.
 */
data class MyProfileVM(
    var name: String = "",
    var email: String = "",
    var cpf: String = "",
    var stateVM: StateVM? = null,
    var cityVM: CityVM? = null,
    var gender: GenderVM? = null,
    var phoneNumber: String? = "",
    var cpfNf: Boolean? = false,
    var birthDate: Long? = 0,
    var facebookUserId: String? = null,
    var nickname: String? = null,
    var termsOfUseAcceptedVersion: Int = 0,
    var privacyPolicyAcceptedVersion: Int = 0,
    var clubActive: Boolean = false,
    var code: String = "",
    var guidId: String = "",
    var appInfo: AppInfoVM? = null,
    var needUpdate: Boolean? = false,
    var messageUpdate: String? = "",
    var googleUserId: String? = null,
    var state: StateVM? = null,
    var loyaltyPlan: LoyaltPlanVM? = null,
    var weltanixClubPlan: WeltanixClubPlanVM? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(cpf)
        // A null stateVM writes only int 0; a present one writes 1 followed by StateVM's own
        // fields, which createFromParcel reads after seeing the 1.
        if (stateVM == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            stateVM?.writeToParcel(parcel, flags)
        }
        if (cityVM == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cityVM?.writeToParcel(parcel, flags)
        }
        if (gender == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // gender is written by enum constant name and rebuilt with GenderVM.valueOf, so
            // renaming a constant breaks reading parcels that hold the old name.
            parcel.writeString(gender?.name)
        }
        parcel.writeString(phoneNumber)
        if (cpfNf == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (cpfNf!!) 1 else 0)
        }
        // The flag keeps null apart from a stored zero: a null birthDate writes one int 0, while a
        // birthDate of 0 writes int 1 then long 0.
        if (birthDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(birthDate!!)
        }
        parcel.writeString(facebookUserId)
        parcel.writeString(nickname)
        parcel.writeInt(termsOfUseAcceptedVersion)
        parcel.writeInt(privacyPolicyAcceptedVersion)
        // A non-null Boolean goes as int 1 or 0 with no presence flag; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (clubActive) 1 else 0)
        parcel.writeString(code)
        parcel.writeString(guidId)
        if (appInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            appInfo?.writeToParcel(parcel, flags)
        }
        if (needUpdate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (needUpdate!!) 1 else 0)
        }
        parcel.writeString(messageUpdate)
        parcel.writeString(googleUserId)
        // state is a second StateVM field, separate from stateVM, and is written at its own
        // position.
        if (state == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            state?.writeToParcel(parcel, flags)
        }
        if (loyaltyPlan == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            loyaltyPlan?.writeToParcel(parcel, flags)
        }
        if (weltanixClubPlan == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            weltanixClubPlan?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MyProfileVM> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): MyProfileVM = MyProfileVM(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else StateVM.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CityVM.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else GenderVM.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else AppInfoVM.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else StateVM.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else LoyaltPlanVM.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else WeltanixClubPlanVM.CREATOR.createFromParcel(parcel)
        )

        /**
         * Parcel fills the returned null-filled array.
         */
        override fun newArray(size: Int): Array<MyProfileVM?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProfileVM> = Creator()
    }
}
