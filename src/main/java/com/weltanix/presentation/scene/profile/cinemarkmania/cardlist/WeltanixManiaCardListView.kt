/*
 * Contract the presenter drives, with two card-number event streams in and display calls out,
 * while loading, disposables and the load signal come from BaseView.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

internal interface WeltanixManiaCardListView : BaseView {
  val onCardAdded: Observable<String>
  val onCardNumberInputFocusLost: Observable<String>

  fun displayActiveManiaCardList(cardList: List<ManiaCardVM>)
  fun displayUpdateSuccess()
  fun displayCardNumberInputValidationStatus(status: ManiaCardNumberValidationStatusVM)
}
