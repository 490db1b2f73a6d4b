/*
 * Passes a list of free-ticket benefit view models and a flag to
 * ClubBenefitsTicketsFragment.newInstance. The list is parceled as a count followed by each
 * element written inline, and CREATOR reads the count, rebuilds that many elements, then reads the
 * trailing flag.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets.ClubBenefitsTicketsFragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.FidelityBenefitsFreeTicketsVM

class ClubBenefitsTicketsScreen(
        private val fidelityBenefitsFreeTickets: List<FidelityBenefitsFreeTicketsVM>,
        private val goFreeTickets: Boolean
) : com.weltanix.presentation.common.navigator.Screen() {

    override fun getFragment(): Fragment {
        return ClubBenefitsTicketsFragment.newInstance(
                fidelityBenefitsFreeTickets,
                goFreeTickets
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many elements to rebuild; for an empty list only 0
        // is written and the flag follows directly.
        dest.writeInt(fidelityBenefitsFreeTickets.size)
        fidelityBenefitsFreeTickets.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (goFreeTickets) 1 else 0)
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ClubBenefitsTicketsScreen> = object : Parcelable.Creator<ClubBenefitsTicketsScreen> {
            override fun createFromParcel(source: Parcel): ClubBenefitsTicketsScreen {
                val size = source.readInt()
                // Capacity is preset to the count and elements are created in written order, so
                // three tickets yield a list of three in their original order before the flag is
                // read.
                val list = ArrayList<FidelityBenefitsFreeTicketsVM>(size).apply {
                    repeat(size) {
                        add(FidelityBenefitsFreeTicketsVM.CREATOR.createFromParcel(source))
                    }
                }

                return ClubBenefitsTicketsScreen(
                        list,
                        source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ClubBenefitsTicketsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
