/*
 * Saves and restores the @State field of MyWeltanixMenuFragment. save writes planSummary into the
 * Bundle as a parcelable under the key "planSummary", and restore reads it back and casts it to
 * the summary type. HELPER does the put and get, and BUNDLERS starts empty.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu

class `MyWeltanixMenuFragment$$StateSaver`<T : com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu.MyWeltanixMenuFragment> :
    com.evernote.android.state.Injector.Object<T>() {
  override fun save(target: T, state: android.os.Bundle) {
    // This key must match the one read in restore.
    HELPER.putParcelable(state, "planSummary", target.planSummary)
  }
  override fun restore(target: T, state: android.os.Bundle) {
    target.planSummary = HELPER.getParcelable(state, "planSummary") as com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramSummaryVM
  }
  companion object {
    private val BUNDLERS: MutableMap<String, com.evernote.android.state.Bundler<*>> = java.util.HashMap()
    private val HELPER: com.evernote.android.state.InjectionHelper =
        com.evernote.android.state.InjectionHelper("com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu.MyWeltanixMenuFragment\$\$StateSaver", BUNDLERS)
  }
}
