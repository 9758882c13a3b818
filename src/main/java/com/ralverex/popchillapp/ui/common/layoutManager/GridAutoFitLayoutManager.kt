/*
 * Grid layout manager that sets its span count from the space available divided by a fixed
 * columnWidth. It recomputes the span count only when the width has changed since the last layout
 * pass, then hands layout to GridLayoutManager.
 */
package com.ralverex.popchillapp.ui.common.layoutManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridAutoFitLayoutManager protected constructor(private val columnWidth: Int) : GridLayoutManager(null, 1) {

    private var needsColumnUpdate = false
    private var lastWidth = 0

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val width = width
        val height = height
        if (width != lastWidth) {
            needsColumnUpdate = true
            lastWidth = width
        }
        if (needsColumnUpdate) {
            val span = if (orientation == VERTICAL) {
                width - paddingRight - paddingLeft
            } else {
                height - paddingTop - paddingBottom
            }
            // Width 1080 with 20 padding on each side and columnWidth 200 gives 1040 / 200 = 5
            // columns; when columnWidth exceeds the space, there is still one column.
            spanCount = Math.max(1, span / columnWidth)
            needsColumnUpdate = false
        }
        super.onLayoutChildren(recycler, state)
    }
}
