/*
 * Grid layout manager that reports it can never scroll vertically.
 */
package com.ralverex.popchillapp.ui.common.layoutManager

import androidx.recyclerview.widget.GridLayoutManager

class ScrollEnableGridLayoutManager protected constructor() : GridLayoutManager(null, 0) {
    override fun canScrollVertically(): Boolean = false
}
