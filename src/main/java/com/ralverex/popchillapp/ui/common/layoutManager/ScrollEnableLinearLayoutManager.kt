/*
 * Vertical linear layout manager that reports it cannot scroll vertically.
 */
package com.ralverex.popchillapp.ui.common.layoutManager

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollEnableLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun canScrollVertically(): Boolean = false
}
