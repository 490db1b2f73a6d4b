package com.weltanix.presentation.common.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max

/**
 * A row whose top view (the last child) can be dragged to the left, revealing the view below it
 * (the first child), which stays anchored at the right edge. Released past half of the revealed
 * width, or flung, it opens; otherwise it closes. While isLockDrag is set the top view can't be
 * dragged.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout)
        fun onOpened(view: SwipeRevealLayout)
        fun onSlide(view: SwipeRevealLayout, slideOffset: Float)
    }

    var isLockDrag = false

    private var swipeListener: SwipeListener? = null

    // Offset of the top view from its closed position: 0 when closed, -revealWidth when open.
    private var mainOffset = 0
    private var isOpened = false
    private var isClosingAtOnce = false

    private val minFlingVelocity = 300 * resources.displayMetrics.density

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val revealWidth: Int get() = secondaryView?.measuredWidth ?: 0

    private val dragCallback = object : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int) = !isLockDrag && child == mainView

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = child.top

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            mainOffset = left - paddingLeft
            if (revealWidth > 0 && !isClosingAtOnce) {
                swipeListener?.onSlide(this@SwipeRevealLayout, -mainOffset / revealWidth.toFloat())
            }
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = when {
                xvel <= -minFlingVelocity -> true
                xvel >= minFlingVelocity -> false
                else -> -mainOffset > revealWidth / 2
            }
            dragHelper.settleCapturedViewAt(paddingLeft - if (open) revealWidth else 0, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_IDLE && !isClosingAtOnce) notifyState()
        }
    }

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, dragCallback)

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    /**
     * Closes the row; without animation the top view is put back at once.
     */
    fun close(animation: Boolean) {
        val main = mainView ?: return
        if (animation) {
            dragHelper.smoothSlideViewTo(main, paddingLeft, main.top)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            isClosingAtOnce = true
            dragHelper.abort()
            isClosingAtOnce = false
            main.offsetLeftAndRight(paddingLeft - main.left)
            mainOffset = 0
            notifyState()
        }
    }

    // Told whenever the top view comes to rest closed; opened once it rests fully open.
    private fun notifyState() {
        if (mainOffset == 0) {
            isOpened = false
            swipeListener?.onClosed(this)
        } else if (-mainOffset == revealWidth && !isOpened) {
            isOpened = true
            swipeListener?.onOpened(this)
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (isLockDrag) super.onInterceptTouchEvent(ev) else dragHelper.shouldInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLockDrag && dragHelper.viewDragState == ViewDragHelper.STATE_IDLE) {
            return super.onTouchEvent(event)
        }
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = max(width, child.measuredWidth)
            height = max(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        secondaryView?.let {
            val right = r - l - paddingRight
            it.layout(right - it.measuredWidth, paddingTop, right, paddingTop + it.measuredHeight)
        }
        mainView?.let {
            val left = paddingLeft + mainOffset
            it.layout(left, paddingTop, left + it.measuredWidth, paddingTop + it.measuredHeight)
        }
    }
}
