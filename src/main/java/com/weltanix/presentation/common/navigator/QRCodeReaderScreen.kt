/*
 * Navigation target that opens the QR code reader fragment and carries its event-bus request code
 * across parcelling, written as a single string.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.common.qrcode.QRCodeReaderFragment

class QRCodeReaderScreen(private val eventBusRequestCode: String) : Screen() {
    override fun getFragment() = QRCodeReaderFragment.newInstance(eventBusRequestCode)

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventBusRequestCode)
    }

    class Creator : Parcelable.Creator<QRCodeReaderScreen> {
        override fun createFromParcel(parcel: Parcel): QRCodeReaderScreen {
            // Reads back the one string that writeToParcel wrote; a null there throws instead of
            // building a screen with no request code.
            return QRCodeReaderScreen(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QRCodeReaderScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QRCodeReaderScreen> = Creator()
    }
}
