// A stand-in for the Sendbird UIKit's channel cover widget, not the real UIKit: the cover images
// side by side, each loaded from its url.
package com.sendbird.uikit.internal.ui.channels

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide

class ChannelCoverView(context: Context) : LinearLayout(context) {
    /** Lays out [count] image views in place of the former ones and returns them. */
    fun b(count: Int): List<ImageView> {
        removeAllViews()
        return List(count) { ImageView(context).also { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) } }
    }

    fun c(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }

    /** Shows the images of [urls], one image view each. */
    fun d(urls: List<String>) {
        b(urls.size).forEachIndexed { i, view -> c(view, urls[i]) }
    }
}
