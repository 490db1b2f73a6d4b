/*
 * Contract the presenter uses to show or hide the bar and to check deep-link state.
 */
package com.weltanix.presentation.scene.cineselectbar

import com.weltanix.presentation.common.BaseView

interface CineSelectBarView : BaseView {
    fun displayCurrentCine(cine: CineVM)
    fun hideBar()
    fun isDeepLinkQRCode(): Boolean
}
