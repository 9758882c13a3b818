/*
 * Lets horizontally scrolling children work inside a vertical pull-to-refresh container. It
 * records where each gesture starts. Once a move goes farther sideways than both the touch slop
 * and its own vertical distance, the gesture is flagged horizontal and is no longer intercepted.
 */
package com.ralverex.popchillapp.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Custom implementation of [SwipeRefreshLayout], which stops the [SwipeRefreshLayout] from
 * intercepting swipes in the horizontal direction.
 */
class HorizontalRecyclerViewSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f
    private var isHorizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                isHorizontalDrag = false
            }
            MotionEvent.ACTION_CANCEL -> {
                isHorizontalDrag = false
            }
            MotionEvent.ACTION_UP -> {
                isHorizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                // After a gesture is flagged, later moves skip the distance check until DOWN, UP
                // or CANCEL clears the flag.
                if (isHorizontalDrag) {
                    return false
                }
                val xDiff = abs(ev.x - initialX)
                val yDiff = abs(ev.y - initialY)

                // With a slop of 16 px, a move of 20 px across and 5 px down counts as horizontal.
                // A move of 10 px across falls through to the parent logic.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    isHorizontalDrag = true
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
