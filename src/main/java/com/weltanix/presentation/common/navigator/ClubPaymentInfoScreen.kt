/*
 * Holds a recurrency id, three flags and a list of ReactivationOptionsVM, passes them by name to
 * ClubPaymentInfoFragment, and stores them in a Parcel for recreation. The Parcel layout is a
 * string, then ints for cancelled, updateCardEnabled and isClubBlack, then a count followed by
 * that many options. createFromParcel reads in exactly this order.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo.ClubPaymentInfoFragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.ReactivationOptionsVM

class ClubPaymentInfoScreen(
    private val recurrencyId: String,
    private val cancelled: Boolean,
    private val updateCardEnabled: Boolean,
    private val isClubBlack: Boolean,
    private val reactivationOptions: List<ReactivationOptionsVM>
) : Screen() {

    override fun getFragment(): Fragment {
        return ClubPaymentInfoFragment.newInstance(
            recurrencyId = recurrencyId,
            cancelled = cancelled,
            updateCardEnabled = updateCardEnabled,
            isClubBlack = isClubBlack,
            reactivationOptions = reactivationOptions
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recurrencyId)
        parcel.writeInt(if (cancelled) 1 else 0)
        parcel.writeInt(if (updateCardEnabled) 1 else 0)
        parcel.writeInt(if (isClubBlack) 1 else 0)
        // The size is written first so the reader knows how many option records to decode. An
        // empty list writes just 0.
        parcel.writeInt(reactivationOptions.size)
        reactivationOptions.forEach { reactivationOptions ->
            reactivationOptions.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ClubPaymentInfoScreen> {
        override fun createFromParcel(parcel: Parcel): ClubPaymentInfoScreen {
            // The !! throws if a null string is read. recurrencyId is non-null by type, so a
            // Parcel written by writeToParcel yields a value here.
            val recurrencyId = parcel.readString()!!
            val cancelled = (parcel.readInt() != 0)
            val updateCardEnabled = (parcel.readInt() != 0)
            val isClubBlack = (parcel.readInt() != 0)
            val reactivationOptions = mutableListOf<ReactivationOptionsVM>()

            // The range end is read once before the loop starts. A stored count of 2, for example,
            // decodes two options and leaves the Parcel just after the last one.
            for (index in 0 until parcel.readInt()) {
                val reactivation = ReactivationOptionsVM.CREATOR.createFromParcel(parcel)
                reactivationOptions.add(reactivation)
            }

            return ClubPaymentInfoScreen(
                recurrencyId = recurrencyId,
                cancelled = cancelled,
                updateCardEnabled = updateCardEnabled,
                isClubBlack = isClubBlack,
                reactivationOptions = reactivationOptions
            )
        }

        override fun newArray(size: Int): Array<ClubPaymentInfoScreen?> = arrayOfNulls(size)
    }
}
