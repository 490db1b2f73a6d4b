/*
 * Describes the FAQ category list as a parcelable screen with no arguments; each getFragment call
 * builds a new category-list fragment.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.faq.categorylist.FAQCategoryListFragment

class FAQCategoryListScreen: Screen() {

    override fun getFragment(): Fragment {
        return FAQCategoryListFragment.newInstance()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stateless screen: a single marker value is written
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FAQCategoryListScreen> {
        override fun createFromParcel(parcel: Parcel): FAQCategoryListScreen {
            // Consumes the single marker int from writeToParcel; skipping it would leave the
            // parcel misaligned for anything read after this screen.
            parcel.readInt()
            return FAQCategoryListScreen()
        }

        override fun newArray(size: Int): Array<FAQCategoryListScreen?> {
            return arrayOfNulls(size)
        }
    }
}
