/*
 * Shows a dialog without disturbing the activity's system UI state. The window is made
 * non-focusable and given the activity's system UI flags before showing, then it becomes focusable
 * again.
 */
package com.weltanix.presentation.common.custom

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager.LayoutParams

open class ImmersiveDialog(private val activity: Activity) : Dialog(activity) {

    override fun show() {
        window!!
            .run { setFlags(LayoutParams.FLAG_NOT_FOCUSABLE, LayoutParams.FLAG_NOT_FOCUSABLE) }

        window!!
            .run { decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility }


        super.show()

        window!!
            .run { clearFlags(LayoutParams.FLAG_NOT_FOCUSABLE) }

    }

}
