/*
 * Navigation screen that carries optional login context (club, movie, cinema, city and flow flags)
 * into LoginFragment, and can be rebuilt from a Parcel. writeToParcel writes all thirteen
 * constructor values, and Creator reads them, in one fixed order. Strings go through writeString
 * and readString, which keep null, and each nullable Boolean is written as a presence int followed
 * by its value. Any change, addition or reordering of a field must be made in both methods in the
 * same way, or every later value is read from the wrong position.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.auth.login.LoginFragment

/**
 * Every parameter defaults to null, so callers pass only the ones their flow needs.
 */
class LoginScreen(private val userClubName: String? = null,
                  private val clubName: String? = null,
                  private val isLoginPurchaseLoyalty: Boolean? = null,
                  private val isLoginPurchase: Boolean? = null,
                  private val movieName: String? = null,
                  private val movieId: String? = null,
                  private val cineId: String? = null,
                  private val cityName: String? = null,
                  private val deviceUUID: String? = null,
                  private val isLoginPaymentFlow: Boolean? = null,
                  private val isLoginLoyaltyFlow:Boolean? = null,
                  private val isLoginClubFanFlow:Boolean? = null,
                  private val isLoginSeatMapFlow:Boolean? = null
) : Screen() {

    override fun getFragment(): Fragment? {
        return LoginFragment.newInstance(userClubName, clubName, isLoginPurchaseLoyalty, isLoginPurchase, movieName, movieId, cineId, cityName, isLoginPaymentFlow,isLoginLoyaltyFlow,isLoginClubFanFlow,isLoginSeatMapFlow)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userClubName)
        parcel.writeString(clubName)
        // Nullable Boolean encoding: null writes a single 0, and any other value writes 1 followed
        // by 1 for true or 0 for false. For example, false becomes the ints 1, 0 while null
        // becomes just 0, so the number of ints this field takes in the parcel varies.
        if(isLoginPurchaseLoyalty ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isLoginPurchaseLoyalty) 1 else 0)
        }
        if(isLoginPurchase ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isLoginPurchase) 1 else 0)
        }
        parcel.writeString(movieName)
        parcel.writeString(movieId)
        parcel.writeString(cineId)
        parcel.writeString(cityName)
        // deviceUUID sits between cityName and the flow flags, and Creator must read it in that
        // same slot.
        parcel.writeString(deviceUUID)
        if(isLoginPaymentFlow ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isLoginPaymentFlow) 1 else 0)
        }
        if(isLoginLoyaltyFlow ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isLoginLoyaltyFlow) 1 else 0)
        }
        if(isLoginClubFanFlow ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isLoginClubFanFlow) 1 else 0)
        }
        if(isLoginSeatMapFlow ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isLoginSeatMapFlow) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LoginScreen> {
        /**
         * Kotlin evaluates arguments left to right, so for each nullable Boolean the first readInt
         * is the presence flag. The second readInt, which is the value, runs only when the flag is
         * non-zero.
         */
        override fun createFromParcel(parcel: Parcel) =
            LoginScreen(parcel.readString(),
                parcel.readString(),
                if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                if( parcel.readInt() == 0 ) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<LoginScreen?>
                = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginScreen> = Creator()
    }
}
