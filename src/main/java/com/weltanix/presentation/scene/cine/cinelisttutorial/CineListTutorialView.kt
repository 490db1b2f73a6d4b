/*
 * Contract between fragment and presenter: skip events flow out, and the close command comes in.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial

import com.weltanix.presentation.common.BaseView

import io.reactivex.Observable

interface CineListTutorialView : BaseView {
    fun closeCineListTutorial()

    val onSkipClicked: Observable<Unit>
}
