package com.weltanix.presentation.common.custom

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import com.weltanix.databinding.DialogProgressBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The blocking loading indicator of a screen. It cannot be cancelled: back does not close it but
 * is passed on through onBackButtonPressedProgressDialog, so the screen decides what back means
 * while it loads.
 */
class ProgressDialog(activity: Activity) : ImmersiveDialog(activity) {

    private val onBackButtonPressedSubject = PublishSubject.create<Unit>()
    val onBackButtonPressedProgressDialog: Observable<Unit> = onBackButtonPressedSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // dialog_progress is a merge layout, so it is inflated into a container of its own.
        val container = FrameLayout(context)
        DialogProgressBinding.inflate(layoutInflater, container)
        setContentView(container)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    /**
     * Shown once: a second call while it shows (presenters call it again, some from their Rx threads)
     * leaves it as it is.
     */
    override fun show() {
        if (!isShowing) super.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackButtonPressedSubject.onNext(Unit)
    }
}
