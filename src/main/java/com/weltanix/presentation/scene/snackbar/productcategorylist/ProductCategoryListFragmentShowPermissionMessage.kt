/*
 * Action run with a DialogAlertNormalBold: when built with isOnlyLobby true it finishes the
 * fragment's activity and starts MainActivity, and in every case it then dismisses the dialog.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import android.content.Intent
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.DialogAlertNormalBold

private class ProductCategoryListFragmentShowPermissionMessage(private val isOnlyLobby: Boolean,
                                                               private val fragment: ProductCategoryListFragment)
    : Function1<DialogAlertNormalBold, Unit> {
        override fun invoke(dialog: DialogAlertNormalBold) {
            if (isOnlyLobby) {
                fragment.activity?.finish()
                // If the fragment has no activity, both calls are skipped and only the dialog is
                // dismissed.
                fragment.activity?.let { it.startActivity(Intent(it, MainActivity::class.java)) }
            }
            dialog.dismiss()
        }
    }
