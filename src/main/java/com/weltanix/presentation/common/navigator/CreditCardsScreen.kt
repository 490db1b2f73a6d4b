/*
 * Opens CreditCardsFragment. The screen carries no arguments, so its Parcel form is one
 * placeholder int.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.creditcards.CreditCardsFragment

class CreditCardsScreen: Screen() {

    override fun getFragment(): Fragment  = CreditCardsFragment.newInstance()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CreditCardsScreen> {
        /**
         * The int is read and discarded only to consume the value writeToParcel wrote, leaving the
         * Parcel positioned after this screen.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardsScreen {
            parcel.readInt()
            return CreditCardsScreen()
        }

        override fun newArray(size: Int): Array<CreditCardsScreen?> {
            return arrayOfNulls(size)
        }
    }
}
