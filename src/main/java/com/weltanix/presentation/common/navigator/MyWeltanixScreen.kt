/*
 * Stateless, parcelable navigation target whose getFragment returns a new MyWeltanixFragment each
 * time it is called.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.MyWeltanixFragment

class MyWeltanixScreen : Screen() {

    override fun getFragment(): Fragment = MyWeltanixFragment.newInstance()

    override fun describeContents() = 0

    /**
     * Writes one int only, because the class has no fields; createFromParcel must read exactly
     * that int back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MyWeltanixScreen> {

        override fun createFromParcel(parcel: Parcel): MyWeltanixScreen {
            parcel.readInt()
            return MyWeltanixScreen()
        }

        override fun newArray(size: Int): Array<MyWeltanixScreen?> {
            return arrayOfNulls(size)
        }
    }
}
