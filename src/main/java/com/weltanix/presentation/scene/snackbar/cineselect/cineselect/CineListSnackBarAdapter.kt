/*
 * Adds the shared cinema search list's cinemas as snack-bar-specific rows. Each row binds like the
 * base cinema row and then sets the opacity of its main layout from two flags on the cinema. A
 * cinema is dimmed only when it has neither snack bar nor indoor ticket sale.
 */
package com.weltanix.presentation.scene.snackbar.cineselect.cineselect

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.weltanix.R
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchAdapter
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineVM
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class CineListSnackBarAdapter(override val context: Context) : CineListSearchAdapter(context) {

    /**
     * Adds one row per call in call order; cineId is not read, and the row gets null for the base
     * item's third argument.
     */
    override fun addCineItems(cineVM: CineVM, isLast: Boolean, cineId: Int?) {
        val cineItem = CineSelectSnackBarItem(cineVM, isLast)
        add(cineItem)
    }

    inner class CineSelectSnackBarItem(override val cineVM: CineVM,
                                       override val isLast: Boolean) : CineSelectItem(cineVM, isLast, null) {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            super.bind(viewHolder, position)
            // Dim cinemas that offer neither snack bar nor indoor ticket purchase
            if (!cineVM.isSnackbarAvailable && !cineVM.isIndoorSaleTicketPurchaseAvailable)
                // Alpha is set in both branches because rows are recycled: a row dimmed to 0.3 and
                // then reused for an available cinema would otherwise stay dimmed.
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.rltlayoutCineSelectMainLayout).alpha = 0.3f
            else viewHolder.containerView.findViewById<ConstraintLayout>(R.id.rltlayoutCineSelectMainLayout).alpha = 1.0f
        }
    }
}
