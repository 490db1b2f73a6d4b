/*
 * Defines the contract that the renew-card presenter drives: the view emits renew clicks and
 * receives the inactive card list, a scene exit or a navigation request for one card.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import io.reactivex.Observable

interface WeltanixManiaRenewCardView : BaseView {
    val onRenewCardClick: Observable<InactiveManiaCardVM>

    fun displayInactiveManiaCardList(cardList: List<InactiveManiaCardVM>)

    fun exitScene()

    fun navigateToRenewCardItem(card: InactiveManiaCardVM)
}
