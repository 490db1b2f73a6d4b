/*
 * Contract for the combo selection screen: click streams for adding or removing products and
 * accompaniments, with accompaniments identified by Int, plus a Boolean subject for button
 * updates.
 */
package com.weltanix.presentation.scene.snackbar.productselection.comboselection

import com.weltanix.presentation.scene.snackbar.productselection.ProductVM

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface ComboSelectionView {

    val onClickAddProductSubject: Observable<ProductVM>
    val onClickAddAccompanimentSubject: Observable<Int>
    val onClickRemovedProductSubject: Observable<ProductVM>
    val onClickRemoveAccompanimentSubject: Observable<Int>
    val updateButtonSubject: PublishSubject<Boolean>
}
