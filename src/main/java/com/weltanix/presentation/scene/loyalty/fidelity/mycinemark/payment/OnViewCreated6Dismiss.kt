package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import com.weltanix.presentation.common.custom.RoundedCornersDialog

//lambda para fechar o dialog sem marcar o checkbox
internal object OnViewCreated6Dismiss : (RoundedCornersDialog) -> Unit  {
    /**
     * It holds no state, so one shared object serves. The terms checkbox is left as it was.
     */
    override fun invoke(it: RoundedCornersDialog) {
        it.dismiss()
    }

}
