/*
 * Writes the fragment's screenParameters into a saved-state Bundle and reads it back, so the
 * screen's parameters survive state saving and restoring; save and restore share one key.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// The StateSaver library finds this class by the name "<target>$$StateSaver".
class `MyOrderFragment$$StateSaver`<T : MyOrderFragment>: Injector.Object<T>()  {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.myorder.myorder.MyOrderFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "ScreenParameters", target.screenParameters)
    }

    override fun restore(target: T, state: Bundle) {
        // Reads with the same "ScreenParameters" key that save writes, so renaming one side alone
        // loses the value.
        target.screenParameters = HELPER.getParcelable<MyOrderScreenParametersVM>(state, "ScreenParameters")
    }
}
