/*
 * A non-cancelable dialog with no title that shows the club cancellation layout.
 */
package com.weltanix.presentation.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.weltanix.R

class DialologCancelClub(context: Context) : Dialog(context) {

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_club_cancel)
    }

    /**
     * Call this only after the dialog has been shown. The button views exist only once onCreate
     * has set the layout, and calling on a missing view throws.
     */
    fun leftClick() {
        findViewById<TextView>(R.id.buttonDialogLeftClub).setOnClickListener {

        }
    }

    fun rightClick() {
        findViewById<TextView>(R.id.buttonDialogRightClub).setOnClickListener {

        }

    }

}
