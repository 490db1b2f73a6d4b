/*
 * Holds a user's loyalty program summary and flattens it to and from an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order, and puts an int flag before each nullable
 * nested value (0 absent, 1 present); the link list also gets its size. CREATOR.createFromParcel
 * reads the fields back in that same order and hands each nested object to that type's own
 * CREATOR. Any change to the field order or the flag scheme must be made on both sides together,
 * or every later read goes out of step.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.util.ArrayList

data class UserLoyaltyProgramSummaryVM(
    val balance: BigDecimal,
    val isExpired: Boolean,
    val availableLinks: List<UserLoyaltyProgramLinkVM>?,
    val myWeltanix: FidelityMyWeltanixVM?,
    val weltanixClub: FidelityWeltanixClubVM?,
    val signupMessage: String?,
    val showWeltanixClubSubscription: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BigDecimal goes in as a Serializable, so the read side must cast it back with
        // readSerializable.
        parcel.writeSerializable(balance)
        // Booleans are stored as 1/0 ints and read back as "!= 0".
        parcel.writeInt(if (isExpired) 1 else 0)

        if(availableLinks == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // Example: two links write 1, 2, then each link's own data; a null list writes a
            // single 0 and no size.
            parcel.writeInt(availableLinks.size)
            availableLinks.forEach {
                // Items carry no per-item null flag, so each link's CREATOR must read exactly what
                // its writeToParcel wrote.
                it.writeToParcel(parcel, flags)
            }
        }

        if(myWeltanix == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            myWeltanix.writeToParcel(parcel, flags)
        }
        if(weltanixClub == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            weltanixClub.writeToParcel(parcel, flags)
        }
        // writeString accepts null by itself, so this field needs no presence flag.
        parcel.writeString(signupMessage)
        parcel.writeInt(if (showWeltanixClubSubscription) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLoyaltyProgramSummaryVM> = object : Parcelable.Creator<UserLoyaltyProgramSummaryVM> {
            override fun createFromParcel(parcel: Parcel): UserLoyaltyProgramSummaryVM {
                // The cast throws if the value read is null or not a BigDecimal.
                var balance = parcel.readSerializable() as BigDecimal
                var isExpired = parcel.readInt() != 0
                // 0 means the list was null; any other value means a size and that many links
                // follow.
                val availableLinksNull = parcel.readInt()
                val availableLinks : ArrayList<UserLoyaltyProgramLinkVM>? = if(availableLinksNull == 0)
                    null
                else
                {
                    val availableLinksListSize = parcel.readInt()
                    // The list is created with the count as its capacity, so adding the items does
                    // not have to grow it.
                    val availableLinksList : ArrayList<UserLoyaltyProgramLinkVM> = ArrayList(availableLinksListSize)
                    for (i in 0 until availableLinksListSize) {
                        availableLinksList.add(UserLoyaltyProgramLinkVM.CREATOR.createFromParcel(parcel))
                    }
                    availableLinksList

}
                val myWeltanix = if(parcel.readInt() == 0)
                    null
                else
                    FidelityMyWeltanixVM.CREATOR.createFromParcel(parcel)

                // The test is inverted from myWeltanix, but it means the same thing: nonzero means
                // the object follows.
                val weltanixClub = if(parcel.readInt() != 0)
                    FidelityWeltanixClubVM.CREATOR.createFromParcel(parcel)
                else
                    null
                val signupMessage = parcel.readString()
                val showWeltanixClubSubscription = parcel.readInt() != 0

                return UserLoyaltyProgramSummaryVM(
                    balance = balance,
                    isExpired = isExpired,
                    availableLinks = availableLinks,
                    myWeltanix = myWeltanix,
                    weltanixClub = weltanixClub,
                    signupMessage = signupMessage,
                    showWeltanixClubSubscription = showWeltanixClubSubscription
                )
            }

            // Parcelable contract: returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<UserLoyaltyProgramSummaryVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
