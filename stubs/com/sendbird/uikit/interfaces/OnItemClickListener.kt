// A stand-in for the Sendbird UIKit's item click callback, not the real UIKit.
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, position: Int, data: T)
}
