/*
 * Contract the menu presenter drives: show or dismiss the terms prompt, and emit one Unit per
 * acceptance.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable
import kotlin.Unit

interface MyWeltanixMenuView : BaseView {
    fun showAcceptTermsAndConditions()
    fun dismissAcceptTermsAndConditions()

    val acceptTermsOfConditionSubject: Observable<Unit>
}
