/*
 * Carries the loyalty club benefit data (balance, benefit and redeem-link view models, two flags
 * and a ticket count) into ClubBenefitsFragment.newInstance. Parceling writes the nested view
 * models inline through their own writeToParcel and rebuilds them through their CREATOR, so this
 * screen's parcel layout depends on theirs.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.ClubBenefitsFragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.FidelityClubBenefitsVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramLinkVM

import java.math.BigDecimal

class ClubBenefitsScreen(
        private val balance: BigDecimal,
        private val fidelityClubBenefitsVM: FidelityClubBenefitsVM,
        private val redeemRewardsLink: UserLoyaltyProgramLinkVM,
        private val isClubBlack: Boolean,
        private val goFreeTickets: Boolean,
        private val ticketsAvailable: Int
) : com.weltanix.presentation.common.navigator.Screen() {

    override fun getFragment(): Fragment {
        return ClubBenefitsFragment.newInstance(
                balance,
                fidelityClubBenefitsVM,
                redeemRewardsLink,
                isClubBlack,
                goFreeTickets,
                ticketsAvailable
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal is stored through Java serialization, and the reader casts readSerializable()
        // back to BigDecimal, which relies on this first slot holding it.
        dest.writeSerializable(balance)
        // Nested objects are written with no type tag or length, so their CREATORs must consume
        // exactly what their writeToParcel produced, or every later field is read from the wrong
        // position.
        fidelityClubBenefitsVM.writeToParcel(dest, flags)
        redeemRewardsLink.writeToParcel(dest, flags)
        dest.writeInt(if (isClubBlack) 1 else 0)
        dest.writeInt(if (goFreeTickets) 1 else 0)
        dest.writeInt(ticketsAvailable)
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ClubBenefitsScreen> = object : Parcelable.Creator<ClubBenefitsScreen> {
            override fun createFromParcel(source: Parcel): ClubBenefitsScreen {
                return ClubBenefitsScreen(
                        source.readSerializable() as BigDecimal,
                        FidelityClubBenefitsVM.CREATOR.createFromParcel(source),
                        UserLoyaltyProgramLinkVM.CREATOR.createFromParcel(source),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ClubBenefitsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
