/*
 * Describes the promotion detail screen as a parcelable navigation target carrying one promotion
 * id. The id is handed to PromotionDetailFragment.newInstance and stored in the parcel as a single
 * int.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.promotion.promotiondetail.PromotionDetailFragment

class PromotionDetailScreen(private val id: Int) : Screen() {
    override fun getFragment(): Fragment {
        return PromotionDetailFragment.newInstance(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is the whole parcel payload, so createFromParcel reads exactly one int back.
        parcel.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<PromotionDetailScreen> {
        override fun createFromParcel(parcel: Parcel): PromotionDetailScreen {
            return PromotionDetailScreen(
                id = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PromotionDetailScreen?> {
            return arrayOfNulls(size)
        }
    }
}
