/*
 * Animation that shrinks a LinearLayout's height in proportion to elapsed time, from initialHeight
 * toward zero, and hides the layout with GONE on the final frame.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class CollapseCouponLayoutAnimation(private val layout: LinearLayout, private val initialHeight: Int) : Animation() {

  override fun willChangeBounds(): Boolean = true

  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    if (interpolatedTime == 1f) layout.visibility = View.GONE
    else {
      // For example, initialHeight 200 at time 0.25 gives 200 - 50 = 150; requestLayout makes the
      // new height take effect.
      layout.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
      layout.requestLayout()
    }
  }
}
