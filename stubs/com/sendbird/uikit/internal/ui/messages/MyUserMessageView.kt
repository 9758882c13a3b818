package com.sendbird.uikit.internal.ui.messages

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A stand-in for Sendbird UIKit's MyUserMessageView (not the real SDK): a message row whose
 * binding holds the content view that forwarded clicks reach.
 */
class MyUserMessageView(context: Context) : FrameLayout(context) {
    /** The row's views: [b] is its content. */
    class Binding(@JvmField val b: View)

    val binding = Binding(View(context).also { addView(it) })

    companion object {
        @JvmField
        val i: Int = 0
    }
}
