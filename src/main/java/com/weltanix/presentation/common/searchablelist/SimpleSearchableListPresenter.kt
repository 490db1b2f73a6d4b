/*
 * Injected presenter for the searchable list screen, adding nothing beyond BasePrimePresenter.
 */
package com.weltanix.presentation.common.searchablelist

import com.weltanix.presentation.common.BasePrimePresenter

import javax.inject.Inject

class SimpleSearchableListPresenter @Inject constructor(
    view: SimpleSearchableListView
) : BasePrimePresenter(view) {

}
