/*
 * Saves and restores four MyProfileFragment fields in a Bundle through the state library's
 * InjectionHelper: the Parcelable myProfileVM, the resume-city-and-state flag through its getter
 * and setter, and the two event-bus request code strings. save and restore use matching key
 * strings, so renaming a key on one side requires the same change on the other.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// The state library locates this class by the name "<target>$$StateSaver"
open class `MyProfileFragment$$StateSaver`<T : com.weltanix.presentation.scene.profile.myprofile.MyProfileFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * HELPER is bound to this class's full name. BUNDLERS stays empty because no field here
         * registers a custom Bundler.
         */
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.profile.myprofile.MyProfileFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle?) {
        HELPER.putParcelable(state, "MyProfileVM", target.myProfileVM)
        HELPER.putBoolean(state, "ShouldResumeCityAndState", target.getShouldResumeCityAndState())
        HELPER.putString(state, "UserCityEventBusRequestCode", target.userCityEventBusRequestCode)
        HELPER.putString(state, "UserStateEventBusRequestCode", target.userStateEventBusRequestCode)
    }

    override fun restore(target: T, state: Bundle?) {
        target.myProfileVM = HELPER.getParcelable(state, "MyProfileVM")
        target.setShouldResumeCityAndState(HELPER.getBoolean(state, "ShouldResumeCityAndState"))
        target.userCityEventBusRequestCode = HELPER.getString(state, "UserCityEventBusRequestCode")
        target.userStateEventBusRequestCode = HELPER.getString(state, "UserStateEventBusRequestCode")
    }
}
