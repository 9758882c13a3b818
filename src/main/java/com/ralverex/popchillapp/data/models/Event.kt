package com.ralverex.popchillapp.data.models

/**
 * Wraps content so it is consumed once. The first read of contentIfNotHandled returns it, and
 * later reads return null.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    // mark event as handled
    // returns content or null if the content has already been handled
    val contentIfNotHandled: T?
        get() {
            return if (hasBeenHandled) null
            else {
                hasBeenHandled = true
                content
            }
        }

    /** Marks the content handled; true only for the first call. */
    fun handle(): Boolean {
        if (hasBeenHandled) return false
        hasBeenHandled = true
        return true
    }

    // peek at the content
    fun peekContent(): T = content
}
