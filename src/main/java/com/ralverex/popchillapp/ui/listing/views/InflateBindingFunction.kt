/*
 * A singleton function object that the base fragment calls to inflate the step-two binding.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.ListProductStep2Binding

object InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> ListProductStep2Binding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ListProductStep2Binding {
        // Forwards all three arguments unchanged.
        return ListProductStep2Binding.inflate(inflater, container, attachToRoot)
    }
}
