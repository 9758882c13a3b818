// A stand-in for the Microsoft Clarity SDK, not the real SDK: it records nothing and keeps only
// whether a session was started and whether recording is paused.
package com.microsoft.clarity

import android.content.Context
import android.view.View

object Clarity {
    var config: ClarityConfig? = null
        private set
    var isPaused: Boolean = false
        private set

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        isPaused = false
        return true
    }

    @JvmStatic
    fun pause(): Boolean {
        isPaused = true
        return true
    }

    @JvmStatic
    fun resume(): Boolean {
        isPaused = false
        return true
    }

    /** The name of the screen now shown; the stand-in only keeps it. */
    var currentScreenName: String? = null
        private set

    @JvmStatic
    fun setCurrentScreenName(name: String?): Boolean {
        currentScreenName = name
        return true
    }

    /** Keeps [view] out of recordings; the stand-in records nothing, so there is nothing to hide. */
    @JvmStatic
    fun maskView(view: View): Boolean = true
}
