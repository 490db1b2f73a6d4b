/*
 * Packs a user's loyalty club membership into a Parcelable so it can cross Android Parcel
 * boundaries. The membership covers links, benefits, payment info, expiry, cancellation,
 * reactivation options and sign-up permission. writeToParcel writes every field in declaration
 * order, and nested view models write their own records, which are read back through their
 * CREATOR. Booleans are stored as 1 or 0, and the nullable list, Int and banners each get a
 * presence flag first. Any new field must be written and read at the same position in both
 * methods, or every later value is misread.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class FidelityWeltanixClubVM(
    val availableLinks: List<UserLoyaltyProgramLinkVM>?,
    val benefits: FidelityClubBenefitsVM,
    val associateDate: String,
    val paymentInfo: FidelityClubPaymentInfoVM,
    val category: String,
    val isExpired: Boolean,
    val expiredDate: String,
    val termsAndConditions: Boolean,
    val updateCardEnabled: Boolean,
    val cancelled: Boolean,
    val weltanixClubCategoryType: Int?,
    val banners: LoyaltyProgramPlanBannersVM?,
    val cancelDate: String?,
    val reactivationOptions: List<ReactivationOptionsVM>,
    val allowSignUp: Boolean,
    val allowSignUpMessage: String
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // This is only reached when the presence flag is nonzero, and the next int read is the
            // element count.
            UserLoyaltyProgramLinkVM.CREATOR.createFromParcel(parcel)
        },
        FidelityClubBenefitsVM.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        FidelityClubPaymentInfoVM.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) LoyaltyProgramPlanBannersVM.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        List(parcel.readInt()) { ReactivationOptionsVM.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (availableLinks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes after the flag: three links write 1, then 3, then three link records,
            // while a null list writes only 0.
            parcel.writeInt(availableLinks.size)
            for (link in availableLinks) {
                link.writeToParcel(parcel, flags)
            }
        }
        // benefits and paymentInfo are non-null, so they are written without a flag and the
        // constructor reads them unconditionally.
        benefits.writeToParcel(parcel, flags)
        parcel.writeString(associateDate)
        paymentInfo.writeToParcel(parcel, flags)
        parcel.writeString(category)
        // The constructor treats any nonzero value as true.
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeString(expiredDate)
        parcel.writeInt(if (termsAndConditions) 1 else 0)
        parcel.writeInt(if (updateCardEnabled) 1 else 0)
        parcel.writeInt(if (cancelled) 1 else 0)
        // A flag is needed because readInt cannot return null: a value of 2 writes 1 and then 2,
        // while null writes just 0.
        if (weltanixClubCategoryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weltanixClubCategoryType)
        }
        if (banners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banners.writeToParcel(parcel, flags)
        }
        // No flag is needed here, because writeString accepts null and readString returns it. The
        // constructor reads this string without !!, so null survives the round trip.
        parcel.writeString(cancelDate)
        // This list is non-null, so only its size precedes the records.
        parcel.writeInt(reactivationOptions.size)
        for (option in reactivationOptions) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (allowSignUp) 1 else 0)
        parcel.writeString(allowSignUpMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FidelityWeltanixClubVM> {
        /**
         * Delegates to the private constructor, which reads from the parcel's current position.
         */
        override fun createFromParcel(parcel: Parcel): FidelityWeltanixClubVM = FidelityWeltanixClubVM(parcel)

        override fun newArray(size: Int): Array<FidelityWeltanixClubVM?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FidelityWeltanixClubVM> = Creator()
    }
}
