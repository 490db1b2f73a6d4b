/*
 * Describes the promotion list screen as a parcelable navigation target. It carries an optional
 * argument Bundle, which getFragment forwards to PromotionListFragment.newInstance.
 */
package com.weltanix.presentation.common.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.promotion.promotionlist.PromotionListFragment

class PromotionListScreen(val args: Bundle?) : Screen() {
    override fun getFragment(): Fragment {
        return PromotionListFragment.newInstance(args)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeBundle and readBundle handle a null bundle themselves, so no presence flag is
        // written before it.
        parcel.writeBundle(args)
    }

    companion object CREATOR : Parcelable.Creator<PromotionListScreen> {
        override fun createFromParcel(parcel: Parcel): PromotionListScreen {
            return PromotionListScreen(
                parcel.readBundle()
            )
        }

        override fun newArray(size: Int): Array<PromotionListScreen?> {
            return arrayOfNulls(size)
        }
    }
}
