package com.weltanix.presentation.scene.snackbar

import androidx.fragment.app.Fragment
import com.weltanix.presentation.common.SingleFragmentContainerActivity
import com.weltanix.presentation.common.SnackBarFlowFragment

/**
 * Hosts the snack bar flow on its own, outside the tab host. Its scenes finish it once they have
 * sent the user on to the cart.
 */
class SnackbarActivity : SingleFragmentContainerActivity() {

    override val fragment: Fragment by lazy {
        SnackBarFlowFragment.newInstance(null, false)
    }
}
