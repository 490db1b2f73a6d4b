/*
 * Stateless singleton callback that closes whichever DialogNewExperience it is given.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.presentation.common.custom.DialogNewExperience

internal object NewExperienceDialogDismiss : (DialogNewExperience) -> Unit {
    override fun invoke(dialog: DialogNewExperience) {
        dialog.dismiss()
    }
}
