/*
 * Describes the payment step as a parcelable navigation target. It holds the order totals, session
 * flags, the order object, identifiers and a theme flag. getFragment hands these values to
 * PaymentFragment.newInstance. writeToParcel and the CREATOR companion flatten them to a Parcel
 * and rebuild them in one fixed field order. Adding, removing or reordering a field must be done
 * on both sides at once, or every later field is read from the wrong bytes.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.shoppingcart.order.FlowsenseOrder
import com.weltanix.presentation.scene.shoppingcart.order.OrderVM
import com.weltanix.presentation.scene.shoppingcart.payment.PaymentFragment

/**
 * orderVMAnalytics is stored as Any? and narrowed to OrderVM only in getFragment. In the parcel it
 * goes through writeValue and readValue, which tag the value with its type.
 */
class PaymentScreen(
    private val totalPrice: Double,
    private val isPrepareSnackAvailable: Boolean,
    private val isPrivateSession: Boolean,
    private val flowsenseOrder: FlowsenseOrder,
    private val cineIdForPayment: Int,
    private val orderVMAnalytics: Any? = null,
    private val deviceUUID: String,
    private val userId: String,
    private val cityName: String,
    private val isLogged: Boolean,
    private val mandatoryPoints: Double?,
    private val onlyMandatoryPoints: Boolean,
    private val isPrimeTheme: Boolean
) : Screen() {
    override fun getFragment(): Fragment {
        return PaymentFragment.newInstance(
            totalPrice,
            isPrepareSnackAvailable,
            isPrivateSession,
            flowsenseOrder,
            cineIdForPayment,
            orderVMAnalytics as OrderVM,
            deviceUUID,
            userId,
            cityName,
            isLogged,
            mandatoryPoints,
            onlyMandatoryPoints,
            isPrimeTheme
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeDouble(totalPrice)
            // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any
            // non-zero int as true.
            it.writeInt(if (isPrepareSnackAvailable) 1 else 0)
            it.writeInt(if (isPrivateSession) 1 else 0)
            // The order writes its own fields inline with no length prefix. FlowsenseOrder.CREATOR
            // must consume exactly these bytes before cineIdForPayment can be read.
            flowsenseOrder.writeToParcel(it, flags)
            it.writeInt(cineIdForPayment)
            it.writeValue(orderVMAnalytics)

            it.writeString(deviceUUID)
            it.writeString(userId)
            it.writeString(cityName)
            it.writeInt(if (isLogged) 1 else 0)
            // The nullable double is preceded by a presence flag. Null writes only 0, while 12.5
            // writes 1 and then 12.5. createFromParcel reads the double only after a non-zero
            // flag.
            if (mandatoryPoints == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(mandatoryPoints)
            }
            it.writeInt(if (onlyMandatoryPoints) 1 else 0)
            it.writeInt(if (isPrimeTheme) 1 else 0)
        }
    }

    /**
     * Zero declares that the parcel content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentScreen> {
        override fun createFromParcel(parcel: Parcel): PaymentScreen {
            return PaymentScreen(
                totalPrice = parcel.readDouble(),
                isPrepareSnackAvailable = parcel.readInt() != 0,
                isPrivateSession = parcel.readInt() != 0,
                flowsenseOrder = FlowsenseOrder.CREATOR.createFromParcel(parcel),
                cineIdForPayment = parcel.readInt(),
                orderVMAnalytics = parcel.readValue(PaymentScreen::class.java.classLoader),
                deviceUUID = parcel.readString()!!,
                userId = parcel.readString()!!,
                cityName = parcel.readString()!!,
                isLogged = parcel.readInt() != 0,
                mandatoryPoints = if (parcel.readInt() != 0) parcel.readDouble() else null,
                onlyMandatoryPoints = parcel.readInt() != 0,
                isPrimeTheme = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentScreen?> {
            return arrayOfNulls(size)
        }
    }
}
