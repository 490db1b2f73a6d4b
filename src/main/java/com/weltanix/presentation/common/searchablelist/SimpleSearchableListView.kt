/*
 * Searchable list view contract declaring nothing beyond BasePrimeView.
 */
package com.weltanix.presentation.common.searchablelist

import com.weltanix.presentation.common.BasePrimeView

interface SimpleSearchableListView : BasePrimeView {

}
