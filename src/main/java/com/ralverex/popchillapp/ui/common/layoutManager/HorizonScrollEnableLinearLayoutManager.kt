/*
 * Vertical linear layout manager that reports it cannot scroll horizontally.
 */
package com.ralverex.popchillapp.ui.common.layoutManager

import androidx.recyclerview.widget.LinearLayoutManager

class HorizonScrollEnableLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun canScrollHorizontally(): Boolean = false
}
