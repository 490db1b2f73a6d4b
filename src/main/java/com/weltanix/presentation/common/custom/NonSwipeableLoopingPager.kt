package com.weltanix.presentation.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.asksira.loopingviewpager.LoopingViewPager

// Looping pager that ignores all touch input, so pages can only be changed from code.
class NonSwipeableLoopingPager @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LoopingViewPager(context, attributeSet) {

    /**
     * Never intercepting leaves touches to the page's child views, so their taps still work.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = false

    /**
     * Consuming no gesture means swipes never change pages.
     */
    override fun onTouchEvent(event: MotionEvent) = false
}
