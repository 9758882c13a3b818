// A stand-in for the Sendbird UIKit's item long-press callback, not the real UIKit.
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, position: Int, data: T)
}
