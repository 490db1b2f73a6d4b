/*
 * Animation that grows a LinearLayout's height in proportion to elapsed time, from zero toward
 * targetHeight.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class ExpandCouponLayoutAnimation(private val layout: LinearLayout, private val targetHeight: Int) : Animation() {

  override fun willChangeBounds(): Boolean = true

  override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
    // The last frame switches to WRAP_CONTENT so the layout can follow its content afterwards; for
    // example, targetHeight 200 at time 0.5 gives 100.
    layout.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
    else (targetHeight * interpolatedTime).toInt()
    layout.requestLayout()
  }
}
