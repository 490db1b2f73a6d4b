package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.auth.loginmethod.LoginMethodFragment

/**
 * The login method choice. Callers pass only what their flow needs; every argument defaults to
 * null, which LoginMethodFragment reads like false. isFromSnackMenuNav shows "continue without
 * login"; isPrime or isPrimeSnack gives the prime theme; ticketPayment marks a login from the
 * order (a purchase login, returning to payment), with its movie and cine for analytics;
 * isSeatMapFlow returns to the seat map. isRedirectPrime (a login asked for after a refused card
 * payment), returnToLogin and presentMyOrders have no counterpart in LoginMethodFragment, which
 * always finishes its activity after login, back to the caller.
 */
class LoginMethodScreen(
    private val isFromSnackMenuNav: Boolean? = null,
    private val isPrimeSnack: Boolean? = null,
    private val isPrime: Boolean? = null,
    private val cityName: String? = null,
    private val isSeatMapFlow: Boolean? = null,
    @Suppress("UNUSED_PARAMETER") isRedirectPrime: Boolean? = null,
    @Suppress("UNUSED_PARAMETER") returnToLogin: Boolean? = null,
    @Suppress("UNUSED_PARAMETER") presentMyOrders: Boolean? = null,
    private val ticketPayment: Boolean? = null,
    private val movieTitle: String? = null,
    private val movieCode: String? = null,
    private val cineName: String? = null
) : Screen() {

    override fun getFragment(): Fragment {
        return LoginMethodFragment.newInstance(
            userClubName = null,
            clubName = null,
            isLoginPurchaseLoyalty = null,
            isLoginPurchase = ticketPayment,
            movieName = movieTitle,
            movieId = movieCode,
            cineId = cineName,
            cityName = cityName,
            showContinueWithoutLogin = isFromSnackMenuNav,
            isPrimeLogin = isPrime == true || isPrimeSnack == true,
            isLoginPaymentFlow = ticketPayment,
            isLoginLoyaltyFlow = null,
            isLoginClubFanFlow = null,
            isLoginSeatMapFlow = isSeatMapFlow
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as Creator reads; writeValue keeps a null Boolean apart from false.
        parcel.writeValue(isFromSnackMenuNav)
        parcel.writeValue(isPrimeSnack)
        parcel.writeValue(isPrime)
        parcel.writeString(cityName)
        parcel.writeValue(isSeatMapFlow)
        parcel.writeValue(ticketPayment)
        parcel.writeString(movieTitle)
        parcel.writeString(movieCode)
        parcel.writeString(cineName)
    }

    class Creator : Parcelable.Creator<LoginMethodScreen> {
        override fun createFromParcel(parcel: Parcel): LoginMethodScreen {
            val loader = LoginMethodScreen::class.java.classLoader
            return LoginMethodScreen(
                isFromSnackMenuNav = parcel.readValue(loader) as Boolean?,
                isPrimeSnack = parcel.readValue(loader) as Boolean?,
                isPrime = parcel.readValue(loader) as Boolean?,
                cityName = parcel.readString(),
                isSeatMapFlow = parcel.readValue(loader) as Boolean?,
                ticketPayment = parcel.readValue(loader) as Boolean?,
                movieTitle = parcel.readString(),
                movieCode = parcel.readString(),
                cineName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginMethodScreen?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginMethodScreen> = Creator()
    }
}
