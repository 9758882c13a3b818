package com.ralverex.popchillapp.ui.common.layoutManager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal, non-reversed linear layout manager that refuses horizontal scrolling, so its items
 * never scroll along its own axis.
 */
class NonScrollableLinearLayoutManager(context: Context): LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
