/*
 * Saves and restores the dialog's upChargeSuggestionsVM field in a Bundle under the key
 * upChargeSuggestionsVM, using the StateSaver library's injector with a helper built for this
 * class name.
 */
package com.weltanix.presentation.common.custom.upchargesuggestions

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `UpchargeSuggestionsDialogFragment$$StateSaver`<T : UpchargeSuggestionsDialogFragment> : Injector.Object<T>() {

	companion object {
		private
		val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

		private
		val HELPER : InjectionHelper = InjectionHelper("com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsDialogFragment" + "\$\$StateSaver", BUNDLERS)
	}

	public
	override fun save(target: T, state: Bundle) {
		HELPER.putParcelable(state, "upChargeSuggestionsVM", target.upChargeSuggestionsVM)
	}

	public
	override fun restore(target: T, state: Bundle) {
		// The cast throws if the bundle has no value or another type under that key, so save must
		// have written this bundle first.
		target.upChargeSuggestionsVM = HELPER.getParcelable(state, "upChargeSuggestionsVM") as com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsVM
	}

}
