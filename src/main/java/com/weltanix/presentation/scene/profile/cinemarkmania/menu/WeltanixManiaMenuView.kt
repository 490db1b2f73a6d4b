/*
 * Lets the presenter show or hide the mania card menu.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.menu

import com.weltanix.presentation.common.BaseView

interface WeltanixManiaMenuView : BaseView {
    fun displayManiaCardMenu(inactiveManiaCardListIsNotEmpty: Boolean)
}
