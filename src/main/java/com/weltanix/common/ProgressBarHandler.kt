/*
 * Overlays a large indeterminate progress spinner on an activity's window and toggles its
 * visibility. progressBarHandler must run first: it builds the spinner, centers it in a full-size
 * RelativeLayout added to the root view and hides it; show and hide then flip it between visible
 * and invisible.
 */
package com.weltanix.common

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

/**
 * Progress bar handler class
 */
class ProgressBarHandler {

    private var mProgressBar: ProgressBar? = null
    private var mContext: Context? = null

    fun progressBarHandler(context: Context){
        mContext = context
        // The context must be an Activity, otherwise this cast throws.
        val activity = context as Activity
        val viewGroup = activity.findViewById<View>(android.R.id.content).rootView as ViewGroup
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        mProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleLarge)

        mProgressBar?.run {
            isIndeterminate = true
        }

        val rl = RelativeLayout(context)
        rl.gravity = Gravity.CENTER
        rl.addView(mProgressBar)
        viewGroup.addView(rl, params)
        hide()
    }

    fun show() {
        mProgressBar!!.visibility = View.VISIBLE
    }

    fun hide() {
        mProgressBar!!.visibility = View.INVISIBLE

    }
}
